/*
 * Wires the application-wide object graph and hands parts of it out. The private constructor runs
 * initialize once, which creates a Provider or MembersInjector for each binding and links it to
 * the providers it depends on. No bound object is built there; objects appear on the first get()
 * or inject call. Bindings wrapped in ScopedProvider create their object on the first get() and
 * return that same object afterwards. All other bindings build again on every get(). The inject
 * methods fill fields of activities, views, dialogs and services, and the accessor methods expose
 * the context, the executors, the repositories and one mapper to code outside this class.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.db.DatabaseApiImpl_Factory;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper_MembersInjector;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSource_Factory;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.memory.MemoryApi_Factory;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.net.RestApiImpl_Factory;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;
import com.galririo.threesixty.data.net.RestEcomApiImpl_Factory;
import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.data.repository.AppDataRepository_Factory;
import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.data.repository.BarberDataRepository_Factory;
import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.data.repository.CachingDataRepository_Factory;
import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.data.repository.CheckoutDataRepository_Factory;
import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.data.repository.DeviceDataRepository_Factory;
import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.data.repository.LocationDataRepository_Factory;
import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.data.repository.MessageDataRepository_Factory;
import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.data.repository.ModuleDataRepository_Factory;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository_Factory;
import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.data.repository.PaymentDataRepository_Factory;
import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.data.repository.ProductDataRepository_Factory;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository_Factory;
import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.data.repository.UserDataRepository_Factory;
import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.data.repository.WishListDataRepository_Factory;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory_Factory;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.AutoSyncService_MembersInjector;
import com.galririo.threesixty.ecom.GcmMessageListenerService;
import com.galririo.threesixty.ecom.GcmMessageListenerService_MembersInjector;
import com.galririo.threesixty.ecom.JobExecutor;
import com.galririo.threesixty.ecom.JobExecutor_Factory;
import com.galririo.threesixty.ecom.SplashActivity;
import com.galririo.threesixty.ecom.SplashActivity_MembersInjector;
import com.galririo.threesixty.ecom.UIThread;
import com.galririo.threesixty.ecom.UIThread_Factory;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView_MembersInjector;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideAppRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideBarberRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideCachingRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideCheckoutRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideDatabaseApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideDeviceRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideGsonFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideLocationRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideMessageRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideModuleRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideOnlineCartRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidePaymentRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideProductRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideRestApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideRestEcomApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideShoppingCartRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideWishListRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevBusinessPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideRegisterAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideCountUnReadMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideAutoSyncDataPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGcmMessagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetDeviceInfoUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMenuItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetPushNotificationIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGuideMyAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSaveMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSideMenuPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.navigation.Navigator_Factory;
import com.google.gson.Gson;
import com.melridex.common.price.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Root component of the app, one per GalriRioApplication. The executor, the UI thread, the
 * context and the repositories are singletons; every activity component reads them from here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * No ScopedProvider wraps this binding, so each get() constructs a new Navigator, and every
   * BaseActivity or SplashActivity injection receives its own.
   */
  private Provider<Navigator> navigatorProvider;
  /**
   * These fields and the ones down to userModelDataMapperProvider come from the ecom.mapper
   * packages. None of them is scoped, so a get() on a top-level mapper builds the whole chain of
   * mappers beneath it again.
   */
  private Provider<PriceMapper> priceMapperProvider;
  private Provider<SimpleSelectionMapper> simpleSelectionMapperProvider;
  /**
   * A MembersInjector sets the injectable fields of an object that already exists. The matching
   * Provider passes it to the type's factory, so each object is injected straight after
   * construction, before any caller receives it.
   */
  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
  private Provider<GroupedItemMapper> groupedItemMapperProvider;
  private Provider<BundleSelectionMapper> bundleSelectionMapperProvider;
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;
  private Provider<AssociatedProductMapper> associatedProductMapperProvider;
  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
  private Provider<AttributeValueMapper> attributeValueMapperProvider;
  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
  private Provider<SCProductMapper> sCProductMapperProvider;
  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
  private Provider<SCOptionMapper> sCOptionMapperProvider;
  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
  private Provider<SCAttributeMapper> sCAttributeMapperProvider;
  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private Provider<LayerNavigationItemDataMapper> layerNavigationItemDataMapperProvider;
  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  /**
   * GeneralSettingModelDataMapper is the top of the presentation chain. It reaches the module
   * mapper, which reaches the product, layer navigation and photo mappers, and the photo mapper
   * holds a product mapper of its own.
   */
  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  private Provider<UserModelDataMapper> userModelDataMapperProvider;
  /**
   * The context binding is scoped, so the one Context that ApplicationModule supplies backs every
   * REST client, data source factory and repository that asks for it.
   */
  private Provider<Context> provideApplicationContextProvider;
  /**
   * One scoped FileDataSource is shared by both REST clients, the database, and the caching, cart,
   * online cart, user, location, wish list and product layers. Any state it keeps is therefore
   * visible to all of them.
   */
  private Provider<FileDataSource> fileDataSourceProvider;
  /**
   * The concrete RestApiImpl binding is unscoped. Its only reader is the scoped RestApi binding
   * below, and everything else in the graph depends on that interface binding.
   */
  private Provider<RestApiImpl> restApiImplProvider;
  private Provider<RestApi> provideRestApiProvider;
  private Provider<AppDataStoreFactory> appDataStoreFactoryProvider;
  /**
   * DatabaseApiImpl is cached here, and the DatabaseApi binding built from it is cached again, so
   * the module's provide method for it runs at most once per component.
   */
  private Provider<DatabaseApiImpl> databaseApiImplProvider;
  private Provider<DatabaseApi> provideDatabaseApiProvider;
  /**
   * MemoryApi is scoped, and ModuleDataSourceFactory is the only binding here that reads it.
   */
  private Provider<MemoryApi> memoryApiProvider;
  private Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider;
  /**
   * Fields ending in 2 hold the data.entity.mapper.product types. Their simple names clash with
   * the imported ecom.mapper.product types, which is why both the field types and their factory
   * calls spell out full package names.
   */
  private Provider<com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper> priceMapperProvider2;
  private Provider<com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper> simpleOptionMapperProvider2;
  /**
   * The configurable chain has the same shape as the presentation SC chain. The attribute mapper
   * takes the option mapper, which takes the product mapper, which takes the entity price mapper.
   */
  private MembersInjector<ConfigurableProductMapper> configurableProductMapperMembersInjector;
  private Provider<ConfigurableProductMapper> configurableProductMapperProvider;
  private MembersInjector<ConfigurableOptionMapper> configurableOptionMapperMembersInjector;
  private Provider<ConfigurableOptionMapper> configurableOptionMapperProvider;
  private MembersInjector<ConfigurableAttributeMapper> configurableAttributeMapperMembersInjector;
  private Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider;
  private Provider<com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper> bundleOptionMapperProvider2;
  private Provider<com.galririo.threesixty.data.entity.mapper.product.configurable.AttributeValueMapper> attributeValueMapperProvider2;
  private MembersInjector<com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper> associatedAttributeMapperMembersInjector2;
  private Provider<com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper> associatedAttributeMapperProvider2;
  private MembersInjector<com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper> groupedItemMapperMembersInjector2;
  private Provider<com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper> groupedItemMapperProvider2;
  private Provider<com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper> associatedProductMapperProvider2;
  /**
   * ProductEntityDataMapper is scoped. The module, cart, user, online cart, message and wish list
   * mappers, and the product, checkout and wish list repositories, therefore all reuse one
   * instance.
   */
  private MembersInjector<ProductEntityDataMapper> productEntityDataMapperMembersInjector;
  private Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private MembersInjector<ModuleEntityDataMapper> moduleEntityDataMapperMembersInjector;
  private Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;
  private Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;
  private MembersInjector<CartEntityDataMapper> cartEntityDataMapperMembersInjector;
  private Provider<CartEntityDataMapper> cartEntityDataMapperProvider;
  private Provider<AppEntityDataMapper> appEntityDataMapperProvider;
  private Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;
  private Provider<UserEntityDataMapper> userEntityDataMapperProvider;
  private Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider;
  private Provider<ShakeGuideMapper> shakeGuideMapperProvider;
  private Provider<GCMEntityMapper> gCMEntityMapperProvider;
  /**
   * AppDataRepository combines two data source factories with five entity mappers. The repository
   * and its AppRepository binding are both scoped.
   */
  private Provider<AppDataRepository> appDataRepositoryProvider;
  private Provider<AppRepository> provideAppRepositoryProvider;
  /**
   * The currency formatter and theme provider bindings are unscoped. Each get() calls into
   * SpecialModule with the current AppRepository, so nothing caches the result between injections.
   */
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
  private Provider<AppModelDataMapper> appModelDataMapperProvider;
  private Provider<AppThemeProvider> provideGetAppThemeProvider;
  /**
   * JobExecutor and UIThread are each scoped and each sits behind a scoped interface binding.
   * Every use case binding in this class receives these same two providers, so they share one
   * ThreadExecutor and one PostExecutionThread.
   */
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<UIThread> uIThreadProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  /**
   * ModuleDataRepository itself is unscoped. Only the ModuleRepository binding that wraps it is
   * cached, so consumers that go through the interface always reach one repository.
   */
  private Provider<ModuleDataRepository> moduleDataRepositoryProvider;
  private Provider<ModuleRepository> provideModuleRepositoryProvider;
  /**
   * Every use case field shares the declared type Provider<BaseUseCase>. They differ only by field
   * name and by the module method behind each one, so passing two of them in swapped order to a
   * factory would still compile.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
  /**
   * Gson is scoped, so the user data source factory, the product repository and the checkout data
   * source factory share one instance.
   */
  private Provider<Gson> provideGsonProvider;
  private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;
  private Provider<UserDataRepository> userDataRepositoryProvider;
  private Provider<UserRepository> provideUserRepositoryProvider;
  private Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;
  private Provider<CachingDataRepository> cachingDataRepositoryProvider;
  private Provider<CachingRepository> provideCachingRepositoryProvider;
  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
  private Provider<DeviceDataRepository> deviceDataRepositoryProvider;
  private Provider<DeviceRepository> provideDeviceRepositoryProvider;
  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  /**
   * CommonEntityMapper is unscoped and feeds both the online cart entity mapper and the online
   * cart repository.
   */
  private Provider<CommonEntityMapper> commonEntityMapperProvider;
  private MembersInjector<OnlineCartEntityDataMapper> onlineCartEntityDataMapperMembersInjector;
  private Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;
  private Provider<ProductDataRepository> productDataRepositoryProvider;
  private Provider<ProductRepository> provideProductRepositoryProvider;
  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowMyAccountTourGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowMyAccountTourGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateEnableWishListFeatureUseCaseProvider;
  /**
   * The presenter bindings are unscoped. Each get() calls the module method again, so each
   * injected screen or service gets its own presenter rather than a shared one.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;
  private Provider<BaseUseCase> provideSyncAppUseCaseProvider;
  private Provider<AutoSyncPresenter> provideAutoSyncDataPresenterProvider;
  /**
   * The six MembersInjectors for injection targets are created once in initialize and reused on
   * every inject call.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<MenuItemDataMapper> menuItemDataMapperProvider;
  private Provider<BaseUseCase> provideGetMenuItemUseCaseProvider;
  private MembersInjector<MessageEntityDataMapper> messageEntityDataMapperMembersInjector;
  private Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;
  private Provider<MessageDataRepository> messageDataRepositoryProvider;
  private Provider<MessageRepository> provideMessageRepositoryProvider;
  private Provider<BaseUseCase> provideCountUnReadMessageUseCaseProvider;
  private Provider<BaseUseCase> provideGetPushNotificationIdUseCaseProvider;
  private Provider<BaseUseCase> provideGetDeviceInfoUseCaseProvider;
  private Provider<BaseUseCase> provideGetAppUseCaseProvider;
  private Provider<SideMenuPresenter> provideSideMenuPresenterProvider;
  private MembersInjector<MainMenuView> mainMenuViewMembersInjector;
  private Provider<GuideMyAccountPresenter> provideGuideMyAccountPresenterProvider;
  private MembersInjector<GuideMyAccountDialog> guideMyAccountDialogMembersInjector;
  private Provider<BaseUseCase> provideGetCasUserUseCaseProvider;
  private Provider<DevBusinessPresenter> provideDevBusinessPresenterProvider;
  private Provider<BaseUseCase> provideSaveBrandedAppSettingUseCaseProvider;
  private Provider<BaseUseCase> provideRegisterAppUseCaseProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<AutoSyncService> autoSyncServiceMembersInjector;
  private Provider<MessageModelDataMapper> messageModelDataMapperProvider;
  private Provider<BaseUseCase> provideSaveMessageUseCaseProvider;
  private Provider<GcmMessagePresenter> provideGcmMessagePresenterProvider;
  private MembersInjector<GcmMessageListenerService> gcmMessageListenerServiceMembersInjector;
  /**
   * The shopping cart and online cart repositories are unscoped at the data level. Like the module
   * repository, they are cached only through their domain interface bindings.
   */
  private Provider<CartDataSourceFactory> cartDataSourceFactoryProvider;
  private Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider;
  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;
  private Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider;
  private Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider;
  private Provider<OnlineCartRepository> provideOnlineCartRepositoryProvider;
  /**
   * RestEcomApiImpl, like RestApiImpl, takes the context and the shared file data source. Other
   * code reaches it only through its scoped interface binding.
   */
  private Provider<RestEcomApiImpl> restEcomApiImplProvider;
  private Provider<RestEcomApi> provideRestEcomApiProvider;
  private Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider;
  private Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;
  private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;
  /**
   * Wish list, location, barber and payment follow one pattern: a scoped data source or data store
   * factory, a repository, then a scoped domain binding over that repository.
   */
  private Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider;
  private MembersInjector<WishListDataMapper> wishListDataMapperMembersInjector;
  private Provider<WishListDataMapper> wishListDataMapperProvider;
  private Provider<WishListDataRepository> wishListDataRepositoryProvider;
  private Provider<WishListRepository> provideWishListRepositoryProvider;
  private Provider<LocationDataSourceFactory> locationDataSourceFactoryProvider;
  private Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;
  private Provider<LocationDataRepository> locationDataRepositoryProvider;
  private Provider<LocationRepository> provideLocationRepositoryProvider;
  private Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider;
  private Provider<BarberEntityDataMapper> barberEntityDataMapperProvider;
  private Provider<BarberDataRepository> barberDataRepositoryProvider;
  private Provider<BarberRepository> provideBarberRepositoryProvider;
  private Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider;
  private Provider<PaymentDataRepository> paymentDataRepositoryProvider;
  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  /**
   * The constructor is private, so a component can only come from Builder.build(), which has
   * already rejected a missing ApplicationModule.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Java checks this assertion only when assertions are enabled at run time. Otherwise a null
    // builder would fail inside initialize at its first read of a builder field.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts construction. The returned Builder holds no modules until its setters or build() fill
   * them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each field once, in dependency order. A create call copies the current value of each
   * field it is given, so a field must be assigned on an earlier line than every line that passes
   * it. Moving a line above one of its inputs would pass null into the factory instead of a
   * provider. Nothing here calls get(), so no bound object exists when this method returns. The
   * builder is read only for its module instances.
   */
  private void initialize(final Builder builder) {
    // Navigator, the presentation price mapper and the simple selection mapper need no inputs, so
    // they open the order.
    this.navigatorProvider = Navigator_Factory.create();
    this.priceMapperProvider = PriceMapper_Factory.create();
    this.simpleSelectionMapperProvider = SimpleSelectionMapper_Factory.create();
    // SimpleOptionMapper gets its SimpleSelectionMapper through members injection. Its injector
    // must exist before the factory that applies it.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(simpleSelectionMapperProvider);
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    // GroupedItemMapper and SCProductMapper both read this price mapper provider. It is unscoped,
    // so any get() on it yields a new PriceMapper rather than one shared by these mappers.
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(priceMapperProvider);
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    this.bundleSelectionMapperProvider = BundleSelectionMapper_Factory.create();
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(bundleSelectionMapperProvider);
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    // AssociatedProductMapper has no inputs. It is passed three times: into AttributeValueMapper,
    // into AssociatedAttributeMapper and into ProductModelDataMapper.
    this.associatedProductMapperProvider = AssociatedProductMapper_Factory.create();
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(associatedProductMapperProvider);
    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // AssociatedAttributeMapper depends on both AttributeValueMapper and AssociatedProductMapper,
    // so both must already be assigned above.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider,
            associatedProductMapperProvider);
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // The SC chain is wired bottom-up. The product mapper takes the price mapper, the option
    // mapper takes the product mapper, and the attribute mapper takes the option mapper; reversing
    // any pair would pass a null field.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(priceMapperProvider);
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // ProductModelDataMapper joins all the product-type mappers above through eight providers. All
    // eight provider types differ, so a wrong argument order fails to compile instead of silently
    // miswiring.
    this.productModelDataMapperMembersInjector =
        ProductModelDataMapper_MembersInjector.create(
            priceMapperProvider,
            simpleOptionMapperProvider,
            simpleSelectionMapperProvider,
            groupedItemMapperProvider,
            bundleOptionMapperProvider,
            associatedProductMapperProvider,
            associatedAttributeMapperProvider,
            sCAttributeMapperProvider);
    this.productModelDataMapperProvider =
        ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    // The layer navigation item mapper has no inputs and must be assigned before the layer
    // navigation mapper that is injected with it.
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(layerNavigationItemDataMapperProvider);
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    // ModuleModelDataMapper takes the product, layer navigation and photo mappers. The photo
    // mapper also holds a product mapper, and none of the three bindings is scoped, so this
    // component shares no instance between them.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    // The general setting mapper is injected with the module mapper. A get() on it therefore
    // builds the module, product, layer navigation and photo mappers beneath it again.
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
    // UserModelDataMapper receives the product model mapper through its constructor factory rather
    // than through members injection.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // This is the first binding that reads the builder. applicationModule is non-null here because
    // build() threw if it was missing.
    this.provideApplicationContextProvider =
        ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // FileDataSource needs only the context, and most data-layer bindings below take it, which is
    // why it comes this early.
    this.fileDataSourceProvider =
        ScopedProvider.create(FileDataSource_Factory.create(provideApplicationContextProvider));
    // RestApiImpl is left unscoped because the scoped RestApi binding on the next line is its only
    // reader.
    this.restApiImplProvider =
        RestApiImpl_Factory.create(provideApplicationContextProvider, fileDataSourceProvider);
    this.provideRestApiProvider =
        ScopedProvider.create(ApplicationModule_ProvideRestApiFactory.create(builder.applicationModule, restApiImplProvider));
    // AppDataStoreFactory receives the scoped RestApi binding, not RestApiImpl. It therefore
    // shares one client with every other data source factory that takes provideRestApiProvider.
    this.appDataStoreFactoryProvider =
        ScopedProvider.create(AppDataStoreFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                fileDataSourceProvider));
    // DatabaseApiImpl depends only on the shared file data source.
    this.databaseApiImplProvider =
        ScopedProvider.create(DatabaseApiImpl_Factory.create(fileDataSourceProvider));
    this.provideDatabaseApiProvider =
        ScopedProvider.create(ApplicationModule_ProvideDatabaseApiFactory.create(builder.applicationModule, databaseApiImplProvider));
    // MemoryApi has no inputs. Wrapping it keeps one instance for ModuleDataSourceFactory.
    this.memoryApiProvider = ScopedProvider.create(MemoryApi_Factory.create());
    // The entity-side mappers start here. LayerNavigationEntityMapper is unscoped, but both of its
    // readers, ProductEntityDataMapper and ModuleEntityDataMapper, are scoped and keep whatever
    // they received on first creation.
    this.layerNavigationEntityMapperProvider = LayerNavigationEntityMapper_Factory.create();
    this.priceMapperProvider2 =
        com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper_Factory.create();
    this.simpleOptionMapperProvider2 =
        com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper_Factory.create();
    // The configurable chain is wired bottom-up: the product mapper with the entity price mapper,
    // then the option mapper, then the attribute mapper.
    this.configurableProductMapperMembersInjector =
        ConfigurableProductMapper_MembersInjector.create(priceMapperProvider2);
    this.configurableProductMapperProvider =
        ConfigurableProductMapper_Factory.create(configurableProductMapperMembersInjector);
    this.configurableOptionMapperMembersInjector =
        ConfigurableOptionMapper_MembersInjector.create(configurableProductMapperProvider);
    this.configurableOptionMapperProvider =
        ConfigurableOptionMapper_Factory.create(configurableOptionMapperMembersInjector);
    this.configurableAttributeMapperMembersInjector =
        ConfigurableAttributeMapper_MembersInjector.create(configurableOptionMapperProvider);
    this.configurableAttributeMapperProvider =
        ConfigurableAttributeMapper_Factory.create(configurableAttributeMapperMembersInjector);
    // Unlike their presentation counterparts, the entity bundle option and attribute value mappers
    // are built with no injected inputs.
    this.bundleOptionMapperProvider2 =
        com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper_Factory.create();
    this.attributeValueMapperProvider2 =
        com.galririo.threesixty.data.entity.mapper.product.configurable.AttributeValueMapper_Factory.create();
    // The entity AssociatedAttributeMapper takes only the attribute value mapper. Its presentation
    // counterpart also takes an associated product mapper.
    this.associatedAttributeMapperMembersInjector2 =
        com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider2);
    this.associatedAttributeMapperProvider2 =
        com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper_Factory.create(
            associatedAttributeMapperMembersInjector2);
    // The entity grouped item mapper draws on the entity price mapper, not on the presentation
    // priceMapperProvider.
    this.groupedItemMapperMembersInjector2 =
        com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper_MembersInjector.create(
            priceMapperProvider2);
    this.groupedItemMapperProvider2 =
        com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper_Factory.create(
            groupedItemMapperMembersInjector2);
    // The empty argument list means the entity AssociatedProductMapper has no dependencies.
    this.associatedProductMapperProvider2 =
        com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper_Factory.create(
            );
    // ProductEntityDataMapper gathers eight entity-side providers. All eight types differ, so a
    // wrong order fails to compile.
    this.productEntityDataMapperMembersInjector =
        ProductEntityDataMapper_MembersInjector.create(
            priceMapperProvider2,
            simpleOptionMapperProvider2,
            configurableAttributeMapperProvider,
            bundleOptionMapperProvider2,
            associatedAttributeMapperProvider2,
            groupedItemMapperProvider2,
            associatedProductMapperProvider2,
            layerNavigationEntityMapperProvider);
    // Scoping here makes every mapper and repository below share one ProductEntityDataMapper. Its
    // members injection runs only once, on the first get().
    this.productEntityDataMapperProvider =
        ScopedProvider.create(ProductEntityDataMapper_Factory.create(productEntityDataMapperMembersInjector));
    this.moduleEntityDataMapperMembersInjector =
        ModuleEntityDataMapper_MembersInjector.create(
            layerNavigationEntityMapperProvider,
            productEntityDataMapperProvider);
    this.moduleEntityDataMapperProvider =
        ScopedProvider.create(ModuleEntityDataMapper_Factory.create(moduleEntityDataMapperMembersInjector));
    // ModuleDataSourceFactory takes the context, RestApi, DatabaseApi and MemoryApi bindings plus
    // the module entity mapper. It is scoped and reused by the app, module, product and wish list
    // repositories.
    this.moduleDataSourceFactoryProvider =
        ScopedProvider.create(ModuleDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                provideDatabaseApiProvider,
                memoryApiProvider,
                moduleEntityDataMapperProvider));
    // CartEntityDataMapper holds the scoped product entity mapper and is scoped itself. Shopping
    // cart, checkout and app mapping therefore share one cart mapper.
    this.cartEntityDataMapperMembersInjector =
        CartEntityDataMapper_MembersInjector.create(productEntityDataMapperProvider);
    this.cartEntityDataMapperProvider =
        ScopedProvider.create(CartEntityDataMapper_Factory.create(cartEntityDataMapperMembersInjector));
    // AppEntityDataMapper is unscoped but wraps the scoped cart mapper, so every
    // AppEntityDataMapper it builds reaches the same CartEntityDataMapper.
    this.appEntityDataMapperProvider = AppEntityDataMapper_Factory.create(cartEntityDataMapperProvider);
    // The checkout entity mapper has no inputs and is scoped. The user mapper on the next line
    // needs both it and the product entity mapper.
    this.checkoutEntityDataMapperProvider = ScopedProvider.create(CheckoutEntityDataMapper_Factory.create());
    this.userEntityDataMapperProvider =
        ScopedProvider.create(UserEntityDataMapper_Factory.create(productEntityDataMapperProvider, checkoutEntityDataMapperProvider));
    // The payment, shake guide and GCM entity mappers are unscoped and have no inputs. Their only
    // reader here is the scoped AppDataRepository.
    this.paymentEntityDataMapperProvider = PaymentEntityDataMapper_Factory.create();
    this.shakeGuideMapperProvider = ShakeGuideMapper_Factory.create();
    this.gCMEntityMapperProvider = GCMEntityMapper_Factory.create();
    this.appDataRepositoryProvider =
        ScopedProvider.create(AppDataRepository_Factory.create(
                appDataStoreFactoryProvider,
                moduleDataSourceFactoryProvider,
                appEntityDataMapperProvider,
                userEntityDataMapperProvider,
                paymentEntityDataMapperProvider,
                shakeGuideMapperProvider,
                gCMEntityMapperProvider));
    // Most use case bindings below read this AppRepository binding, so it is wired before any of
    // them.
    this.provideAppRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideAppRepositoryFactory.create(builder.applicationModule, appDataRepositoryProvider));
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(
            builder.specialModule,
            provideAppRepositoryProvider);
    this.appModelDataMapperProvider = AppModelDataMapper_Factory.create();
    // The theme provider also reads AppRepository, and it is mapped through AppModelDataMapper,
    // which has no inputs.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(
            builder.specialModule,
            provideAppRepositoryProvider,
            appModelDataMapperProvider);
    // The scoped executor and its interface binding must precede every use case, since each use
    // case factory below takes provideThreadExecutorProvider.
    this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider =
        ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    // UIThread follows the same double-scoped pattern as JobExecutor, behind the
    // PostExecutionThread binding.
    this.uIThreadProvider = ScopedProvider.create(UIThread_Factory.create());
    this.providePostExecutionThreadProvider =
        ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    // ModuleDataRepository takes the module data source factory and four entity mappers.
    this.moduleDataRepositoryProvider =
        ModuleDataRepository_Factory.create(
            moduleDataSourceFactoryProvider,
            moduleEntityDataMapperProvider,
            appEntityDataMapperProvider,
            productEntityDataMapperProvider,
            userEntityDataMapperProvider);
    this.provideModuleRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideModuleRepositoryFactory.create(
                builder.applicationModule,
                moduleDataRepositoryProvider));
    // This is the first use case. The argument order of each module factory follows its own
    // provide method: many take executor, post-execution thread, then repositories, while GetUser,
    // SyncApp, GetMenuItem, GetApp, RegisterApp and GetCasUser take repositories first.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider,
            provideModuleRepositoryProvider);
    // Gson needs only ApplicationModule, but it must exist before the user data source factory
    // that reads it.
    this.provideGsonProvider =
        ScopedProvider.create(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
    // UserDataSourceFactory combines the context, RestApi, the file data source and Gson.
    this.userDataSourceFactoryProvider =
        ScopedProvider.create(UserDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                fileDataSourceProvider,
                provideGsonProvider));
    // UserDataRepository takes the context directly as well as through its data source factory.
    this.userDataRepositoryProvider =
        ScopedProvider.create(UserDataRepository_Factory.create(
                provideApplicationContextProvider,
                userDataSourceFactoryProvider,
                userEntityDataMapperProvider,
                appEntityDataMapperProvider));
    this.provideUserRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideUserRepositoryFactory.create(builder.applicationModule, userDataRepositoryProvider));
    // The caching data source factory depends only on the file data source. The product repository
    // also reads it directly, besides the caching repository.
    this.cachingDataSourceFactoryProvider =
        ScopedProvider.create(CachingDataSourceFactory_Factory.create(fileDataSourceProvider));
    this.cachingDataRepositoryProvider =
        ScopedProvider.create(CachingDataRepository_Factory.create(cachingDataSourceFactoryProvider));
    this.provideCachingRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideCachingRepositoryFactory.create(
                builder.applicationModule,
                cachingDataRepositoryProvider));
    // BackToDevAppList reaches four repositories (user, app, module and caching), so all of them
    // must be wired before this line.
    this.provideBackToDevAppListUseCaseProvider =
        SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideUserRepositoryProvider,
            provideAppRepositoryProvider,
            provideModuleRepositoryProvider,
            provideCachingRepositoryProvider);
    // CheckPushNotification takes the module repository before the app repository, the reverse of
    // most neighbouring factories.
    this.provideCheckPushNotificationUseCaseProvider =
        SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideModuleRepositoryProvider,
            provideAppRepositoryProvider);
    // DeviceDataRepository has no inputs. It and its DeviceRepository binding are both scoped.
    this.deviceDataRepositoryProvider = ScopedProvider.create(DeviceDataRepository_Factory.create());
    this.provideDeviceRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideDeviceRepositoryFactory.create(
                builder.applicationModule,
                deviceDataRepositoryProvider));
    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider,
            provideUserRepositoryProvider,
            provideDeviceRepositoryProvider);
    // ClearCachingProduct takes the caching repository before the module repository.
    // DevBusinessPresenter reuses this provider later.
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideCachingRepositoryProvider,
            provideModuleRepositoryProvider);
    // The shake guide check and update use cases read only AppRepository.
    this.provideCheckShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider);
    this.provideUpdateShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider);
    // GetUser comes from UserModule and takes the repository first, then executor and
    // post-execution thread.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            provideUserRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // CommonEntityMapper has no inputs and must exist before both online cart mappers and
    // repositories that take it.
    this.commonEntityMapperProvider = CommonEntityMapper_Factory.create();
    // The online cart entity mapper is injected with the common mapper and the scoped product
    // entity mapper. Its own binding stays unscoped.
    this.onlineCartEntityDataMapperMembersInjector =
        OnlineCartEntityDataMapper_MembersInjector.create(
            commonEntityMapperProvider,
            productEntityDataMapperProvider);
    this.onlineCartEntityDataMapperProvider =
        OnlineCartEntityDataMapper_Factory.create(onlineCartEntityDataMapperMembersInjector);
    // ProductDataRepository gathers eight providers: two data source factories, four mappers, the
    // file data source and Gson. It is scoped, as is its interface binding.
    this.productDataRepositoryProvider =
        ScopedProvider.create(ProductDataRepository_Factory.create(
                moduleDataSourceFactoryProvider,
                cachingDataSourceFactoryProvider,
                productEntityDataMapperProvider,
                appEntityDataMapperProvider,
                userEntityDataMapperProvider,
                onlineCartEntityDataMapperProvider,
                fileDataSourceProvider,
                provideGsonProvider));
    this.provideProductRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideProductRepositoryFactory.create(
                builder.applicationModule,
                productDataRepositoryProvider));
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
            builder.userModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider,
            provideProductRepositoryProvider,
            provideUserRepositoryProvider);
    // The two my-account tour guide use cases and the wish list feature use case read only
    // AppRepository.
    this.provideCheckShowMyAccountTourGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider);
    this.provideUpdateShowMyAccountTourGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider);
    this.provideUpdateEnableWishListFeatureUseCaseProvider =
        SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider);
    // CommonPresenter takes sixteen providers, twelve of them use cases. Every one of them must be
    // assigned above, which is why this binding comes this late.
    this.provideCommonPresenterProvider =
        SpecialModule_ProvideCommonPresenterFactory.create(
            builder.specialModule,
            generalSettingModelDataMapperProvider,
            userModelDataMapperProvider,
            provideCurrencyFormatterProvider,
            provideGetAppThemeProvider,
            provideGetGeneralSettingUseCaseProvider,
            provideBackToDevAppListUseCaseProvider,
            provideCheckPushNotificationUseCaseProvider,
            provideRegisterPushNotificationUseCaseProvider,
            provideClearCachingProductUseCaseProvider,
            provideCheckShowShakeGuideUseCaseProvider,
            provideUpdateShowShakeGuideUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideSaveRecentSearchUseCaseProvider,
            provideCheckShowMyAccountTourGuideUseCaseProvider,
            provideUpdateShowMyAccountTourGuideUseCaseProvider,
            provideUpdateEnableWishListFeatureUseCaseProvider);
    // SyncApp takes AppRepository first, then executor and post-execution thread.
    this.provideSyncAppUseCaseProvider =
        SpecialModule_ProvideSyncAppUseCaseFactory.create(
            builder.specialModule,
            provideAppRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // The auto-sync presenter wraps the sync use case. Both BaseActivity and AutoSyncService are
    // injected from it, and since it is unscoped each receives its own presenter.
    this.provideAutoSyncDataPresenterProvider =
        SpecialModule_ProvideAutoSyncDataPresenterFactory.create(
            builder.specialModule,
            provideSyncAppUseCaseProvider);
    // The noOp first argument is the supertype injector, meaning nothing is injected for
    // BaseActivity's superclass. The other four providers fill navigator, common presenter,
    // auto-sync presenter and theme provider fields.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            navigatorProvider,
            provideCommonPresenterProvider,
            provideAutoSyncDataPresenterProvider,
            provideGetAppThemeProvider);
    // MenuItemDataMapper has no inputs and is read by the side menu presenter and by the splash
    // injector.
    this.menuItemDataMapperProvider = MenuItemDataMapper_Factory.create();
    // GetMenuItem reads both the app and module repositories.
    this.provideGetMenuItemUseCaseProvider =
        SpecialModule_ProvideGetMenuItemUseCaseFactory.create(
            builder.specialModule,
            provideAppRepositoryProvider,
            provideModuleRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // The message entity mapper is injected with the scoped product entity mapper.
    this.messageEntityDataMapperMembersInjector =
        MessageEntityDataMapper_MembersInjector.create(productEntityDataMapperProvider);
    this.messageEntityDataMapperProvider =
        MessageEntityDataMapper_Factory.create(messageEntityDataMapperMembersInjector);
    // MessageDataRepository is the only repository that reads DatabaseApi directly. The other
    // reader of that binding is ModuleDataSourceFactory.
    this.messageDataRepositoryProvider =
        ScopedProvider.create(MessageDataRepository_Factory.create(provideDatabaseApiProvider, messageEntityDataMapperProvider));
    this.provideMessageRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideMessageRepositoryFactory.create(
                builder.applicationModule,
                messageDataRepositoryProvider));
    this.provideCountUnReadMessageUseCaseProvider =
        MessageModule_ProvideCountUnReadMessageUseCaseFactory.create(
            builder.messageModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideMessageRepositoryProvider);
    this.provideGetPushNotificationIdUseCaseProvider =
        SpecialModule_ProvideGetPushNotificationIdUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider);
    // GetDeviceInfo combines the app and device repositories.
    this.provideGetDeviceInfoUseCaseProvider =
        SpecialModule_ProvideGetDeviceInfoUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider,
            provideDeviceRepositoryProvider);
    // GetApp is shared by the side menu presenter, DevBusinessPresenter and GcmMessagePresenter.
    // Being unscoped, each get() produces a separate use case.
    this.provideGetAppUseCaseProvider =
        SpecialModule_ProvideGetAppUseCaseFactory.create(
            builder.specialModule,
            provideAppRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // SideMenuPresenter takes thirteen providers: four mappers, the theme provider, the currency
    // formatter and seven use cases.
    this.provideSideMenuPresenterProvider =
        SpecialModule_ProvideSideMenuPresenterFactory.create(
            builder.specialModule,
            provideGetAppThemeProvider,
            menuItemDataMapperProvider,
            userModelDataMapperProvider,
            provideCurrencyFormatterProvider,
            generalSettingModelDataMapperProvider,
            provideGetGeneralSettingUseCaseProvider,
            provideGetMenuItemUseCaseProvider,
            provideSyncAppUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideCountUnReadMessageUseCaseProvider,
            provideGetPushNotificationIdUseCaseProvider,
            provideGetDeviceInfoUseCaseProvider,
            provideGetAppUseCaseProvider);
    // MainMenuView gets only the side menu presenter, and its supertype contributes nothing.
    this.mainMenuViewMembersInjector =
        MainMenuView_MembersInjector.create(MembersInjectors.noOp(), provideSideMenuPresenterProvider);
    // The guide presenter takes nothing beyond SpecialModule.
    this.provideGuideMyAccountPresenterProvider =
        SpecialModule_ProvideGuideMyAccountPresenterFactory.create(builder.specialModule);
    this.guideMyAccountDialogMembersInjector =
        GuideMyAccountDialog_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGuideMyAccountPresenterProvider);
    // GetCasUser comes from UserModule and needs the user repository.
    this.provideGetCasUserUseCaseProvider =
        UserModule_ProvideGetCasUserUseCaseFactory.create(
            builder.userModule,
            provideUserRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // DevBusinessPresenter reuses the GetApp and ClearCachingProduct providers assigned earlier,
    // alongside GetCasUser.
    this.provideDevBusinessPresenterProvider =
        DevBusinessModule_ProvideDevBusinessPresenterFactory.create(
            builder.devBusinessModule,
            provideGetCasUserUseCaseProvider,
            provideGetAppUseCaseProvider,
            provideClearCachingProductUseCaseProvider);
    // SaveBrandedAppSetting reaches four repositories: app, user, module and caching.
    this.provideSaveBrandedAppSettingUseCaseProvider =
        DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory.create(
            builder.devBusinessModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider,
            provideUserRepositoryProvider,
            provideModuleRepositoryProvider,
            provideCachingRepositoryProvider);
    // RegisterApp takes the app and device repositories before executor and post-execution thread.
    this.provideRegisterAppUseCaseProvider =
        DevBusinessModule_ProvideRegisterAppUseCaseFactory.create(
            builder.devBusinessModule,
            provideAppRepositoryProvider,
            provideDeviceRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // SplashActivity is filled from eight providers: one presenter, four use cases, two mappers
    // and the navigator. All must be assigned above.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideDevBusinessPresenterProvider,
            provideSaveBrandedAppSettingUseCaseProvider,
            provideRegisterAppUseCaseProvider,
            provideGetGeneralSettingUseCaseProvider,
            provideGetMenuItemUseCaseProvider,
            generalSettingModelDataMapperProvider,
            menuItemDataMapperProvider,
            navigatorProvider);
    // AutoSyncService receives only the auto-sync presenter.
    this.autoSyncServiceMembersInjector =
        AutoSyncService_MembersInjector.create(MembersInjectors.noOp(), provideAutoSyncDataPresenterProvider);
    // MessageModelDataMapper takes the product model mapper through its constructor factory.
    this.messageModelDataMapperProvider = MessageModelDataMapper_Factory.create(productModelDataMapperProvider);
    // SaveMessage needs the message and app repositories.
    this.provideSaveMessageUseCaseProvider =
        SpecialModule_ProvideSaveMessageUseCaseFactory.create(
            builder.specialModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideMessageRepositoryProvider,
            provideAppRepositoryProvider);
    // GcmMessagePresenter combines the message model mapper with the save message and get app use
    // cases.
    this.provideGcmMessagePresenterProvider =
        SpecialModule_ProvideGcmMessagePresenterFactory.create(
            builder.specialModule,
            messageModelDataMapperProvider,
            provideSaveMessageUseCaseProvider,
            provideGetAppUseCaseProvider);
    this.gcmMessageListenerServiceMembersInjector =
        GcmMessageListenerService_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGcmMessagePresenterProvider);
    // From here on, no injector reads these bindings; they are reached only through the accessor
    // methods further down.
    this.cartDataSourceFactoryProvider =
        ScopedProvider.create(CartDataSourceFactory_Factory.create(fileDataSourceProvider));
    this.shoppingCartDataRepositoryProvider =
        ShoppingCartDataRepository_Factory.create(
            cartDataSourceFactoryProvider,
            cartEntityDataMapperProvider);
    this.provideShoppingCartRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideShoppingCartRepositoryFactory.create(
                builder.applicationModule,
                shoppingCartDataRepositoryProvider));
    // The online cart data source factory takes the context, RestApi and the file data source.
    this.onlineCartDataSourceFactoryProvider =
        ScopedProvider.create(OnlineCartDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                fileDataSourceProvider));
    // OnlineCartDataRepository takes six inputs and is cached only through its interface binding.
    this.onlineCartDataRepositoryProvider =
        OnlineCartDataRepository_Factory.create(
            appEntityDataMapperProvider,
            userEntityDataMapperProvider,
            productEntityDataMapperProvider,
            onlineCartDataSourceFactoryProvider,
            onlineCartEntityDataMapperProvider,
            commonEntityMapperProvider);
    this.provideOnlineCartRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideOnlineCartRepositoryFactory.create(
                builder.applicationModule,
                onlineCartDataRepositoryProvider));
    // RestEcomApiImpl is unscoped; its only reader is the scoped interface binding on the next
    // line.
    this.restEcomApiImplProvider =
        RestEcomApiImpl_Factory.create(provideApplicationContextProvider, fileDataSourceProvider);
    this.provideRestEcomApiProvider =
        ScopedProvider.create(ApplicationModule_ProvideRestEcomApiFactory.create(builder.applicationModule, restEcomApiImplProvider));
    // CheckoutDataSourceFactory is the only reader of RestEcomApi, and it takes both REST bindings
    // plus Gson and two mappers.
    this.checkoutDataSourceFactoryProvider =
        ScopedProvider.create(CheckoutDataSourceFactory_Factory.create(
                provideRestApiProvider,
                provideRestEcomApiProvider,
                provideGsonProvider,
                userEntityDataMapperProvider,
                cartEntityDataMapperProvider));
    // CheckoutDataRepository draws on four entity mappers besides the checkout mapper and its data
    // source factory.
    this.checkoutDataRepositoryProvider =
        ScopedProvider.create(CheckoutDataRepository_Factory.create(
                checkoutDataSourceFactoryProvider,
                checkoutEntityDataMapperProvider,
                appEntityDataMapperProvider,
                userEntityDataMapperProvider,
                cartEntityDataMapperProvider,
                onlineCartEntityDataMapperProvider));
    this.provideCheckoutRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideCheckoutRepositoryFactory.create(
                builder.applicationModule,
                checkoutDataRepositoryProvider));
    // The wish list data store factory needs RestApi and the file data source.
    this.wishListDataStoreFactoryProvider =
        ScopedProvider.create(WishListDataStoreFactory_Factory.create(provideRestApiProvider, fileDataSourceProvider));
    // The wish list mapper is injected with the scoped product entity mapper.
    this.wishListDataMapperMembersInjector =
        WishListDataMapper_MembersInjector.create(productEntityDataMapperProvider);
    this.wishListDataMapperProvider = WishListDataMapper_Factory.create(wishListDataMapperMembersInjector);
    // WishListDataRepository also reads ModuleDataSourceFactory, the same scoped instance the app,
    // module and product repositories use.
    this.wishListDataRepositoryProvider =
        ScopedProvider.create(WishListDataRepository_Factory.create(
                wishListDataStoreFactoryProvider,
                moduleDataSourceFactoryProvider,
                wishListDataMapperProvider,
                productEntityDataMapperProvider,
                userEntityDataMapperProvider,
                appEntityDataMapperProvider));
    this.provideWishListRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideWishListRepositoryFactory.create(
                builder.applicationModule,
                wishListDataRepositoryProvider));
    this.locationDataSourceFactoryProvider =
        ScopedProvider.create(LocationDataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestApiProvider,
                fileDataSourceProvider));
    // The location entity mapper has no inputs and is scoped, unlike the barber mapper.
    this.locationEntityDataMapperProvider = ScopedProvider.create(LocationEntityDataMapper_Factory.create());
    this.locationDataRepositoryProvider =
        ScopedProvider.create(LocationDataRepository_Factory.create(
                provideApplicationContextProvider,
                locationDataSourceFactoryProvider,
                locationEntityDataMapperProvider));
    this.provideLocationRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideLocationRepositoryFactory.create(
                builder.applicationModule,
                locationDataRepositoryProvider));
    // Barber and payment data factories depend only on RestApi.
    this.barberDataSourceFactoryProvider =
        ScopedProvider.create(BarberDataSourceFactory_Factory.create(provideRestApiProvider));
    this.barberEntityDataMapperProvider = BarberEntityDataMapper_Factory.create();
    this.barberDataRepositoryProvider =
        ScopedProvider.create(BarberDataRepository_Factory.create(
                barberDataSourceFactoryProvider,
                barberEntityDataMapperProvider,
                appEntityDataMapperProvider));
    this.provideBarberRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvideBarberRepositoryFactory.create(
                builder.applicationModule,
                barberDataRepositoryProvider));
    // The payment chain has no mapper: the repository takes only its data store factory.
    this.paymentDataStoreFactoryProvider =
        ScopedProvider.create(PaymentDataStoreFactory_Factory.create(provideRestApiProvider));
    this.paymentDataRepositoryProvider =
        ScopedProvider.create(PaymentDataRepository_Factory.create(paymentDataStoreFactoryProvider));
    this.providePaymentRepositoryProvider =
        ScopedProvider.create(ApplicationModule_ProvidePaymentRepositoryFactory.create(
                builder.applicationModule,
                paymentDataRepositoryProvider));
  }

  /**
   * Runs the BaseActivity injector, which sets the navigator, common presenter, auto-sync
   * presenter and theme provider. Fields declared only in a subclass of BaseActivity are not set
   * by this call.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Sets the side menu presenter. Each call builds a new presenter with its thirteen dependencies.
   */
  @Override
  public void inject(MainMenuView mainMenuView) {
    mainMenuViewMembersInjector.injectMembers(mainMenuView);
  }

  /**
   * Sets the guide presenter on the dialog. Every call gives the dialog a new presenter.
   */
  @Override
  public void inject(GuideMyAccountDialog guideMyAccountDialog) {
    guideMyAccountDialogMembersInjector.injectMembers(guideMyAccountDialog);
  }

  /**
   * Sets the eight splash dependencies. The presenter and use cases are new on each call, while
   * the repositories behind them are shared.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Sets a fresh auto-sync presenter on the service.
   */
  @Override
  public void inject(AutoSyncService autoSyncService) {
    autoSyncServiceMembersInjector.injectMembers(autoSyncService);
  }

  /**
   * Sets a fresh GCM message presenter on the service.
   */
  @Override
  public void inject(GcmMessageListenerService gcmMessageListenerService) {
    gcmMessageListenerServiceMembersInjector.injectMembers(gcmMessageListenerService);
  }

  /**
   * Returns the scoped context, so every call yields the same object.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Returns the scoped executor. Repeated calls and every use case built here share it.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  /**
   * Returns the scoped post-execution thread shared with every use case in this component.
   */
  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Every repository accessor returns a scoped binding, so two calls to the same accessor return
   * the same object. For example, appRepository() twice returns one repository.
   */
  @Override
  public AppRepository appRepository() {
    return provideAppRepositoryProvider.get();
  }

  @Override
  public ModuleRepository moduleRepository() {
    return provideModuleRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ProductRepository productRepository() {
    return provideProductRepositoryProvider.get();
  }

  @Override
  public ShoppingCartRepository shoppingCartRepository() {
    return provideShoppingCartRepositoryProvider.get();
  }

  @Override
  public OnlineCartRepository onlineCartRepository() {
    return provideOnlineCartRepositoryProvider.get();
  }

  @Override
  public CachingRepository cachingRepository() {
    return provideCachingRepositoryProvider.get();
  }

  @Override
  public DeviceRepository deviceRepository() {
    return provideDeviceRepositoryProvider.get();
  }

  @Override
  public CheckoutRepository checkoutRepository() {
    return provideCheckoutRepositoryProvider.get();
  }

  @Override
  public WishListRepository wishListRepository() {
    return provideWishListRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return provideLocationRepositoryProvider.get();
  }

  @Override
  public BarberRepository barberRepository() {
    return provideBarberRepositoryProvider.get();
  }

  @Override
  public PaymentRepository paymentRepository() {
    return providePaymentRepositoryProvider.get();
  }

  /**
   * The only accessor backed by an unscoped provider. Two calls return two distinct mappers, each
   * with its own module, product, layer navigation and photo mapper chain.
   */
  @Override
  public GeneralSettingModelDataMapper generalSettingModelDataMapper() {
    return generalSettingModelDataMapperProvider.get();
  }

  /**
   * Collects module instances before build(). Of the seven modules, only ApplicationModule must be
   * supplied, and the rest fall back to new instances.
   */
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException if this field is still null.
     */
    private ApplicationModule applicationModule;
    private SpecialModule specialModule;
    private UserModule userModule;
    private MessageModule messageModule;
    private DevBusinessModule devBusinessModule;
    private ProductModule productModule;
    private PhotoCatalogModule photoCatalogModule;

    private Builder() {
    }

    /**
     * Checks ApplicationModule, fills each other missing module with a new instance, then
     * constructs the component. For example, builder().applicationModule(m).build() gets default
     * SpecialModule, UserModule, MessageModule and DevBusinessModule instances.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      // Each default is created only when no instance was set, so a module passed in earlier is
      // kept.
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (devBusinessModule == null) {
        this.devBusinessModule = new DevBusinessModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      // Every call creates a separate component with its own scoped instances, so two build()
      // calls on one Builder give two sets of singletons. Changing a module on the Builder
      // afterwards does not affect a component already built, because initialize copied the module
      // references into the factories.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null right away, so a null module can never reach build(). The method returns this
     * for chaining, and a second call replaces the first module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Optional; if never called, build() uses a new SpecialModule.
     */
    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null) {
        throw new NullPointerException("specialModule");
      }
      this.specialModule = specialModule;
      return this;
    }

    /**
     * Optional; if never called, build() uses a new UserModule.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    /**
     * Optional; if never called, build() uses a new MessageModule.
     */
    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    /**
     * Optional; if never called, build() uses a new DevBusinessModule.
     */
    public Builder devBusinessModule(DevBusinessModule devBusinessModule) {
      if (devBusinessModule == null) {
        throw new NullPointerException("devBusinessModule");
      }
      this.devBusinessModule = devBusinessModule;
      return this;
    }

    /**
     * Same null rule as the other setters; if never called, build() creates a default.
     */
    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    /**
     * Same null rule as the other setters; if never called, build() creates a default.
     */
    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }
  }
}
