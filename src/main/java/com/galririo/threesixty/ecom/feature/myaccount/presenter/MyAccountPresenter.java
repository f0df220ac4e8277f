package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The account screen. Each open* call shows its screen for a signed-in user and the login for a
 * guest.
 */
public interface MyAccountPresenter extends Presenter<MyAccountView> {

    void setGeneralSetting(BusinessSettingModel businessSetting);

    void loadUser();

    void reloadUser();

    void openEditProfile();

    void openMyOrderList();

    void openLogin();

    void openAddressList();

    void openWishList();

    void logoutUser();

    void clearRecentSearch();
}
