package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public interface SideMenuView extends LoadDataView {

    void renderBusinessSetting(BusinessSettingModel generalSettingModel);

    void renderUser(UserModel userModel);

    void renderModuleMenu(MenuModel menuModel);

    void renderSynAppCompleted();

    void renderCountUnReadMessage(int count);

    void showDevModeScreen(DevInfoModel devInfoModel);
}
