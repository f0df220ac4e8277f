/*
 * Each transform copies a domain object field by field into a newly built view model. Null input
 * short-circuits to null before anything is built. The settings and region mappers also normalise
 * lists so screens can iterate without null checks; the theme mapper copies its values unchecked.
 * The mapper holds no state, so one instance can serve any number of calls.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps app-wide settings: the general settings the address forms use, the regions of a country,
 * and a theme colour group.
 */
public class AppModelDataMapper {

    /**
     * A no-argument injectable constructor; AppModelDataMapper_Factory calls it directly.
     */
    @Inject
    public AppModelDataMapper() {
    }

    /**
     * Null gives null. The country lists are never null in the model: a missing list becomes empty.
     */
    public GeneralSettingsModel transform(GeneralSettingBiz generalSettingBiz) {
        GeneralSettingsModel model = null;
        if (generalSettingBiz != null) {
            model = new GeneralSettingsModel();
            model.setDefaultCountry(generalSettingBiz.getDefaultCountry());
            // nonNull passes a present list through as the same object and replaces only a null
            // with a new empty list; the same rule applies to the other two country lists.
            model.setAllowedCountries(nonNull(generalSettingBiz.getAllowedCountries()));
            model.setTimezone(generalSettingBiz.getTimezone());
            model.setShowNotRequiredRegion(generalSettingBiz.isShowNotRequiredRegion());
            model.setRegionRequiredCountries(nonNull(generalSettingBiz.getRegionRequiredCountries()));
            model.setPostcodeOptionalCountries(nonNull(generalSettingBiz.getPostcodeOptionalCountries()));
        }
        return model;
    }

    /**
     * Null gives null; a missing region list becomes empty, null regions are left out.
     */
    public RegionDataModel transform(RegionDataBiz regionDataBiz) {
        RegionDataModel model = null;
        if (regionDataBiz != null) {
            model = new RegionDataModel();
            // The region list is built fresh in input order. For example, [r1, null, r2] yields a
            // two-entry list.
            List<RegionDataModel.Region> regions = new ArrayList<>();
            if (regionDataBiz.getRegions() != null) {
                for (RegionDataBiz.Region region : regionDataBiz.getRegions()) {
                    if (region != null) {
                        // Each region is rebuilt from only its id, code and name, in that
                        // constructor order.
                        regions.add(new RegionDataModel.Region(region.getRegionId(), region.getCode(),
                                region.getName()));
                    }
                }
            }
            // Always receives a list; it is empty when the input had no list or held only nulls.
            model.setRegions(regions);
        }
        return model;
    }

    /**
     * Null gives null.
     */
    public ThemeModel transform(AppThemeBiz appThemeBiz) {
        ThemeModel model = null;
        if (appThemeBiz != null) {
            model = new ThemeModel();
            // The domain's bg/fg colours map to the model's background/foreground setters;
            // transparency values are copied unchecked.
            model.setBackgroundColor(appThemeBiz.getBgColor());
            model.setForegroundColor(appThemeBiz.getFgColor());
            model.setTransparent(appThemeBiz.isTransparent());
            model.setTransparentLevel(appThemeBiz.getTransparentLevel());
        }
        return model;
    }

    /**
     * Returns the argument itself when non-null, not a copy. Each null gets its own new mutable
     * list.
     */
    private List<String> nonNull(List<String> list) {
        return list != null ? list : new ArrayList<String>();
    }
}
