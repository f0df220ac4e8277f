/*
 * Callbacks of the country or state picker. The screen is set up from general settings, then shows
 * either the country list or the region list of a country. It can also show default values taken
 * from the user's profile.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

/**
 * Picker of a country or a state for an address form.
 */
public interface SelectDataForAddressView extends LoadDataView {

    void renderView(GeneralSettingsModel generalSetting);

    void renderCountryView(GeneralSettingsModel generalSetting, List<CountryModel> countries);

    void renderRegionView(GeneralSettingsModel generalSetting, List<RegionDataModel.Region> regions);

    void renderDefaultValue(UserModel userModel);
}
