/*
 * Loads, shows and edits the signed-in user's profile on a ProfileView. loadUser fetches the user,
 * displays it, and then chains a second profile fetch whose result redisplays the user in place of
 * the first. editUser validates the form fields through the view before sending the mapped model.
 * Requests guarded by isReadyToProcess mark processing until their subscriber reports back, and
 * setView must be called before any method that touches the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Patterns;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.ProcessingState;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ProfilePresenterImp extends BasePresenter implements ProfilePresenter {

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mEditUserUseCase;
    private final BaseUseCase mGetApplicationTypeUseCase;
    private final BaseUseCase mGetUserProfileV2UseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private ProfileView mProfileView;
    /**
     * Last user displayed; both profile fetches set it, and it becomes null when the second fetch
     * returns null.
     */
    private UserModel mUserModel;

    @Inject
    public ProfilePresenterImp(@Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
                               @Named("editUserUseCase") BaseUseCase editUserUseCase,
                               @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
                               @Named("getUserProfileV2UseCase") BaseUseCase getUserProfileV2UseCase,
                               UserModelDataMapper userModelDataMapper) {
        this.mGetUserUseCase = getUserProfileUseCase;
        this.mEditUserUseCase = editUserUseCase;
        this.mGetApplicationTypeUseCase = getApplicationTypeUseCase;
        this.mGetUserProfileV2UseCase = getUserProfileV2UseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void loadUser() {
        // Only the first fetch is gated by the processing state; the follow-up profile fetch
        // started from its subscriber is not.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mGetUserUseCase.execute(new GetUserSubscriber());
        }
    }

    @Override
    public void editUser(final UserModel user) {
        // Validation runs before the ready check, so field errors show even while another request
        // is in flight. The view model is mapped to its domain form and set as the parameter
        // before execute.
        if (isValidate(user) && isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mProfileView.showLoading();
            mEditUserUseCase.setParameter(mUserModelDataMapper.transform(user));
            mEditUserUseCase.execute(new EditUserUseCase());
        }
    }

    @Override
    public void loadApplicationType() {
        mGetApplicationTypeUseCase.execute(new GetApplicationTypeSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mEditUserUseCase.unsubscribe();
        mGetApplicationTypeUseCase.unsubscribe();
        mGetUserProfileV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProfileView view) {
        this.mProfileView = view;
    }

    private boolean isValidate(UserModel user) {
        boolean isValid = true;
        // Old field errors are cleared first, then every field is checked without stopping early
        // so all problems show at once. Email is checked for emptiness and only then for format,
        // so it gets at most one error.
        mProfileView.resetFields();

        if (TextUtils.isEmpty(user.getEmail())) {
            mProfileView.showErrorMissingEmail();
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(user.getEmail()).matches()) {
            mProfileView.showErrorInvalidEmail();
            isValid = false;
        }

        if (TextUtils.isEmpty(user.getLastName())) {
            mProfileView.showErrorMissingLastname();
            isValid = false;
        }

        if (TextUtils.isEmpty(user.getFirstName())) {
            mProfileView.showErrorMissingFirstname();
            isValid = false;
        }

        return isValid;
    }

    /**
     * UserModel edit subscriber
     */

    private class EditUserUseCase extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            // All three callbacks reset processing and hide loading, so another edit is allowed
            // however this one ends.
            updateProcessingStatus(ProcessingState.DONE);
            mProfileView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mProfileView.hideLoading();
            mProfileView.renderEditUserFailResponse(e);
        }

        @Override
        public void onNext(Boolean result) {
            updateProcessingStatus(ProcessingState.DONE);
            mProfileView.hideLoading();
            mProfileView.renderEditUserResponse(result);
        }
    }

    private class GetUserSubscriber extends Subscriber<UserBiz> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed fetch only resets the processing state; nothing is shown and the second
            // profile fetch does not start.
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            // The first result is shown at once, and the profile fetch started below will
            // overwrite mUserModel and redisplay it.
            mUserModel = mUserModelDataMapper.transform(userBiz);
            mProfileView.displayUser(mUserModel);

            loadUserProfile();
        }
    }

    private class GetApplicationTypeSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            mProfileView.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer mApplicationType) {
            // The application type reaches the view unchanged.
            mProfileView.renderView(mApplicationType);
        }
    }

    private class GetUserProfileSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mProfileView.hideLoading();
            // ErrorMessageFactory turns the error into text using the view's context.
            mProfileView.showError(
                    ErrorMessageFactory.create(mProfileView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mProfileView.hideLoading();
            // A null result still reaches displayUser as null instead of keeping the model from
            // the first fetch.
            if (userBiz == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }
            mProfileView.displayUser(mUserModel);
        }
    }

    private void loadUserProfile() {
        // The loading view shown here is hidden by GetUserProfileSubscriber on either outcome;
        // this method's only caller is GetUserSubscriber.onNext.
        mProfileView.showLoading();
        mGetUserProfileV2UseCase.execute(new GetUserProfileSubscriber());
    }
}
