package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * The account screen: shows the signed-in user (or a guest) and opens the account's sub-screens.
 */
public interface MyAccountView extends LoadDataView {

    /**
     * A null user means nobody is signed in.
     */
    void renderUser(UserModel userModel);

    void renderBusinessSetting(BusinessSettingModel businessSetting);

    void showMagentoRegisterView();

    void showGalriRioRegisterView();

    void onLoggedOut();

    void showOrderListView();

    void showGalririoLogin();

    void showMagentoLogin();

    void showEditProfile();

    void showAddressList();

    void showWishList();
}
