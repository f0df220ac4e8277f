/*
 * Loads a user's custom profile fields and saves the options picked for them, reporting each step
 * to a CustomEditProfileView. setView must be called before loadUser or updateUserProfile, because
 * both call the view at once, and so do the result callbacks. loadUser runs the properties use
 * case, and its subscriber maps the result into AdditionalFieldModel items for the view.
 * validateCustomField lets the caller check required fields before saving. updateUserProfile turns
 * the selected key-value map into AdditionalOptionBiz items and runs the edit use case, keeping
 * each subscriber so destroy can unsubscribe it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CustomEditProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class CustomEditProfilePresenterImp implements CustomEditProfilePresenter {

    CustomEditProfileView mView;

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mEditCustomProfileUseCase;
    private final BaseUseCase mGetUserPropertiesUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private UserModel mUserModel;

    /**
     * Only the latest subscriber of each kind is held: a second loadUser or updateUserProfile
     * replaces the field, and destroy then reaches just that one.
     */
    private GetUserProfileSubscriber mGetUserProfileSubscriber;
    private UpdateUserProfileSubscriber mUpdateUserProfileSubscriber;

    public CustomEditProfilePresenterImp(
            BaseUseCase getUserUseCase,
            BaseUseCase editCustomProfileUseCase,
            BaseUseCase getUserProfileV2UseCase,
            UserModelDataMapper userModelDataMapper) {
        this.mGetUserUseCase = getUserUseCase;
        this.mEditCustomProfileUseCase = editCustomProfileUseCase;
        this.mGetUserPropertiesUseCase = getUserProfileV2UseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void loadUser() {
        mView.showLoading();
        mGetUserProfileSubscriber = new GetUserProfileSubscriber();
        this.mGetUserPropertiesUseCase.execute(mGetUserProfileSubscriber);
    }

    /**
     * Returns the required fields that have no usable selection, meaning a key missing from
     * optionSelected, mapped to null, or mapped to an empty string. For example, a required field
     * with key size and optionSelected {size -> ""} is returned, while a field that is not
     * required is never returned whatever its value. An empty result means every required field is
     * filled.
     */
    @Override
    public List<AdditionalFieldModel> validateCustomField(List<AdditionalFieldModel> mAdditionalFieldModels,
            HashMap<String, String> optionSelected) {
        List<AdditionalFieldModel> listAdditional = new ArrayList<>();
        for (AdditionalFieldModel fieldModel : mAdditionalFieldModels) {
            if (fieldModel.isRequired()
                    && (optionSelected.get(fieldModel.getKey()) == null || optionSelected.get(fieldModel.getKey()).isEmpty())) {
                listAdditional.add(fieldModel);
            }
        }
        return listAdditional;
    }

    @Override
    public void updateUserProfile(HashMap<String, String> optionSelected) {
        mView.showLoading();
        List<AdditionalOptionBiz> additionalOptionBizs = parserSelectedOption(optionSelected);
        // The edit use case reads its parameters from an integer-keyed map, and the option list
        // goes under key 0.
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, additionalOptionBizs);
        mEditCustomProfileUseCase.setParameter(data);
        mUpdateUserProfileSubscriber = new UpdateUserProfileSubscriber();
        this.mEditCustomProfileUseCase.execute(mUpdateUserProfileSubscriber);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Each subscriber stays null until its call has run at least once, hence the checks.
        if (mGetUserProfileSubscriber != null) {
            mGetUserProfileSubscriber.unsubscribe();
        }
        if (mUpdateUserProfileSubscriber != null) {
            mUpdateUserProfileSubscriber.unsubscribe();
        }
    }

    @Override
    public void setView(@NonNull CustomEditProfileView view) {
        this.mView = view;
    }

    /**
     * Handles the properties result. hideLoading runs in both onNext and onCompleted, so on a
     * normal run the view gets it twice.
     */
    private class GetUserProfileSubscriber extends Subscriber<List<UserPropertiesBiz>> {

        @Override
        public void onCompleted() {
            mView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<UserPropertiesBiz> propertiesBizs) {
            mView.hideLoading();
            List<AdditionalFieldModel> additionalFieldModels = mUserModelDataMapper.transformPropertyBiz(propertiesBizs);
            mView.showProfile(additionalFieldModels);
        }
    }

    /**
     * Extends DefaultSubscriber, so onCompleted comes from that class. The boolean from the edit
     * use case goes straight to the view.
     */
    private class UpdateUserProfileSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            mView.renderEditUserResponse(success);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    /**
     * Builds one AdditionalOptionBiz per map entry with the same key and value, and a null map
     * gives an empty list. The order follows HashMap iteration, so it is not the order in which
     * the options were selected.
     */
    private List<AdditionalOptionBiz> parserSelectedOption(HashMap<String, String> optionSelected) {
        List<AdditionalOptionBiz> additionalOptionBizs;
        if (optionSelected == null) {
            additionalOptionBizs = new ArrayList<>();
        } else {
            additionalOptionBizs = new ArrayList<>();
            for (String key : optionSelected.keySet()) {
                AdditionalOptionBiz additionalOptionBiz = new AdditionalOptionBiz();
                additionalOptionBiz.setKey(key);
                additionalOptionBiz.setValue(optionSelected.get(key));
                additionalOptionBizs.add(additionalOptionBiz);
            }
        }
        return additionalOptionBizs;
    }
}
