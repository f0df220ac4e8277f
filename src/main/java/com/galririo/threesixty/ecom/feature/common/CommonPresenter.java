/*
 * Declares what a presenter tied to CommonView through Presenter must offer: business setting,
 * user, guide, login and caching operations. It holds no logic of its own, so their order and
 * effects come from each implementing class.
 */
package com.galririo.threesixty.ecom.feature.common;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface CommonPresenter extends Presenter<CommonView> {
    void loadBusinessSetting();

    void reloadBusinessSetting();

    void loadUser();

    void checkShakeGuide();

    void updateShakeGuide();

    void checkMyAccountGuide();

    void updateMyAccountGuide(boolean show);

    void checkPushNotificationModule();

    void checkAppRequiredLogin();

    void openLogin();

    void updateEnableWithListFeature(boolean isActive);

    void clearProductCaching();

    void checkUserLogin();

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    void backToDevAppList();
}
