/*
 * Converts the business settings from the domain layer into the presentation model, including the
 * nested auth module, store-platform settings and e-commerce settings. The auth module is
 * delegated to the injected module mapper, while the other two nested objects are copied field by
 * field inline. The module mapper arrives by field injection after the no-argument constructor
 * runs. An instance built with plain new therefore has a null mapper and fails on any business
 * setting that carries an auth module.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

import javax.inject.Inject;

/**
 * Responsibilities: Transform Biz classes related to General settings to Model classes
 */
public class GeneralSettingModelDataMapper {

    /**
     * Filled by the injector after construction, and read only in transform(BusinessSettingBiz)
     * when an auth module is present.
     */
    @Inject
    ModuleModelDataMapper moduleModelDataMapper;

    @Inject
    public GeneralSettingModelDataMapper() {

    }

    /**
     * Returns null for a null input, unlike transform(MagentoSettingBiz), which returns an empty
     * model. Each nested object is set only when present in the input; otherwise the model's auth
     * module, store-platform settings or e-commerce settings stay unset.
     */
    public BusinessSettingModel transform(BusinessSettingBiz businessSettingBiz) {
        BusinessSettingModel businessSettingModel = null;
        if (businessSettingBiz != null) {
            businessSettingModel = new BusinessSettingModel();
            businessSettingModel.setAppType(businessSettingBiz.getAppType());
            businessSettingModel.setMyAccountEnabled(businessSettingBiz.isEnabledMyAccount());
            businessSettingModel.setProductOrderingEnabled(businessSettingBiz.isEnabledProductOrdering());
            businessSettingModel.setEnableLoginWithFacebook(businessSettingBiz.isEnableLoginWithFacebook());
            businessSettingModel.setAllowGuestCheckout(businessSettingBiz.isAllowGuestCheckout());
            businessSettingModel.setShowStockInfo(businessSettingBiz.isShowStockInfo());
            businessSettingModel.setIsQuoteRequest(businessSettingBiz.isQuoteRequest());
            if(businessSettingBiz.getAuthModuleBiz() != null){
                businessSettingModel.setAuthModuleModel(moduleModelDataMapper.transformAuthModule(businessSettingBiz.getAuthModuleBiz()));

            }

            businessSettingModel.setOrderSuccessLogo(businessSettingBiz.getOrderSuccessLogo());

            // This inline copy also carries the list tracker, which the standalone
            // transform(MagentoSettingBiz) below does not, so the two paths give different models
            // for the same input.
            if (businessSettingBiz.getMagentoSettingBiz() != null) {
                MagentoSettingBiz magentoSettingBiz = businessSettingBiz.getMagentoSettingBiz();
                MagentoSettingModel magentoSetting = new MagentoSettingModel();
                magentoSetting.setUsingBuitInPaymentMethods(magentoSettingBiz.isUsingBuitInPaymentMethods());
                magentoSetting.setUsingMagentoPaymentMethods(magentoSettingBiz.isUsingMagentoPaymentMethods());
                magentoSetting.setSupportAutoLogin(magentoSettingBiz.isSupportAutoLogin());
                magentoSetting.setApiKey(magentoSettingBiz.getApiKey());
                magentoSetting.setBaseUrl(magentoSettingBiz.getBaseUrl());
                magentoSetting.setCheckoutType(magentoSettingBiz.getCheckoutType());
                magentoSetting.setUsername(magentoSettingBiz.getUsername());
                magentoSetting.setEnableOnlineWishlist(magentoSettingBiz.isEnableOnlineWishlist());
                magentoSetting.setEnableProductApiV2(magentoSettingBiz.isEnableProductApiV2());
                magentoSetting.setListTracker(magentoSettingBiz.getListTracker());

                businessSettingModel.setMagentoSetting(magentoSetting);
            }

            // E-commerce settings copy only the base URL, the supported APIs and the cross-sell
            // flag.
            if(businessSettingBiz.getEcommSettings() != null) {
                EcommSettingsBiz ecommSettingsBiz = businessSettingBiz.getEcommSettings();
                EcommSettingsModel ecommSettingsModel = new EcommSettingsModel();
                ecommSettingsModel.setBaseUrl(ecommSettingsBiz.getBaseUrl());
                ecommSettingsModel.setSupportApis(ecommSettingsBiz.getSupportApis());
                ecommSettingsModel.setEnableCrossSell(ecommSettingsBiz.isEnableCrossSell());

                businessSettingModel.setEcommSettings(ecommSettingsModel);
            }
        }

        return businessSettingModel;
    }

    /**
     * Transform MagentoSettingBiz to MagentoSettingModel
     */
    public MagentoSettingModel transform(MagentoSettingBiz magentoSettingBiz) {
        // A null input yields a model with no fields set, and the list tracker is never copied on
        // this path.
        MagentoSettingModel magentoSettingModel = new MagentoSettingModel();
        if (magentoSettingBiz != null) {
            magentoSettingModel.setUsername(magentoSettingBiz.getUsername());
            magentoSettingModel.setBaseUrl(magentoSettingBiz.getBaseUrl());
            magentoSettingModel.setApiKey(magentoSettingBiz.getApiKey());
            magentoSettingModel.setCheckoutType(magentoSettingBiz.getCheckoutType());
            magentoSettingModel.setSupportAutoLogin(magentoSettingBiz.isSupportAutoLogin());
            magentoSettingModel.setUsingBuitInPaymentMethods(magentoSettingBiz.isUsingBuitInPaymentMethods());
            magentoSettingModel.setUsingMagentoPaymentMethods(magentoSettingBiz.isUsingMagentoPaymentMethods());
            magentoSettingModel.setEnableOnlineWishlist(magentoSettingBiz.isEnableOnlineWishlist());
            magentoSettingModel.setEnableProductApiV2(magentoSettingBiz.isEnableProductApiV2());
        }

        return magentoSettingModel;
    }
}
