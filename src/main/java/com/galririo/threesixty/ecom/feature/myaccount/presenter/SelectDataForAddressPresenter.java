package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;

/**
 * Loads the countries the shop delivers to, and the states of one country.
 */
public interface SelectDataForAddressPresenter extends Presenter<SelectDataForAddressView> {

    void loadGeneralSettings();

    void getRegion(String countryCode);
}
