/*
 * Builds one BusinessSettingBiz by zipping four repository streams: the app, its metadata, the
 * user auth module and the module of type GA_TRACKERS. The combining function copies flags from
 * whichever metadata sections are present and attaches the tracker list to the magento settings.
 * It also derives quote-request mode and, for some app types, sets My account state. No parameter
 * is needed, and setParameter ignores its argument.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.TrackerModuleBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class GetBusinessSettingUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    @Inject
    public GetBusinessSettingUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;

    }

    /**
     * Ignores its argument; the observable needs no input.
     */
    @Override
    public void setParameter(Object object) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        Observable<BaseModuleBiz> userAuthObservable = mModuleRepository.getUserAuthModule();
        Observable<BaseModuleBiz> getModule = mModuleRepository.getModuleByType("GA_TRACKERS");
        // zip waits for one item from each of the four sources and combines them in order. If any
        // source completes without emitting, no setting is produced.
        return Observable.zip(
                appObservable,
                appMetaDataObservable,
                userAuthObservable,
                getModule,
                (jmApp, jmAppMetaData, baseModule, gaModule) -> {
                    BusinessSettingBiz settingModel = new BusinessSettingBiz();
                    // The app is read without a null check, so the app source must emit a non-null
                    // value.
                    int appType = jmApp.getApplicationType();
                    //Getting application type
                    settingModel.setAppType(appType);

                    //Getting settings from app metadata
                    if (jmAppMetaData != null) {
                        boolean productOrderingEnabled = jmAppMetaData.isEnableProductOrdering();
                        settingModel.setEnabledProductOrdering(productOrderingEnabled);
                        settingModel.setEnableLoginWithFacebook(jmAppMetaData.isEnableLoginWithFacebook());
                        // Stock info defaults to shown when the metadata carries no general
                        // settings.
                        boolean showStockInfo = true;
                        if (jmAppMetaData.getGeneralSettings() != null) {
                            showStockInfo = jmAppMetaData.getGeneralSettings().isShowStockInfo();
                        }
                        settingModel.setShowStockInfo(showStockInfo);
                        if (jmAppMetaData.getMagentoSettings() != null) {
                            MagentoSettingBiz magentoSettingBiz = jmAppMetaData.getMagentoSettings();
                            // A null module gives an empty tracker list. A non-null module must be
                            // a TrackerModuleBiz, or the cast throws ClassCastException. The list
                            // is set on the metadata's own magento settings object before that
                            // object is stored.
                            TrackerModuleBiz trackerModule = ((TrackerModuleBiz) gaModule);
                            magentoSettingBiz.setListTracker(trackerModule == null ?
                                    new ArrayList<>() : trackerModule.getListTracker());
                            settingModel.setMagentoSettingBiz(magentoSettingBiz);
                        }
                        if (jmAppMetaData.getEcommSettings() != null) {
                            EcommSettingsBiz ecommSettingsBiz = jmAppMetaData.getEcommSettings();
                            settingModel.setEcommSettings(ecommSettingsBiz);
                        }
                        //Product ordering settings
                        if (jmAppMetaData.getProductOrderingSettings() != null) {
                            settingModel.setAllowGuestCheckout(jmAppMetaData.getProductOrderingSettings().isAllowGuestCheckout());
                            settingModel.setShowPrices(jmAppMetaData.getProductOrderingSettings().isShowPrices());

                            settingModel.setDeliveryEnabled(jmAppMetaData
                                    .getProductOrderingSettings().isDeliveryEnabled());
                            settingModel.setPickupEnabled(jmAppMetaData
                                    .getProductOrderingSettings().isPickupEnabled());
                            // The payment flag comes from the metadata itself but is only copied
                            // when product ordering settings exist; otherwise the model keeps its
                            // default.
                            settingModel.setEnabledPayment(jmAppMetaData.isEnablePayment());
                            settingModel.setOrderSuccessLogo(jmAppMetaData.getProductOrderingSettings().getOrderSuccessLogo());

                            // Quote request mode means ordering is on and prices are hidden.
                            // Ordering true with showPrices false gives true; any other pair gives
                            // false.
                            settingModel.setIsQuoteRequest(
                                    productOrderingEnabled && !jmAppMetaData.getProductOrderingSettings()
                                            .isShowPrices()
                            );
                        }
                    }

                    // Only app types 0, 1 and 3 set the account fields. For other types these
                    // fields keep whatever BusinessSettingBiz starts with.
                    switch (appType) {
                        case 0:
                        case 1:
                        case 3:
                            //Getting module auth My account
                            if (baseModule != null && baseModule instanceof AuthModuleBiz) {
                                AuthModuleBiz authModuleBiz = (AuthModuleBiz) baseModule;
                                settingModel.setAuthModuleBiz(authModuleBiz);
                                settingModel.setEnabledMyAccount(authModuleBiz.isEnabled());
                            } else {
                                settingModel.setAuthModuleBiz(null);
                                settingModel.setEnabledMyAccount(false);
                            }
                            break;
                    }

                    return settingModel;
                }
        );
    }
}
