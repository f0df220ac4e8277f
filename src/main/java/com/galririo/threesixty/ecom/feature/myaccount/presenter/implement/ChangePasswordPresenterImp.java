/*
 * Validates the change-password form, then sends the current and new password through the
 * change-password use case. Progress goes through BasePresenter's processing state, which is set
 * when a request starts and reset in both subscriber paths, so a second tap during a request is
 * refused. setView must be called before validate or changePassword, because both call the view
 * without a null check.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.ProcessingState;

import java.util.Arrays;

/**
 * Checks the change-password form, then sends the current and new password for the signed-in
 * user. The shop answers with an error flag and a message.
 */
public class ChangePasswordPresenterImp extends BasePresenter implements ChangePasswordPresenter {

    /**
     * The shortest password the shop accepts, as on the sign-up form.
     */
    static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * Held only so that destroy can unsubscribe it.
     */
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mChangePasswordUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private ChangePasswordView mView;

    public ChangePasswordPresenterImp(BaseUseCase getUserUseCase,
                                      BaseUseCase changePasswordUseCase,
                                      UserModelDataMapper userModelDataMapper) {
        mGetUserUseCase = getUserUseCase;
        mChangePasswordUseCase = changePasswordUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Unsubscribing both use cases stops replies that arrive after destroy from reaching the
        // view.
        mGetUserUseCase.unsubscribe();
        mChangePasswordUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ChangePasswordView view) {
        mView = view;
    }

    @Override
    public boolean validate(String currentPassword, String newPassword, String repeatPassword) {
        // Errors from the last check are cleared first, so only the current problems are shown.
        mView.resetErrorFields();
        boolean isValid = true;
        // The current password is only checked for being non-empty; the shop judges whether it is
        // right.
        if (TextUtils.isEmpty(currentPassword)) {
            mView.showErrorMissingCurrentPassword();
            isValid = false;
        }
        // Only the first failing new-password check is shown. For example, a new password of "abc"
        // gets only the length error, even when the repeat differs.
        if (TextUtils.isEmpty(newPassword)) {
            mView.showErrorMissingNewPassword();
            isValid = false;
        } else if (newPassword.length() < MIN_PASSWORD_LENGTH) {
            mView.showErrorInvalidPasswordLength();
            isValid = false;
        } else if (!newPassword.equals(repeatPassword)) {
            mView.showErrorPasswordMismatch();
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, String repeatPassword) {
        // validate runs first and shows its errors; isReadyToProcess is only checked for a valid
        // form, and it refuses while a request is still PROCESSING.
        if (validate(currentPassword, newPassword, repeatPassword) && isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();
            // Only the current and new passwords are sent, in that order; the repeat is only used
            // for the form check.
            mChangePasswordUseCase.setParameter(Arrays.asList(currentPassword, newPassword));
            mChangePasswordUseCase.execute(new ChangePasswordSubscriber());
        }
    }

    private class ChangePasswordSubscriber extends DefaultSubscriber<ChangePasswordResponseBiz> {

        @Override
        public void onError(Throwable e) {
            // The processing state is reset before the error is shown, so the user can try again.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ChangePasswordResponseBiz response) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // A null response is shown as an error with a null message, the same way as an error
            // flag set by the shop.
            if (response == null || response.isError()) {
                mView.showError(response != null ? response.getMessage() : null);
            } else {
                mView.renderChangePasswordSuccess(response.getMessage());
            }
        }
    }
}
