package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Presenter of the look book screens' chrome: title, cart button and cart badge.
 */
public interface LookBookUIPresenter extends Presenter<LookBookUIView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void loadModuleData(String moduleId);

    void getOnlineCartItemCount();

    void getLocalCartItemCount();
}
