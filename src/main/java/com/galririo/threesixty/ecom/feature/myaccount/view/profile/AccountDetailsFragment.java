/*
 * Shows the signed-in user's name and e-mail, read only, and keeps them current. initDefaultData
 * attaches the fragment to ProfilePresenter and asks for the user, who comes back through
 * displayUser. When EditProfileFragmentV2 posts UPDATE_PROFILE_SUCCESS on the event bus, onEvent
 * loads the user again. The edit link only posts a navigation event, and the form-related
 * ProfileView callbacks have no effect on this screen.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the signed-in user's details, read only, with a way to the edit form.
 */
public class AccountDetailsFragment extends BaseFragment implements ProfileView {

    @Inject
    ProfilePresenter mProfilePresenter;

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_details;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This returns true because onEvent below must receive LoginEvent posts. The order and
        // password screens return false, as they declare no handler.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mProfilePresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(R.string.my_account_actionbar_title);
        mProfilePresenter.setView(this);
        mProfilePresenter.loadUser();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Other LoginEvent values are ignored; the constant is compared by identity.
        if (event == LoginEvent.UPDATE_PROFILE_SUCCESS) {
            mProfilePresenter.loadUser();
        }
    }

    @OnClick(R.id.tvEditProfile)
    public void onClickEditProfile() {
        // The fragment posts the request instead of opening the edit screen itself, so whatever
        // subscribes to NavigationEvent decides what is shown.
        mEventBus.post(NavigationEvent.OPEN_EDIT_PROFILE);
    }

    @Override
    public void displayUser(UserModel userModel) {
        // A null user leaves the previous text in place. Null name parts become empty strings, and
        // trim removes the spare space: first "Ana" with last null gives "Ana ", shown as "Ana",
        // and both null give "".
        if (userModel != null) {
            String firstName = userModel.getFirstName() == null ? "" : userModel.getFirstName();
            String lastName = userModel.getLastName() == null ? "" : userModel.getLastName();
            tvName.setText(String.format("%s %s", firstName, lastName).trim());
            tvEmail.setText(userModel.getEmail());
        }
    }

    @Override
    public void renderView(int applicationType) {
    }

    @Override
    public void resetFields() {
    }

    @Override
    public void showErrorMissingEmail() {
    }

    @Override
    public void showErrorInvalidEmail() {
    }

    @Override
    public void showErrorMissingFirstname() {
    }

    @Override
    public void showErrorMissingLastname() {
    }

    @Override
    public void renderEditUserResponse(Boolean result) {
    }

    @Override
    public void renderEditUserFailResponse(Throwable e) {
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }
}
