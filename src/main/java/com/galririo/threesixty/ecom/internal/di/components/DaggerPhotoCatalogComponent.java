/*
 * Builds the object graph for the photo catalogue activity and four of its fragments.
 * Repositories, the thread executor and the post-execution thread come from a parent
 * ApplicationComponent; everything else comes from module objects held by the Builder. The Builder
 * collects those modules and the parent, build() fills in defaults and hands itself to the private
 * constructor, and initialize() then creates every factory and members injector once, in
 * dependency order, storing each in a field. After that the five inject() methods run the matching
 * members injector, which pulls values from those providers at that moment. Providers wrapped in
 * ScopedProvider keep their first instance for the life of this component object, so anything
 * wrapped that way is shared by every screen injected through it.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvideGetPhotoBaseUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvidePhotoBasePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvideSearchGalriRioProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetReviewDisplayUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetReviewSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetRelatedProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetUpSellProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideReformatProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideReloadProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideShoppingCartUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory;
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
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddProductToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideCheckItemInWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetMagentoWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideRemoveItemFromWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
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
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_MembersInjector;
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
import com.melridex.common.price.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Activity component for the PhotoCatalog screens, built by the activity on top of the application
 * component. Bindings marked @PerActivity live as long as this component; the others are made
 * anew on each get().
 */
public final class DaggerPhotoCatalogComponent implements PhotoCatalogComponent {
  /**
   * Navigator needs no dependencies; its only consumer in this component is the BaseActivity
   * members injector.
   */
  private Provider<Navigator> navigatorProvider;
  /**
   * PriceMapper is a leaf of the mapper tree, read by the GroupedItemMapper, SCProductMapper and
   * ProductModelDataMapper injectors; it is not scoped, so nothing here makes those three
   * consumers share one instance.
   */
  private Provider<PriceMapper> priceMapperProvider;
  private Provider<SimpleSelectionMapper> simpleSelectionMapperProvider;
  /**
   * Mappers with injected fields come as a pair: this MembersInjector fills the fields, and the
   * Provider on the next line is built from it so that each instance the factory creates has its
   * fields set before it is returned.
   */
  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
  private Provider<GroupedItemMapper> groupedItemMapperProvider;
  private Provider<BundleSelectionMapper> bundleSelectionMapperProvider;
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;
  /**
   * AssociatedProductMapper has no dependencies of its own and is read in three places: by
   * AttributeValueMapper, by AssociatedAttributeMapper directly, and by ProductModelDataMapper.
   */
  private Provider<AssociatedProductMapper> associatedProductMapperProvider;
  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
  private Provider<AttributeValueMapper> attributeValueMapperProvider;
  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
  /**
   * The three SC mappers form a chain (price into product, product into option, option into
   * attribute); only the attribute end of the chain is handed to ProductModelDataMapper.
   */
  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
  private Provider<SCProductMapper> sCProductMapperProvider;
  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
  private Provider<SCOptionMapper> sCOptionMapperProvider;
  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
  private Provider<SCAttributeMapper> sCAttributeMapperProvider;
  /**
   * ProductModelDataMapper is the hub of the mapper tree: eight providers feed it, and the photo,
   * module, user, cart and wish-list mappers plus most presenter factories read it in turn.
   */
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
   * GeneralSettingModelDataMapper sits at the top of the deepest chain here: general setting, then
   * module, then photo, then product, then the eight leaf mappers. CommonPresenter is the only
   * consumer that reads it.
   */
  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  private Provider<UserModelDataMapper> userModelDataMapperProvider;
  /**
   * This and the other repository fields are not built here; each is a bridge that asks the parent
   * component on every get(), set up in initialize().
   */
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
  private Provider<AppModelDataMapper> appModelDataMapperProvider;
  private Provider<AppThemeProvider> provideGetAppThemeProvider;
  /**
   * The executor pair is passed to almost every use case factory below; argument positions differ
   * from factory to factory, so each create() call has to follow the parameter order of its own
   * factory.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<ModuleRepository> moduleRepositoryProvider;
  /**
   * Every use case field except the wish-list check is typed Provider<BaseUseCase>, so only the
   * field names tell them apart; passing two of them to a create() call in swapped positions would
   * still compile and would hand a presenter the wrong use case.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<CachingRepository> cachingRepositoryProvider;
  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
  private Provider<DeviceRepository> deviceRepositoryProvider;
  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  private Provider<ProductRepository> productRepositoryProvider;
  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowMyAccountTourGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowMyAccountTourGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateEnableWishListFeatureUseCaseProvider;
  /**
   * CommonPresenter and AutoSyncPresenter are read only by the BaseActivity members injector, so
   * they reach the photo catalogue activity through that injector's chain, not directly.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;
  private Provider<BaseUseCase> provideSyncAppUseCaseProvider;
  private Provider<AutoSyncPresenter> provideAutoSyncDataPresenterProvider;
  /**
   * This injector is also the supertype injector of the PhotoCatalogueActivity injector, which is
   * how BaseActivity's fields get filled when the activity is injected.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;
  /**
   * The cart UI presenter is read only by the activity injector; it is not wrapped in
   * ScopedProvider.
   */
  private Provider<ShoppingCartUIPresenter> provideShoppingCartUIPresenterProvider;
  private MembersInjector<PhotoCatalogueActivity> photoCatalogueActivityMembersInjector;
  /**
   * Wrapped in ScopedProvider in initialize(): the first get() keeps its result and later get()
   * calls on this component return that same use case.
   */
  private Provider<BaseUseCase> provideSearchGalriRioProductUseCaseProvider;
  private Provider<GalriRioGlobalSearchPresenter> provideGalriRioGlobalSearchPresenterProvider;
  private MembersInjector<GalriRioGlobalSearchResultFragment> galriRioGlobalSearchResultFragmentMembersInjector;
  private MembersInjector<ShoppingCartModelDataMapper> shoppingCartModelDataMapperMembersInjector;
  private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private MembersInjector<WishListModelDataMapper> wishListModelDataMapperMembersInjector;
  private Provider<WishListModelDataMapper> wishListModelDataMapperProvider;
  private Provider<BaseUseCase> provideGetProductDetailsUseCaseProvider;
  private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShoppingCartItemUseCaseProvider;
  private Provider<WishListRepository> wishListRepositoryProvider;
  private Provider<BaseUseCase> provideAddProductToWishListUseCaseProvider;
  private Provider<BaseUseCase> provideRemoveItemFromWishListUseCaseProvider;
  private Provider<BaseUseCase> provideReformatProductDetailsUseCaseProvider;
  /**
   * The only use case with a concrete type; its factory takes no executor pair, unlike the
   * BaseUseCase ones.
   */
  private Provider<CheckItemInWishListUseCase> provideCheckItemInWishListUseCaseProvider;
  private Provider<BaseUseCase> provideAddWishListV2UseCaseProvider;
  private Provider<BaseUseCase> provideUpdateWishListOptionV2UseCaseProvider;
  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;
  private Provider<BaseUseCase> provideGetSimpleConfigurationProductUseCaseProvider;
  /**
   * The online-cart use cases from here to the save and update cart fields are plain factories;
   * the cart-id lookup among them is the one wrapped in ScopedProvider.
   */
  private Provider<BaseUseCase> provideAddItemIntoNewCartUseCaseProvider;
  private Provider<BaseUseCase> provideAddItemIntoExistingCartUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateQuantityItemInCartUseCaseProvider;
  private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;
  private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateExistingCartUseCaseProvider;
  /**
   * This and the four product use cases after it share the same five dependencies and are read
   * only by the product details presenter.
   */
  private Provider<BaseUseCase> GetReviewSettingUseCaseProvider;
  private Provider<BaseUseCase> GetReviewDisplayUseCaseProvider;
  private Provider<BaseUseCase> provideReloadProductUseCaseProvider;
  private Provider<BaseUseCase> provideGetRelatedProductUseCaseProvider;
  private Provider<BaseUseCase> provideGetUpSellProductUseCaseProvider;
  /**
   * Unlike the search, photo-base and wish-list presenters, this presenter is not wrapped in
   * ScopedProvider, while many of the use cases it takes are.
   */
  private Provider<ProductDetailsPresenter> provideProductDetailsPresenterProvider;
  private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;
  private Provider<BaseUseCase> provideGetPhotoBaseUseCaseProvider;
  private Provider<BaseUseCase> provideGetWishListUseCaseProvider;
  private Provider<BaseUseCase> provideGetWishListItemCountUseCaseProvider;
  /**
   * Wrapped in ScopedProvider, so every PhotoBaseFragment injected through one component receives
   * the same presenter.
   */
  private Provider<PhotoBasePresenter> providePhotoBasePresenterProvider;
  private MembersInjector<PhotoBaseFragment> photoBaseFragmentMembersInjector;
  private Provider<BaseUseCase> provideGetMagentoWishListUseCaseProvider;
  /**
   * Wrapped in ScopedProvider like the photo-base presenter; its use cases overlap with those of
   * the other two product presenters.
   */
  private Provider<WishListPresenter> provideWishListPresenterProvider;
  private MembersInjector<WishListFragment> wishListFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, passing itself after defaults are set, so the builder is
   * never null from that path; the assert is evaluated only when the JVM runs with assertions
   * enabled.
   */
  private DaggerPhotoCatalogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; build() then requires activityModule and
   * applicationComponent to have been set on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each field once. Every provider is created before any create() call that takes it,
   * because the factories receive the field's current value; moving a line above the assignment it
   * reads would pass null. Nothing here calls get(), so no mapper, use case or presenter exists
   * until an inject() call triggers one. The builder parameter is final because the repository
   * bridges capture it.
   */
  private void initialize(final Builder builder) {
    this.navigatorProvider = Navigator_Factory.create();
    // PriceMapper and SimpleSelectionMapper are leaves; everything down to ProductModelDataMapper
    // is built upward from them.
    this.priceMapperProvider = PriceMapper_Factory.create();
    this.simpleSelectionMapperProvider = SimpleSelectionMapper_Factory.create();
    // In each pair the members injector is created first, from the providers of the mapper's
    // fields, and the factory second, from that injector; in reverse order the factory would
    // receive null.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(simpleSelectionMapperProvider);
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    // GroupedItemMapper's only injected dependency is PriceMapper.
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(priceMapperProvider);
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    this.bundleSelectionMapperProvider = BundleSelectionMapper_Factory.create();
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(bundleSelectionMapperProvider);
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    // AssociatedProductMapper has to exist before the attribute-value injector and the
    // associated-attribute injector, because both read it.
    this.associatedProductMapperProvider = AssociatedProductMapper_Factory.create();
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(associatedProductMapperProvider);
    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // AssociatedAttributeMapper gets AssociatedProductMapper both directly and through
    // AttributeValueMapper; neither provider is scoped, so nothing here makes the two the same
    // object.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider,
            associatedProductMapperProvider);
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // Chain order matters: SCOptionMapper's injector reads the SCProductMapper factory and
    // SCAttributeMapper's injector reads the SCOptionMapper factory, so these six lines cannot be
    // reordered.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(priceMapperProvider);
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // The eight providers have to appear in the order the injector's create() declares;
    // simpleSelectionMapper and associatedProductMapper show up here a second time, beside the
    // option and attribute mappers that already hold them.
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
    // ProductModelDataMapper is not scoped, so each consumer's get() goes back through this
    // factory and its injector; no instance is kept at this level.
    this.productModelDataMapperProvider =
        ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    // LayerNavigationItemDataMapper is a leaf with no injected fields, used only by
    // LayerNavigationDataMapper.
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(layerNavigationItemDataMapperProvider);
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    // PhotoModelDataMapper depends only on ProductModelDataMapper, so it can be built only after
    // the product mapper exists.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    // ModuleModelDataMapper gathers the product, layer-navigation and photo mappers, which is why
    // it comes after all three.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    // GeneralSettingModelDataMapper wraps ModuleModelDataMapper and is read only by the
    // CommonPresenter factory.
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
    // UserModelDataMapper receives ProductModelDataMapper through its factory rather than through
    // a members injector, so the product mapper is a constructor argument for it.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Bridge to the parent component. The lookup runs on every get(), not once, and reads
    // builder.applicationComponent at that moment, so the Builder stays reachable from this
    // component and a later applicationComponent(...) call on the same Builder changes what this
    // returns. A null from the parent throws NullPointerException here instead of passing null
    // into a use case.
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override public AppRepository get() {
        AppRepository provided = builder.applicationComponent.appRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // builder.specialModule is read now, once, so replacing the module on the Builder after
    // build() does not affect this component; the parent-component bridges behave differently
    // because they read the builder on each get().
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule, appRepositoryProvider);
    // AppModelDataMapper has no dependencies and is read only by the theme provider factory below.
    this.appModelDataMapperProvider = AppModelDataMapper_Factory.create();
    // The theme provider is consumed twice: by the CommonPresenter factory and directly by the
    // BaseActivity members injector.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(
            builder.specialModule,
            appRepositoryProvider,
            appModelDataMapperProvider);
    // Same on-each-get() lookup and null check as the app repository bridge; the executor is
    // passed to every use case factory in this component except the wish-list check.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        ThreadExecutor provided = builder.applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same bridge pattern; the post-execution thread travels with the thread executor into every
    // use case that takes the executor.
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Module repository bridge; read by the general-setting, dev-app-list, push-check,
    // cache-clearing, photo-base, search and wish-list fetch use cases.
    this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
      @Override public ModuleRepository get() {
        ModuleRepository provided = builder.applicationComponent.moduleRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The general-setting use case reads both the app and module repositories; CommonPresenter is
    // its only consumer.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            moduleRepositoryProvider);
    // Same bridge pattern for the user repository, which is read by far more use cases than any
    // other repository except the app repository.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Caching repository bridge; only the dev-app-list and cache-clearing use cases read it.
    this.cachingRepositoryProvider = new Factory<CachingRepository>() {
      @Override public CachingRepository get() {
        CachingRepository provided = builder.applicationComponent.cachingRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Takes four repositories (user, app, module, caching), the widest input of the SpecialModule
    // use cases built here.
    this.provideBackToDevAppListUseCaseProvider =
        SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider,
            appRepositoryProvider,
            moduleRepositoryProvider,
            cachingRepositoryProvider);
    // From here to the CommonPresenter factory, the SpecialModule and UserModule use cases are
    // plain factories with no ScopedProvider, so no instance is kept between get() calls at this
    // level.
    this.provideCheckPushNotificationUseCaseProvider =
        SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moduleRepositoryProvider,
            appRepositoryProvider);
    // The device repository bridge exists only for the push-registration use case on the next
    // lines.
    this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
      @Override public DeviceRepository get() {
        DeviceRepository provided = builder.applicationComponent.deviceRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Push registration reads the app, user and device repositories, in that order after the
    // executor pair.
    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            deviceRepositoryProvider);
    // Cache clearing pairs the caching repository with the module repository.
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            cachingRepositoryProvider,
            moduleRepositoryProvider);
    // The shake-guide check and update use cases take identical inputs (executor pair and app
    // repository); only the factory class tells them apart.
    this.provideCheckShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    this.provideUpdateShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // This factory takes the user repository before the executor pair, an order that differs from
    // the SpecialModule factories around it; GetUser is read by both CommonPresenter and the
    // product details presenter.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Product repository bridge; created only here because the recent-search use case below is the
    // first to need it.
    this.productRepositoryProvider = new Factory<ProductRepository>() {
      @Override public ProductRepository get() {
        ProductRepository provided = builder.applicationComponent.productRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Saving a recent search reads the app, product and user repositories, so it depends on three
    // parent bridges.
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
            builder.userModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider,
            userRepositoryProvider);
    // The account tour-guide check and update use cases, like the shake-guide pair, differ only by
    // factory class.
    this.provideCheckShowMyAccountTourGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    this.provideUpdateShowMyAccountTourGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // The wish-list feature toggle use case takes only the app repository besides the executor
    // pair.
    this.provideUpdateEnableWishListFeatureUseCaseProvider =
        SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // CommonPresenter takes sixteen providers: two mappers, the currency formatter, the theme
    // provider and twelve use cases. Their order has to match the factory's parameters; twelve of
    // them share the BaseUseCase type, so a swapped pair would compile and run with the wrong use
    // case. This presenter is not scoped.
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
    // The sync-app use case takes the app repository before the executor pair and feeds only
    // AutoSyncPresenter.
    this.provideSyncAppUseCaseProvider =
        SpecialModule_ProvideSyncAppUseCaseFactory.create(
            builder.specialModule,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // AutoSyncPresenter depends only on the sync-app use case.
    this.provideAutoSyncDataPresenterProvider =
        SpecialModule_ProvideAutoSyncDataPresenterFactory.create(
            builder.specialModule,
            provideSyncAppUseCaseProvider);
    // MembersInjectors.noOp() as the first argument means no superclass of BaseActivity gets
    // fields injected by this component; the four providers after it fill BaseActivity's own
    // fields.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            navigatorProvider,
            provideCommonPresenterProvider,
            provideAutoSyncDataPresenterProvider,
            provideGetAppThemeProvider);
    // Shopping cart repository bridge; read by the cart UI presenter, the two older cart use cases
    // and the wish-list fetch that also takes the cart.
    this.shoppingCartRepositoryProvider = new Factory<ShoppingCartRepository>() {
      @Override public ShoppingCartRepository get() {
        ShoppingCartRepository provided = builder.applicationComponent.shoppingCartRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Online cart repository bridge; read by the cart UI presenter and the six online-cart use
    // cases below.
    this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
      @Override public OnlineCartRepository get() {
        OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The cart UI presenter pulls five repositories and the executor pair straight from the parent
    // component instead of taking use cases.
    this.provideShoppingCartUIPresenterProvider =
        ShoppingCartModule_ProvideShoppingCartUIPresenterFactory.create(
            builder.shoppingCartModule,
            shoppingCartRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Chains to baseActivityMembersInjector, so one injectMembers call on the activity fills
    // BaseActivity's navigator, common presenter, auto-sync presenter and theme provider as well
    // as the cart presenter; with noOp() in its place those four would stay unset.
    this.photoCatalogueActivityMembersInjector =
        PhotoCatalogueActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideShoppingCartUIPresenterProvider);
    // First ScopedProvider in initialize(): the first get() keeps the module's result and each
    // later get() on this component returns it. Only the search presenter reads it.
    this.provideSearchGalriRioProductUseCaseProvider =
        ScopedProvider.create(PhotoCatalogModule_ProvideSearchGalriRioProductUseCaseFactory.create(
                builder.photoCatalogModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                moduleRepositoryProvider));
    // Scoped as well, so repeated inject() calls on search result fragments through one component
    // hand them the same presenter, which in turn holds the single search use case.
    this.provideGalriRioGlobalSearchPresenterProvider =
        ScopedProvider.create(ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory.create(
                builder.productPresenterModule,
                photoModelDataMapperProvider,
                productModelDataMapperProvider,
                provideSearchGalriRioProductUseCaseProvider));
    // The search result fragment's injector has no supertype injector, so only its own presenter
    // field is filled.
    this.galriRioGlobalSearchResultFragmentMembersInjector =
        GalriRioGlobalSearchResultFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGalriRioGlobalSearchPresenterProvider);
    // The cart and wish-list mappers each have ProductModelDataMapper injected, so both can be
    // built only after the product mapper.
    this.shoppingCartModelDataMapperMembersInjector =
        ShoppingCartModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.shoppingCartModelDataMapperProvider =
        ShoppingCartModelDataMapper_Factory.create(shoppingCartModelDataMapperMembersInjector);
    this.wishListModelDataMapperMembersInjector =
        WishListModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.wishListModelDataMapperProvider =
        WishListModelDataMapper_Factory.create(wishListModelDataMapperMembersInjector);
    // Scoped and read only by the product details presenter; because that presenter is unscoped,
    // two ProductDetailsFragment injections through one component ask for two presenters that
    // still receive this same details use case.
    this.provideGetProductDetailsUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetProductDetailsUseCaseFactory.create(
                builder.productModule,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The add-to-cart use case is read by the product details, photo-base and wish-list
    // presenters; being scoped, all three receive one shared instance per component.
    this.provideAddProductIntoCartUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Note the argument order: executor pair first and cart repository last, the reverse of the
    // add-to-cart factory above.
    this.provideUpdateShoppingCartItemUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                shoppingCartRepositoryProvider));
    // Wish list repository bridge; created only once the first wish-list use case needs it.
    this.wishListRepositoryProvider = new Factory<WishListRepository>() {
      @Override public WishListRepository get() {
        WishListRepository provided = builder.applicationComponent.wishListRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Adding to the wish list is shared, through scoping, by the product details and photo-base
    // presenters.
    this.provideAddProductToWishListUseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideAddProductToWishListUseCaseFactory.create(
                builder.wishListModule,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Removing from the wish list is read by the product details, photo-base and wish-list
    // presenters, all getting the one scoped instance.
    this.provideRemoveItemFromWishListUseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideRemoveItemFromWishListUseCaseFactory.create(
                builder.wishListModule,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Reformatting product details needs only the app repository besides the executor pair.
    this.provideReformatProductDetailsUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideReformatProductDetailsUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider));
    // The wish-list check takes only the wish list repository and no executor pair; its single
    // scoped instance is shared by the product details, photo-base and wish-list presenters.
    this.provideCheckItemInWishListUseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideCheckItemInWishListUseCaseFactory.create(
                builder.wishListModule,
                wishListRepositoryProvider));
    // The two V2 wish-list use cases take the same five providers in the same order; only the
    // factory class distinguishes them.
    this.provideAddWishListV2UseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideAddWishListV2UseCaseFactory.create(
                builder.wishListModule,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideUpdateWishListOptionV2UseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory.create(
                builder.wishListModule,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The V2 details and simple-configuration use cases both place the user repository last, after
    // the executor pair, unlike the first details use case.
    this.provideGetProductDetailsV2UseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(
                builder.productModule,
                productRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider));
    this.provideGetSimpleConfigurationProductUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory.create(
                builder.productModule,
                productRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider));
    // The online-cart mutations are not wrapped in ScopedProvider, unlike the product and
    // wish-list use cases around them; whatever the module returns is handed over on each get()
    // without caching here.
    this.provideAddItemIntoNewCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Same six inputs as the new-cart use case, in the same order.
    this.provideAddItemIntoExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Quantity updates use the same six inputs as the other online-cart use cases.
    this.provideUpdateQuantityItemInCartUseCaseProvider =
        ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Although built from ProductModule with the same inputs as the online-cart use cases, this
    // one is scoped, so the product details presenter keeps one instance for the component's life.
    this.provideGetLocalStoredCartIdUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Saving the cart id is unscoped like the other online-cart mutations and takes the same six
    // inputs.
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Updating an existing cart follows the same six-input pattern; it is the last of the
    // online-cart use cases.
    this.provideUpdateExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // This and the next four product use cases take the same five dependencies in the same order
    // and are all scoped.
    this.GetReviewSettingUseCaseProvider =
        ScopedProvider.create(ProductModule_GetReviewSettingUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));
    this.GetReviewDisplayUseCaseProvider =
        ScopedProvider.create(ProductModule_GetReviewDisplayUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));
    // Reload, related and up-sell use cases are likewise scoped and read only by the product
    // details presenter.
    this.provideReloadProductUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideReloadProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));
    this.provideGetRelatedProductUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetRelatedProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));
    this.provideGetUpSellProductUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetUpSellProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));
    // Takes twenty-eight providers after the module: four mappers, the currency formatter and
    // twenty-three use cases, most typed BaseUseCase, so the order must mirror the factory's
    // parameters exactly. The presenter itself is unscoped; with two fragments injected through
    // one component they share the scoped use cases such as add-to-cart, while each unscoped one
    // such as the new-cart use case is requested separately per presenter.
    this.provideProductDetailsPresenterProvider =
        ProductPresenterModule_ProvideProductDetailsPresenterFactory.create(
            builder.productPresenterModule,
            productModelDataMapperProvider,
            userModelDataMapperProvider,
            shoppingCartModelDataMapperProvider,
            wishListModelDataMapperProvider,
            provideCurrencyFormatterProvider,
            provideGetProductDetailsUseCaseProvider,
            provideAddProductIntoCartUseCaseProvider,
            provideUpdateShoppingCartItemUseCaseProvider,
            provideAddProductToWishListUseCaseProvider,
            provideRemoveItemFromWishListUseCaseProvider,
            provideReformatProductDetailsUseCaseProvider,
            provideCheckItemInWishListUseCaseProvider,
            provideAddWishListV2UseCaseProvider,
            provideUpdateWishListOptionV2UseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetProductDetailsV2UseCaseProvider,
            provideGetSimpleConfigurationProductUseCaseProvider,
            provideAddItemIntoNewCartUseCaseProvider,
            provideAddItemIntoExistingCartUseCaseProvider,
            provideUpdateQuantityItemInCartUseCaseProvider,
            provideGetLocalStoredCartIdUseCaseProvider,
            provideSaveCartIdUseCaseProvider,
            provideUpdateExistingCartUseCaseProvider,
            GetReviewSettingUseCaseProvider,
            GetReviewDisplayUseCaseProvider,
            provideReloadProductUseCaseProvider,
            provideGetRelatedProductUseCaseProvider,
            provideGetUpSellProductUseCaseProvider);
    // The product details fragment's injector has no supertype injector and fills only the
    // presenter field.
    this.productDetailsFragmentMembersInjector =
        ProductDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideProductDetailsPresenterProvider);
    // Same inputs and order as the search use case, but a separate scoped instance reserved for
    // the photo-base presenter.
    this.provideGetPhotoBaseUseCaseProvider =
        ScopedProvider.create(PhotoCatalogModule_ProvideGetPhotoBaseUseCaseFactory.create(
                builder.photoCatalogModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                moduleRepositoryProvider));
    // The wish-list fetch is scoped and read only by the wish-list presenter.
    this.provideGetWishListUseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideGetWishListUseCaseFactory.create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                wishListRepositoryProvider,
                moduleRepositoryProvider));
    // The item count reads only the wish list repository and is read only by the photo-base
    // presenter.
    this.provideGetWishListItemCountUseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideGetWishListItemCountUseCaseFactory.create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                wishListRepositoryProvider));
    // Nine providers: three mappers followed by six use cases, four of which (add to and remove
    // from wish list, add to cart, wish-list check) are the same scoped instances the other
    // product presenters get.
    this.providePhotoBasePresenterProvider =
        ScopedProvider.create(PhotoCatalogModule_ProvidePhotoBasePresenterFactory.create(
                builder.photoCatalogModule,
                photoModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                productModelDataMapperProvider,
                provideGetPhotoBaseUseCaseProvider,
                provideAddProductToWishListUseCaseProvider,
                provideGetWishListItemCountUseCaseProvider,
                provideRemoveItemFromWishListUseCaseProvider,
                provideAddProductIntoCartUseCaseProvider,
                provideCheckItemInWishListUseCaseProvider));
    // Injects only the scoped photo-base presenter; noOp() means no superclass fields of the
    // fragment are filled.
    this.photoBaseFragmentMembersInjector =
        PhotoBaseFragment_MembersInjector.create(MembersInjectors.noOp(), providePhotoBasePresenterProvider);
    // This wish-list fetch takes the shopping cart repository as well as the wish list repository,
    // the only wish-list use case that does.
    this.provideGetMagentoWishListUseCaseProvider =
        ScopedProvider.create(WishListModule_ProvideGetMagentoWishListUseCaseFactory.create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                shoppingCartRepositoryProvider));
    // In this factory the use cases come before the two mappers, the reverse of the photo-base and
    // product details presenters, so its argument list cannot be copied from theirs.
    this.provideWishListPresenterProvider =
        ScopedProvider.create(ProductPresenterModule_ProvideWishListPresenterFactory.create(
                builder.productPresenterModule,
                provideGetWishListUseCaseProvider,
                provideRemoveItemFromWishListUseCaseProvider,
                provideAddProductIntoCartUseCaseProvider,
                provideCheckItemInWishListUseCaseProvider,
                provideGetMagentoWishListUseCaseProvider,
                productModelDataMapperProvider,
                shoppingCartModelDataMapperProvider));
    // Wish list fragments injected through one component all receive the same scoped presenter.
    this.wishListFragmentMembersInjector =
        WishListFragment_MembersInjector.create(MembersInjectors.noOp(), provideWishListPresenterProvider);
  }

  /**
   * Each call runs the full chain again: BaseActivity's fields first, through the supertype
   * injector, then the cart presenter; unscoped values are requested anew on every call.
   */
  @Override
  public void inject(PhotoCatalogueActivity photoCatalogueActivity) {
    photoCatalogueActivityMembersInjector.injectMembers(photoCatalogueActivity);
  }

  /**
   * Fills the search result fragment's presenter; because that presenter is scoped, every call on
   * one component assigns the same object.
   */
  @Override
  public void inject(GalriRioGlobalSearchResultFragment galriRioGlobalSearchResultFragment) {
    galriRioGlobalSearchResultFragmentMembersInjector.injectMembers(galriRioGlobalSearchResultFragment);
  }

  /**
   * Fills the product details fragment; its presenter is unscoped, so each call triggers a new
   * get() on the presenter factory.
   */
  @Override
  public void inject(ProductDetailsFragment productDetailsFragment) {
    productDetailsFragmentMembersInjector.injectMembers(productDetailsFragment);
  }

  /**
   * Fills the photo-base fragment with the component's single scoped presenter.
   */
  @Override
  public void inject(PhotoBaseFragment photoBaseFragment) {
    photoBaseFragmentMembersInjector.injectMembers(photoBaseFragment);
  }

  /**
   * Fills the wish list fragment with the component's single scoped presenter.
   */
  @Override
  public void inject(WishListFragment wishListFragment) {
    wishListFragmentMembersInjector.injectMembers(wishListFragment);
  }

  /**
   * Collects module objects and the parent component; only activityModule and applicationComponent
   * have no default, so callers have to set at least those two before build().
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while this is still null.
     */
    private ActivityModule activityModule;
    private ProductModule productModule;
    private ProductPresenterModule productPresenterModule;
    private ShoppingCartModule shoppingCartModule;
    private WishListModule wishListModule;
    private MyAccountModule myAccountModule;
    private SpecialModule specialModule;
    private LookBookModule lookBookModule;
    private BaseModule baseModule;
    private HomeModule homeModule;
    private CheckoutModule checkoutModule;
    private UserModule userModule;
    private QuoteModule quoteModule;
    private MessageModule messageModule;
    private BarberBookingModule barberBookingModule;
    private DevBusinessModule devBusinessModule;
    private PhotoCatalogModule photoCatalogModule;
    /**
     * Required, and read again on every get() of a repository bridge, not only at build time.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * Checks activityModule first, fills every other null module with a new no-argument instance,
     * then checks applicationComponent last. A build that fails on the last check leaves the
     * defaults in place, so setting the parent and calling build() again reuses those module
     * objects.
     */
    public PhotoCatalogComponent build() {
      // Because this check comes first, a Builder missing both required values reports
      // activityModule.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Defaults are assigned into the Builder's own fields, so a second build() from the same
      // Builder reuses these module instances instead of creating new ones.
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
      // Reached only after all defaults are filled; no component is constructed if this throws.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each build() returns a separate component with its own ScopedProvider caches; two
      // components from one Builder share module objects and the parent component but not scoped
      // instances.
      return new DaggerPhotoCatalogComponent(this);
    }

    /**
     * Like every setter here, rejects null with a NullPointerException naming the parameter,
     * overwrites any earlier value (last call wins) and returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * An explicit module replaces the default that build() would otherwise create; ProductModule
     * is read for every product use case in initialize().
     */
    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    /**
     * ProductPresenterModule backs the search, product details and wish-list presenter factories.
     */
    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      if (productPresenterModule == null) {
        throw new NullPointerException("productPresenterModule");
      }
      this.productPresenterModule = productPresenterModule;
      return this;
    }

    /**
     * ShoppingCartModule backs the cart UI presenter and all cart use cases except the scoped
     * cart-id lookup, which comes from ProductModule.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

    /**
     * WishListModule backs every wish-list use case, including the typed wish-list check.
     */
    public Builder wishListModule(WishListModule wishListModule) {
      if (wishListModule == null) {
        throw new NullPointerException("wishListModule");
      }
      this.wishListModule = wishListModule;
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
     * SpecialModule is read in initialize() for the currency formatter, the theme provider,
     * CommonPresenter, AutoSyncPresenter and their use cases.
     */
    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null) {
        throw new NullPointerException("specialModule");
      }
      this.specialModule = specialModule;
      return this;
    }

    public Builder lookBookModule(LookBookModule lookBookModule) {
      if (lookBookModule == null) {
        throw new NullPointerException("lookBookModule");
      }
      this.lookBookModule = lookBookModule;
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null) {
        throw new NullPointerException("baseModule");
      }
      this.baseModule = baseModule;
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      if (checkoutModule == null) {
        throw new NullPointerException("checkoutModule");
      }
      this.checkoutModule = checkoutModule;
      return this;
    }

    /**
     * UserModule supplies only the GetUser and recent-search use cases.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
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

    public Builder barberBookingModule(BarberBookingModule barberBookingModule) {
      if (barberBookingModule == null) {
        throw new NullPointerException("barberBookingModule");
      }
      this.barberBookingModule = barberBookingModule;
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
     * PhotoCatalogModule supplies the search use case, the photo-base use case and the photo-base
     * presenter.
     */
    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    /**
     * Unlike the modules, which initialize() reads once, this value is read by the repository
     * bridges on each get(), so calling this again after build() changes where existing components
     * fetch repositories from.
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
