/*
 * Dagger module that turns the app, module, user, device, caching and message repositories, plus
 * the thread executor and post-execution thread, into named use case bindings, and then combines
 * those use cases with data mappers into the common, side menu, auto sync, guide and GCM message
 * presenters. Every use case is exposed as the plain BaseUseCase type, so an injection site can
 * only tell them apart by the @Named string. No method here has a scope annotation, so Dagger
 * calls a method again for each injection, and each presenter gets its own instance of every use
 * case built with new. Listing UserModule in includes brings its bindings into any component that
 * installs this module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.BackToDevAppListUseCase;
import com.galririo.threesixty.domain.interactor.ClearCachingUseCase;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAppUseCase;
import com.galririo.threesixty.domain.interactor.app.GetDeviceInfoUseCase;
import com.galririo.threesixty.domain.interactor.app.SyncAppUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.guide.CheckShowMyAccountTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.CheckShowShakeGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.CheckShowTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateEnableWishListFeatureUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateShowMyAccountTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateShowShakeGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateShowTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.menu.GetMenuItemUseCase;
import com.galririo.threesixty.domain.interactor.message.SaveMessageUseCase;
import com.galririo.threesixty.domain.interactor.module.CheckPushNotificationUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleSettingUseCase;
import com.galririo.threesixty.domain.interactor.module.GetPushNotificationIdUseCase;
import com.galririo.threesixty.domain.interactor.module.RegisterPushNotificationUseCase;
import com.galririo.threesixty.domain.interactor.module.SaveModuleSettingsUseCase;
import com.galririo.threesixty.domain.interactor.setting.GetBusinessSettingUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonPresenterImp;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.implement.GuideMyAccountPresenterImp;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenterImp;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.GcmMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings every screen shares: the theme, the currency formatter, the common and side menu
 * presenters, auto sync and the guide, push and cache use cases.
 */
@Module(includes = {UserModule.class})
public class SpecialModule {

    // Unscoped: every activity and presenter gets its own provider, which reads the theme of
    // the stored app when initThemeData is called.
    @Provides
    AppThemeProvider provideGetAppThemeProvider(AppRepository appRepository,
                                                AppModelDataMapper appModelDataMapper) {
        // Created with new on every call, so two injection sites never share an AppThemeProvider
        // instance.
        return new AppThemeProvider(appRepository, appModelDataMapper);
    }

    // The formatter is shared process-wide; CurrencyFormatterUseCase keeps one instance until reset.
    @Provides
    @Named("currencyFormatter")
    CurrencyFormatter provideCurrencyFormatter(AppRepository appRepository) {
        // No Dagger scope is applied here, so whether consumers share a formatter depends entirely
        // on what the static newInstance returns.
        return CurrencyFormatterUseCase.newInstance(appRepository);
    }

    // The qualifier is "getGeneralSettingUseCase" while the class built is
    // GetBusinessSettingUseCase; consumers request it by the qualifier string, as the common and
    // side menu presenters below both do.
    @Provides
    @Named("getGeneralSettingUseCase")
    BaseUseCase provideGetGeneralSettingUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                AppRepository appRepository,
                                                ModuleRepository moduleRepository) {
        // The executor and post-execution thread come first, then the app and module repositories.
        return new GetBusinessSettingUseCase(threadExecutor, postExecutionThread, appRepository,
                moduleRepository);
    }

    // Takes four repositories, more than any other use case in this module; its generated factory
    // resolves them in this parameter order on every get().
    @Provides
    @Named("backToDevAppListUseCase")
    BaseUseCase provideBackToDevAppListUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               UserRepository userRepository,
                                               AppRepository appRepository,
                                               ModuleRepository moduleRepository,
                                               CachingRepository cachingRepository) {
        // The user repository comes before the app repository here; the two have distinct types,
        // so swapping them would cause a compile error instead of wiring the wrong object.
        return new BackToDevAppListUseCase(threadExecutor, postExecutionThread, userRepository,
                appRepository, moduleRepository, cachingRepository);
    }

    // Within this module, only provideCommonPresenter consumes this binding.
    @Provides
    @Named("checkPushNotificationUseCase")
    BaseUseCase provideCheckPushNotificationUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    ModuleRepository moduleRepository,
                                                    AppRepository appRepository) {
        // The module repository comes before the app repository, the reverse of
        // provideGetGeneralSettingUseCase; both orders are accepted only because they match their
        // own constructors.
        return new CheckPushNotificationUseCase(threadExecutor, postExecutionThread,
                moduleRepository, appRepository);
    }

    // This is the only use case here besides getDeviceInfoUseCase that needs the device
    // repository.
    @Provides
    @Named("registerPushNotificationUseCase")
    BaseUseCase provideRegisterPushNotificationUseCase(ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread,
                                                       AppRepository appRepository,
                                                       UserRepository userRepository,
                                                       DeviceRepository deviceRepository) {
        // Along with checkPushNotificationUseCase, it goes only to the common presenter in this
        // module.
        return new RegisterPushNotificationUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, deviceRepository);
    }

    // The qualifier "clearCachingProductUseCase" names a ClearCachingUseCase, and the common
    // presenter's parameter has to carry this exact string.
    @Provides
    @Named("clearCachingProductUseCase")
    BaseUseCase provideClearCachingProductUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  CachingRepository cachingRepository,
                                                  ModuleRepository moduleRepository) {
        // Needs both the caching and module repositories, in that order, after the two threading
        // arguments.
        return new ClearCachingUseCase(threadExecutor, postExecutionThread, cachingRepository,
                moduleRepository);
    }

    // Each check and update guide pair below takes the same three arguments, so they differ only
    // in qualifier and concrete class; binding the wrong class under a qualifier would still
    // compile.
    @Provides
    @Named("checkShowShakeGuideUseCase")
    BaseUseCase provideCheckShowShakeGuideUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository) {
        return new CheckShowShakeGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    // The update half of the shake guide pair; the common presenter receives both halves, each as
    // its own instance.
    @Provides
    @Named("updateShowShakeGuideUseCase")
    BaseUseCase provideUpdateShowShakeGuideUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository) {
        return new UpdateShowShakeGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    // Among the providers shown here, none injects the plain tour guide check and update pair.
    @Provides
    @Named("checkShowTourGuideUseCase")
    BaseUseCase provideCheckShowTourGuideUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository) {
        return new CheckShowTourGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    @Provides
    @Named("updateShowTourGuideUseCase")
    BaseUseCase provideUpdateShowTourGuideUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository) {
        return new UpdateShowTourGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    // The my-account tour guide pair goes into CommonPresenterImp right after
    // saveRecentSearchUseCase.
    @Provides
    @Named("checkShowMyAccountTourGuideUseCase")
    BaseUseCase provideCheckShowMyAccountTourGuideUseCase(ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread,
                                                          AppRepository appRepository) {
        return new CheckShowMyAccountTourGuideUseCase(threadExecutor, postExecutionThread,
                appRepository);
    }

    @Provides
    @Named("updateShowMyAccountTourGuideUseCase")
    BaseUseCase provideUpdateShowMyAccountTourGuideUseCase(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           AppRepository appRepository) {
        return new UpdateShowMyAccountTourGuideUseCase(threadExecutor, postExecutionThread,
                appRepository);
    }

    // Consumed only by the common presenter in this module, where it is the last constructor
    // argument.
    @Provides
    @Named("updateEnableWishListFeatureUseCase")
    BaseUseCase provideUpdateEnableWishListFeatureUseCase(ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread,
                                                          AppRepository appRepository) {
        return new UpdateEnableWishListFeatureUseCase(threadExecutor, postExecutionThread,
                appRepository);
    }

    // Built from the module repository alone, like the save binding that follows.
    @Provides
    @Named("getModuleSettingUseCase")
    BaseUseCase provideGetModuleSettingUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               ModuleRepository moduleRepository) {
        return new GetModuleSettingUseCase(threadExecutor, postExecutionThread, moduleRepository);
    }

    // The qualifier is the singular "saveModuleSettingUseCase" while the class is
    // SaveModuleSettingsUseCase, so injection sites must use the singular form.
    @Provides
    @Named("saveModuleSettingUseCase")
    BaseUseCase provideSaveModuleSettingUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                ModuleRepository moduleRepository) {
        return new SaveModuleSettingsUseCase(threadExecutor, postExecutionThread, moduleRepository);
    }

    // Unlike most providers here, SyncAppUseCase takes the repository first and the threading
    // arguments after it, and this method's parameters follow that order.
    @Provides
    @Named("syncAppUseCase")
    BaseUseCase provideSyncAppUseCase(AppRepository appRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        // Both the auto sync and side menu presenters inject this binding, and because it is
        // unscoped each gets a separate SyncAppUseCase.
        return new SyncAppUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getAppUseCase")
    BaseUseCase provideGetAppUseCase(AppRepository appRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        // Takes the repository first, like SyncAppUseCase; the side menu and GCM message
        // presenters each get their own instance.
        return new GetAppUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getMenuItemUseCase")
    BaseUseCase provideGetMenuItemUseCase(AppRepository appRepository,
                                          ModuleRepository moduleRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        // Both repositories come before the threading arguments; only the side menu presenter
        // consumes it.
        return new GetMenuItemUseCase(appRepository, moduleRepository, threadExecutor,
                postExecutionThread);
    }

    @Provides
    @Named("getPushNotificationIdUseCase")
    BaseUseCase provideGetPushNotificationIdUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    AppRepository appRepository) {
        // Paired with getDeviceInfoUseCase as inputs to the side menu presenter.
        return new GetPushNotificationIdUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    @Provides
    @Named("getDeviceInfoUseCase")
    BaseUseCase provideGetDeviceInfoUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            AppRepository appRepository,
                                            DeviceRepository deviceRepository) {
        // The app repository comes before the device repository, and both follow the threading
        // arguments.
        return new GetDeviceInfoUseCase(threadExecutor, postExecutionThread, appRepository,
                deviceRepository);
    }

    // The parameters follow the order the components pass them in; the presenter constructor
    // takes the push notification use cases before the back-to-app-list one.
    @Provides
    CommonPresenter provideCommonPresenter(GeneralSettingModelDataMapper generalSettingModelDataMapper,
                                           UserModelDataMapper userModelDataMapper,
                                           @Named("currencyFormatter") CurrencyFormatter currencyFormatter,
                                           AppThemeProvider appThemeProvider,
                                           @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
                                           @Named("backToDevAppListUseCase") BaseUseCase backToDevAppListUseCase,
                                           @Named("checkPushNotificationUseCase") BaseUseCase checkPushNotificationUseCase,
                                           @Named("registerPushNotificationUseCase") BaseUseCase registerPushNotificationUseCase,
                                           @Named("clearCachingProductUseCase") BaseUseCase clearCachingProductUseCase,
                                           @Named("checkShowShakeGuideUseCase") BaseUseCase checkShowShakeGuideUseCase,
                                           @Named("updateShowShakeGuideUseCase") BaseUseCase updateShowShakeGuideUseCase,
                                           @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                           @Named("saveRecentSearchUseCase") BaseUseCase saveRecentSearchUseCase,
                                           @Named("checkShowMyAccountTourGuideUseCase") BaseUseCase checkShowMyAccountTourGuideUseCase,
                                           @Named("updateShowMyAccountTourGuideUseCase") BaseUseCase updateShowMyAccountTourGuideUseCase,
                                           @Named("updateEnableWishListFeatureUseCase") BaseUseCase updateEnableWishListFeatureUseCase) {
        // Twelve of the sixteen arguments share the BaseUseCase type, so only their position here
        // keeps each one in the right CommonPresenterImp slot; getUserUseCase and
        // saveRecentSearchUseCase are not declared in this module, so their qualifier strings must
        // match the @Named on their bindings exactly, or Dagger reports a missing binding at
        // compile time.
        return new CommonPresenterImp(generalSettingModelDataMapper, userModelDataMapper,
                currencyFormatter, appThemeProvider, getGeneralSettingUseCase,
                checkPushNotificationUseCase, registerPushNotificationUseCase,
                backToDevAppListUseCase, clearCachingProductUseCase, checkShowShakeGuideUseCase,
                updateShowShakeGuideUseCase, getUserUseCase, saveRecentSearchUseCase,
                checkShowMyAccountTourGuideUseCase, updateShowMyAccountTourGuideUseCase,
                updateEnableWishListFeatureUseCase);
    }

    @Provides
    AutoSyncPresenter provideAutoSyncDataPresenter(@Named("syncAppUseCase") BaseUseCase syncAppUseCase) {
        // The only dependency is the sync use case, which this presenter gets as a separate
        // instance from the side menu's copy.
        return new AutoSyncPresenterImp(syncAppUseCase);
    }

    @Provides
    SideMenuPresenter provideSideMenuPresenter(AppThemeProvider appThemeProvider,
                                               MenuItemDataMapper menuItemDataMapper,
                                               UserModelDataMapper userModelDataMapper,
                                               @Named("currencyFormatter") CurrencyFormatter currencyFormatter,
                                               GeneralSettingModelDataMapper generalSettingModelDataMapper,
                                               @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
                                               @Named("getMenuItemUseCase") BaseUseCase getMenuItemUseCase,
                                               @Named("syncAppUseCase") BaseUseCase syncAppUseCase,
                                               @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                               @Named("getCountUnReadMessageUseCase") BaseUseCase getCountUnReadMessageUseCase,
                                               @Named("getPushNotificationIdUseCase") BaseUseCase getPushNotificationIdUseCase,
                                               @Named("getDeviceInfoUseCase") BaseUseCase getDeviceInfoUseCase,
                                               @Named("getAppUseCase") BaseUseCase getAppUseCase) {
        // Eight of the thirteen arguments are BaseUseCase values that the compiler cannot tell
        // apart, so their order must match SideMenuPresenterImp's constructor by position;
        // getUserUseCase and getCountUnReadMessageUseCase are resolved by their qualifiers from
        // the component graph.
        return new SideMenuPresenterImp(appThemeProvider, menuItemDataMapper, userModelDataMapper,
                currencyFormatter, generalSettingModelDataMapper, getGeneralSettingUseCase,
                getMenuItemUseCase, syncAppUseCase, getUserUseCase, getCountUnReadMessageUseCase,
                getPushNotificationIdUseCase, getDeviceInfoUseCase, getAppUseCase);
    }

    @Provides
    GuideMyAccountPresenter provideGuideMyAccountPresenter() {
        // Has no dependencies; each injection gets a new GuideMyAccountPresenterImp.
        return new GuideMyAccountPresenterImp();
    }

    @Provides
    @Named("saveMessageUseCase")
    BaseUseCase provideSaveMessageUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          MessageRepository messageRepository,
                                          AppRepository appRepository) {
        // The message repository comes before the app repository; this use case feeds only the GCM
        // message presenter.
        return new SaveMessageUseCase(threadExecutor, postExecutionThread, messageRepository,
                appRepository);
    }

    @Provides
    GcmMessagePresenter provideGcmMessagePresenter(MessageModelDataMapper messageModelDataMapper,
                                                   @Named("saveMessageUseCase") BaseUseCase saveMessageUseCase,
                                                   @Named("getAppUseCase") BaseUseCase getAppUseCase) {
        // The two use cases share the BaseUseCase type, so only their qualifiers and argument
        // positions keep saveMessageUseCase and getAppUseCase apart.
        return new GcmMessagePresenterImp(messageModelDataMapper, saveMessageUseCase, getAppUseCase);
    }
}
