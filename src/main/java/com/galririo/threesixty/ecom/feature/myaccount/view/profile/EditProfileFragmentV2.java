/*
 * Adds the ProfilePresenter and the save flow to the shared profile form. initDefaultData attaches
 * the view and requests the application type and the user. onClickSave passes readForm's trimmed
 * values to editUser, and the presenter's answer arrives in renderEditUserResponse.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import javax.inject.Inject;

/**
 * Edits the signed-in user's name and e-mail in the app. A saved profile tells the account screen
 * to show the new values, and the screen closes.
 */
public class EditProfileFragmentV2 extends EditProfileFragment {

    @Inject
    ProfilePresenter mProfilePresenter;

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mProfilePresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(R.string.my_account_action_edit_profile);
        // setView comes first so the presenter has a view to answer to. Through renderView, the
        // application type decides whether edtEmail can be edited.
        mProfilePresenter.setView(this);
        mProfilePresenter.loadApplicationType();
        mProfilePresenter.loadUser();
    }

    @OnClick(R.id.btnSave)
    public void onClickSave() {
        KeyboardUtils.hideKeyboard(getActivity());
        mProfilePresenter.editUser(readForm());
    }

    @Override
    public void renderEditUserResponse(Boolean result) {
        // Only Boolean.TRUE counts as success; false and null both take the failure path.
        if (Boolean.TRUE.equals(result)) {
            MessageBar.showSimpleMessage(getActivity(), null,
                    getString(R.string.my_account_profile_message_profile_update_success));
            // AccountDetailsFragment.onEvent handles this post by loading the user again. The post
            // is made before the screen closes.
            mEventBus.post(LoginEvent.UPDATE_PROFILE_SUCCESS);
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            // Passing null makes renderEditUserFailResponse fall back to the profile-update-failed
            // text.
            renderEditUserFailResponse(null);
        }
    }
}
