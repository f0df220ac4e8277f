/*
 * Builds the object graph for the shopping-cart, online-cart, address, cross-sell, terms and
 * checkout screens, then injects each screen's presenter into it on request. The Builder collects
 * module objects and the parent ApplicationComponent, and build() hands them to the constructor,
 * whose initialize step creates every Provider and MembersInjector once. Data flows in layers:
 * repositories and executors come from the parent component, use-case providers are made from them
 * via module objects, and presenter providers are made from use cases plus mapper providers. Each
 * inject method then runs one injector. State shared across screens lives only in the
 * ScopedProvider caches, one per wrapped binding per component instance.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutCustomerInfoFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoWebPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSelectAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetPaymentMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideThankYouPagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProvideFormatPriceUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProviderOrderItemsDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideEditAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTermsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderGuestSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetCrossSellProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideShoppingCartListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressToCheckoutUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideDeleteAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetCurrencySymbolUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetDefaultAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetMagentoSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideIsUserLoggedInUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper;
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
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Activity component for the ShoppingCart screens, built by the activity on top of the application
 * component. Bindings marked @PerActivity live as long as this component; the others are made
 * anew on each get().
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * Leaf of the mapper tree, with no dependencies. GroupedItemMapper, SCProductMapper and
   * ProductModelDataMapper all draw from it, and because it is not wrapped in ScopedProvider each
   * of those builds gets its own PriceMapper rather than a shared one.
   */
  private Provider<PriceMapper> priceMapperProvider;
  private Provider<SimpleSelectionMapper> simpleSelectionMapperProvider;
  /**
   * Mapper types that have both a MembersInjector field and a Provider field are built in two
   * steps: the _Factory constructs the object, then runs this injector to fill its injected fields
   * from the providers the injector was given, before returning it.
   */
  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
  private Provider<GroupedItemMapper> groupedItemMapperProvider;
  private Provider<BundleSelectionMapper> bundleSelectionMapperProvider;
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;
  /**
   * Shared leaf of the configurable-product branch: it feeds AttributeValueMapper and also
   * AssociatedAttributeMapper directly, so one AssociatedAttributeMapper reaches two separate
   * AssociatedProductMapper instances.
   */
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
  /**
   * Root of the product mapper tree. No link in that tree is scoped, so each get() rebuilds the
   * whole tree, and every other mapper that depends on it (user, online cart, shopping cart,
   * checkout, photo, module) pulls a fresh tree too.
   */
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private Provider<UserModelDataMapper> userModelDataMapperProvider;
  /**
   * Repository, executor and post-execution-thread providers do not build anything themselves;
   * they ask the parent ApplicationComponent on every get(), so how long those objects live is
   * decided there, not here.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Every use-case field shares the type Provider<BaseUseCase>, so which use case a presenter
   * receives is decided only by which field is passed in which argument position. A swapped pair
   * of these would still compile.
   */
  private Provider<BaseUseCase> provideGetAddressUseCaseProvider;
  /**
   * Presenter providers are either plain factories, which build a new presenter per get(), or
   * ScopedProvider wrappers, which keep the first presenter for the life of this component.
   * initialize decides which, binding by binding.
   */
  private Provider<SelectAddressPresenter> provideSelectAddressPresenterProvider;
  /**
   * One MembersInjector per screen type; each inject method of this class forwards to exactly one
   * of these fields.
   */
  private MembersInjector<SelectAddressFragment> selectAddressFragmentMembersInjector;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;
  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;
  private Provider<CheckoutRepository> checkoutRepositoryProvider;
  private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  private Provider<AppModelDataMapper> appModelDataMapperProvider;
  private Provider<CreateAddressPresenter> provideCreateAddressPresenterProvider;
  private MembersInjector<CreateAddressFragmentV2> createAddressFragmentV2MembersInjector;
  private Provider<CommonModelDataMapper> commonModelDataMapperProvider;
  private MembersInjector<OnlineCartModelDataMapper> onlineCartModelDataMapperMembersInjector;
  private Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;
  private MembersInjector<ShoppingCartModelDataMapper> shoppingCartModelDataMapperMembersInjector;
  private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;
  /**
   * Unscoped cart use case taken by four presenters (CrossSell, CrossSellProduct,
   * MagentoOnlineCartCheckout and OnlineCart); each of them receives its own instance.
   */
  private Provider<BaseUseCase> provideGetCartUseCaseProvider;
  private Provider<BaseUseCase> provideAddItemIntoNewCartUseCaseProvider;
  private Provider<BaseUseCase> provideAddItemIntoExistingCartUseCaseProvider;
  private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;
  private Provider<ProductRepository> productRepositoryProvider;
  private Provider<BaseUseCase> provideGetCrossSellProductUseCaseProvider;
  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  private Provider<BaseUseCase> provideFormatCrossSellUseCaseProvider;
  private Provider<CrossSellPresenter> provideCrossSellPresenterProvider;
  private MembersInjector<CrossSellFragment> crossSellFragmentMembersInjector;
  private Provider<CrossSellProductPresenter> provideCrossSellProductPresenterProvider;
  private MembersInjector<CrossSellProductFragment> crossSellProductFragmentMembersInjector;
  private Provider<BaseUseCase> provideCreateAddressToCheckoutUseCaseProvider;
  private Provider<BaseUseCase> provideEditAddressUseCaseProvider;
  private Provider<EditAddressPresenter> provideEditAddressPresenterProvider;
  private MembersInjector<EditAddressFragmentV2> editAddressFragmentV2MembersInjector;
  private Provider<GalririoCreateAddressToCheckoutPresenter> provideGalririoCreateAddressToCheckoutPresenterProvider;
  private MembersInjector<GalririoAddAddressToCheckoutFragmentV2> galririoAddAddressToCheckoutFragmentV2MembersInjector;
  private Provider<BaseUseCase> provideGetShoppingCartUseCaseProvider;
  private Provider<BaseUseCase> provideSubmitShoppingCartUseCaseProvider;
  private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;
  private Provider<BaseUseCase> provideGetPaymentSettingsUseCaseProvider;
  private Provider<BaseUseCase> provideGetMerchantSignatureUseCaseProvider;
  private Provider<BaseUseCase> provideGetBrainTreeTokenUseCaseProvider;
  private Provider<BaseUseCase> provideBrainTreePaymentsUseCaseProvider;
  private Provider<BaseUseCase> provideGetNabTransactParameterUseCaseProvider;
  private Provider<BaseUseCase> provideChangeQuoteStatusUseCaseProvider;
  private Provider<BaseUseCase> provideGetCurrencySymbolUseCaseProvider;
  private Provider<BaseUseCase> provideRemoveShoppingCartUseCaseProvider;
  /**
   * Checkout and payment mappers sit beside the use cases in the checkout presenters; the checkout
   * mapper wraps a product mapper tree, while the payment mapper has no dependencies.
   */
  private Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;
  private Provider<PaymentModelDataMapper> paymentModelDataMapperProvider;
  private Provider<GalririoCheckoutPresenter> provideGalririoCheckoutPresenterProvider;
  private MembersInjector<GalririoCheckoutFragment> galririoCheckoutFragmentMembersInjector;
  private Provider<BaseUseCase> provideLoadAddressUseCaseProvider;
  private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;
  private Provider<GuestSelectAddressToCheckoutPresenter> providerGuestSelectAddressToCheckoutPresenterProvider;
  private MembersInjector<GuestSelectAddressFragmentV2> guestSelectAddressFragmentV2MembersInjector;
  private Provider<MagentoCreateAddressToCheckoutPresenter> provideMagentoCreateAddressToCheckoutPresenterProvider;
  private MembersInjector<MagentoAddAddressToCheckoutFragmentV2> magentoAddAddressToCheckoutFragmentV2MembersInjector;
  private Provider<ModuleRepository> moduleRepositoryProvider;
  /**
   * Comes from BarberBookingModule rather than CheckoutModule, yet is consumed by the checkout
   * customer-info presenter.
   */
  private Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private Provider<CheckoutCustomerInfoPresenter> provideCheckoutCustomerInfoPresenterProvider;
  private MembersInjector<MagentoCheckoutCustomerInfoFragment> magentoCheckoutCustomerInfoFragmentMembersInjector;
  private Provider<BaseUseCase> provideApplyCouponUseCaseProvider;
  private Provider<BaseUseCase> provideCancelCouponUseCaseProvider;
  private Provider<BaseUseCase> provideSetCartAddressUseCaseProvider;
  private Provider<BaseUseCase> provideSetShippingMethodUseCaseProvider;
  private Provider<BaseUseCase> provideGetDefaultAddressUseCaseProvider;
  private Provider<BaseUseCase> provideGetMagentoSettingUseCaseProvider;
  private Provider<BaseUseCase> provideGetBraintreeTokenV2UseCaseProvider;
  private Provider<BaseUseCase> provideSetPaymentMethodUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateOfflinePaymentCompleteUseCaseProvider;
  private Provider<MagentoCheckoutPresenter> provideMagentoCheckoutPresenterProvider;
  private MembersInjector<MagentoCheckoutFragment> magentoCheckoutFragmentMembersInjector;
  private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;
  private Provider<BaseUseCase> provideRemoveCouponV2UseCaseProvider;
  private Provider<BaseUseCase> provideSetCartAddressV2UseCaseProvider;
  private Provider<BaseUseCase> provideSetShippingAndBillingAddressV2UseCaseProvider;
  private Provider<BaseUseCase> provideSetShippingMethodV2UseCaseProvider;
  private Provider<BaseUseCase> provideUpdateOnlinePaymentCompleteUseCaseProvider;
  private Provider<MagentoOnlineCartCheckoutPresenter> provideMagentoOnlineCartCheckoutPresenterProvider;
  private MembersInjector<MagentoOnlineCartCheckoutFragment> magentoOnlineCartCheckoutFragmentMembersInjector;
  private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;
  private Provider<BaseUseCase> provideGetAutoLoginUrlUseCaseProvider;
  private Provider<BaseUseCase> provideGetCasUserUseCaseProvider;
  private Provider<MagentoWebPaymentPresenter> provideMagentoWebPaymentPresenterProvider;
  private MembersInjector<MagentoWebPaymentFragmentV2> magentoWebPaymentFragmentV2MembersInjector;
  private Provider<BaseUseCase> provideDeleteItemInCartUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateQuantityItemInCartUseCaseProvider;
  private Provider<OnlineCartPresenter> provideOnlineCartPresenterProvider;
  private MembersInjector<OnlineCartFragment> onlineCartFragmentMembersInjector;
  private Provider<SelectAddressToCheckoutPresenter> providerSelectAddressToCheckoutPresenterProvider;
  private MembersInjector<SelectAddressFragmentV2> selectAddressFragmentV2MembersInjector;
  private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;
  private Provider<LayerNavigationItemDataMapper> layerNavigationItemDataMapperProvider;
  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private Provider<TermsPresenter> provideTermsPresenterProvider;
  private MembersInjector<TermsDialog> termsDialogMembersInjector;
  private Provider<BaseUseCase> provideIsUserLoggedInUseCaseProvider;
  private Provider<ThankYouPagePresenter> provideThankYouPagePresenterProvider;
  private MembersInjector<ThankYouPageFragmentV2> thankYouPageFragmentV2MembersInjector;
  private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;
  private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;
  private MembersInjector<GalririoViewOrderedProductFragment> galririoViewOrderedProductFragmentMembersInjector;
  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  private Provider<BaseUseCase> provideDeleteShoppingCartUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShoppingCartQuantityUseCaseProvider;
  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;
  private Provider<BaseUseCase> provideGetShoppingCartV2UseCaseProvider;
  /**
   * Backs ShoppingCartFragmentV2; despite the field name it provides ShoppingCartDataPresenter.
   */
  private Provider<ShoppingCartDataPresenter> provideShoppingCartListPresenterProvider;
  private MembersInjector<ShoppingCartFragmentV2> shoppingCartFragmentV2MembersInjector;

  /**
   * Private, so build() on the Builder is the way to get an instance. The assert runs only when
   * the JVM has assertions enabled; every field is assigned by initialize before the constructor
   * returns, so no inject method can meet a null injector.
   */
  private DaggerShoppingCartComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on every call; activityModule and applicationComponent must be
   * set on it before build(), the rest may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create(...) receives the value a field holds at
   * that moment, so passing a field before its own assignment would hand the factory null and fail
   * only later, at get(). Example: productModelDataMapperMembersInjector is built after all eight
   * mapper providers it takes. No mapper, use case or presenter is constructed here; those appear
   * only when an injector or a provider's get() runs.
   */
  private void initialize(final Builder builder) {
    // A no-argument create() means the mapper has nothing to inject, so each get() just returns a
    // new instance.
    this.priceMapperProvider = PriceMapper_Factory.create();
    this.simpleSelectionMapperProvider = SimpleSelectionMapper_Factory.create();
    // The SimpleOptionMapper injector must exist before SimpleOptionMapper_Factory.create on the
    // next statement, which is why, throughout this method, each MembersInjector is assigned just
    // before the Factory that consumes it.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(simpleSelectionMapperProvider);
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    // A grouped item mapper gets its price mapper by field injection; since the price provider is
    // unscoped, this PriceMapper differs from the one ProductModelDataMapper holds directly.
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(priceMapperProvider);
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    this.bundleSelectionMapperProvider = BundleSelectionMapper_Factory.create();
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(bundleSelectionMapperProvider);
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    // AssociatedProductMapper is reached twice from AssociatedAttributeMapper, directly and
    // through AttributeValueMapper, so its provider has to come before both injectors that name
    // it.
    this.associatedProductMapperProvider = AssociatedProductMapper_Factory.create();
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(associatedProductMapperProvider);
    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // The argument order is attributeValue then associatedProduct, matching the injector's create
    // signature; both are distinct Provider types, so a swap here would fail to compile.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider,
            associatedProductMapperProvider);
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // The SC mappers nest three deep. An SCAttributeMapper gets an SCOptionMapper, which gets an
    // SCProductMapper, which gets a PriceMapper, so the chain has to be assigned bottom-up in
    // exactly this order.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(priceMapperProvider);
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // Eight mapper providers are injected into ProductModelDataMapper. Some also appear inside
    // others: simpleSelectionMapperProvider is passed here and inside SimpleOptionMapper, so one
    // ProductModelDataMapper holds two distinct SimpleSelectionMapper objects, and
    // priceMapperProvider reaches it three ways (directly, via grouped items, and via the SC
    // chain).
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
    // Here the product mapper goes in as a constructor argument, not by field injection, so there
    // is no injector step; each UserModelDataMapper still builds its own full product mapper tree.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Reads builder.applicationComponent on each get(), not once here. The anonymous class keeps
    // the Builder reachable for the component's life, so a later applicationComponent(...) call on
    // the same Builder changes what this returns. A null from the parent becomes a
    // NullPointerException at the point of use, not at build().
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same delegation for the worker executor; every use-case factory in this method receives this
    // provider together with postExecutionThreadProvider.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        ThreadExecutor provided = builder.applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The null check fails fast with a fixed message when the parent returns null, so a
    // misconfigured application component shows up as soon as the first use case that needs this
    // is built.
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first instance, so one GetAddress use case is shared by six
    // presenters: SelectAddress, GalririoCheckout, GuestSelectAddressToCheckout, MagentoCheckout,
    // MagentoOnlineCartCheckout and SelectAddressToCheckout. Any state it holds is visible to all
    // of them for the life of this component. The userModule object is read from the Builder once,
    // here.
    this.provideGetAddressUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetAddressUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Not wrapped in ScopedProvider: each get(), and so each SelectAddressFragment injection,
    // builds a new presenter and a new UserModelDataMapper tree, while the GetAddress use case
    // inside stays the shared scoped one.
    this.provideSelectAddressPresenterProvider =
        CheckoutModule_ProvideSelectAddressPresenterFactory.create(
            builder.checkoutModule,
            userModelDataMapperProvider,
            provideGetAddressUseCaseProvider);
    // MembersInjectors.noOp() is the supertype injector, so nothing declared in the fragment's
    // superclasses is injected by this call; the presenter comes from the provider above.
    this.selectAddressFragmentMembersInjector =
        SelectAddressFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSelectAddressPresenterProvider);
    // Application-level repository delegation; nearly every use case below takes it, so it must be
    // assigned before the first of them.
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override public AppRepository get() {
        AppRepository provided = builder.applicationComponent.appRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Scoped; only CreateAddressPresenter consumes it, so each new CreateAddressPresenter built in
    // this component reuses the same create-address use case.
    this.provideCreateAddressUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideCreateAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped and shared by four presenters: CreateAddress, EditAddress,
    // GalririoCreateAddressToCheckout and MagentoCreateAddressToCheckout.
    this.provideGetGeneralSettingsUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetGeneralSettingsUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Assigned here because the region-list use case right after it is the first one that needs
    // the checkout repository.
    this.checkoutRepositoryProvider = new Factory<CheckoutRepository>() {
      @Override public CheckoutRepository get() {
        CheckoutRepository provided = builder.applicationComponent.checkoutRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Takes three repositories (app, user, checkout) in that order; since those types differ, a
    // reordering would fail to compile rather than misroute.
    this.provideGetRegionListUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetRegionListUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped and shared by the same four address presenters as the general-settings use case.
    this.provideGetUserProfileUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetUserProfileUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Left unscoped, so every presenter that takes it gets a fresh use case: the four address
    // presenters, GalririoCheckout, MagentoCheckout, MagentoOnlineCartCheckout, MagentoWebPayment,
    // OnlineCart and the shopping-cart list presenter, ten in all. Inside a scoped presenter that
    // instance is then fixed for the component's life.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Mapper with no dependencies; passed to the four address presenters.
    this.appModelDataMapperProvider = AppModelDataMapper_Factory.create();
    // Unscoped presenter. Each CreateAddressFragmentV2 injection gets a new presenter, new user
    // and app mappers and a new GetUser use case, while its create-address, settings, region-list
    // and profile use cases are the shared scoped ones.
    this.provideCreateAddressPresenterProvider =
        MyAccountModule_ProvideCreateAddressPresenterFactory.create(
            builder.myAccountModule,
            provideCreateAddressUseCaseProvider,
            provideGetGeneralSettingsUseCaseProvider,
            provideGetRegionListUseCaseProvider,
            provideGetUserProfileUseCaseProvider,
            provideGetUserUseCaseProvider,
            userModelDataMapperProvider,
            appModelDataMapperProvider);
    // Injects only through the create-address presenter provider above; superclass fields are
    // skipped via noOp().
    this.createAddressFragmentV2MembersInjector =
        CreateAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            provideCreateAddressPresenterProvider);
    // The online-cart mapper gets both the product mapper tree and this common mapper by field
    // injection, so both providers must precede its injector.
    this.commonModelDataMapperProvider = CommonModelDataMapper_Factory.create();
    this.onlineCartModelDataMapperMembersInjector =
        OnlineCartModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            commonModelDataMapperProvider);
    this.onlineCartModelDataMapperProvider =
        OnlineCartModelDataMapper_Factory.create(onlineCartModelDataMapperMembersInjector);
    // The shopping-cart mapper needs only the product mapper tree; like the online-cart mapper it
    // is unscoped and rebuilt on each get().
    this.shoppingCartModelDataMapperMembersInjector =
        ShoppingCartModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.shoppingCartModelDataMapperProvider =
        ShoppingCartModelDataMapper_Factory.create(shoppingCartModelDataMapperMembersInjector);
    // Repository for the server-side cart; every cart use case below that takes it receives it
    // last in its argument list.
    this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
      @Override public OnlineCartRepository get() {
        OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The get-cart, add-to-new-cart, add-to-existing-cart and save-cart-id use cases take the same
    // five providers in the same order and are all unscoped, so each consumer gets separate
    // instances.
    this.provideGetCartUseCaseProvider =
        ShoppingCartModule_ProvideGetCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideAddItemIntoNewCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideAddItemIntoExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Save-cart-id is consumed by CrossSell, CrossSellProduct and OnlineCart presenters, each with
    // its own instance.
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Product repository from the parent; needed only by the cross-sell product use case that
    // follows.
    this.productRepositoryProvider = new Factory<ProductRepository>() {
      @Override public ProductRepository get() {
        ProductRepository provided = builder.applicationComponent.productRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Scoped; the one cross-sell product use case is shared by CrossSellPresenter and
    // OnlineCartPresenter, so both see the same instance and whatever state it keeps.
    this.provideGetCrossSellProductUseCaseProvider =
        ScopedProvider.create(ProductModule_ProvideGetCrossSellProductUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                userRepositoryProvider));
    // Repository for the locally kept shopping cart; the shopping-cart and checkout use cases
    // below take it, while online-cart ones use onlineCartRepositoryProvider instead.
    this.shoppingCartRepositoryProvider = new Factory<ShoppingCartRepository>() {
      @Override public ShoppingCartRepository get() {
        ShoppingCartRepository provided = builder.applicationComponent.shoppingCartRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Scoped; CrossSellPresenter is the one presenter in this component that consumes it.
    this.provideFormatCrossSellUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped, so one CrossSellPresenter serves every CrossSellFragment injected through this
    // component; a recreated fragment gets the same presenter object, with any state it kept. Its
    // dependencies are read once, at the first get(), so the unscoped cart use cases it receives
    // are also fixed for the component's life.
    this.provideCrossSellPresenterProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideCrossSellPresenterFactory.create(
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
    // Sets the fragment's presenter from the scoped provider above, so repeated injections hand
    // over the same object.
    this.crossSellFragmentMembersInjector =
        CrossSellFragment_MembersInjector.create(MembersInjectors.noOp(), provideCrossSellPresenterProvider);
    // Scoped like CrossSellPresenter, and it takes the same four cart use cases, but since those
    // are unscoped the two presenters hold different instances of them.
    this.provideCrossSellProductPresenterProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideCrossSellProductPresenterFactory.create(
                builder.shoppingCartModule,
                productModelDataMapperProvider,
                onlineCartModelDataMapperProvider,
                provideGetCartUseCaseProvider,
                provideAddItemIntoNewCartUseCaseProvider,
                provideAddItemIntoExistingCartUseCaseProvider,
                provideSaveCartIdUseCaseProvider));
    this.crossSellProductFragmentMembersInjector =
        CrossSellProductFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideCrossSellProductPresenterProvider);
    // Scoped and shared by three presenters: EditAddress, GalririoCreateAddressToCheckout and
    // MagentoCreateAddressToCheckout.
    this.provideCreateAddressToCheckoutUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideCreateAddressToCheckoutUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped; EditAddressPresenter is the one consumer.
    this.provideEditAddressUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideEditAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Takes the settings, region-list, profile and user use cases that CreateAddressPresenter
    // takes, but with the create-address-to-checkout use case first and an edit-address use case
    // added. Unscoped, so each EditAddressFragmentV2 injection gets a new presenter.
    this.provideEditAddressPresenterProvider =
        MyAccountModule_ProvideEditAddressPresenterFactory.create(
            builder.myAccountModule,
            provideCreateAddressToCheckoutUseCaseProvider,
            provideGetGeneralSettingsUseCaseProvider,
            provideGetRegionListUseCaseProvider,
            provideGetUserProfileUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideEditAddressUseCaseProvider,
            userModelDataMapperProvider,
            appModelDataMapperProvider);
    this.editAddressFragmentV2MembersInjector =
        EditAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            provideEditAddressPresenterProvider);
    // Receives the same eight arguments, in the same order, as the Magento
    // create-address-to-checkout presenter; both are unscoped, so each fragment injection builds
    // its own presenter around shared scoped use cases.
    this.provideGalririoCreateAddressToCheckoutPresenterProvider =
        MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory.create(
            builder.myAccountModule,
            provideCreateAddressToCheckoutUseCaseProvider,
            provideGetGeneralSettingsUseCaseProvider,
            provideGetRegionListUseCaseProvider,
            provideGetUserProfileUseCaseProvider,
            provideGetUserUseCaseProvider,
            userModelDataMapperProvider,
            appModelDataMapperProvider);
    this.galririoAddAddressToCheckoutFragmentV2MembersInjector =
        GalririoAddAddressToCheckoutFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGalririoCreateAddressToCheckoutPresenterProvider);
    // Scoped and shared by GalririoCheckout, MagentoCheckout and the shopping-cart list presenter.
    this.provideGetShoppingCartUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Takes both the shopping-cart and checkout repositories besides app and user; scoped and
    // shared by the same three presenters as the get-shopping-cart use case.
    this.provideSubmitShoppingCartUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                shoppingCartRepositoryProvider,
                checkoutRepositoryProvider));
    // Scoped and shared by GalririoCheckout, OnlineCart and the shopping-cart list presenter.
    this.provideGetProductOrderingSettingsUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory.create(
                builder.shoppingCartModule,
                appRepositoryProvider,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped; consumed by GalririoCheckoutPresenter.
    this.provideGetPaymentSettingsUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory.create(
                builder.shoppingCartModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Needs four repositories (user, app, checkout, shopping cart), the most of any use case here.
    this.provideGetMerchantSignatureUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory.create(
                builder.checkoutModule,
                userRepositoryProvider,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped; the GalririoCheckout presenter takes this token use case, whereas the Magento
    // checkout presenters take the V2 token use case built further down.
    this.provideGetBrainTreeTokenUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideBrainTreePaymentsUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetNabTransactParameterUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped; consumed by GalririoCheckoutPresenter.
    this.provideChangeQuoteStatusUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                userRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped; GalririoCheckoutPresenter is its one consumer.
    this.provideGetCurrencySymbolUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetCurrencySymbolUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped and shared by GalririoCheckout, MagentoCheckout and MagentoWebPayment presenters.
    this.provideRemoveShoppingCartUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory.create(
                builder.checkoutModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Takes the product mapper as a constructor argument, so each checkout mapper brings its own
    // product mapper tree.
    this.checkoutModelDataMapperProvider =
        CheckoutModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.paymentModelDataMapperProvider = PaymentModelDataMapper_Factory.create();
    // Scoped presenter with seventeen dependencies: thirteen use cases, then the checkout,
    // shopping-cart, payment and user mappers. The order must match the factory's create
    // signature, and since the thirteen share the BaseUseCase provider type, a swapped pair would
    // compile and hand the presenter the wrong use case.
    this.provideGalririoCheckoutPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideGalririoCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideGetShoppingCartUseCaseProvider,
                provideSubmitShoppingCartUseCaseProvider,
                provideGetProductOrderingSettingsUseCaseProvider,
                provideGetPaymentSettingsUseCaseProvider,
                provideGetMerchantSignatureUseCaseProvider,
                provideGetBrainTreeTokenUseCaseProvider,
                provideBrainTreePaymentsUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetNabTransactParameterUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideChangeQuoteStatusUseCaseProvider,
                provideGetCurrencySymbolUseCaseProvider,
                provideRemoveShoppingCartUseCaseProvider,
                checkoutModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                paymentModelDataMapperProvider,
                userModelDataMapperProvider));
    // Each GalririoCheckoutFragment injected here receives the single scoped presenter above.
    this.galririoCheckoutFragmentMembersInjector =
        GalririoCheckoutFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGalririoCheckoutPresenterProvider);
    // The load-address and delete-address use cases are scoped and shared by the guest and
    // signed-in select-address-to-checkout presenters.
    this.provideLoadAddressUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideLoadAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideDeleteAddressUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideDeleteAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped; it takes the same four dependencies as the SelectAddressToCheckout presenter built
    // later, yet the two are separate presenter objects that share those scoped use cases.
    this.providerGuestSelectAddressToCheckoutPresenterProvider =
        ScopedProvider.create(MyAccountModule_ProviderGuestSelectAddressToCheckoutPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    this.guestSelectAddressFragmentV2MembersInjector =
        GuestSelectAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            providerGuestSelectAddressToCheckoutPresenterProvider);
    // Same argument list as the Galririo variant above; unscoped, so each
    // MagentoAddAddressToCheckoutFragmentV2 injection builds a new presenter.
    this.provideMagentoCreateAddressToCheckoutPresenterProvider =
        MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory.create(
            builder.myAccountModule,
            provideCreateAddressToCheckoutUseCaseProvider,
            provideGetGeneralSettingsUseCaseProvider,
            provideGetRegionListUseCaseProvider,
            provideGetUserProfileUseCaseProvider,
            provideGetUserUseCaseProvider,
            userModelDataMapperProvider,
            appModelDataMapperProvider);
    this.magentoAddAddressToCheckoutFragmentV2MembersInjector =
        MagentoAddAddressToCheckoutFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            provideMagentoCreateAddressToCheckoutPresenterProvider);
    // Module repository from the parent; feeds the module-by-id and about-us use cases.
    this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
      @Override public ModuleRepository get() {
        ModuleRepository provided = builder.applicationComponent.moduleRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Unscoped, but its one consumer, the customer-info presenter, is scoped, so in practice one
    // instance is taken per component.
    this.getModuleByIdUseCaseProvider =
        BarberBookingModule_GetModuleByIdUseCaseFactory.create(
            builder.barberBookingModule,
            moduleRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Scoped; every MagentoCheckoutCustomerInfoFragment injected through this component shares one
    // presenter.
    this.provideCheckoutCustomerInfoPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory.create(
                builder.checkoutModule,
                userModelDataMapperProvider,
                getModuleByIdUseCaseProvider));
    this.magentoCheckoutCustomerInfoFragmentMembersInjector =
        MagentoCheckoutCustomerInfoFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideCheckoutCustomerInfoPresenterProvider);
    // The coupon, cart-address and shipping-method use cases pass their repositories in differing
    // orders; because the three repository types differ, a mismatch fails to compile instead of
    // misrouting.
    this.provideApplyCouponUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideApplyCouponUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideCancelCouponUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideCancelCouponUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                userRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideSetCartAddressUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideSetCartAddressUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideSetShippingMethodUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideSetShippingMethodUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                userRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped and shared by MagentoCheckout and MagentoOnlineCartCheckout presenters.
    this.provideGetDefaultAddressUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetDefaultAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped and shared by MagentoCheckout, OnlineCart and the shopping-cart list presenter.
    this.provideGetMagentoSettingUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetMagentoSettingUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped and shared by MagentoCheckout and MagentoOnlineCartCheckout presenters, which
    // therefore hold the same token use case.
    this.provideGetBraintreeTokenV2UseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider));
    // Unscoped, so MagentoCheckout and MagentoOnlineCartCheckout presenters each receive their own
    // set-payment-method use case.
    this.provideSetPaymentMethodUseCaseProvider =
        CheckoutModule_ProvideSetPaymentMethodUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider);
    // Unscoped and needs four repositories, including the shopping-cart one;
    // MagentoCheckoutPresenter is the consumer.
    this.provideUpdateOfflinePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider,
            shoppingCartRepositoryProvider);
    // Scoped presenter with fourteen use cases followed by the checkout, shopping-cart and user
    // mappers; as with the Galririo presenter, argument order is the only thing tying each
    // BaseUseCase provider to its role.
    this.provideMagentoCheckoutPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideMagentoCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideApplyCouponUseCaseProvider,
                provideCancelCouponUseCaseProvider,
                provideSetCartAddressUseCaseProvider,
                provideSetShippingMethodUseCaseProvider,
                provideGetShoppingCartUseCaseProvider,
                provideSubmitShoppingCartUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetDefaultAddressUseCaseProvider,
                provideGetMagentoSettingUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideGetBraintreeTokenV2UseCaseProvider,
                provideSetPaymentMethodUseCaseProvider,
                provideUpdateOfflinePaymentCompleteUseCaseProvider,
                provideRemoveShoppingCartUseCaseProvider,
                checkoutModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                userModelDataMapperProvider));
    // Every MagentoCheckoutFragment injected through this component receives the same scoped
    // presenter.
    this.magentoCheckoutFragmentMembersInjector =
        MagentoCheckoutFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideMagentoCheckoutPresenterProvider);
    // Scoped V2 coupon use cases, shared by MagentoOnlineCartCheckout and OnlineCart presenters.
    this.provideApplyCouponV2UseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideApplyCouponV2UseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideRemoveCouponV2UseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideRemoveCouponV2UseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // The V2 cart-address and shipping-and-billing use cases are unscoped and work on the
    // online-cart repository.
    this.provideSetCartAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetCartAddressV2UseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideSetShippingAndBillingAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Scoped; MagentoOnlineCartCheckoutPresenter is the one consumer.
    this.provideSetShippingMethodV2UseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Unscoped; unlike its V2 neighbours it takes the checkout repository, not the online-cart
    // one.
    this.provideUpdateOnlinePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider);
    // Scoped presenter over the online cart: twelve use cases, then the checkout, user and
    // online-cart mappers. It shares the get-cart use case type with the cart presenters but holds
    // its own instance, since that provider is unscoped.
    this.provideMagentoOnlineCartCheckoutPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideApplyCouponV2UseCaseProvider,
                provideRemoveCouponV2UseCaseProvider,
                provideSetCartAddressV2UseCaseProvider,
                provideSetShippingAndBillingAddressV2UseCaseProvider,
                provideSetShippingMethodV2UseCaseProvider,
                provideGetCartUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetDefaultAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideGetBraintreeTokenV2UseCaseProvider,
                provideUpdateOnlinePaymentCompleteUseCaseProvider,
                provideSetPaymentMethodUseCaseProvider,
                checkoutModelDataMapperProvider,
                userModelDataMapperProvider,
                onlineCartModelDataMapperProvider));
    // Every MagentoOnlineCartCheckoutFragment injected through this component receives the same
    // scoped presenter.
    this.magentoOnlineCartCheckoutFragmentMembersInjector =
        MagentoOnlineCartCheckoutFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideMagentoOnlineCartCheckoutPresenterProvider);
    // Scoped; used by the web payment presenter, together with the unscoped auto-login-URL and
    // CAS-user use cases that follow.
    this.provideCreateWebPaymentUrlUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetAutoLoginUrlUseCaseProvider =
        UserModule_ProvideGetAutoLoginUrlUseCaseFactory.create(
            builder.userModule,
            appRepositoryProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideGetCasUserUseCaseProvider =
        UserModule_ProvideGetCasUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Scoped presenter; it shares the remove-shopping-cart use case with both checkout presenters,
    // while its GetUser instance is its own.
    this.provideMagentoWebPaymentPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideMagentoWebPaymentPresenterFactory.create(
                builder.checkoutModule,
                provideRemoveShoppingCartUseCaseProvider,
                provideCreateWebPaymentUrlUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetAutoLoginUrlUseCaseProvider,
                provideGetCasUserUseCaseProvider));
    this.magentoWebPaymentFragmentV2MembersInjector =
        MagentoWebPaymentFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            provideMagentoWebPaymentPresenterProvider);
    // The delete-item and update-quantity use cases are unscoped; OnlineCartPresenter is the one
    // consumer.
    this.provideDeleteItemInCartUseCaseProvider =
        ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideUpdateQuantityItemInCartUseCaseProvider =
        ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Unscoped, so each OnlineCartFragment injection builds a new presenter with new mappers and
    // new unscoped cart use cases, while its scoped ones (product ordering settings, Magento
    // settings, both V2 coupon use cases and cross-sell product) are shared with other screens in
    // this component.
    this.provideOnlineCartPresenterProvider =
        ShoppingCartModule_ProvideOnlineCartPresenterFactory.create(
            builder.shoppingCartModule,
            shoppingCartModelDataMapperProvider,
            onlineCartModelDataMapperProvider,
            userModelDataMapperProvider,
            productModelDataMapperProvider,
            provideGetCartUseCaseProvider,
            provideDeleteItemInCartUseCaseProvider,
            provideUpdateQuantityItemInCartUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetProductOrderingSettingsUseCaseProvider,
            provideGetMagentoSettingUseCaseProvider,
            provideSaveCartIdUseCaseProvider,
            provideApplyCouponV2UseCaseProvider,
            provideRemoveCouponV2UseCaseProvider,
            provideGetCrossSellProductUseCaseProvider,
            provideAddItemIntoNewCartUseCaseProvider,
            provideAddItemIntoExistingCartUseCaseProvider,
            provideSaveCartIdUseCaseProvider);
    // The injected presenter differs on every call because the provider above has no scope.
    this.onlineCartFragmentMembersInjector =
        OnlineCartFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideOnlineCartPresenterProvider);
    // Scoped; shares the load, get and delete address use cases with the guest variant.
    this.providerSelectAddressToCheckoutPresenterProvider =
        ScopedProvider.create(MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    this.selectAddressFragmentV2MembersInjector =
        SelectAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            providerSelectAddressToCheckoutPresenterProvider);
    // Scoped use case from GalriRioAppModModule; the terms presenter is its consumer.
    this.provideGetModuleAboutUsUseCaseProvider =
        ScopedProvider.create(GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory.create(
                builder.galriRioAppModModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The layer-navigation, photo and module mappers are built only for the terms presenter and
    // the general-setting mapper; ModuleModelDataMapper is injected with product, layer-navigation
    // and photo mappers, so those three providers must come first.
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(layerNavigationItemDataMapperProvider);
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    // Unscoped, so each TermsDialog injection gets a new presenter and a new ModuleModelDataMapper
    // tree, while the about-us use case is shared.
    this.provideTermsPresenterProvider =
        MyAccountModule_ProvideTermsPresenterFactory.create(
            builder.myAccountModule,
            provideGetModuleAboutUsUseCaseProvider,
            moduleModelDataMapperProvider);
    // TermsDialog goes through the same noOp superclass step as the fragments.
    this.termsDialogMembersInjector =
        TermsDialog_MembersInjector.create(MembersInjectors.noOp(), provideTermsPresenterProvider);
    // Unscoped, but the thank-you presenter that takes it is scoped, so one instance is taken per
    // component.
    this.provideIsUserLoggedInUseCaseProvider =
        UserModule_ProvideIsUserLoggedInUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Scoped; every ThankYouPageFragmentV2 in this component shares one presenter.
    this.provideThankYouPagePresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideThankYouPagePresenterFactory.create(
                builder.checkoutModule,
                provideIsUserLoggedInUseCaseProvider));
    this.thankYouPageFragmentV2MembersInjector =
        ThankYouPageFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            provideThankYouPagePresenterProvider);
    // Scoped; the order-items-detail presenter is its one consumer.
    this.provideFormatPriceUseCaseProvider =
        ScopedProvider.create(ItemsModule_ProvideFormatPriceUseCaseFactory.create(
                builder.itemsModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter for the ordered-product screen, built around the format-price use case
    // only.
    this.providerOrderItemsDetailPresenterProvider =
        ScopedProvider.create(ItemsModule_ProviderOrderItemsDetailPresenterFactory.create(
                builder.itemsModule,
                provideFormatPriceUseCaseProvider));
    this.galririoViewOrderedProductFragmentMembersInjector =
        GalririoViewOrderedProductFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providerOrderItemsDetailPresenterProvider);
    // Injected with ModuleModelDataMapper, so each GeneralSettingModelDataMapper also pulls
    // product, layer-navigation and photo mappers.
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
    // The delete and update-quantity shopping-cart use cases are scoped and work on the local
    // shopping-cart repository; the shopping-cart list presenter is their consumer.
    this.provideDeleteShoppingCartUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideUpdateShoppingCartQuantityUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                shoppingCartRepositoryProvider));
    // Scoped; consumed by the shopping-cart list presenter.
    this.provideGetApplicationTypeUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetApplicationTypeUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped; the shopping-cart list presenter takes both this and the original get-shopping-cart
    // use case.
    this.provideGetShoppingCartV2UseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Unscoped, so each ShoppingCartFragmentV2 injection builds a new presenter with new
    // shopping-cart, user and general-setting mappers and a new GetUser use case; its ten use
    // cases otherwise come from scoped providers shared with the checkout and online-cart screens.
    this.provideShoppingCartListPresenterProvider =
        ShoppingCartModule_ProvideShoppingCartListPresenterFactory.create(
            builder.shoppingCartModule,
            shoppingCartModelDataMapperProvider,
            userModelDataMapperProvider,
            generalSettingModelDataMapperProvider,
            provideGetShoppingCartUseCaseProvider,
            provideDeleteShoppingCartUseCaseProvider,
            provideUpdateShoppingCartQuantityUseCaseProvider,
            provideSubmitShoppingCartUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetApplicationTypeUseCaseProvider,
            provideGetProductOrderingSettingsUseCaseProvider,
            provideGetShoppingCartV2UseCaseProvider,
            provideGetMagentoSettingUseCaseProvider);
    // Last assignment; no inject method may run before initialize reaches here, which the
    // constructor guarantees.
    this.shoppingCartFragmentV2MembersInjector =
        ShoppingCartFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(),
            provideShoppingCartListPresenterProvider);
  }

  /**
   * Each inject method runs the screen's injector on a fragment the caller already created; it
   * must run before the fragment uses its presenter. Whether the fragment gets a new or a cached
   * presenter depends on whether that presenter's provider is wrapped in ScopedProvider.
   */
  @Override
  public void inject(SelectAddressFragment selectAddressFragment) {
    selectAddressFragmentMembersInjector.injectMembers(selectAddressFragment);
  }

  /**
   * Builds a fresh CreateAddressPresenter on each call, as its provider is unscoped.
   */
  @Override
  public void inject(CreateAddressFragmentV2 createAddressFragmentV2) {
    createAddressFragmentV2MembersInjector.injectMembers(createAddressFragmentV2);
  }

  /**
   * Hands over the one scoped CrossSellPresenter, so fragments injected later share it.
   */
  @Override
  public void inject(CrossSellFragment crossSellFragment) {
    crossSellFragmentMembersInjector.injectMembers(crossSellFragment);
  }

  @Override
  public void inject(CrossSellProductFragment crossSellProductFragment) {
    crossSellProductFragmentMembersInjector.injectMembers(crossSellProductFragment);
  }

  /**
   * Builds a fresh EditAddressPresenter on each call.
   */
  @Override
  public void inject(EditAddressFragmentV2 editAddressFragmentV2) {
    editAddressFragmentV2MembersInjector.injectMembers(editAddressFragmentV2);
  }

  @Override
  public void inject(GalririoAddAddressToCheckoutFragmentV2 galririoAddAddressToCheckoutFragmentV2) {
    galririoAddAddressToCheckoutFragmentV2MembersInjector.injectMembers(galririoAddAddressToCheckoutFragmentV2);
  }

  /**
   * Reuses the scoped Galririo checkout presenter across calls.
   */
  @Override
  public void inject(GalririoCheckoutFragment galririoCheckoutFragment) {
    galririoCheckoutFragmentMembersInjector.injectMembers(galririoCheckoutFragment);
  }

  @Override
  public void inject(GuestSelectAddressFragmentV2 guestSelectAddressFragmentV2) {
    guestSelectAddressFragmentV2MembersInjector.injectMembers(guestSelectAddressFragmentV2);
  }

  @Override
  public void inject(MagentoAddAddressToCheckoutFragmentV2 magentoAddAddressToCheckoutFragmentV2) {
    magentoAddAddressToCheckoutFragmentV2MembersInjector.injectMembers(magentoAddAddressToCheckoutFragmentV2);
  }

  /**
   * Reuses the scoped customer-info presenter across calls.
   */
  @Override
  public void inject(MagentoCheckoutCustomerInfoFragment magentoCheckoutCustomerInfoFragment) {
    magentoCheckoutCustomerInfoFragmentMembersInjector.injectMembers(magentoCheckoutCustomerInfoFragment);
  }

  @Override
  public void inject(MagentoCheckoutFragment magentoCheckoutFragment) {
    magentoCheckoutFragmentMembersInjector.injectMembers(magentoCheckoutFragment);
  }

  @Override
  public void inject(MagentoOnlineCartCheckoutFragment magentoOnlineCartCheckoutFragment) {
    magentoOnlineCartCheckoutFragmentMembersInjector.injectMembers(magentoOnlineCartCheckoutFragment);
  }

  @Override
  public void inject(MagentoWebPaymentFragmentV2 magentoWebPaymentFragmentV2) {
    magentoWebPaymentFragmentV2MembersInjector.injectMembers(magentoWebPaymentFragmentV2);
  }

  /**
   * Builds a fresh OnlineCartPresenter on each call.
   */
  @Override
  public void inject(OnlineCartFragment onlineCartFragment) {
    onlineCartFragmentMembersInjector.injectMembers(onlineCartFragment);
  }

  @Override
  public void inject(SelectAddressFragmentV2 selectAddressFragmentV2) {
    selectAddressFragmentV2MembersInjector.injectMembers(selectAddressFragmentV2);
  }

  /**
   * Accepts a dialog rather than a fragment; builds a fresh TermsPresenter each call.
   */
  @Override
  public void inject(TermsDialog termsDialog) {
    termsDialogMembersInjector.injectMembers(termsDialog);
  }

  /**
   * Reuses the scoped thank-you presenter across calls.
   */
  @Override
  public void inject(ThankYouPageFragmentV2 thankYouPageFragmentV2) {
    thankYouPageFragmentV2MembersInjector.injectMembers(thankYouPageFragmentV2);
  }

  @Override
  public void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment) {
    galririoViewOrderedProductFragmentMembersInjector.injectMembers(galririoViewOrderedProductFragment);
  }

  /**
   * Builds a fresh ShoppingCartDataPresenter on each call.
   */
  @Override
  public void inject(ShoppingCartFragmentV2 shoppingCartFragmentV2) {
    shoppingCartFragmentV2MembersInjector.injectMembers(shoppingCartFragmentV2);
  }

  /**
   * Collects the modules and the parent component. Module objects are read once, in initialize,
   * but the parent component is read through the Builder on each repository or executor get(), so
   * the Builder lives as long as any component it built.
   */
  public static final class Builder {
    /**
     * Required: build() throws if it is still null.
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
    private GalriRioAppModModule galriRioAppModModule;
    private ItemsModule itemsModule;
    /**
     * Required, and read lazily by the delegating factories; replacing it after build() changes
     * what every component built from this Builder receives.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so the static builder() method is the way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Checks activityModule first, so with neither required value set the error names
     * activityModule. It then default-constructs each of the 18 optional modules still null and
     * finally checks applicationComponent. Calling build() twice gives two components with
     * separate scoped caches but the same module objects, since defaults created by the first call
     * stay in the fields.
     */
    public ShoppingCartComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // A module left unset is created here with its no-argument constructor; set one only when a
      // configured instance is wanted.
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
      if (galriRioAppModModule == null) {
        this.galriRioAppModModule = new GalriRioAppModModule();
      }
      if (itemsModule == null) {
        this.itemsModule = new ItemsModule();
      }
      // Checked after the defaults are filled in, so a missing parent component still leaves the
      // Builder holding default modules.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // The component keeps a reference to this Builder through the delegating factories.
      return new DaggerShoppingCartComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException named after the argument, and returns the
     * Builder for chaining; calling it twice keeps the last value. The other module setters follow
     * the same pattern.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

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

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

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

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      if (galriRioAppModModule == null) {
        throw new NullPointerException("galriRioAppModModule");
      }
      this.galriRioAppModModule = galriRioAppModModule;
      return this;
    }

    public Builder itemsModule(ItemsModule itemsModule) {
      if (itemsModule == null) {
        throw new NullPointerException("itemsModule");
      }
      this.itemsModule = itemsModule;
      return this;
    }

    /**
     * Same null check as the module setters; because the delegating factories read this field on
     * each get(), setting it again after build() redirects components already built from this
     * Builder to the new parent.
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
