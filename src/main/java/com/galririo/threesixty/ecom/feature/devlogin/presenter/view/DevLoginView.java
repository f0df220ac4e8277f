package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;

import java.util.List;

public interface DevLoginView extends LoadDataView {

    void showLoginForm();

    void renderAppList(List<AppBiz> apps);

    /**
     * The chosen app's business setting, kept in place of an earlier app's before it opens.
     */
    void keepBusinessSetting(BusinessSettingModel businessSetting);

    /**
     * The chosen app is registered; menuModel is its menu, whose first module opens.
     */
    void openPreview(MenuModel menuModel);
}
