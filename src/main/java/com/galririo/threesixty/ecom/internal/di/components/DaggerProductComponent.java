/*
 * Assembles the object graph for the product catalogue, search, product details, wish-list, cart,
 * login and review screens, and injects it into those activities, fragments and dialogs.
 * Builder.build() requires an ActivityModule and an ApplicationComponent, fills every other
 * missing module with a default instance, and passes itself to the constructor. The constructor's
 * initialize() then creates one Provider or MembersInjector per binding. Repositories and the two
 * executors are fetched lazily from the ApplicationComponent; mappers, use cases and presenters
 * are built on top of them by the module factories. Providers wrapped in ScopedProvider cache
 * their first result and share it with every consumer of this component, and each inject() method
 * passes its argument to a MembersInjector that reads these providers at that moment.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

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
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuidePresenter;
import com.galririo.threesixty.ecom.feature.guide.view.product.GuideDialog;
import com.galririo.threesixty.ecom.feature.guide.view.product.GuideDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateVideoReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.DialogSharePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductUIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.UpSellProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.UploadPhotoPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.WishListActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.DialogShare;
import com.galririo.threesixty.ecom.feature.product.view.details.DialogShare_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductFragment;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.review.create.AddPhotoFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.AddPhotoFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.review.create.CreateVideoReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.CreateVideoReviewFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.upsell.UpSellProductFragment;
import com.galririo.threesixty.ecom.feature.product.view.upsell.UpSellProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_ProvideGetModuleCategoryUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_SearchModuleCategoriesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetReviewDisplayUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetReviewSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetCrossSellProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetRelatedProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSearchSuggestionUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetTemporaryProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetUpSellProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideReformatProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideRefreshProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideRefreshProductListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideReloadProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSaveRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchProductListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideUploadPhotoUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_SubmitReviewUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideCreateReviewPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideCreateVideoReviewPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideDialogSharePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGlobalSearchPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGuidePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductCataloguePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideRelatedProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideRelatedProductUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideUpSellProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideUploadPhotoPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterV2Factory;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetOnlineCartItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideProductCatalogueUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideAutoSyncDataPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetModuleSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSaveModuleSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAuthModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadSaveUserAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoginUserV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLsFacebookLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLsGetSocialSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterNormalUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSendPayPalAuthUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddProductToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideCheckItemInWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetLocalWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetMagentoWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideRemoveItemFromWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideRemoveWishListItemV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_MembersInjector;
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

public final class DaggerProductComponent implements ProductComponent {
  /**
   * Wrapped in ScopedProvider, so every get() after the first returns the same use case. Its only
   * consumer is the product catalogue presenter, which is scoped as well.
   */
  private Provider<BaseUseCase> provideGetModuleCategoryUseCaseProvider;

  /**
   * Delegates to the application component on every get() and keeps no copy, so whether the same
   * repository comes back each time is decided there. A null result becomes a NullPointerException
   * when a consumer first asks for it, not when build() runs.
   */
  private Provider<AppRepository> appRepositoryProvider;

  /**
   * Same lazy, null-checked delegation as appRepositoryProvider. It reaches the back-to-dev-list,
   * clear-caching and both refresh-product-list use cases.
   */
  private Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * Read by only one binding, the register-push-notification use case.
   */
  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * Feeds every online-cart use case: item count, add into new or existing cart, update quantity,
   * get and save cart id, update existing cart, and get cart.
   */
  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  /**
   * Used by the shopping-cart count, add-into-cart, update-item and format-cross-sell use cases,
   * and also by the two wish-list list use cases.
   */
  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<WishListRepository> wishListRepositoryProvider;

  /**
   * Every factory in initialize() that yields a BaseUseCase receives this together with
   * postExecutionThreadProvider. The CheckItemInWishListUseCase factory is the one use-case
   * factory that receives neither.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Filled with a BundleSelectionMapper by bundleOptionMapperMembersInjector; only the
   * ProductModelDataMapper injector asks for it.
   */
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;

  /**
   * Most mappers come as a MembersInjector plus Provider pair. The provider's factory creates the
   * mapper and then runs this injector on it, so the injector must be assigned before the factory
   * that wraps it.
   */
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;

  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;

  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;

  private Provider<GroupedItemMapper> groupedItemMapperProvider;

  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;

  /**
   * Needs attributeValueMapperProvider, so the AttributeValueMapper pair has to exist before this
   * injector is created.
   */
  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;

  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;

  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;

  private Provider<AttributeValueMapper> attributeValueMapperProvider;

  /**
   * The hub of the mapper tree. Price, simple, grouped, bundle, associated and attribute mappers
   * all flow into ProductModelDataMapper through this injector.
   */
  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

  /**
   * Not scoped, so each get() calls the factory again and runs the injector on the new object.
   * Most other mappers and many presenters take this provider.
   */
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Used only by the module mapper; its injector supplies a LayerNavigationItemDataMapper.
   */
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

  /**
   * Takes productModelDataMapperProvider, so every photo mapper asks for its own product mapper.
   */
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  /**
   * Pulls product, layer-navigation and photo mappers, so it sits above all three in the build
   * order.
   */
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Depends on moduleModelDataMapperProvider. One general-setting mapper therefore walks the
   * longest chain in this file: GeneralSetting, then Module, then Product, LayerNavigation and
   * Photo.
   */
  private MembersInjector<GeneralSettingModelDataMapper>
      generalSettingModelDataMapperMembersInjector;

  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  /**
   * Has no MembersInjector of its own; its factory receives productModelDataMapperProvider
   * directly.
   */
  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * First link of a three-step chain. The product mapper feeds the option mapper, which feeds the
   * attribute mapper, and ProductModelDataMapper receives only the last one.
   */
  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;

  private Provider<SCProductMapper> sCProductMapperProvider;

  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;

  private Provider<SCOptionMapper> sCOptionMapperProvider;

  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;

  private Provider<SCAttributeMapper> sCAttributeMapperProvider;

  /**
   * Product-based cart mapper, consumed by the details, wish-list, related-product and cross-sell
   * presenters.
   */
  private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private MembersInjector<ShoppingCartModelDataMapper> shoppingCartModelDataMapperMembersInjector;

  private Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  private MembersInjector<WishListModelDataMapper> wishListModelDataMapperMembersInjector;

  /**
   * Combines a product mapper with a CommonModelDataMapper. It is used only by the related-product
   * and the two cross-sell presenters.
   */
  private MembersInjector<OnlineCartModelDataMapper> onlineCartModelDataMapperMembersInjector;

  private Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  /**
   * Built by SpecialModule from AppRepository alone. It reaches the common presenter and the
   * product details presenter.
   */
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;

  /**
   * Shared by three consumers: the common presenter, the BaseActivity injector and the
   * BaseSingleTaskActivity injector.
   */
  private Provider<AppThemeProvider> provideGetAppThemeProvider;

  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;

  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;

  /**
   * UserModule's save-recent-search use case, given to the common presenter. Don't confuse it with
   * provideSaveRecentSearchesUseCaseProvider from ProductModule, which goes to the
   * search-suggestion presenter.
   */
  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowMyAccountTourGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowMyAccountTourGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateEnableWishListFeatureUseCaseProvider;

  private Provider<BaseUseCase> provideSyncAppUseCaseProvider;

  /**
   * Built from the sync-app use case only, and injected into every BaseActivity.
   */
  private Provider<AutoSyncPresenter> provideAutoSyncDataPresenterProvider;

  /**
   * Reused as the supertype injector of ProductCatalogueActivity and RelatedProductActivity, so
   * BaseActivity's fields are filled before their own.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseSingleTaskActivity> baseSingleTaskActivityMembersInjector;

  /**
   * Delegates entirely to the BaseSingleTaskActivity injector; WishListActivity receives no
   * members of its own from this component.
   */
  private MembersInjector<WishListActivity> wishListActivityMembersInjector;

  /**
   * Not scoped. Each BaseActivity injection asks SpecialModule for a presenter again, and its
   * unscoped use-case providers are asked again too.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;

  /**
   * The catalogue activity's presenter, built from the cart-count, user, wish-list and
   * online-cart-count use cases.
   */
  private Provider<ProductCatalogueUIPresenter> provideProductCatalogueUIPresenterProvider;

  private MembersInjector<ProductCatalogueActivity> productCatalogueActivityMembersInjector;

  /**
   * Same inputs as the catalogue UI presenter, but provided by ProductPresenterModule instead of
   * ShoppingCartModule.
   */
  private Provider<RelatedProductUIPresenter> provideRelatedProductUIPresenterProvider;

  private MembersInjector<RelatedProductActivity> relatedProductActivityMembersInjector;

  private Provider<BaseUseCase> provideGetModuleSettingUseCaseProvider;

  private Provider<BaseUseCase> provideSaveModuleSettingUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductsUseCaseProvider;

  private Provider<BaseUseCase> provideGetTemporaryProductListUseCaseProvider;

  private Provider<BaseUseCase> provideRefreshProductListUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductsV2UseCaseProvider;

  private Provider<BaseUseCase> provideRefreshProductListV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetSearchSuggestionUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowTourGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowTourGuideUseCaseProvider;

  /**
   * Scoped: every ProductCatalogueFragment injected by this component receives the same presenter
   * instance.
   */
  private Provider<ProductCataloguePresenter> provideProductCataloguePresenterProvider;

  private MembersInjector<ProductCatalogueFragment> productCatalogueFragmentMembersInjector;

  /**
   * Scoped and used only by the search-suggestion presenter. The capitalised field name is used as
   * it stands.
   */
  private Provider<BaseUseCase> GetRecentSearchesUseCaseProvider;

  private Provider<BaseUseCase> provideSaveRecentSearchesUseCaseProvider;

  /**
   * BaseModule binding backed by the module repository, scoped, and used only by the
   * search-suggestion presenter.
   */
  private Provider<BaseUseCase> SearchModuleCategoriesUseCaseProvider;

  /**
   * Not scoped, so each GlobalSearchWithSuggestionFragment injection asks the module for a
   * presenter again.
   */
  private Provider<GlobalSearchSuggestionPresenter> provideGlobalSearchSuggestionPresenterProvider;

  private MembersInjector<GlobalSearchWithSuggestionFragment>
      globalSearchWithSuggestionFragmentMembersInjector;

  /**
   * Scoped; among the presenters built here, only the product details presenter takes it.
   */
  private Provider<BaseUseCase> provideGetProductDetailsUseCaseProvider;

  /**
   * Scoped, so the details, both wish-list and the related-product presenters all share one
   * add-into-cart use case within this component.
   */
  private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShoppingCartItemUseCaseProvider;

  private Provider<BaseUseCase> provideAddProductToWishListUseCaseProvider;

  private Provider<BaseUseCase> provideRemoveItemFromWishListUseCaseProvider;

  private Provider<BaseUseCase> provideReformatProductDetailsUseCaseProvider;

  /**
   * Typed as CheckItemInWishListUseCase rather than BaseUseCase, and built from the wish-list
   * repository alone, with no executors. The scoped instance is shared by the details and
   * wish-list presenters.
   */
  private Provider<CheckItemInWishListUseCase> provideCheckItemInWishListUseCaseProvider;

  private Provider<BaseUseCase> provideAddWishListV2UseCaseProvider;

  private Provider<BaseUseCase> provideUpdateWishListOptionV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetSimpleConfigurationProductUseCaseProvider;

  /**
   * Not scoped: the details, wish-list V2, related, cross-sell and cross-sell-product presenters
   * each trigger their own get().
   */
  private Provider<BaseUseCase> provideAddItemIntoNewCartUseCaseProvider;

  private Provider<BaseUseCase> provideAddItemIntoExistingCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateQuantityItemInCartUseCaseProvider;

  /**
   * From ProductModule and scoped, unlike its sibling provideSaveCartIdUseCaseProvider, which
   * comes from ShoppingCartModule and is not scoped.
   */
  private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;

  private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateExistingCartUseCaseProvider;

  private Provider<BaseUseCase> provideReloadProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetWishListUseCaseProvider;

  /**
   * Scoped wish-list presenter. Once cached, it keeps the use cases and mappers it was built with
   * for as long as the component lives.
   */
  private Provider<WishListPresenter> provideWishListPresenterProvider;

  private MembersInjector<WishListFragment> wishListFragmentMembersInjector;

  private Provider<BaseUseCase> provideGetUserUseCaseProvider;

  private Provider<BaseUseCase> provideMagentoSubmitForgotPasswordEmailUseCaseProvider;

  /**
   * Not scoped and shared by two forgot-password fragments. Each of their injections asks
   * MyAccountModule again.
   */
  private Provider<MagentoForgotPasswordPresenter> provideMagentoForgotPasswordPresenterProvider;

  private MembersInjector<MagentoForgotPasswordFragmentV2> magentoForgotPasswordFragmentV2MembersInjector;

  /**
   * Scoped and among the most widely shared use cases here: both UI presenters and both wish-list
   * presenters use it.
   */
  private Provider<BaseUseCase> provideGetMagentoWishListUseCaseProvider;

  private Provider<BaseUseCase> GetReviewSettingUseCaseProvider;

  private Provider<BaseUseCase> GetReviewDisplayUseCaseProvider;

  private Provider<BaseUseCase> provideLoginUserUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterNormalUserUseCaseProvider;

  private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;

  private Provider<BaseUseCase> provideSendPayPalAuthUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;

  private Provider<BaseUseCase> provideLoadSaveUserAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

  /**
   * Scoped, so all four login fragments injected by this component end up with one LoginPresenter.
   */
  private Provider<LoginPresenter> provideLoginUserPresenterProvider;

  private MembersInjector<MagentoLoginFragmentV2> magentoLoginFragmentV2MembersInjector;

  private MembersInjector<MagentoLoginFragmentV3> magentoLoginFragmentV3MembersInjector;

  private Provider<BaseUseCase> provideRemoveWishListItemV2UseCaseProvider;

  private Provider<BaseUseCase> provideUpdateWishListV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetWishListItemCountUseCaseProvider;

  private Provider<BaseUseCase> provideGetLocalWishListV2UseCaseProvider;

  /**
   * Scoped V2 wish-list presenter. It mixes scoped use cases shared with other presenters and
   * unscoped cart use cases that it alone holds.
   */
  private Provider<WishList2Presenter> provideWishListPresenterV2Provider;

  private MembersInjector<WishListFragmentV2> wishListFragmentV2MembersInjector;

  private Provider<BaseUseCase> provideSearchProductListV2UseCaseProvider;

  /**
   * Not scoped, so each GlobalSearchResultFragment injection asks the module again.
   */
  private Provider<GlobalSearchPresenter> provideGlobalSearchPresenterProvider;

  private MembersInjector<GlobalSearchResultFragment> globalSearchResultFragmentMembersInjector;

  private Provider<BaseUseCase> provideLoginUserV2UseCaseProvider;

  private MembersInjector<GalriRioLoginFragmentUI15> galriRioLoginFragmentUI15MembersInjector;

  private MembersInjector<GalriRioLoginFragmentV3> galriRioLoginFragmentV3MembersInjector;

  private Provider<BaseUseCase> provideForgotPasswordUseCaseProvider;

  private Provider<BaseUseCase> provideGetAuthModuleUseCaseProvider;

  /**
   * Scoped; its only injected consumer is the second-version forgot-password fragment that takes
   * provideForgotPasswordPresenterProvider.
   */
  private Provider<ForgotPasswordPresenter> provideForgotPasswordPresenterProvider;

  private MembersInjector<GalriRioForgotPasswordFragmentV2> galriRioForgotPasswordFragmentV2MembersInjector;

  private Provider<DialogSharePresenter> provideDialogSharePresenterProvider;

  private MembersInjector<DialogShare> dialogShareMembersInjector;

  private Provider<BaseUseCase> SubmitReviewUseCaseProvider;

  private Provider<CreateReviewPresenter> provideCreateReviewPresenterProvider;

  private MembersInjector<CreateProductReviewFragment> createProductReviewFragmentMembersInjector;

  private Provider<BaseUseCase> provideLsFacebookLoginUserUseCaseProvider;

  private Provider<BaseUseCase> provideLsGetSocialSettingUseCaseProvider;

  private MembersInjector<LightSpeedInAppForgotPasswordFragment>
      lightSpeedInAppForgotPasswordFragmentMembersInjector;

  /**
   * Scoped: the first Activity returned by ActivityModule is cached and returned by every later
   * activity() call.
   */
  private Provider<Activity> activityProvider;

  private Provider<GuidePresenter> provideGuidePresenterProvider;

  private MembersInjector<GuideDialog> guideDialogMembersInjector;

  private Provider<BaseUseCase> provideGetRelatedProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetUpSellProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetShoppingCartCountUseCaseProvider;

  /**
   * Not scoped. Each ProductDetailsFragment injection asks the module for a presenter, while the
   * scoped use cases it receives are shared with other presenters.
   */
  private Provider<ProductDetailsPresenter> provideProductDetailsPresenterProvider;

  private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;

  private Provider<BaseUseCase> provideGetOnlineCartItemCountUseCaseProvider;

  private Provider<RelatedProductPresenter> provideRelatedProductPresenterProvider;

  private MembersInjector<RelatedProductFragment> relatedProductFragmentMembersInjector;

  private Provider<UpSellProductPresenter> provideUpSellProductPresenterProvider;

  private MembersInjector<UpSellProductFragment> upSellProductFragmentMembersInjector;

  /**
   * Not scoped; consumed by the related-product and both cross-sell presenters.
   */
  private Provider<BaseUseCase> provideGetCartUseCaseProvider;

  private Provider<CrossSellProductPresenter> provideCrossSellProductPresenterProvider;

  private MembersInjector<CrossSellProductFragment> crossSellProductFragmentMembersInjector;

  /**
   * Its factory takes only the module, so this presenter depends on nothing else in the graph.
   */
  private Provider<CreateVideoReviewPresenter> provideCreateVideoReviewPresenterProvider;

  private MembersInjector<CreateVideoReviewFragment> createVideoReviewFragmentMembersInjector;

  private Provider<BaseUseCase> provideUploadPhotoUseCaseProvider;

  private Provider<UploadPhotoPresenter> provideUploadPhotoPresenterProvider;

  private MembersInjector<AddPhotoFragment> addPhotoFragmentMembersInjector;

  private Provider<BaseUseCase> provideGetCrossSellProductUseCaseProvider;

  private Provider<BaseUseCase> provideFormatCrossSellUseCaseProvider;

  /**
   * Scoped presenter for the cart cross-sell screen, built from cart, cross-sell and format use
   * cases.
   */
  private Provider<CrossSellPresenter> provideCrossSellPresenterProvider;

  private MembersInjector<CrossSellFragment> crossSellFragmentMembersInjector;

  /**
   * Private, so a component is only obtained through builder().build(), which has already checked
   * and defaulted the modules. The assert runs only when JVM assertions are enabled.
   */
  private DaggerProductComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a Builder with every module and the application component unset. activityModule and
   * applicationComponent must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each factory or injector create() stores the Provider
   * references it is given, so a field must already hold its provider when it is passed on, or the
   * consumer would keep null. For example, attributeValueMapperProvider is assigned before
   * associatedAttributeMapperMembersInjector, which takes it. Module instances are read from the
   * builder once here, whereas the repository and executor factories keep the builder and read its
   * applicationComponent on each get().
   */
  private void initialize(final Builder builder) {

    // The same ScopedProvider backs activity(), so repeated calls return one cached Activity
    // object.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // The mapper tree is built bottom-up, leaf mappers first, so that every nested mapper provider
    // exists before ProductModelDataMapper's injector takes it.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());

    this.simpleOptionMapperProvider =
        SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);

    // PriceMapper_Factory.create() is called again wherever a PriceMapper is needed. No
    // PriceMapper instance is shared through this component.
    this.groupedItemMapperMembersInjector =
        GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());

    this.groupedItemMapperProvider =
        GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);

    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());

    this.bundleOptionMapperProvider =
        BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);

    // Must precede the associated-attribute injector below, which takes
    // attributeValueMapperProvider as its first argument.
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());

    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);

    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider,
            AssociatedProductMapper_Factory.create());

    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);

    // The SC chain depends on this order: the option injector needs sCProductMapperProvider and
    // the attribute injector needs sCOptionMapperProvider, so these lines can't be reordered.
    this.sCProductMapperMembersInjector =
        SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());

    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);

    this.sCOptionMapperMembersInjector =
        SCOptionMapper_MembersInjector.create(sCProductMapperProvider);

    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);

    this.sCAttributeMapperMembersInjector =
        SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);

    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);

    // Reads every nested mapper provider built above. The arguments are positional, so a new
    // nested mapper must be assigned before this call and passed at the position the injector's
    // create() expects.
    this.productModelDataMapperMembersInjector =
        ProductModelDataMapper_MembersInjector.create(
            PriceMapper_Factory.create(),
            simpleOptionMapperProvider,
            SimpleSelectionMapper_Factory.create(),
            groupedItemMapperProvider,
            bundleOptionMapperProvider,
            AssociatedProductMapper_Factory.create(),
            associatedAttributeMapperProvider,
            sCAttributeMapperProvider);

    this.productModelDataMapperProvider =
        ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);

    // Independent of the product mapper. It only has to come before the module mapper injector
    // that takes it.
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());

    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);

    // Needs productModelDataMapperProvider, so it has to follow the product mapper pair.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);

    // Nothing on this chain is scoped, so the module mapper's own ProductModelDataMapper and the
    // one inside its PhotoModelDataMapper come from separate get() calls.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);

    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);

    // Deepest consumer of the mapper tree, and it must follow moduleModelDataMapperProvider.
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);

    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);

    // The factory takes the product mapper provider directly; there is no members injection step
    // for this mapper.
    this.userModelDataMapperProvider =
        UserModelDataMapper_Factory.create(productModelDataMapperProvider);

    // Repositories and executors are taken from the application component.
    this.appRepositoryProvider =
        new Factory<AppRepository>() {
          // The anonymous Factory captures the final builder parameter, so the component keeps a
          // reference to the Builder for as long as it lives.
          @Override
          public AppRepository get() {
            // Asked on every get(); nothing is cached here, so the lifetime of the repository is
            // decided by the application component.
            AppRepository provided = builder.applicationComponent.appRepository();
            // The application component methods are non-@Nullable. A null is turned into an
            // immediate NullPointerException at the consumer's get() instead of being passed into
            // a use case.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The module instance is read from the builder now, so later changes to builder.specialModule
    // don't affect this component.
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(
            builder.specialModule, appRepositoryProvider);

    // A fresh AppModelDataMapper factory is created here rather than a shared one; the theme
    // provider reaches the common presenter and both activity injectors.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(
            builder.specialModule,
            appRepositoryProvider,
            AppModelDataMapper_Factory.create());

    // Same null-checked delegation as the repositories. The executors are not cached here either,
    // so each use-case creation asks the application component again.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Paired with the thread executor in every BaseUseCase factory; it must be assigned before the
    // first of those, the general-setting use case below.
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Must be assigned before the general-setting use case, the first binding that takes it.
    this.moduleRepositoryProvider =
        new Factory<ModuleRepository>() {
          @Override
          public ModuleRepository get() {
            ModuleRepository provided = builder.applicationComponent.moduleRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Not scoped. The common, product catalogue and login presenters each get an instance through
    // their own get() calls.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            moduleRepositoryProvider);

    // Assigned here because the back-to-dev-list use case, two steps below, is its first consumer.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          @Override
          public UserRepository get() {
            UserRepository provided = builder.applicationComponent.userRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.cachingRepositoryProvider =
        new Factory<CachingRepository>() {
          @Override
          public CachingRepository get() {
            CachingRepository provided = builder.applicationComponent.cachingRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Only use case in this file that takes user, app, module and caching repositories together.
    // The arguments after the module follow the factory's own order.
    this.provideBackToDevAppListUseCaseProvider =
        SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider,
            appRepositoryProvider,
            moduleRepositoryProvider,
            cachingRepositoryProvider);

    // The module and app repositories are passed in that order here; the factory's signature sets
    // the order, so copy it rather than the neighbouring calls.
    this.provideCheckPushNotificationUseCaseProvider =
        SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moduleRepositoryProvider,
            appRepositoryProvider);

    // Assigned just before its single consumer, the register-push-notification use case.
    this.deviceRepositoryProvider =
        new Factory<DeviceRepository>() {
          @Override
          public DeviceRepository get() {
            DeviceRepository provided = builder.applicationComponent.deviceRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            deviceRepositoryProvider);

    // Clears cached products using the caching and module repositories; it goes only to the common
    // presenter.
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            cachingRepositoryProvider,
            moduleRepositoryProvider);

    // This and the next use case read and write the same shake-guide setting through
    // AppRepository, and both go to the common presenter.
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

    // Not scoped: the common presenter, both UI presenters and the search-suggestion, product
    // details and wish-list V2 presenters each call get() separately. Its factory takes the
    // repository before the executors.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Assigned before the save-recent-search use case, its first consumer.
    this.productRepositoryProvider =
        new Factory<ProductRepository>() {
          @Override
          public ProductRepository get() {
            ProductRepository provided = builder.applicationComponent.productRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Takes app, product and user repositories, in that order after the executors.
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
            builder.userModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider,
            userRepositoryProvider);

    // The my-account tour guide pair (check, then update) goes only to the common presenter.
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

    // Only writes through AppRepository; the common presenter is the sole consumer.
    this.provideUpdateEnableWishListFeatureUseCaseProvider =
        SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    // Sixteen positional arguments follow the module, and twelve of them are
    // Provider<BaseUseCase>. Swapping two of those would still compile but hand the presenter the
    // wrong use case, so the order must match the factory's create() signature.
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

    // The sync use case is used only by the auto-sync presenter.
    this.provideSyncAppUseCaseProvider =
        SpecialModule_ProvideSyncAppUseCaseFactory.create(
            builder.specialModule,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Not scoped, so each BaseActivity injection asks SpecialModule for an auto-sync presenter
    // again.
    this.provideAutoSyncDataPresenterProvider =
        SpecialModule_ProvideAutoSyncDataPresenterFactory.create(
            builder.specialModule, provideSyncAppUseCaseProvider);

    // noOp() is the supertype injector because nothing above BaseActivity is filled here.
    // Navigator_Factory.create() builds its own factory instead of sharing one with other
    // injectors.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            Navigator_Factory.create(),
            provideCommonPresenterProvider,
            provideAutoSyncDataPresenterProvider,
            provideGetAppThemeProvider);

    // Assigned before the cart-count use case, its first consumer.
    this.shoppingCartRepositoryProvider =
        new Factory<ShoppingCartRepository>() {
          @Override
          public ShoppingCartRepository get() {
            ShoppingCartRepository provided = builder.applicationComponent.shoppingCartRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Scoped, so the catalogue and related-product UI presenters share one cart-count use case
    // within this component.
    this.provideGetShoppingCartCountUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideGetShoppingCartCountUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // First needed by the local wish-list V2 use case just below.
    this.wishListRepositoryProvider =
        new Factory<WishListRepository>() {
          @Override
          public WishListRepository get() {
            WishListRepository provided = builder.applicationComponent.wishListRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Scoped and shared by both UI presenters and the wish-list V2 presenter.
    this.provideGetLocalWishListV2UseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideGetLocalWishListV2UseCaseFactory.create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                shoppingCartRepositoryProvider));

    // Scoped and shared by both UI presenters and both wish-list presenters; it takes the same
    // repositories in the same order as the local V2 variant above.
    this.provideGetMagentoWishListUseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideGetMagentoWishListUseCaseFactory.create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                shoppingCartRepositoryProvider));

    // Scoped; only the two UI presenters read the item count.
    this.provideGetWishListItemCountUseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideGetWishListItemCountUseCaseFactory.create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                wishListRepositoryProvider));

    // Assigned before the online-cart count use case, its first consumer.
    this.onlineCartRepositoryProvider =
        new Factory<OnlineCartRepository>() {
          @Override
          public OnlineCartRepository get() {
            OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Not scoped, unlike the other inputs of the two UI presenters. Each presenter creation asks
    // for its own instance.
    this.provideGetOnlineCartItemCountUseCaseProvider =
        ShoppingCartModule_ProvideGetOnlineCartItemCountUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Six use-case providers follow the module; the first five are scoped and therefore shared
    // with the related-product UI presenter.
    this.provideProductCatalogueUIPresenterProvider =
        ShoppingCartModule_ProvideProductCatalogueUIPresenterFactory.create(
            builder.shoppingCartModule,
            provideGetShoppingCartCountUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetLocalWishListV2UseCaseProvider,
            provideGetMagentoWishListUseCaseProvider,
            provideGetWishListItemCountUseCaseProvider,
            provideGetOnlineCartItemCountUseCaseProvider);

    // baseActivityMembersInjector comes first so BaseActivity's fields are injected before the
    // activity's own presenter and Navigator.
    this.productCatalogueActivityMembersInjector =
        ProductCatalogueActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideProductCatalogueUIPresenterProvider,
            Navigator_Factory.create());

    // Single-task activities only receive the theme provider; no common or auto-sync presenter is
    // injected.
    this.baseSingleTaskActivityMembersInjector =
        BaseSingleTaskActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideGetAppThemeProvider);

    // delegatingTo runs the BaseSingleTaskActivity injector on the WishListActivity, so only the
    // inherited theme provider is set.
    this.wishListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseSingleTaskActivityMembersInjector);

    // Same argument list as the catalogue UI presenter, so the two screens receive the same scoped
    // use-case instances.
    this.provideRelatedProductUIPresenterProvider =
        ProductPresenterModule_ProvideRelatedProductUIPresenterFactory.create(
            builder.productPresenterModule,
            provideGetShoppingCartCountUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetLocalWishListV2UseCaseProvider,
            provideGetMagentoWishListUseCaseProvider,
            provideGetWishListItemCountUseCaseProvider,
            provideGetOnlineCartItemCountUseCaseProvider);

    // Like the catalogue activity, the base injector runs first, then the UI presenter is set.
    this.relatedProductActivityMembersInjector =
        RelatedProductActivity_MembersInjector.create(
            baseActivityMembersInjector, provideRelatedProductUIPresenterProvider);

    // Read-only and not scoped; it also goes to both search presenters.
    this.provideGetModuleSettingUseCaseProvider =
        SpecialModule_ProvideGetModuleSettingUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moduleRepositoryProvider);

    this.provideSaveModuleSettingUseCaseProvider =
        SpecialModule_ProvideSaveModuleSettingUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moduleRepositoryProvider);

    // Not scoped, unlike the V2 product list use case. The catalogue and global search presenters
    // each get their own instance.
    this.provideGetProductsUseCaseProvider =
        ProductModule_ProvideGetProductsUseCaseFactory.create(
            builder.productModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            productRepositoryProvider,
            appRepositoryProvider,
            userRepositoryProvider);

    // BaseModule's category use case; the factory takes the repository before the executors.
    this.provideGetModuleCategoryUseCaseProvider =
        ScopedProvider.create(
            BaseModule_ProvideGetModuleCategoryUseCaseFactory.create(
                builder.baseModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Scoped, like the refresh and V2 list use cases that follow. All of them are used only by the
    // catalogue presenter.
    this.provideGetTemporaryProductListUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetTemporaryProductListUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider));

    // The only first-version list use case here that also receives the caching repository.
    this.provideRefreshProductListUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideRefreshProductListUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                cachingRepositoryProvider));

    this.provideGetProductsV2UseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetProductsV2UseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider));

    // Takes the caching repository before the user repository, the reverse of the first-version
    // refresh use case above.
    this.provideRefreshProductListV2UseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideRefreshProductListV2UseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                cachingRepositoryProvider,
                userRepositoryProvider));

    // Scoped and shared by the catalogue, details, wish-list V2 and global search presenters.
    this.provideGetProductDetailsV2UseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(
                builder.productModule,
                productRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider));

    // Scoped and shared by the catalogue and search-suggestion presenters.
    this.provideGetSearchSuggestionUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetSearchSuggestionUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // The product tour guide pair (check and update) is unscoped and goes only to the catalogue
    // presenter.
    this.provideCheckShowTourGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowTourGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    this.provideUpdateShowTourGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowTourGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    // When the cached presenter is built, it takes whatever its unscoped dependencies return at
    // that moment. Later fragment injections reuse the presenter and don't ask those providers
    // again.
    this.provideProductCataloguePresenterProvider =
        ScopedProvider.create(
            ProductPresenterModule_ProvideProductCataloguePresenterFactory.create(
                builder.productPresenterModule,
                moduleModelDataMapperProvider,
                productModelDataMapperProvider,
                generalSettingModelDataMapperProvider,
                provideGetModuleSettingUseCaseProvider,
                provideSaveModuleSettingUseCaseProvider,
                provideGetProductsUseCaseProvider,
                provideGetModuleCategoryUseCaseProvider,
                provideGetTemporaryProductListUseCaseProvider,
                provideRefreshProductListUseCaseProvider,
                provideGetProductsV2UseCaseProvider,
                provideRefreshProductListV2UseCaseProvider,
                provideGetProductDetailsV2UseCaseProvider,
                provideGetSearchSuggestionUseCaseProvider,
                provideCheckShowTourGuideUseCaseProvider,
                provideUpdateShowTourGuideUseCaseProvider,
                provideGetGeneralSettingUseCaseProvider));

    // noOp() because nothing above the fragment is injected from this component; only the
    // presenter field is filled.
    this.productCatalogueFragmentMembersInjector =
        ProductCatalogueFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideProductCataloguePresenterProvider);

    // The capitalised field name is used as it stands; the provider is scoped and feeds only the
    // search-suggestion presenter.
    this.SearchModuleCategoriesUseCaseProvider =
        ScopedProvider.create(
            BaseModule_SearchModuleCategoriesUseCaseFactory.create(
                builder.baseModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.GetRecentSearchesUseCaseProvider =
        ScopedProvider.create(
            ProductModule_GetRecentSearchesUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // ProductModule's save-recent-searches use case, unscoped, distinct from the UserModule
    // variant given to the common presenter.
    this.provideSaveRecentSearchesUseCaseProvider =
        ProductModule_ProvideSaveRecentSearchesUseCaseFactory.create(
            builder.productModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider,
            userRepositoryProvider);

    // Mixes scoped inputs, namely the suggestion, category and recent-search use cases, with
    // unscoped ones: module setting, save-recent-searches and get-user.
    this.provideGlobalSearchSuggestionPresenterProvider =
        ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory.create(
            builder.productPresenterModule,
            moduleModelDataMapperProvider,
            productModelDataMapperProvider,
            provideGetModuleSettingUseCaseProvider,
            provideGetSearchSuggestionUseCaseProvider,
            SearchModuleCategoriesUseCaseProvider,
            GetRecentSearchesUseCaseProvider,
            provideSaveRecentSearchesUseCaseProvider,
            provideGetUserUseCaseProvider);

    this.globalSearchWithSuggestionFragmentMembersInjector =
        GlobalSearchWithSuggestionFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideGlobalSearchSuggestionPresenterProvider);

    // The cart mapper and the wish-list mapper each wrap the product mapper provider; they are
    // built here because the details presenter is their first consumer.
    this.shoppingCartModelDataMapperMembersInjector =
        ShoppingCartModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

    this.shoppingCartModelDataMapperProvider =
        ShoppingCartModelDataMapper_Factory.create(shoppingCartModelDataMapperMembersInjector);

    this.wishListModelDataMapperMembersInjector =
        WishListModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

    this.wishListModelDataMapperProvider =
        WishListModelDataMapper_Factory.create(wishListModelDataMapperMembersInjector);

    // Scoped; the factory takes the repositories first and the executors last.
    this.provideGetProductDetailsUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetProductDetailsUseCaseFactory.create(
                builder.productModule,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Built from the shopping-cart repository only, and shared through the scope by four
    // presenters.
    this.provideAddProductIntoCartUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The executors come before the repository in this factory's signature, unlike the
    // add-into-cart factory above.
    this.provideUpdateShoppingCartItemUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                shoppingCartRepositoryProvider));

    // Scoped; only the details presenter adds through this first-version wish-list use case.
    this.provideAddProductToWishListUseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideAddProductToWishListUseCaseFactory.create(
                builder.wishListModule,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Scoped and shared by the details and first-version wish-list presenters.
    this.provideRemoveItemFromWishListUseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideRemoveItemFromWishListUseCaseFactory.create(
                builder.wishListModule,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Reformats details using AppRepository alone; only the details presenter takes it.
    this.provideReformatProductDetailsUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideReformatProductDetailsUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider));

    // Receives no executors, so it does not follow the BaseUseCase pattern used elsewhere; the
    // scoped instance is shared by the details and wish-list presenters.
    this.provideCheckItemInWishListUseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideCheckItemInWishListUseCaseFactory.create(
                builder.wishListModule,
                wishListRepositoryProvider));

    // The V2 wish-list add and option-update use cases share one argument order: app, user and
    // wish-list repositories, then the executors.
    this.provideAddWishListV2UseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideAddWishListV2UseCaseFactory.create(
                builder.wishListModule,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideUpdateWishListOptionV2UseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory.create(
                builder.wishListModule,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Scoped; used only by the details presenter.
    this.provideGetSimpleConfigurationProductUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory.create(
                builder.productModule,
                productRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider));

    // This and the next four cart use cases are not scoped. Each presenter that lists them calls
    // get() separately and holds its own instance.
    this.provideAddItemIntoNewCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Consumers are the details, wish-list V2, related-product and both cross-sell presenters.
    this.provideAddItemIntoExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Only the details presenter updates item quantity through this use case.
    this.provideUpdateQuantityItemInCartUseCaseProvider =
        ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Scoped, while the matching save use case below is not, so readers share one instance and
    // each writer has its own.
    this.provideGetLocalStoredCartIdUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));

    // Not scoped; reaches the details, wish-list V2, related and both cross-sell presenters.
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Used by the details and wish-list V2 presenters only.
    this.provideUpdateExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // The review setting and review display use cases are scoped and go only to the details
    // presenter.
    this.GetReviewSettingUseCaseProvider =
        ScopedProvider.create(
            ProductModule_GetReviewSettingUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    this.GetReviewDisplayUseCaseProvider =
        ScopedProvider.create(
            ProductModule_GetReviewDisplayUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // Scoped reload use case, consumed only by the details presenter.
    this.provideReloadProductUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideReloadProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // Scoped and shared by the details presenter and the related-product presenter.
    this.provideGetRelatedProductUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetRelatedProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // Scoped and shared by the details presenter and the up-sell presenter.
    this.provideGetUpSellProductUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetUpSellProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // 28 positional providers follow the module, 22 of them Provider<BaseUseCase>. A misplaced
    // argument would compile and still mis-wire the presenter, so new arguments must follow the
    // factory's parameter order.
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

    // Each ProductDetailsFragment injection calls the unscoped presenter provider, so two
    // fragments receive separately requested presenters.
    this.productDetailsFragmentMembersInjector =
        ProductDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideProductDetailsPresenterProvider);

    // The only wish-list use case here that takes the module repository; it feeds only the
    // first-version wish-list presenter.
    this.provideGetWishListUseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideGetWishListUseCaseFactory.create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                wishListRepositoryProvider,
                moduleRepositoryProvider));

    // Its cart and wish-list use cases are the scoped ones also held by the details presenter, so
    // those instances are shared.
    this.provideWishListPresenterProvider =
        ScopedProvider.create(
            ProductPresenterModule_ProvideWishListPresenterFactory.create(
                builder.productPresenterModule,
                provideGetWishListUseCaseProvider,
                provideRemoveItemFromWishListUseCaseProvider,
                provideAddProductIntoCartUseCaseProvider,
                provideCheckItemInWishListUseCaseProvider,
                provideGetMagentoWishListUseCaseProvider,
                productModelDataMapperProvider,
                shoppingCartModelDataMapperProvider));

    // Every WishListFragment injected here receives the one cached presenter.
    this.wishListFragmentMembersInjector =
        WishListFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideWishListPresenterProvider);

    // Scoped; only the unscoped forgot-password presenter below reads it, so repeated presenter
    // requests reuse this use case.
    this.provideMagentoSubmitForgotPasswordEmailUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Each fragment injection asks MyAccountModule again, but the submit use case inside is the
    // scoped one above.
    this.provideMagentoForgotPasswordPresenterProvider =
        MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory.create(
            builder.myAccountModule,
            provideMagentoSubmitForgotPasswordEmailUseCaseProvider,
            userModelDataMapperProvider);

    this.magentoForgotPasswordFragmentV2MembersInjector =
        MagentoForgotPasswordFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideMagentoForgotPasswordPresenterProvider);

    // Remove and update V2 share an argument order and are used only by the wish-list V2
    // presenter.
    this.provideRemoveWishListItemV2UseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideRemoveWishListItemV2UseCaseFactory.create(
                builder.wishListModule,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideUpdateWishListV2UseCaseProvider =
        ScopedProvider.create(
            WishListModule_ProvideUpdateWishListV2UseCaseFactory.create(
                builder.wishListModule,
                appRepositoryProvider,
                userRepositoryProvider,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Sixteen providers follow the module, ending with three mappers. All the cart use cases come
    // before the mappers, in the order the factory expects.
    this.provideWishListPresenterV2Provider =
        ScopedProvider.create(
            ProductPresenterModule_ProvideWishListPresenterV2Factory.create(
                builder.productPresenterModule,
                provideGetMagentoWishListUseCaseProvider,
                provideRemoveWishListItemV2UseCaseProvider,
                provideUpdateWishListV2UseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetLocalWishListV2UseCaseProvider,
                provideAddProductIntoCartUseCaseProvider,
                provideGetProductDetailsV2UseCaseProvider,
                provideAddItemIntoNewCartUseCaseProvider,
                provideAddItemIntoExistingCartUseCaseProvider,
                provideGetLocalStoredCartIdUseCaseProvider,
                provideSaveCartIdUseCaseProvider,
                provideUpdateExistingCartUseCaseProvider,
                productModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                wishListModelDataMapperProvider));

    this.wishListFragmentV2MembersInjector =
        WishListFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideWishListPresenterV2Provider);

    // The login, registration, social-auth and address use cases from here on are scoped and reach
    // only the login presenter.
    this.provideLoginUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLoginUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideRegisterNormalUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideRegisterNormalUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Takes only the user repository besides the executors.
    this.provideTwitterAuthUrlRequestUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The user repository comes before the app repository here, the reverse of its neighbours.
    this.provideSendPayPalAuthUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideSendPayPalAuthUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideRegisterWithSocialNetworkUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideLoadSaveUserAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLoadSaveUserAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideLoginUserV2UseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLoginUserV2UseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideLsFacebookLoginUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLsFacebookLoginUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Left unscoped, but its only consumer is the scoped login presenter, so it is read when that
    // cached presenter is first built.
    this.provideLsGetSocialSettingUseCaseProvider =
        UserModule_ProvideLsGetSocialSettingUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Eleven providers after the module: one mapper, the general-setting use case and nine
    // login-related use cases, in this positional order.
    this.provideLoginUserPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideLoginUserPresenterFactory.create(
                builder.myAccountModule,
                userModelDataMapperProvider,
                provideGetGeneralSettingUseCaseProvider,
                provideLoginUserUseCaseProvider,
                provideRegisterNormalUserUseCaseProvider,
                provideTwitterAuthUrlRequestUseCaseProvider,
                provideSendPayPalAuthUseCaseProvider,
                provideRegisterWithSocialNetworkUserUseCaseProvider,
                provideLoadSaveUserAddressUseCaseProvider,
                provideLoginUserV2UseCaseProvider,
                provideLsFacebookLoginUserUseCaseProvider,
                provideLsGetSocialSettingUseCaseProvider));

    // The four login fragment injectors all point at the same scoped presenter provider.
    this.magentoLoginFragmentV2MembersInjector =
        MagentoLoginFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideLoginUserPresenterProvider);

    this.magentoLoginFragmentV3MembersInjector =
        MagentoLoginFragmentV3_MembersInjector.create(
            MembersInjectors.noOp(), provideLoginUserPresenterProvider);

    // Scoped; used only by the global search presenter.
    this.provideSearchProductListV2UseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideSearchProductListV2UseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider));

    // Not scoped. It combines the unscoped module-setting and first-version product use cases with
    // the scoped V2 search and details use cases.
    this.provideGlobalSearchPresenterProvider =
        ProductPresenterModule_ProvideGlobalSearchPresenterFactory.create(
            builder.productPresenterModule,
            moduleModelDataMapperProvider,
            productModelDataMapperProvider,
            provideGetModuleSettingUseCaseProvider,
            provideGetProductsUseCaseProvider,
            provideSearchProductListV2UseCaseProvider,
            provideGetProductDetailsV2UseCaseProvider);

    this.globalSearchResultFragmentMembersInjector =
        GlobalSearchResultFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideGlobalSearchPresenterProvider);

    this.galriRioLoginFragmentUI15MembersInjector =
        GalriRioLoginFragmentUI15_MembersInjector.create(
            MembersInjectors.noOp(), provideLoginUserPresenterProvider);

    this.galriRioLoginFragmentV3MembersInjector =
        GalriRioLoginFragmentV3_MembersInjector.create(
            MembersInjectors.noOp(), provideLoginUserPresenterProvider);

    // The scoped forgot-password and auth-module use cases feed only the scoped presenter below.
    this.provideForgotPasswordUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideForgotPasswordUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetAuthModuleUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetAuthModuleUseCaseFactory.create(
                builder.userModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Scoped, so its use cases and module mapper are requested only when the presenter is first
    // built.
    this.provideForgotPasswordPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideForgotPasswordPresenterFactory.create(
                builder.myAccountModule,
                provideForgotPasswordUseCaseProvider,
                provideGetAuthModuleUseCaseProvider,
                moduleModelDataMapperProvider));

    this.galriRioForgotPasswordFragmentV2MembersInjector =
        GalriRioForgotPasswordFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideForgotPasswordPresenterProvider);

    // The factory takes only the module, so the scoped presenter depends on nothing else in this
    // graph.
    this.provideDialogSharePresenterProvider =
        ScopedProvider.create(
            ProductPresenterModule_ProvideDialogSharePresenterFactory.create(
                builder.productPresenterModule));

    this.dialogShareMembersInjector =
        DialogShare_MembersInjector.create(
            MembersInjectors.noOp(), provideDialogSharePresenterProvider);

    // Scoped submit use case; its only consumer is the unscoped create-review presenter.
    this.SubmitReviewUseCaseProvider =
        ScopedProvider.create(
            ProductModule_SubmitReviewUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // Not scoped: each CreateProductReviewFragment injection asks the module again, always with
    // the same scoped submit use case.
    this.provideCreateReviewPresenterProvider =
        ProductPresenterModule_ProvideCreateReviewPresenterFactory.create(
            builder.productPresenterModule,
            productModelDataMapperProvider,
            userModelDataMapperProvider,
            SubmitReviewUseCaseProvider);

    this.createProductReviewFragmentMembersInjector =
        CreateProductReviewFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateReviewPresenterProvider);

    // Reuses the unscoped presenter provider from the other forgot-password fragment, so each of
    // the two fragments gets a separately requested presenter.
    this.lightSpeedInAppForgotPasswordFragmentMembersInjector =
        LightSpeedInAppForgotPasswordFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideMagentoForgotPasswordPresenterProvider);

    // Another module-only scoped presenter, shared by every GuideDialog injected here.
    this.provideGuidePresenterProvider =
        ScopedProvider.create(
            ProductPresenterModule_ProvideGuidePresenterFactory.create(
                builder.productPresenterModule));

    this.guideDialogMembersInjector =
        GuideDialog_MembersInjector.create(
            MembersInjectors.noOp(), provideGuidePresenterProvider);

    // Built late because the related and cross-sell presenters below are its first consumers;
    // CommonModelDataMapper comes from a fresh factory.
    this.onlineCartModelDataMapperMembersInjector =
        OnlineCartModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            CommonModelDataMapper_Factory.create());

    this.onlineCartModelDataMapperProvider =
        OnlineCartModelDataMapper_Factory.create(onlineCartModelDataMapperMembersInjector);

    // Not scoped; every presenter that lists it calls get() separately.
    this.provideGetCartUseCaseProvider =
        ShoppingCartModule_ProvideGetCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Scoped. Its unscoped cart use cases are requested once, when the cached presenter is first
    // built.
    this.provideRelatedProductPresenterProvider =
        ScopedProvider.create(
            ProductPresenterModule_ProvideRelatedProductPresenterFactory.create(
                builder.productPresenterModule,
                productModelDataMapperProvider,
                onlineCartModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                provideGetRelatedProductUseCaseProvider,
                provideGetCartUseCaseProvider,
                provideAddItemIntoNewCartUseCaseProvider,
                provideAddItemIntoExistingCartUseCaseProvider,
                provideSaveCartIdUseCaseProvider,
                provideAddProductIntoCartUseCaseProvider));

    this.relatedProductFragmentMembersInjector =
        RelatedProductFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideRelatedProductPresenterProvider);

    // Needs only the product mapper and the scoped up-sell use case.
    this.provideUpSellProductPresenterProvider =
        ScopedProvider.create(
            ProductPresenterModule_ProvideUpSellProductPresenterFactory.create(
                builder.productPresenterModule,
                productModelDataMapperProvider,
                provideGetUpSellProductUseCaseProvider));

    this.upSellProductFragmentMembersInjector =
        UpSellProductFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideUpSellProductPresenterProvider);

    // Same cart inputs as the related presenter minus the add-into-cart use case and the cart
    // mapper, provided by ShoppingCartModule.
    this.provideCrossSellProductPresenterProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideCrossSellProductPresenterFactory.create(
                builder.shoppingCartModule,
                productModelDataMapperProvider,
                onlineCartModelDataMapperProvider,
                provideGetCartUseCaseProvider,
                provideAddItemIntoNewCartUseCaseProvider,
                provideAddItemIntoExistingCartUseCaseProvider,
                provideSaveCartIdUseCaseProvider));

    this.crossSellProductFragmentMembersInjector =
        CrossSellProductFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCrossSellProductPresenterProvider);

    // Not scoped and module-only, so each CreateVideoReviewFragment injection asks the module
    // again.
    this.provideCreateVideoReviewPresenterProvider =
        ProductPresenterModule_ProvideCreateVideoReviewPresenterFactory.create(
            builder.productPresenterModule);

    this.createVideoReviewFragmentMembersInjector =
        CreateVideoReviewFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateVideoReviewPresenterProvider);

    // The upload use case is scoped, so repeated requests for the unscoped upload presenter below
    // share one instance.
    this.provideUploadPhotoUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideUploadPhotoUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // Not scoped; each AddPhotoFragment injection asks the module again.
    this.provideUploadPhotoPresenterProvider =
        ProductPresenterModule_ProvideUploadPhotoPresenterFactory.create(
            builder.productPresenterModule, provideUploadPhotoUseCaseProvider);

    this.addPhotoFragmentMembersInjector =
        AddPhotoFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideUploadPhotoPresenterProvider);

    // This and the format use case below are scoped and feed only the cross-sell presenter.
    this.provideGetCrossSellProductUseCaseProvider =
        ScopedProvider.create(
            ProductModule_ProvideGetCrossSellProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));

    // Takes the shopping-cart repository, not the online-cart one, with app repository next and
    // the executors last.
    this.provideFormatCrossSellUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Nine providers after the module, ending with the cross-sell fetch and format use cases
    // assigned just above.
    this.provideCrossSellPresenterProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideCrossSellPresenterFactory.create(
                builder.shoppingCartModule,
                productModelDataMapperProvider,
                onlineCartModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                provideGetCartUseCaseProvider,
                provideAddItemIntoNewCartUseCaseProvider,
                provideAddItemIntoExistingCartUseCaseProvider,
                provideSaveCartIdUseCaseProvider,
                provideGetCrossSellProductUseCaseProvider,
                provideFormatCrossSellUseCaseProvider));

    // Last assignment; the injector wraps the scoped cross-sell presenter.
    this.crossSellFragmentMembersInjector =
        CrossSellFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCrossSellPresenterProvider);
  }

  /**
   * Returns the Activity cached by the scoped provider, so every call within this component
   * returns the same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Runs the base injector first, then sets the catalogue UI presenter and Navigator.
   */
  @Override
  public void inject(ProductCatalogueActivity productCatalogueActivity) {
    productCatalogueActivityMembersInjector.injectMembers(productCatalogueActivity);
  }

  /**
   * Only the inherited theme provider is set on this activity.
   */
  @Override
  public void inject(WishListActivity wishListActivity) {
    wishListActivityMembersInjector.injectMembers(wishListActivity);
  }

  /**
   * The base injector fills the common, auto-sync and theme fields first, then the related UI
   * presenter is set.
   */
  @Override
  public void inject(RelatedProductActivity relatedProductActivity) {
    relatedProductActivityMembersInjector.injectMembers(relatedProductActivity);
  }

  /**
   * All catalogue fragments injected here receive the one cached catalogue presenter.
   */
  @Override
  public void inject(ProductCatalogueFragment productCatalogueFragment) {
    productCatalogueFragmentMembersInjector.injectMembers(productCatalogueFragment);
  }

  /**
   * noOp() leaves the fragment untouched; no provider from this component reaches it.
   */
  @Override
  public void inject(GlobalSearchFragment globalSearchFragment) {
    MembersInjectors.noOp().injectMembers(globalSearchFragment);
  }

  /**
   * Each call requests a search-suggestion presenter afresh, since that provider is not scoped.
   */
  @Override
  public void inject(
      GlobalSearchWithSuggestionFragment globalSearchWithSuggestionFragment) {
    globalSearchWithSuggestionFragmentMembersInjector.injectMembers(
        globalSearchWithSuggestionFragment);
  }

  /**
   * Each call requests a details presenter afresh; its scoped use cases are shared with the other
   * presenters.
   */
  @Override
  public void inject(ProductDetailsFragment productDetailsFragment) {
    productDetailsFragmentMembersInjector.injectMembers(productDetailsFragment);
  }

  /**
   * Sets the scoped first-version wish-list presenter.
   */
  @Override
  public void inject(WishListFragment wishListFragment) {
    wishListFragmentMembersInjector.injectMembers(wishListFragment);
  }

  /**
   * Shares its unscoped presenter provider with the other forgot-password fragment injected below.
   */
  @Override
  public void inject(MagentoForgotPasswordFragmentV2 forgotPasswordFragmentV2) {
    magentoForgotPasswordFragmentV2MembersInjector.injectMembers(forgotPasswordFragmentV2);
  }

  /**
   * Sets the scoped wish-list V2 presenter, which is shared across injections.
   */
  @Override
  public void inject(WishListFragmentV2 wishListFragmentV2) {
    wishListFragmentV2MembersInjector.injectMembers(wishListFragmentV2);
  }

  /**
   * This and the next three login injections all receive the same cached LoginPresenter.
   */
  @Override
  public void inject(MagentoLoginFragmentV2 magentoLoginFragmentV2) {
    magentoLoginFragmentV2MembersInjector.injectMembers(magentoLoginFragmentV2);
  }

  @Override
  public void inject(MagentoLoginFragmentV3 magentoLoginFragmentV3) {
    magentoLoginFragmentV3MembersInjector.injectMembers(magentoLoginFragmentV3);
  }

  /**
   * Requests a global search presenter afresh on each call.
   */
  @Override
  public void inject(GlobalSearchResultFragment globalSearchResultFragment) {
    globalSearchResultFragmentMembersInjector.injectMembers(globalSearchResultFragment);
  }

  /**
   * Shares the scoped LoginPresenter with the other three login fragments.
   */
  @Override
  public void inject(GalriRioLoginFragmentUI15 jmgLoginFragmentUI15) {
    galriRioLoginFragmentUI15MembersInjector.injectMembers(jmgLoginFragmentUI15);
  }

  @Override
  public void inject(GalriRioLoginFragmentV3 jmgLoginFragmentV3) {
    galriRioLoginFragmentV3MembersInjector.injectMembers(jmgLoginFragmentV3);
  }

  /**
   * Receives the scoped forgot-password presenter built from the auth-module use case.
   */
  @Override
  public void inject(GalriRioForgotPasswordFragmentV2 galriRioForgotPasswordFragmentV2) {
    galriRioForgotPasswordFragmentV2MembersInjector.injectMembers(galriRioForgotPasswordFragmentV2);
  }

  /**
   * Sets the module-only scoped share presenter.
   */
  @Override
  public void inject(DialogShare dialogShare) {
    dialogShareMembersInjector.injectMembers(dialogShare);
  }

  /**
   * Requests a create-review presenter afresh; the submit use case inside is shared.
   */
  @Override
  public void inject(CreateProductReviewFragment createProductReviewFragment) {
    createProductReviewFragmentMembersInjector.injectMembers(createProductReviewFragment);
  }

  /**
   * Uses the same unscoped presenter provider as the second-version forgot-password fragment
   * above.
   */
  @Override
  public void inject(LightSpeedInAppForgotPasswordFragment lightSpeedInAppForgotPasswordFragment) {
    lightSpeedInAppForgotPasswordFragmentMembersInjector.injectMembers(
        lightSpeedInAppForgotPasswordFragment);
  }

  /**
   * Sets the scoped guide presenter, shared by every dialog injected here.
   */
  @Override
  public void inject(GuideDialog guideDialog) {
    guideDialogMembersInjector.injectMembers(guideDialog);
  }

  /**
   * Sets the scoped related-product presenter.
   */
  @Override
  public void inject(RelatedProductFragment relatedProductFragment) {
    relatedProductFragmentMembersInjector.injectMembers(relatedProductFragment);
  }

  /**
   * Sets the scoped up-sell presenter.
   */
  @Override
  public void inject(UpSellProductFragment upSellProductFragment) {
    upSellProductFragmentMembersInjector.injectMembers(upSellProductFragment);
  }

  /**
   * Sets the scoped cross-sell-product presenter.
   */
  @Override
  public void inject(CrossSellProductFragment crossSellProductFragment) {
    crossSellProductFragmentMembersInjector.injectMembers(crossSellProductFragment);
  }

  /**
   * Sets the module-only video review presenter, requested afresh each call.
   */
  @Override
  public void inject(CreateVideoReviewFragment createVideoReviewFragment) {
    createVideoReviewFragmentMembersInjector.injectMembers(createVideoReviewFragment);
  }

  /**
   * Sets a freshly requested upload presenter backed by the scoped upload use case.
   */
  @Override
  public void inject(AddPhotoFragment addPhotoFragment) {
    addPhotoFragmentMembersInjector.injectMembers(addPhotoFragment);
  }

  /**
   * Sets the scoped cross-sell presenter, the last binding built in initialize().
   */
  @Override
  public void inject(CrossSellFragment crossSellFragment) {
    crossSellFragmentMembersInjector.injectMembers(crossSellFragment);
  }

  /**
   * Collects modules and the parent component. Every setter rejects null, so a module is either
   * supplied explicitly or left for build() to default.
   */
  public static final class Builder {
    private ProductModule productModule;

    private ProductPresenterModule productPresenterModule;

    private ShoppingCartModule shoppingCartModule;

    private WishListModule wishListModule;

    private MyAccountModule myAccountModule;

    private SpecialModule specialModule;

    private UserModule userModule;

    private BaseModule baseModule;

    private CheckoutModule checkoutModule;

    private HomeModule homeModule;

    private QuoteModule quoteModule;

    private MessageModule messageModule;

    /**
     * Required: build() throws if it is still unset, and no default is created for it.
     */
    private ActivityModule activityModule;

    private BarberBookingModule barberBookingModule;

    /**
     * Required. The repository and executor factories read this field on every get(), so the
     * builder stays referenced by the component it built.
     */
    private ApplicationComponent applicationComponent;

    private DevBusinessModule devBusinessModule;

    private PhotoCatalogModule photoCatalogModule;

    /**
     * Private, so instances come only from DaggerProductComponent.builder().
     */
    private Builder() {}

    /**
     * Checks activityModule first, then writes default modules into the builder itself, and only
     * then checks applicationComponent. A build with neither set therefore reports activityModule.
     * Calling build() twice creates two components with separate scoped caches but the same module
     * instances.
     */
    public ProductComponent build() {
      // No default exists because the Activity must come from the caller.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Each default is stored in the builder field, not in a local, so initialize() reads it
      // through builder.productModule like an explicitly set one.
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
      // Checked after the defaults, so a failed build still leaves the default modules assigned on
      // this builder.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes the builder itself, and the repository factories created in initialize() keep it.
      return new DaggerProductComponent(this);
    }

    /**
     * Rejecting null here means build() never silently defaults over an explicit null; a second
     * call replaces the earlier module.
     */
    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    /**
     * Same null rule as productModule; the stored module feeds every presenter factory taken from
     * ProductPresenterModule.
     */
    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      if (productPresenterModule == null) {
        throw new NullPointerException("productPresenterModule");
      }
      this.productPresenterModule = productPresenterModule;
      return this;
    }

    /**
     * The cart, cross-sell and catalogue UI presenter factories all read this module.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

    /**
     * Supplies every wish-list use case; null is rejected.
     */
    public Builder wishListModule(WishListModule wishListModule) {
      if (wishListModule == null) {
        throw new NullPointerException("wishListModule");
      }
      this.wishListModule = wishListModule;
      return this;
    }

    /**
     * Read by the login and both forgot-password presenter factories.
     */
    public Builder myAccountModule(MyAccountModule myAccountModule) {
      if (myAccountModule == null) {
        throw new NullPointerException("myAccountModule");
      }
      this.myAccountModule = myAccountModule;
      return this;
    }

    /**
     * SpecialModule provides the common presenter and its settings and guide use cases; replacing
     * it after build() has no effect on built components.
     */
    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null) {
        throw new NullPointerException("specialModule");
      }
      this.specialModule = specialModule;
      return this;
    }

    /**
     * Provides the user, login and password use cases; null is rejected.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    /**
     * Supplies the module-category and search-category use cases.
     */
    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null) {
        throw new NullPointerException("baseModule");
      }
      this.baseModule = baseModule;
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      if (checkoutModule == null) {
        throw new NullPointerException("checkoutModule");
      }
      this.checkoutModule = checkoutModule;
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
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

    /**
     * Must be called before build(); it is the only module, besides the application component,
     * with no default.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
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

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    /**
     * Because the repository and executor factories read builder.applicationComponent lazily,
     * calling this again after build() changes what an already-built component's repository and
     * executor factories return.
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
