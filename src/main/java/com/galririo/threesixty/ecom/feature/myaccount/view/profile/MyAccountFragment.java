/*
 * Account home screen that shows the user's name and email and shows or hides the orders, wish
 * list, change-password and log-out boxes according to login state, account type and business
 * setting. initDefaultData registers this view, passes the business setting to the presenter and
 * loads the user. The presenter calls back renderUser, renderBusinessSetting and the show*
 * methods, and the show* methods post NavigationEvents. The fragment listens for LoginEvent to
 * reload the user after a login, a profile update or a logout. renderUser reads the setting stored
 * by renderBusinessSetting, so change-password visibility depends on which of the two ran first.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAccountFragment extends BaseFragment implements MyAccountView {

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.tvEmail)
    TextView tvEmail;

    @Bind(R.id.tvMyOrder)
    TextView tvMyOrder;

    @Bind(R.id.tvAddressBook)
    TextView tvAddressBook;

    @Bind(R.id.tvLogOut)
    TextView tvLogout;

    @Bind(R.id.boxMyOrders)
    View boxMyOrders;

    @Bind(R.id.boxWishList)
    View boxWishList;

    @Bind(R.id.boxChangePassword)
    View boxChangePassword;

    @Bind(R.id.boxLogOut)
    View boxLogOut;

    @Bind(R.id.tvWishList)
    TextView tvWishList;

    @Inject
    MyAccountPresenter mMyAccountPresenter;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException.
     */
    MyAccountActivity myAccountActivity;

    /**
     * Stored by renderBusinessSetting and null until that runs.
     */
    BusinessSettingModel businessSettingModel;

    public MyAccountFragment() {
    }

    @Override
    public void doOnBack() {
        // Restores this screen's title when it is shown again after back navigation, and calls
        // enableAutoFill(false) on the host activity.
        setTitleBar(getString(R.string.my_account_actionbar_title));
        myAccountActivity.enableAutoFill(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    @Override
    public void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    public boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    public Presenter getPresenter() {
        return mMyAccountPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_actionbar_title));
        // The view is set before loadUserInfo so the presenter has a target for its result.
        mMyAccountPresenter.setView(this);
        if (getBaseActivity() != null) {
            // The business setting is passed only while a base activity is available.
            mMyAccountPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }
        loadUserInfo();
    }

    @Override
    public void renderUser(UserModel userModel) {
        // A null user is treated as a guest, so the email, log-out, change-password and wish-list
        // boxes are hidden.
        if (userModel == null) {
            tvName.setText(R.string.my_account_message_welcome_guest);
            tvEmail.setText(null);
            tvEmail.setVisibility(View.GONE);
            boxLogOut.setVisibility(View.GONE);
            boxChangePassword.setVisibility(View.GONE);
            boxWishList.setVisibility(View.GONE);
        } else {
            // Missing name parts become empty strings. For example, first name "Ann" with a null
            // last name shows "Ann " with a trailing space.
            String firstName = userModel.getFirstName() == null ? "" : userModel.getFirstName();
            String lastName = userModel.getLastName() == null ? "" : userModel.getLastName();
            tvName.setText(String.format("%s %s", firstName, lastName));
            // A null email hides the field, but an empty email leaves it visible and blank.
            if (userModel.getEmail() != null) {
                tvEmail.setText(userModel.getEmail());
                tvEmail.setVisibility(View.VISIBLE);
            } else {
                tvEmail.setVisibility(View.GONE);
            }
            boxLogOut.setVisibility(View.VISIBLE);
            enableWishList();

            String accountType = userModel.getType();
            // A Facebook account with no email or only a blank one gets a toast asking for an
            // email.
            if ("facebook".equalsIgnoreCase(accountType)
                    && (userModel.getEmail() == null || userModel.getEmail().trim().isEmpty())) {
                showToastMessage(getContext().getString(R.string.my_account_message_use_email_for_fb));
            }
            // This reads the setting stored by renderBusinessSetting. Without a stored setting, no
            // app type applies.
            JmConstants.AppType appType = businessSettingModel != null ? businessSettingModel.getAppType() : null;
            // Change password is hidden for Magento and Light Speed apps and for facebook, twitter
            // and paypal accounts. The account type match ignores case, so "Twitter" also hides
            // it.
            if (appType == JmConstants.AppType.MAGENTO
                    || appType == JmConstants.AppType.LIGHT_SPEED
                    || "facebook".equalsIgnoreCase(userModel.getType())
                    || "twitter".equalsIgnoreCase(userModel.getType())
                    || "paypal".equalsIgnoreCase(userModel.getType())) {

                boxChangePassword.setVisibility(View.GONE);
            } else {
                boxChangePassword.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSetting) {
        this.businessSettingModel = businessSetting;
        // A null setting counts as not a quote request, so the label falls back to the orders
        // title.
        boolean isQuoteRequest = businessSetting != null && businessSetting.isQuoteRequest() ? true : false;
        String myOrderLabel = isQuoteRequest ? getString(R.string.checkout_label_my_quote)
                : getString(R.string.my_account_orders_title);
        tvMyOrder.setText(myOrderLabel);

        if (businessSetting != null) {
            // A missing app type is treated as GALRIRIO.
            JmConstants.AppType appType =
                    businessSetting.getAppType() != null ? businessSetting.getAppType() : JmConstants.AppType.GALRIRIO;

            // The orders box is toggled only for MAGENTO and GALRIRIO. Other types leave its current
            // visibility unchanged.
            switch (appType) {
                case MAGENTO:
                case GALRIRIO:
                    // The box is shown only when product ordering is enabled in the setting.
                    if (businessSetting.isProductOrderingEnabled()) {
                        boxMyOrders.setVisibility(View.VISIBLE);
                    } else {
                        boxMyOrders.setVisibility(View.GONE);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void showMagentoRegisterView() {
        // Posts through EventBus.getDefault() instead of the mEventBus field used by the other
        // navigation methods.
        EventBus.getDefault().post(NavigationEvent.OPEN_MAGENTO_SIGN_UP);
    }

    @Override
    public void onLoggedOut() {
        // This fragment's own onEvent receives LOGOUT_SUCCESS and reloads the user, which shows
        // the guest state.
        mEventBus.post(LoginEvent.LOGOUT_SUCCESS);
    }

    @Override
    public void showGalriRioRegisterView() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showOrderListView() {
        mEventBus.post(NavigationEvent.OPEN_ORDER_LIST);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void showMagentoLogin() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_LOGIN);
    }

    @Override
    public void showEditProfile() {
        mEventBus.post(NavigationEvent.OPEN_EDIT_PROFILE);
    }

    @Override
    public void showAddressList() {
        mEventBus.post(NavigationEvent.OPEN_ADDRESS_LIST);
    }

    @Override
    public void showWishList() {
        mEventBus.post(NavigationEvent.OPEN_WISH_LIST);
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

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is detached. renderUser and
        // onClickLogOut use this value to read strings.
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.myAccountActivity = (MyAccountActivity) context;
    }

    @OnClick(R.id.tvEditProfile)
    public void onClickEditProfile() {
        mMyAccountPresenter.openEditProfile();
    }

    @OnClick(R.id.tvMyOrder)
    public void onClickMyOrder() {
        mMyAccountPresenter.openMyOrderList();
    }

    @OnClick(R.id.tvLogOut)
    public void onClickLogOut() {
        // When the device is offline, an error is shown and no confirmation dialog opens.
        if (NetworkUtils.isNetworkIsAvailable(getContext())) {
            String confirmLogOut = getContext().getString(R.string.my_account_message_confirm_log_out);
            ConfirmDialog.newInstance(getContext(), confirmLogOut, null, null, true, new ConfirmDialog.Callback() {
                @Override
                public void onClickYes() {
                    // The presenter logs out only after the user confirms. Choosing No does
                    // nothing.
                    mMyAccountPresenter.logoutUser();
                }

                @Override
                public void onClickNo() {

                }
            }).show();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.tvAddressBook)
    public void onClickAddress() {
        mMyAccountPresenter.openAddressList();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // The first three events load the user, RELOAD_USER_PROFILE calls reloadUser instead, and
        // any other value is ignored.
        switch (event) {
            case LOGIN_SUCCESS:
            case UPDATE_PROFILE_SUCCESS:
            case LOGOUT_SUCCESS:
                loadUserInfo();
                break;
            case RELOAD_USER_PROFILE:
                reloadUserInfo();
        }
    }

    @OnClick(R.id.tvWishList)
    public void onClickWishlist() {
        mMyAccountPresenter.openWishList();
    }

    @OnClick(R.id.tvChangePassword)
    public void onClickChangePassword() {
        // Change password posts its navigation event directly instead of going through the
        // presenter.
        mEventBus.post(NavigationEvent.OPEN_CHANGE_PASSWORD);
    }

    private void loadUserInfo() {
        mMyAccountPresenter.loadUser();
    }

    private void reloadUserInfo() {
        mMyAccountPresenter.reloadUser();
    }

    private void enableWishList() {
        // Reads the setting from the activity rather than the stored businessSettingModel field.
        // The wish list is shown only when the Magento setting has the online wish list enabled.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null &&
                businessSettingModel.getMagentoSetting() != null &&
                businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
            boxWishList.setVisibility(View.VISIBLE);
        } else {
            boxWishList.setVisibility(View.GONE);
        }
    }
}
