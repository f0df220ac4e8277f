/*
 * Drives the country and region pickers of an address form. loadGeneralSettings runs the settings
 * use case, and its subscriber maps the result and caches it in mSettings. It then renders a
 * country list built from the settings' allowed codes, or the full ISO country list when mapping
 * yields null or the request fails. getRegion runs the region use case for one country code and
 * renders the regions together with the cached settings, so those settings are null unless a
 * settings response arrived first. setView must come before any request, because both subscribers
 * call mView directly.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class SelectDataForAddressPresenterImp extends BasePresenter
        implements SelectDataForAddressPresenter {

    /**
     * Assigned only by setView; both subscribers dereference it on every result.
     */
    SelectDataForAddressView mView;

    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;

    private AppModelDataMapper mAppModelDataMapper;

    /**
     * Null until a settings response has been mapped; it is passed to every renderRegionView call,
     * including the failure case.
     */
    private GeneralSettingsModel mSettings;

    public SelectDataForAddressPresenterImp(BaseUseCase getGeneralSettingUseCase,
                                            BaseUseCase getRegionListUseCase,
                                            AppModelDataMapper appModelDataMapper) {
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mGetRegionListUseCase = getRegionListUseCase;

        this.mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed so that no subscriber calls back into a destroyed view.
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectDataForAddressView view) {
        this.mView = view;
    }

    @Override
    public void getRegion(String codeCountry) {
        updateProcessingStatus(ProcessingState.PROCESSING);
        // The region use case is a shared instance, so each call overwrites the previous country
        // code before execute runs.
        mGetRegionListUseCase.setParameter(codeCountry);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }


    public List<CountryModel> loadCountriesDefault() {

        // Builds a country for each ISO code that has a non-empty display name in the default
        // locale, for example "FR" giving "France", then sorts the list by name with
        // String.compareTo, which is case-sensitive.
        final String[] countryCodes = Locale.getISOCountries();
        List<CountryModel> countries = new ArrayList<>();
        Locale locale;
        for (String code : countryCodes) {
            locale = new Locale("", code);
            final String displayName = locale.getDisplayCountry();

            if (displayName.length() > 0) {
                final CountryModel country = new CountryModel(code, displayName);
                countries.add(country);
            }
        }

        Collections.sort(countries, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return countries;
    }


    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel dataDelivery){
        List<CountryModel> countries = new ArrayList<>();
        CountryModel country = null;
        List<String> allowedCountries = dataDelivery.getAllowedCountries();
        // A null or empty allowed list yields an empty country list, which is still passed to the
        // view.
        if(allowedCountries != null && allowedCountries.size() > 0) {
            Locale locale;
            for (String code : allowedCountries) {
                locale = new Locale("", code);
                final String displayName = locale.getDisplayCountry();

                // Unlike the default list, a code without a display name is still added, with its
                // id set and no call to setName.
                country = new CountryModel();
                country.setId(code);
                if (displayName.length() > 0) {
                    country.setName(displayName);
                }
                countries.add(country);
            }

        }
        // Orders by name and puts entries with a null name last: o1 null against o2 named returns
        // 1, o1 named against o2 null returns -1, and two nulls compare equal.
        Collections.sort(countries, (o1, o2) -> o1.getName() == null
                ? (o2.getName() == null ? 0 : 1)
                : (o2.getName() == null ? -1 : o1.getName().compareTo(o2.getName())));

        return countries;
    }


    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {

        @Override
        public void onCompleted() {
            // Both onNext and onCompleted set DONE, so the status ends at DONE whichever terminal
            // event arrives.
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            // On failure the view gets null settings and the full ISO country list.
            mView.renderCountryView(null, loadCountriesDefault());
        }

        @Override
        public void onNext(GeneralSettingBiz response) {
            updateProcessingStatus(ProcessingState.DONE);
            final GeneralSettingsModel generalSettings = mAppModelDataMapper.transform(response);
            mSettings = generalSettings;
            // A null mapping result falls back to the full ISO list, just as a failed request
            // does.
            if (generalSettings != null) {
                mView.renderCountryView(generalSettings, loadCountriesSetting(generalSettings));
            }else{
                mView.renderCountryView(null, loadCountriesDefault());
            }
            // renderView runs after the country view and gets the mapped settings even when they
            // are null.
            mView.renderView(generalSettings);
        }
    }

    private class GetRegionListSubscriber extends Subscriber<RegionDataBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            // A failed region request still renders, with a null region list and the cached
            // settings.
            mView.renderRegionView(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz response) {
            updateProcessingStatus(ProcessingState.DONE);
            final RegionDataModel regionDataModel = mAppModelDataMapper.transform(response);
            // The region list goes to the view along with the settings cached by the last settings
            // response.
            mView.renderRegionView(mSettings, regionDataModel.getRegions());

        }
    }
}
