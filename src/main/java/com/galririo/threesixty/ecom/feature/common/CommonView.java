/*
 * Callbacks the common presenter drives: returning to the app list, login prompts for each app
 * type, guides, the first module and account screens, and first versus reloaded business-setting
 * rendering.
 */
package com.galririo.threesixty.ecom.feature.common;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface CommonView extends LoadDataView {

    void backToDevAppList();

    void showGalririoLogin();

    void showMagentoLogin();

    void showLoginToUseApplication();

    void showShakeGuide();

    void openTheFirstModule();

    void showMyAccount();

    void showMyAccountGuide();

    void renderBusinessSetting(BusinessSettingModel businessSettingModel);

    void reloadRenderBusinessSetting(BusinessSettingModel businessSettingModel);

}
