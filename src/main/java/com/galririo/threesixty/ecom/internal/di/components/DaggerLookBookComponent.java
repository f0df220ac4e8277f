/*
 * Wires the look-book screens to their presenters and to the use cases, repositories and data
 * mappers behind them. Builder collects the parent ApplicationComponent and a set of modules.
 * build() fills in defaults and hands itself to the private constructor, which runs initialize()
 * once to assign every Provider and MembersInjector field in dependency order. Threading objects
 * and repositories are fetched lazily from the ApplicationComponent through small null-checking
 * providers. Mappers, use cases and presenters are built by module factories layered on top of
 * those providers. Each public inject(...) method then passes the given activity or fragment to
 * its prepared MembersInjector, and the component holds no other state.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ViewLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideGetLookBookModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideGetProductOfLookBookUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideLookBookPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideLookBookUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideShopLookPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideViewLookPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule_ProvideViewLookUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetOnlineCartItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideAutoSyncDataPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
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
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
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
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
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
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator_Factory;
import com.melridex.common.price.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements LookBookComponent for six targets: three activities and three fragments. Instances
 * come only from Builder.build(). Fields are set once in initialize() and never reassigned
 * afterwards, so one component can serve many inject calls, and its scoped providers keep
 * returning the objects they first created.
 */
public final class DaggerLookBookComponent implements LookBookComponent {
  /**
   * Providers for the threading objects and repositories, backed by the ApplicationComponent. They
   * are declared in one order but assigned in initialize() in another. For example,
   * shoppingCartRepositoryProvider is set only just before the shopping-cart count use case that
   * consumes it.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<ModuleRepository> moduleRepositoryProvider;
  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;
  private Provider<ProductRepository> productRepositoryProvider;
  private Provider<LookBookUIPresenter> provideLookBookUIPresenterProvider;
  /**
   * Injectors for the two activities that share provideLookBookUIPresenterProvider. Both are built
   * on top of baseActivityMembersInjector.
   */
  private MembersInjector<LookBookActivity> lookBookActivityMembersInjector;
  private MembersInjector<ShopLookActivity> shopLookActivityMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * Mapper injectors and providers come in pairs. The MembersInjector carries the mapper's own
   * dependencies, and the matching Provider is created from that injector, so the injector has to
   * be assigned first.
   */
  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
  private Provider<GroupedItemMapper> groupedItemMapperProvider;
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;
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
  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  private Provider<UserModelDataMapper> userModelDataMapperProvider;
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<AppThemeProvider> provideGetAppThemeProvider;
  /**
   * Many use cases are typed only as BaseUseCase, so the field name, not the type, tells which use
   * case a provider yields. Swapping two of these in a create(...) call would still compile.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
  private Provider<CachingRepository> cachingRepositoryProvider;
  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
  private Provider<DeviceRepository> deviceRepositoryProvider;
  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowMyAccountTourGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowMyAccountTourGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateEnableWishListFeatureUseCaseProvider;
  /**
   * Built from the general-setting and user mappers, the currency formatter, the theme provider
   * and twelve use cases. It reaches the three activities through baseActivityMembersInjector.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;
  private Provider<BaseUseCase> provideSyncAppUseCaseProvider;
  private Provider<AutoSyncPresenter> provideAutoSyncDataPresenterProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * Look-book specific providers. The ones that initialize() wraps in ScopedProvider return one
   * shared instance for the lifetime of this component.
   */
  private Provider<BaseUseCase> provideGetLookBookModuleUseCaseProvider;
  private Provider<BaseUseCase> provideGetShoppingCartCountUseCaseProvider;
  private Provider<BaseUseCase> provideGetOnlineCartItemCountUseCaseProvider;
  private Provider<BaseUseCase> provideGetProductOfLookBookUseCaseProvider;
  private Provider<ViewLookUIPresenter> provideViewLookUIPresenterProvider;
  private Provider<ViewLookPresenter> provideViewLookPresenterProvider;
  private Provider<LookBookPresenter> provideLookBookPresenterProvider;
  private MembersInjector<LookBookFragment> lookBookFragmentMembersInjector;
  private MembersInjector<ViewLookActivity> viewLookActivityMembersInjector;
  private MembersInjector<ViewLookFragment> viewLookFragmentMembersInjector;
  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;
  private Provider<ShopLookPresenter> provideShopLookPresenterProvider;
  private MembersInjector<ShopLookFragment> shopLookFragmentMembersInjector;

  /**
   * Private, so Builder.build() is the only way in. That guarantees applicationComponent and
   * activityModule were checked before initialize() reads the builder. build() always passes
   * itself, and the assert only runs when assertions are enabled.
   */
  private DaggerLookBookComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call. Two builders produce two components whose scoped
   * presenters and use cases are separate objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field once, and the order matters. Each create(...) call receives whatever the
   * provider fields hold at that moment, so a field used before its own assignment would be passed
   * as null. For example, attributeValueMapperProvider is set before
   * associatedAttributeMapperMembersInjector is built from it, and productModelDataMapperProvider
   * before the photo, module and user mappers. The anonymous providers capture builder, which
   * keeps it reachable as long as this component is.
   */
  private void initialize(final Builder builder) {
    // Each parent-backed provider calls the ApplicationComponent on every get() instead of caching
    // the result. It rejects a null result with a NullPointerException, so a parent binding that
    // yields null only surfaces when a dependent object is first built, not in build().
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override
      public PostExecutionThread get() {
        // builder.applicationComponent is read here at get() time, not during initialize().
        // Nothing is asked of the parent until an object that needs this value is constructed.
        PostExecutionThread returnValue = builder.applicationComponent.postExecutionThread();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override
      public ThreadExecutor get() {
        ThreadExecutor returnValue = builder.applicationComponent.threadExecutor();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // The module repository feeds the general-setting, back-to-dev-app-list,
    // check-push-notification, clear-caching-product and look-book-module use cases.
    this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
      @Override
      public ModuleRepository get() {
        ModuleRepository returnValue = builder.applicationComponent.moduleRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // The product repository feeds the save-recent-search, product-of-look-book and
    // product-details use cases.
    this.productRepositoryProvider = new Factory<ProductRepository>() {
      @Override
      public ProductRepository get() {
        ProductRepository returnValue = builder.applicationComponent.productRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // The user repository is passed to seven use cases, including get-user, online cart count and
    // product details.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override
      public UserRepository get() {
        UserRepository returnValue = builder.applicationComponent.userRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // Leaf mappers come first. Each mapper injector receives the factories of its helper mappers
    // (selection, price, associated product), and the mapper provider is then created from that
    // injector.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // AssociatedAttributeMapper depends on AttributeValueMapper, so attributeValueMapperProvider
    // must already be assigned at this point.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // A chain of three mappers. SCProductMapper (with a price mapper) feeds SCOptionMapper, which
    // feeds SCAttributeMapper, and they are assigned innermost first.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // ProductModelDataMapper gathers the price, simple option and selection, grouped, bundle,
    // associated product, associated attribute and SC attribute mappers. Every one of those
    // providers has to be assigned above this point. This component wraps none of them in
    // ScopedProvider, so it caches no mapper instance.
    this.productModelDataMapperMembersInjector =
        ProductModelDataMapper_MembersInjector.create(PriceMapper_Factory.create(), simpleOptionMapperProvider,
            SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider,
            AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    // PhotoModelDataMapper, and below it ModuleModelDataMapper and UserModelDataMapper, all reuse
    // productModelDataMapperProvider, which is why that provider is created earlier.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    // ModuleModelDataMapper combines the product, layer-navigation and photo mappers. It is used
    // by GeneralSettingModelDataMapper and by both LookBookUIPresenter and LookBookPresenter.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(productModelDataMapperProvider, layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
    // The user mapper takes the product mapper directly through its factory's create(...), with no
    // separate MembersInjector.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // AppRepository is the most widely shared dependency here. The currency formatter, the theme
    // provider and fifteen of the eighteen use cases take it, so it must be assigned before the
    // first of them.
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override
      public AppRepository get() {
        AppRepository returnValue = builder.applicationComponent.appRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // Module-backed bindings receive builder.specialModule, read once here, unlike
    // applicationComponent, which is read on each get(). build() has already replaced a missing
    // module with a new SpecialModule, so the value passed is not null.
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule, appRepositoryProvider);
    // The theme provider also receives a new AppModelDataMapper factory. This same provider object
    // goes to both CommonPresenter and baseActivityMembersInjector, but it is not wrapped in
    // ScopedProvider here.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(builder.specialModule, appRepositoryProvider,
            AppModelDataMapper_Factory.create());
    // Every use case factory in this method takes threadExecutorProvider and
    // postExecutionThreadProvider alongside its repositories, but the argument order differs:
    // get-user puts its repository first, and sync-app puts appRepository first. Match each
    // create(...) call to its own factory rather than copying a neighbouring call.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, threadExecutorProvider,
            postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
    // The caching repository is consumed by the back-to-dev-app-list and clear-caching-product use
    // cases.
    this.cachingRepositoryProvider = new Factory<CachingRepository>() {
      @Override
      public CachingRepository get() {
        CachingRepository returnValue = builder.applicationComponent.cachingRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    this.provideBackToDevAppListUseCaseProvider =
        SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(builder.specialModule, threadExecutorProvider,
            postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider,
            cachingRepositoryProvider);
    this.provideCheckPushNotificationUseCaseProvider =
        SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(builder.specialModule, threadExecutorProvider,
            postExecutionThreadProvider, moduleRepositoryProvider, appRepositoryProvider);
    // The device repository has one consumer here: the register-push-notification use case.
    this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
      @Override
      public DeviceRepository get() {
        DeviceRepository returnValue = builder.applicationComponent.deviceRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(builder.specialModule, threadExecutorProvider,
            postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider);
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(builder.specialModule, threadExecutorProvider,
            postExecutionThreadProvider, cachingRepositoryProvider, moduleRepositoryProvider);
    this.provideCheckShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(builder.specialModule, threadExecutorProvider,
            postExecutionThreadProvider, appRepositoryProvider);
    this.provideUpdateShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(builder.specialModule, threadExecutorProvider,
            postExecutionThreadProvider, appRepositoryProvider);
    // Get-user and save-recent-search come from builder.userModule. The other ten use cases given
    // to CommonPresenter come from SpecialModule.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(builder.userModule, threadExecutorProvider,
            postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider);
    this.provideCheckShowMyAccountTourGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory.create(builder.specialModule,
            threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    this.provideUpdateShowMyAccountTourGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory.create(builder.specialModule,
            threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    this.provideUpdateEnableWishListFeatureUseCaseProvider =
        SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory.create(builder.specialModule,
            threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    // This provider object is passed to baseActivityMembersInjector. Its thirteen use case and
    // helper arguments must all be assigned above, since create(...) receives their current
    // values.
    this.provideCommonPresenterProvider =
        SpecialModule_ProvideCommonPresenterFactory.create(builder.specialModule, generalSettingModelDataMapperProvider,
            userModelDataMapperProvider, provideCurrencyFormatterProvider, provideGetAppThemeProvider,
            provideGetGeneralSettingUseCaseProvider, provideBackToDevAppListUseCaseProvider,
            provideCheckPushNotificationUseCaseProvider, provideRegisterPushNotificationUseCaseProvider,
            provideClearCachingProductUseCaseProvider, provideCheckShowShakeGuideUseCaseProvider,
            provideUpdateShowShakeGuideUseCaseProvider, provideGetUserUseCaseProvider,
            provideSaveRecentSearchUseCaseProvider, provideCheckShowMyAccountTourGuideUseCaseProvider,
            provideUpdateShowMyAccountTourGuideUseCaseProvider, provideUpdateEnableWishListFeatureUseCaseProvider);
    // The sync-app use case has a single consumer in this component: AutoSyncPresenter.
    this.provideSyncAppUseCaseProvider =
        SpecialModule_ProvideSyncAppUseCaseFactory.create(builder.specialModule, appRepositoryProvider,
            threadExecutorProvider, postExecutionThreadProvider);
    this.provideAutoSyncDataPresenterProvider =
        SpecialModule_ProvideAutoSyncDataPresenterFactory.create(builder.specialModule, provideSyncAppUseCaseProvider);
    // The shared injector for the three activities. It uses noOp for BaseActivity's own supertype,
    // then a Navigator factory plus the common presenter, the auto-sync presenter and the theme
    // provider. None of these providers is scoped here, so this component caches none of them
    // between activity injections.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create(), provideCommonPresenterProvider,
            provideAutoSyncDataPresenterProvider, provideGetAppThemeProvider);
    // Unscoped, but consumed by two scoped presenters, LookBookUIPresenter and LookBookPresenter.
    // Each of them receives the use case from its own get() call at the moment it is first
    // created.
    this.provideGetLookBookModuleUseCaseProvider =
        LookBookModule_ProvideGetLookBookModuleUseCaseFactory.create(builder.lookBookModule, threadExecutorProvider,
            postExecutionThreadProvider, moduleRepositoryProvider, appRepositoryProvider);
    // Assigned here, immediately before the shopping-cart count use case, which is its only
    // consumer.
    this.shoppingCartRepositoryProvider = new Factory<ShoppingCartRepository>() {
      @Override
      public ShoppingCartRepository get() {
        ShoppingCartRepository returnValue = builder.applicationComponent.shoppingCartRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // Scoped: the first get() builds the use case, and later calls on this component return that
    // same object.
    this.provideGetShoppingCartCountUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetShoppingCartCountUseCaseFactory.create(builder.shoppingCartModule,
            shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
      @Override
      public OnlineCartRepository get() {
        OnlineCartRepository returnValue = builder.applicationComponent.onlineCartRepository();
        if (returnValue == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // Not scoped. It combines the app, user and online-cart repositories.
    this.provideGetOnlineCartItemCountUseCaseProvider =
        ShoppingCartModule_ProvideGetOnlineCartItemCountUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider,
            postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    // A scoped presenter built from the module mapper, the look-book module use case and both cart
    // counts. The same scoped provider goes to both the LookBookActivity and ShopLookActivity
    // injectors. Injecting one of each from one component therefore gives them one presenter
    // object, while a component from a new Builder creates another.
    this.provideLookBookUIPresenterProvider =
        ScopedProvider.create(LookBookModule_ProvideLookBookUIPresenterFactory.create(builder.lookBookModule,
            moduleModelDataMapperProvider, provideGetLookBookModuleUseCaseProvider,
            provideGetShoppingCartCountUseCaseProvider, provideGetOnlineCartItemCountUseCaseProvider));
    // The activity injectors take baseActivityMembersInjector, so the BaseActivity dependencies
    // are filled in together with the activity's own presenter.
    this.lookBookActivityMembersInjector =
        LookBookActivity_MembersInjector.create(baseActivityMembersInjector, provideLookBookUIPresenterProvider);
    this.shopLookActivityMembersInjector =
        ShopLookActivity_MembersInjector.create(baseActivityMembersInjector, provideLookBookUIPresenterProvider);
    // Takes the product, app and user repositories. Its only consumer is ViewLookUIPresenter.
    this.provideGetProductOfLookBookUseCaseProvider =
        LookBookModule_ProvideGetProductOfLookBookUseCaseFactory.create(builder.lookBookModule, threadExecutorProvider,
            postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider);
    // Scoped. It pairs the product-of-look-book use case with the product mapper and is used by
    // ViewLookActivity.
    this.provideViewLookUIPresenterProvider =
        ScopedProvider.create(LookBookModule_ProvideViewLookUIPresenterFactory.create(builder.lookBookModule,
            provideGetProductOfLookBookUseCaseProvider, productModelDataMapperProvider));
    this.viewLookActivityMembersInjector =
        ViewLookActivity_MembersInjector.create(baseActivityMembersInjector, provideViewLookUIPresenterProvider);
    // Scoped and separate from LookBookUIPresenter, even though both draw on the same mapper
    // provider and the same use case provider.
    this.provideLookBookPresenterProvider =
        ScopedProvider.create(LookBookModule_ProvideLookBookPresenterFactory.create(builder.lookBookModule,
            moduleModelDataMapperProvider, provideGetLookBookModuleUseCaseProvider));
    // Fragment injectors pass a noOp supertype injector, so only the fragment's own presenter is
    // set. Fragments do not receive the BaseActivity dependencies.
    this.lookBookFragmentMembersInjector =
        LookBookFragment_MembersInjector.create(MembersInjectors.<LookBookFragment>noOp(), provideLookBookPresenterProvider);
    // Built from the module alone. Because it is scoped, two ViewLookFragments injected by the
    // same component receive the same presenter.
    this.provideViewLookPresenterProvider =
        ScopedProvider.create(LookBookModule_ProvideViewLookPresenterFactory.create(builder.lookBookModule));
    this.viewLookFragmentMembersInjector =
        ViewLookFragment_MembersInjector.create(MembersInjectors.<ViewLookFragment>noOp(), provideViewLookPresenterProvider);
    // Comes from builder.productModule and is scoped. It takes the product, app and user
    // repositories plus both thread providers.
    this.provideGetProductDetailsV2UseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(builder.productModule,
            productRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider,
            userRepositoryProvider));
    // Scoped. It combines the product mapper with the scoped product-details use case.
    this.provideShopLookPresenterProvider =
        ScopedProvider.create(LookBookModule_ProvideShopLookPresenterFactory.create(builder.lookBookModule,
            productModelDataMapperProvider, provideGetProductDetailsV2UseCaseProvider));
    this.shopLookFragmentMembersInjector =
        ShopLookFragment_MembersInjector.create(MembersInjectors.<ShopLookFragment>noOp(), provideShopLookPresenterProvider);
  }

  /**
   * Delegates to the injector prepared in initialize(). The private constructor ensures that setup
   * has already run. Injecting the same activity again repeats the work, and the scoped presenter
   * comes back as the same object.
   */
  @Override
  public void inject(LookBookActivity activity) {
    lookBookActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same path as LookBookActivity: BaseActivity dependencies plus the shared scoped
   * LookBookUIPresenter.
   */
  @Override
  public void inject(ShopLookActivity activity) {
    shopLookActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the BaseActivity dependencies and the scoped ViewLookUIPresenter.
   */
  @Override
  public void inject(ViewLookActivity activity) {
    viewLookActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets only the scoped LookBookPresenter, which is separate from the UI presenter used by the
   * activities.
   */
  @Override
  public void inject(LookBookFragment lookBookFragment) {
    lookBookFragmentMembersInjector.injectMembers(lookBookFragment);
  }

  /**
   * Sets the scoped ViewLookPresenter, shared by every ViewLookFragment this component injects.
   */
  @Override
  public void inject(ViewLookFragment viewLookFragment) {
    viewLookFragmentMembersInjector.injectMembers(viewLookFragment);
  }

  /**
   * Sets the scoped ShopLookPresenter, which carries the scoped product-details use case.
   */
  @Override
  public void inject(ShopLookFragment shopLookFragment) {
    shopLookFragmentMembersInjector.injectMembers(shopLookFragment);
  }

  /**
   * Collects the parent component and the modules. Setters can be called in any order and more
   * than once, and the last value wins. Only applicationComponent and activityModule are
   * mandatory.
   */
  public static final class Builder {
    private HomeModule homeModule;
    /**
     * The parent that supplies threading objects and repositories. The providers read it after
     * build(), each time they are asked for a value.
     */
    private ApplicationComponent applicationComponent;
    private CheckoutModule checkoutModule;
    private BarberBookingModule barberBookingModule;
    /**
     * initialize() reads specialModule, userModule, lookBookModule, shoppingCartModule and
     * productModule when creating factories.
     */
    private SpecialModule specialModule;
    private DevBusinessModule devBusinessModule;
    private WishListModule wishListModule;
    private ProductModule productModule;
    private LookBookModule lookBookModule;
    private MessageModule messageModule;
    private QuoteModule quoteModule;
    private ProductPresenterModule productPresenterModule;
    private ShoppingCartModule shoppingCartModule;
    private PhotoCatalogModule photoCatalogModule;
    private UserModule userModule;
    private ActivityModule activityModule;
    private BaseModule baseModule;
    private MyAccountModule myAccountModule;

    /**
     * Private, so builders are obtained through DaggerLookBookComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks activityModule first and applicationComponent last, so when both are missing the
     * exception names activityModule. Every other unset module is replaced by a new default
     * instance and stored in this Builder. Because of that, a failing build() still leaves those
     * defaults behind, and two build() calls on one Builder share the module objects while each
     * gets its own scoped instances. Example:
     * builder().applicationComponent(app).activityModule(m).build() succeeds, with all other
     * modules defaulted.
     */
    public LookBookComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (productModule == null) {
       this.productModule = new ProductModule();
      }
      if (productPresenterModule == null) {
       this.productPresenterModule = new ProductPresenterModule();
      }
      if (shoppingCartModule == null) {
       this.shoppingCartModule = new ShoppingCartModule();
      }
      if (wishListModule == null) {
       this.wishListModule = new WishListModule();
      }
      if (myAccountModule == null) {
       this.myAccountModule = new MyAccountModule();
      }
      if (specialModule == null) {
       this.specialModule = new SpecialModule();
      }
      if (lookBookModule == null) {
       this.lookBookModule = new LookBookModule();
      }
      if (baseModule == null) {
       this.baseModule = new BaseModule();
      }
      if (homeModule == null) {
       this.homeModule = new HomeModule();
      }
      if (checkoutModule == null) {
       this.checkoutModule = new CheckoutModule();
      }
      if (userModule == null) {
       this.userModule = new UserModule();
      }
      if (quoteModule == null) {
       this.quoteModule = new QuoteModule();
      }
      if (messageModule == null) {
       this.messageModule = new MessageModule();
      }
      if (barberBookingModule == null) {
       this.barberBookingModule = new BarberBookingModule();
      }
      if (devBusinessModule == null) {
       this.devBusinessModule = new DevBusinessModule();
      }
      if (photoCatalogModule == null) {
       this.photoCatalogModule = new PhotoCatalogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerLookBookComponent(this);
    }

    /**
     * Each setter rejects null right away with a NullPointerException named after the parameter,
     * rather than letting build() substitute a default. Each returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null) {
        throw new NullPointerException("baseModule");
      }
      this.baseModule = baseModule;
      return this;
    }

    public Builder barberBookingModule(BarberBookingModule barberBookingModule) {
      if (barberBookingModule == null) {
        throw new NullPointerException("barberBookingModule");
      }
      this.barberBookingModule = barberBookingModule;
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      if (checkoutModule == null) {
        throw new NullPointerException("checkoutModule");
      }
      this.checkoutModule = checkoutModule;
      return this;
    }

    public Builder quoteModule(QuoteModule quoteModule) {
      if (quoteModule == null) {
        throw new NullPointerException("quoteModule");
      }
      this.quoteModule = quoteModule;
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }

    /**
     * Replacing this module changes the source of all five look-book presenters and of the
     * look-book-module and product-of-look-book use cases.
     */
    public Builder lookBookModule(LookBookModule lookBookModule) {
      if (lookBookModule == null) {
        throw new NullPointerException("lookBookModule");
      }
      this.lookBookModule = lookBookModule;
      return this;
    }

    public Builder myAccountModule(MyAccountModule myAccountModule) {
      if (myAccountModule == null) {
        throw new NullPointerException("myAccountModule");
      }
      this.myAccountModule = myAccountModule;
      return this;
    }

    /**
     * Supplies the get-user and save-recent-search use cases used by CommonPresenter.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      if (wishListModule == null) {
        throw new NullPointerException("wishListModule");
      }
      this.wishListModule = wishListModule;
      return this;
    }

    /**
     * Supplies both cart-count use cases fed into LookBookUIPresenter.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

    /**
     * Supplies the currency formatter, the theme provider, the common and auto-sync presenters and
     * ten of CommonPresenter's use cases.
     */
    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null) {
        throw new NullPointerException("specialModule");
      }
      this.specialModule = specialModule;
      return this;
    }

    public Builder devBusinessModule(DevBusinessModule devBusinessModule) {
      if (devBusinessModule == null) {
        throw new NullPointerException("devBusinessModule");
      }
      this.devBusinessModule = devBusinessModule;
      return this;
    }

    /**
     * Supplies the product-details use case behind ShopLookPresenter.
     */
    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      if (productPresenterModule == null) {
        throw new NullPointerException("productPresenterModule");
      }
      this.productPresenterModule = productPresenterModule;
      return this;
    }

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    /**
     * The second mandatory input. Without it build() throws IllegalStateException after filling in
     * module defaults.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
