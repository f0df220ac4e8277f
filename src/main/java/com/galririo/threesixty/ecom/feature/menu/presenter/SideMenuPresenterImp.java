package com.galririo.threesixty.ecom.feature.menu.presenter;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class SideMenuPresenterImp extends BasePresenter implements SideMenuPresenter {

    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetMenuItemUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetCountUnReadUseCase;
    private final BaseUseCase mGetPushNotificationIdUseCase;
    private final BaseUseCase mGetDeviceInfoUseCase;
    private final BaseUseCase mGetAppInfoUseCase;
    private final BaseUseCase mSyncAppUseCase;
    private final MenuItemDataMapper mMenuItemDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final AppThemeProvider mAppThemeProvider;
    private final CurrencyFormatter mCurrencyFormatter;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    private BusinessSettingModel mSettingModel;

    private SideMenuView mView;

    private static MenuModel mMenuModel;

    private String mAppName;
    private String mAppKey;
    private String mDeviceKey;
    private String mNotificationId;
    private String mSystemInfo;

    public SideMenuPresenterImp(AppThemeProvider appThemeProvider,
                                MenuItemDataMapper menuItemDataMapper,
                                UserModelDataMapper userModelDataMapper,
                                CurrencyFormatter currencyFormatter,
                                GeneralSettingModelDataMapper generalSettingEntityDataMapper,
                                BaseUseCase getGeneralSettingUseCase,
                                BaseUseCase getMenuItemUseCase,
                                BaseUseCase synAppUseCase,
                                BaseUseCase getUserUseCase,
                                BaseUseCase getCountUnReadUseCase,
                                BaseUseCase getPushNotificationIdUseCase,
                                BaseUseCase getDeviceInfoUseCase,
                                BaseUseCase getAppUseCase) {
        mAppThemeProvider = appThemeProvider;
        mUserModelDataMapper = userModelDataMapper;
        mGetMenuItemUseCase = getMenuItemUseCase;
        mGeneralSettingEntityDataMapper = generalSettingEntityDataMapper;
        mSyncAppUseCase = synAppUseCase;
        mMenuItemDataMapper = menuItemDataMapper;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mCurrencyFormatter = currencyFormatter;
        mGetUserUseCase = getUserUseCase;
        mGetCountUnReadUseCase = getCountUnReadUseCase;
        mGetPushNotificationIdUseCase = getPushNotificationIdUseCase;
        mGetDeviceInfoUseCase = getDeviceInfoUseCase;
        mGetAppInfoUseCase = getAppUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetGeneralSettingUseCase.unsubscribe();
        mGetMenuItemUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mSyncAppUseCase.unsubscribe();
        mGetCountUnReadUseCase.unsubscribe();
        mGetPushNotificationIdUseCase.unsubscribe();
        mGetDeviceInfoUseCase.unsubscribe();
        mGetAppInfoUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SideMenuView view) {
        mView = view;
    }

    @Override
    public void loadBusinessSetting() {
        mGetGeneralSettingUseCase.execute(new GetSettingSubscriber());
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        mSettingModel = generalSetting;

        checkBusinessSetting(generalSetting);
    }

    @Override
    public void loadModuleMenu() {
        mGetMenuItemUseCase.execute(new GetMenuItemSubscriber());
    }

    @Override
    public void getUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public MenuItemModel getFirstMenuItem() {
        if (mMenuModel == null) {
            return null;
        }

        List<MenuItemModel> itemModels = mMenuModel.getMenuItemModels();
        if (itemModels == null || itemModels.isEmpty()) {
            return null;
        }

        return findFirstItem(itemModels);
    }

    @Override
    public MenuItemModel getFirstHomeMenuItem() {
        if (mMenuModel == null) {
            return null;
        }

        List<MenuItemModel> menuItemModels = mMenuModel.getMenuItemModels();
        if (menuItemModels == null || menuItemModels.isEmpty()) {
            return null;
        }

        return findFirstHomeMenuItem(menuItemModels);
    }

    @Override
    public MenuItemModel findMenuItem(String moduleId) {
        if (moduleId == null) {
            return null;
        }

        if (mMenuModel == null) {
            return null;
        }

        List<MenuItemModel> menuItemModelList = mMenuModel.getMenuItemModels();
        if (menuItemModelList == null || menuItemModelList.isEmpty()) {
            return null;
        }

        for (MenuItemModel menuItemModel : menuItemModelList) {
            if (moduleId.equalsIgnoreCase(menuItemModel.getActionModuleId())) {
                return menuItemModel;
            }
        }

        return null;
    }

    @Override
    public MenuItemModel findMenuCatalogItem() {
        if (mMenuModel == null) {
            return null;
        }

        List<MenuItemModel> menuItemModelList = mMenuModel.getMenuItemModels();
        if (menuItemModelList == null || menuItemModelList.isEmpty()) {
            return null;
        }

        MenuItemModel menuItemModel = null;
        for (MenuItemModel itemModel : menuItemModelList) {
            if (itemModel.getActionModuleType().equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                menuItemModel = itemModel;
                break;
            }
        }

        if (menuItemModel != null) {
            return menuItemModel;
        } else {
            // Fall back to the first item that does not open an external action
            for (MenuItemModel itemModel : menuItemModelList) {
                if (!itemModel.getType().equalsIgnoreCase("CALL")
                        && !itemModel.getType().equalsIgnoreCase("SMS")
                        && !itemModel.getType().equalsIgnoreCase("EMAIL")
                        && !itemModel.getType().equalsIgnoreCase("WEB")) {
                    menuItemModel = itemModel;
                    break;
                }
            }
            if (menuItemModel != null) {
                return menuItemModel;
            }
        }

        return menuItemModel;
    }

    @Override
    public MenuItemModel findMenuItem(String actionModuleType, String actionForType) {
        if (mMenuModel == null ||
                mMenuModel.getMenuItemModels() == null ||
                mMenuModel.getMenuItemModels().isEmpty() ||
                actionModuleType == null ||
                actionForType == null) {
            return null;
        }

        List<MenuItemModel> menuItemModelList = mMenuModel.getMenuItemModels();
        for (MenuItemModel itemModel : menuItemModelList) {
            if (actionModuleType.equalsIgnoreCase(itemModel.getActionModuleType()) &&
                    actionForType.equalsIgnoreCase(itemModel.getActionForType())) {
                return itemModel;
            }
        }
        return null;
    }

    @Override
    public void reloadAppData() {
        mView.showLoading();
        mSyncAppUseCase.execute(new SyncAppSubscriber());
    }

    @Override
    public void getCountUnReadMessage() {
        mGetCountUnReadUseCase.execute(new GetCountUnReadMessageSubscriber());
    }

    @Override
    public void getDevModeInfo() {
        getAppInfo();
    }

    @Override
    public void refreshMenuAfterSync() {
        resetCurrency();
        resetAppTheme();
        mAppThemeProvider.initThemeData();
        mGetMenuItemUseCase.execute(new GetMenuItemAfterAutoSyncDataSubscriber());
    }

    private void getPushNotificationId() {
        mGetPushNotificationIdUseCase.execute(new GetPushNotificationIdSubscriber());
    }

    private void getDeviceInfo() {
        mGetDeviceInfoUseCase.execute(new GetDeviceInfoSubscriber());
    }

    private void getAppInfo() {
        mGetAppInfoUseCase.execute(new GetAppInfoSubscriber());
    }

    private MenuItemModel findFirstItem(List<MenuItemModel> itemModels) {
        if (itemModels == null || itemModels.isEmpty()) {
            return null;
        }

        MenuItemModel menuItemModel = null;
        for (int i = 0; i < itemModels.size(); i++) {
            if (!itemModels.get(i).getType().equalsIgnoreCase("CALL")
                    && !itemModels.get(i).getType().equalsIgnoreCase("SMS")
                    && !itemModels.get(i).getType().equalsIgnoreCase("EMAIL")
                    && !itemModels.get(i).getType().equalsIgnoreCase("WEB")) {
                menuItemModel = itemModels.get(i);
                break;
            }
        }

        if (menuItemModel == null) {
            return itemModels.get(0);
        } else {
            return menuItemModel;
        }
    }

    private MenuItemModel findFirstHomeMenuItem(List<MenuItemModel> menuItemModels) {
        if (menuItemModels != null) {
            for (MenuItemModel menuItem : menuItemModels) {
                if (menuItem.getActionModuleType().equalsIgnoreCase("HOME_SCREEN") ||
                        menuItem.getActionModuleType().equalsIgnoreCase("HOME_SCREEN2")) {
                    return menuItem;
                }
            }
        }
        return null;
    }

    private void resetAppTheme() {
        mAppThemeProvider.reset();
    }

    private void checkBusinessSetting(BusinessSettingModel businessSettingModel) {
        mSettingModel = businessSettingModel;
        mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);
        JmConstants.AppType appType = mSettingModel.getAppType();
        switch (appType) {
            case LIGHT_SPEED:
            case MAGENTO:
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                break;
            default:
                break;
        }
        mView.renderBusinessSetting(mSettingModel);
    }

    private void resetCurrency() {
        mCurrencyFormatter.reset();
    }

    private void reSyncAppData() {
        mView.showLoading();
        mSyncAppUseCase.execute(new SyncAppSubscriber());
    }

    private class GetSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // Silent: BaseActivity's CommonPresenter loads the same setting and reports errors.
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            BusinessSettingModel businessSettingModel = mGeneralSettingEntityDataMapper.transform
                    (businessSettingBiz);
            checkBusinessSetting(businessSettingModel);
        }
    }

    private class GetMenuItemSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            reSyncAppData();
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
        }
    }

    private class GetMenuItemAfterSyncDataSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
            mView.renderSynAppCompleted();
        }
    }

    private class GetMenuItemAfterAutoSyncDataSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
        }
    }

    private class SyncAppSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            resetCurrency();
            resetAppTheme();
            mAppThemeProvider.initThemeData();
            mGetMenuItemUseCase.execute(new GetMenuItemAfterSyncDataSubscriber());
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz == null) {
                mView.renderUser(null);
            } else {
                mView.renderUser(mUserModelDataMapper.transform(userBiz));
            }
        }
    }

    private class GetCountUnReadMessageSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.renderCountUnReadMessage(0);
        }

        @Override
        public void onNext(Integer integer) {
            super.onNext(integer);
            mView.renderCountUnReadMessage(integer);
        }
    }

    private class GetPushNotificationIdSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            getDeviceInfo();
        }

        @Override
        public void onNext(String s) {
            if (s != null && !s.trim().isEmpty()) {
                mNotificationId = s.trim();
            }
            getDeviceInfo();
        }
    }

    private class GetDeviceInfoSubscriber extends DefaultSubscriber<DeviceInfoBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(DeviceInfoBiz deviceInfoBiz) {
            super.onNext(deviceInfoBiz);
            DevInfoModel devInfoModel = new DevInfoModel();
            devInfoModel.setAppName(mAppName);
            devInfoModel.setAppKey(mAppKey);
            devInfoModel.setDeviceKey(mDeviceKey);
            devInfoModel.setNotificationId(mNotificationId);
            if (deviceInfoBiz != null) {
                devInfoModel.setManufacturer(deviceInfoBiz.getManufacturer());
                devInfoModel.setModel(deviceInfoBiz.getModel());
                devInfoModel.setOs(deviceInfoBiz.getOs() + " " + deviceInfoBiz.getVersion());
            }

            mView.showDevModeScreen(devInfoModel);
        }
    }

    private class GetAppInfoSubscriber extends DefaultSubscriber<AppBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(AppBiz appBiz) {
            super.onNext(appBiz);
            if (appBiz != null) {
                mAppName = appBiz.getAppName();
                mAppKey = appBiz.getAppKey();
                mDeviceKey = appBiz.getDeviceKey();
            }

            getPushNotificationId();
        }
    }
}
