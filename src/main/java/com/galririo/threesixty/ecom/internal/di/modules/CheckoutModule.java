/*
 * Wires the checkout screens' presenters, and the coupon, address, shipping and payment use cases
 * they need, into a Dagger graph. Each use case is built from domain repositories plus a
 * ThreadExecutor and a PostExecutionThread, and is exposed only as BaseUseCase under a @Named
 * string key. Presenters then take those keys back as constructor arguments. Some keys the
 * presenters request, such as getShoppingCartUseCase or getUserUseCase, are not bound by any
 * method here, so they must resolve elsewhere in the same component or Dagger rejects the graph at
 * compile time. Most providers carry @PerActivity, so presenters built by one component share
 * those instances, while unscoped providers create a new object for every injection point.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.ApplyCouponV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.RemoveCouponV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetCartAddressV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetShippingAndBillingAddressV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetShippingMethodV2UseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.RemoveShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.ApplyCouponUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.BrainTreePaymentsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CancelCouponUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.ChangeQuoteStatusUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CreateWebPaymentUrlUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetBrainTreeTokenUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetBraintreeTokenV2UseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetMerchantSignatureUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetNabTransactParametersUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetCartAddressUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetPaymentMethodUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetShippingMethodUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.UpdateOfflinePaymentCompleteUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.UpdateOnlinePaymentCompleteUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.CheckoutCustomerInfoPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.CheckoutTypePresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoOnlineCartCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoWebPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.ThankYouPagePresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.SelectAddressPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Installing this module also installs the included modules, so their bindings can serve as
 * arguments to the providers below. If a key were bound both here and in an included module, that
 * duplicate binding would fail compilation.
 */
@dagger.Module(
    includes = {UserModule.class, ShoppingCartModule.class,
        SpecialModule.class, BarberBookingModule.class, DevBusinessModule.class}
)
public class CheckoutModule {

    // This presenter has no dependencies. The scope keeps one GalririoPaymentPresenterImp per
    // @PerActivity component instead of one per injection.
    @PerActivity
    @Provides
    GalririoPaymentPresenter provideGalririoPaymentPresenter() {
        return new GalririoPaymentPresenterImp();
    }

    // Collects thirteen named use cases and four mappers for the Galririo checkout flow. Among
    // them are the merchant signature, the first-generation Braintree token, Braintree payments,
    // NAB Transact parameters and quote status. None of these are used by the Magento presenters
    // below.
    @PerActivity
    @Provides
    GalririoCheckoutPresenter provideGalririoCheckoutPresenter(
        @Named("getShoppingCartUseCase") BaseUseCase mGetShoppingCartUseCase,
        @Named("submitShoppingCartUseCase") BaseUseCase mSubmitShoppingCartUseCase,
        @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
        @Named("getPaymentSettingsUseCase") BaseUseCase getPaymentSettingsUseCase,
        @Named("getMerchantSignatureUseCase") BaseUseCase getMerchantSignatureUseCase,
        @Named("getBrainTreeTokenUseCase") BaseUseCase getBrainTreeTokenUseCase,
        @Named("brainTreePaymentsUseCase") BaseUseCase brainTreePaymentsUseCase,
        @Named("getUserUseCase") BaseUseCase getUserUseCase,
        @Named("getNabTransactParameterUseCase") BaseUseCase getNabTransactParameterUseCase,
        @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
        @Named("changeQuoteStatusUseCase") BaseUseCase changeQuoteStatusUseCase,
        @Named("getCurrencySymbolUseCase") BaseUseCase getCurrencySymbolUseCase,
        @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
        CheckoutModelDataMapper checkoutModelDataMapper,
        ShoppingCartModelDataMapper modelDataMapper,
        PaymentModelDataMapper paymentModelDataMapper,
        UserModelDataMapper userModelDataMapper) {

        // Every use case arrives typed as BaseUseCase, so the compiler cannot tell them apart. The
        // arguments reach GalririoCheckoutPresenterImp's constructor purely by position: swapping
        // two of them would still compile, but would put the wrong use case in each slot. Keep
        // this order in step with the constructor whenever either side changes.
        return new GalririoCheckoutPresenterImp(
            mGetShoppingCartUseCase,
            mSubmitShoppingCartUseCase,
            getProductOrderingSettingsUseCase,
            getPaymentSettingsUseCase,
            getMerchantSignatureUseCase,
            getBrainTreeTokenUseCase,
            brainTreePaymentsUseCase,
            getUserUseCase,
            getNabTransactParameterUseCase,
            getAddressUseCase,
            changeQuoteStatusUseCase,
            getCurrencySymbolUseCase,
            removeShoppingCartUseCase,
            checkoutModelDataMapper,
            modelDataMapper,
            paymentModelDataMapper,
            userModelDataMapper
        );
    }

    // The cart-based Magento flow needs fourteen named use cases, covering coupons, cart address,
    // shipping method, payment method and offline payment completion, plus the V2 Braintree token
    // key. The setPaymentMethodUseCase and updateOfflinePaymentCompleteUseCase keys are unscoped,
    // so this presenter gets its own fresh instances of them even inside one component.
    @PerActivity
    @Provides
    MagentoCheckoutPresenter provideMagentoCheckoutPresenter(
        @Named("applyCouponUseCase") BaseUseCase applyCouponUseCase,
        @Named("cancelCouponUseCase") BaseUseCase cancelCouponUseCase,
        @Named("setCartAddressUseCase") BaseUseCase setCartAddressUseCase,
        @Named("setShippingMethodUseCase") BaseUseCase setShippingMethodUseCase,
        @Named("getShoppingCartUseCase") BaseUseCase mGetShoppingCartUseCase,
        @Named("submitShoppingCartUseCase") BaseUseCase mSubmitShoppingCartUseCase,
        @Named("getUserUseCase") BaseUseCase getUserUseCase,
        @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
        @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingUseCase,
        @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
        @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenV2UseCase,
        @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
        @Named("updateOfflinePaymentCompleteUseCase")
            BaseUseCase updateOfflinePaymentCompleteUseCase,
        @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
        CheckoutModelDataMapper checkoutModelDataMapper,
        ShoppingCartModelDataMapper modelDataMapper,
        UserModelDataMapper userModelDataMapper) {

        // The same positional rule applies here. All fourteen use case arguments share the
        // BaseUseCase type, so this order must mirror MagentoCheckoutPresenterImp's constructor
        // exactly; a mismatch only shows up at run time.
        return new MagentoCheckoutPresenterImp(
            applyCouponUseCase,
            cancelCouponUseCase,
            setCartAddressUseCase,
            setShippingMethodUseCase,
            mGetShoppingCartUseCase,
            mSubmitShoppingCartUseCase,
            getUserUseCase,
            getDefaultAddressUseCase,
            getMagentoSettingUseCase,
            getAddressUseCase,
            getBrainTreeTokenV2UseCase,
            setPaymentMethodUseCase,
            updateOfflinePaymentCompleteUseCase,
            removeShoppingCartUseCase,
            checkoutModelDataMapper,
            modelDataMapper,
            userModelDataMapper
        );
    }

    // Works against the online cart. The coupon, address and shipping method steps use the V2
    // keys, and the cart comes from getOnlineCartUseCase rather than getShoppingCartUseCase.
    // Parameter names and keys differ in places: for example, the argument named
    // setShippingAddressV2UseCase is bound to the "setCartAddressV2UseCase" key. Dagger looks only
    // at the key string.
    @PerActivity
    @Provides
    MagentoOnlineCartCheckoutPresenter provideMagentoOnlineCartCheckoutPresenter(
        @Named("applyCouponV2UseCase") BaseUseCase applyCouponV2UseCase,
        @Named("removeCouponV2UseCase") BaseUseCase removeCouponV2UseCase,
        @Named("setCartAddressV2UseCase") BaseUseCase setShippingAddressV2UseCase,
        @Named("setShippingAndBillingAddressUseCase") BaseUseCase setShippingAndBillingAddressUseCase,
        @Named("setShippingMethodV2UseCase") BaseUseCase setShippingMethodV2UseCase,
        @Named("getOnlineCartUseCase") BaseUseCase getOnlineShoppingCartUseCase,
        @Named("getUserUseCase") BaseUseCase getUserUseCase,
        @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
        @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
        @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenV2UseCase,
        @Named("updateOnlinePaymentCompleteUseCase") BaseUseCase updateOnlinePaymentCompleteUseCase,
        @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
        CheckoutModelDataMapper checkoutModelDataMapper,
        UserModelDataMapper userModelDataMapper,
        OnlineCartModelDataMapper onlineCartModelDataMapper) {

        // Twelve BaseUseCase arguments are passed by position. getBrainTreeTokenV2UseCase is
        // scoped, so this presenter and MagentoCheckoutPresenter share one instance when a
        // component builds both. The unscoped setCartAddressV2, setShippingAndBillingAddress,
        // updateOnlinePaymentComplete and setPaymentMethod keys each yield a fresh object here.
        return new MagentoOnlineCartCheckoutPresenterImp(
            applyCouponV2UseCase,
            removeCouponV2UseCase,
            setShippingAddressV2UseCase,
            setShippingAndBillingAddressUseCase,
            setShippingMethodV2UseCase,
            getOnlineShoppingCartUseCase,
            getUserUseCase,
            getDefaultAddressUseCase,
            getAddressUseCase,
            getBrainTreeTokenV2UseCase,
            updateOnlinePaymentCompleteUseCase,
            setPaymentMethodUseCase,
            checkoutModelDataMapper,
            userModelDataMapper,
            onlineCartModelDataMapper);
    }

    // This provider has no scope annotation, so each injection site receives a new
    // SelectAddressPresenterImp. The getAddressUseCase it wraps is whatever the graph binds for
    // that key, scoped or not.
    @Provides
    SelectAddressPresenter provideSelectAddressPresenter(
        UserModelDataMapper mUserModelDataMapper,
        @Named("getAddressUseCase") BaseUseCase getAddressUseCase) {
        // The two arguments have different types, so passing them in the wrong order would fail to
        // compile rather than wire the wrong object.
        return new SelectAddressPresenterImp(mUserModelDataMapper, getAddressUseCase);
    }

    // Combines the shared removeShoppingCartUseCase with web payment URL creation, user,
    // auto-login URL and CAS user lookups. The CAS key is "getCasUser" with no UseCase suffix, and
    // it must match its binding character for character.
    @PerActivity
    @Provides
    MagentoWebPaymentPresenter provideMagentoWebPaymentPresenter(
        @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
        @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
        @Named("getUserUseCase") BaseUseCase getUserUseCase,
        @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase,
        @Named("getCasUser") BaseUseCase getCasUserUseCase
    ) {

        // Five BaseUseCase arguments, matched to MagentoWebPaymentPresenterImp's constructor by
        // position only, so their order must not drift from it.
        return new MagentoWebPaymentPresenterImp(
            removeShoppingCartUseCase,
            createWebPaymentUrlUseCase,
            getUserUseCase,
            getAutoLoginUrlUseCase,
            getCasUserUseCase);
    }

    // Dagger ignores provider method names and binds by return type, so this method supplies
    // CheckoutTypePresenter despite its name. A second unqualified provider of
    // CheckoutTypePresenter in the same graph would be a duplicate binding.
    @PerActivity
    @Provides
    CheckoutTypePresenter provideCheckoutActivityPresenter(
        @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase) {
        return new CheckoutTypePresenterImp(getApplicationTypeUseCase);
    }

    // This is the only use case here that takes all four repositories, including
    // ShoppingCartRepository. The @Named qualifier is what separates it from the many other
    // BaseUseCase bindings, which would otherwise collide as a single type.
    @PerActivity
    @Provides
    @Named("getMerchantSignatureUseCase")
    BaseUseCase provideGetMerchantSignatureUseCase(
        UserRepository userRepository,
        AppRepository appRepository,
        CheckoutRepository checkoutRepository,
        ShoppingCartRepository shoppingCartRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new GetMerchantSignatureUseCase(userRepository,
                                               appRepository,
                                               checkoutRepository,
                                               shoppingCartRepository,
                                               threadExecutor,
                                               postExecutionThread);
    }

    // The first-generation Braintree token use case, requested here only by
    // GalririoCheckoutPresenter. Its constructor takes the repository first and the executor pair
    // after it.
    @PerActivity
    @Provides
    @Named("getBrainTreeTokenUseCase")
    BaseUseCase provideGetBrainTreeTokenUseCase(AppRepository appRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new GetBrainTreeTokenUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    // The V2 constructor takes the executor pair first and also needs UserRepository. The key
    // spells "BrainTree" with a capital T, unlike the class; consumers must request the key's
    // spelling.
    @PerActivity
    @Provides
    @Named("getBrainTreeTokenV2UseCase")
    BaseUseCase provideGetBraintreeTokenV2UseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository) {
        // Every argument here has a distinct type, so a reordering would be caught at compile
        // time, unlike the BaseUseCase lists passed to presenters.
        return new GetBraintreeTokenV2UseCase(threadExecutor,
                                              postExecutionThread,
                                              appRepository,
                                              userRepository);
    }

    // Scoped to the component and requested as brainTreePaymentsUseCase by
    // GalririoCheckoutPresenter. It needs only AppRepository besides the executors.
    @PerActivity
    @Provides
    @Named("brainTreePaymentsUseCase")
    BaseUseCase provideBrainTreePaymentsUseCase(AppRepository appRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new BrainTreePaymentsUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    // The key is singular ("Parameter") while the class name is plural. GalririoCheckoutPresenter
    // requests the singular key, and that exact string is what Dagger matches.
    @PerActivity
    @Provides
    @Named("getNabTransactParameterUseCase")
    BaseUseCase provideGetNabTransactParameterUseCase(
        AppRepository mAppRepository,
        UserRepository userRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new GetNabTransactParametersUseCase(mAppRepository,
                                                   userRepository,
                                                   threadExecutor,
                                                   postExecutionThread);
    }

    // Coupon use cases for the cart-based Magento flow. These older use cases take repositories
    // first and executors last, while the V2 ones further down reverse that order.
    @PerActivity
    @Provides
    @Named("applyCouponUseCase")
    BaseUseCase provideApplyCouponUseCase(AppRepository appRepository,
        CheckoutRepository checkoutRepository,
        UserRepository userRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new ApplyCouponUseCase(appRepository,
                                      checkoutRepository,
                                      userRepository,
                                      threadExecutor,
                                      postExecutionThread);
    }

    // CancelCouponUseCase takes UserRepository before CheckoutRepository, the reverse of
    // ApplyCouponUseCase. Because those repository types differ, a mix-up here fails compilation
    // rather than misbehaving at run time.
    @PerActivity
    @Provides
    @Named("cancelCouponUseCase")
    BaseUseCase provideCancelCouponUseCase(AppRepository appRepository,
        UserRepository userRepository,
        CheckoutRepository checkoutRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new CancelCouponUseCase(appRepository,
                                       userRepository,
                                       checkoutRepository,
                                       threadExecutor,
                                       postExecutionThread);
    }

    // Sets the address on the cart used by MagentoCheckoutPresenter. The separate
    // setCartAddressV2UseCase key serves the online cart through OnlineCartRepository.
    @PerActivity
    @Provides
    @Named("setCartAddressUseCase")
    BaseUseCase provideSetCartAddressUseCase(AppRepository appRepository,
        CheckoutRepository checkoutRepository,
        UserRepository userRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new SetCartAddressUseCase(appRepository,
                                         checkoutRepository,
                                         userRepository,
                                         threadExecutor,
                                         postExecutionThread);
    }

    // GalririoCheckoutPresenter, MagentoCheckoutPresenter and MagentoWebPaymentPresenter all consume
    // this key. Because it is scoped, they receive the same instance when built by one component.
    @PerActivity
    @Provides
    @Named("removeShoppingCartUseCase")
    BaseUseCase provideRemoveShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        // Only the shopping cart repository and the executor pair are passed; AppRepository and
        // UserRepository are not.
        return new RemoveShoppingCartUseCase(shoppingCartRepository,
                                             threadExecutor,
                                             postExecutionThread);
    }

    // Scoped, and requested only by MagentoCheckoutPresenter among the presenters built here. The
    // online cart flow uses setShippingMethodV2UseCase instead.
    @PerActivity
    @Provides
    @Named("setShippingMethodUseCase")
    BaseUseCase provideSetShippingMethodUseCase(AppRepository appRepository,
        UserRepository userRepository,
        CheckoutRepository checkoutRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new SetShippingMethodUseCase(appRepository,
                                            userRepository,
                                            checkoutRepository,
                                            threadExecutor,
                                            postExecutionThread);
    }

    // Among the presenters built here, only GalririoCheckoutPresenter requests this key.
    @PerActivity
    @Provides
    @Named("changeQuoteStatusUseCase")
    BaseUseCase provideChangeQuoteStatusUseCase(AppRepository appRepository,
        UserRepository userRepository,
        CheckoutRepository checkoutRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new ChangeQuoteStatusUseCase(appRepository,
                                            userRepository,
                                            checkoutRepository,
                                            threadExecutor,
                                            postExecutionThread);
    }

    // Consumed by MagentoWebPaymentPresenter. Besides the executors, it needs only AppRepository
    // and CheckoutRepository.
    @PerActivity
    @Provides
    @Named("createWebPaymentUrlUseCase")
    BaseUseCase provideCreateWebPaymentUrlUseCase(AppRepository appRepository,
        CheckoutRepository checkoutRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new CreateWebPaymentUrlUseCase(appRepository,
                                              checkoutRepository,
                                              threadExecutor,
                                              postExecutionThread);
    }

    // isUserLoggedInUseCase is not bound in this class, so the component must supply it from
    // another module in the graph.
    @PerActivity
    @Provides
    ThankYouPagePresenter provideThankYouPagePresenter(
        @Named("isUserLoggedInUseCase") BaseUseCase isUserLoggedInUseCase) {
        return new ThankYouPagePresenterImp(isUserLoggedInUseCase);
    }

    // There is no @PerActivity here, so every request for "setCartAddressV2UseCase" constructs a
    // new SetCartAddressV2UseCase. The V2 use cases take the executor pair first and add
    // OnlineCartRepository last.
    @Provides
    @Named("setCartAddressV2UseCase")
    BaseUseCase provideSetCartAddressV2UseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        OnlineCartRepository onlineCartRepository) {
        return new SetCartAddressV2UseCase(threadExecutor,
                                           postExecutionThread,
                                           appRepository,
                                           userRepository,
                                           onlineCartRepository);
    }

    // The method name and class carry V2, but the key does not. Consumers must ask for
    // "setShippingAndBillingAddressUseCase", as MagentoOnlineCartCheckoutPresenter does. Like the
    // provider above, this one is unscoped.
    @Provides
    @Named("setShippingAndBillingAddressUseCase")
    BaseUseCase provideSetShippingAndBillingAddressV2UseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        OnlineCartRepository onlineCartRepository) {
        return new SetShippingAndBillingAddressV2UseCase(threadExecutor,
                                                         postExecutionThread,
                                                         appRepository,
                                                         userRepository,
                                                         onlineCartRepository);
    }

    // Unlike the two address providers just above, this one is scoped, so one instance serves the
    // whole component.
    @PerActivity
    @Provides
    @Named("setShippingMethodV2UseCase")
    BaseUseCase provideSetShippingMethodV2UseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        OnlineCartRepository onlineCartRepository) {
        return new SetShippingMethodV2UseCase(threadExecutor,
                                              postExecutionThread,
                                              appRepository,
                                              userRepository,
                                              onlineCartRepository);
    }

    // Applies a coupon to the online cart. It is the V2 counterpart of applyCouponUseCase and
    // shares its constructor layout with the other V2 providers.
    @PerActivity
    @Provides
    @Named("applyCouponV2UseCase")
    BaseUseCase provideApplyCouponV2UseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        OnlineCartRepository onlineCartRepository) {
        return new ApplyCouponV2UseCase(threadExecutor,
                                        postExecutionThread,
                                        appRepository,
                                        userRepository,
                                        onlineCartRepository);
    }

    // Paired with applyCouponV2UseCase. MagentoOnlineCartCheckoutPresenter requests both, under
    // separate keys.
    @PerActivity
    @Provides
    @Named("removeCouponV2UseCase")
    BaseUseCase provideRemoveCouponV2UseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        OnlineCartRepository onlineCartRepository) {
        return new RemoveCouponV2UseCase(threadExecutor,
                                         postExecutionThread,
                                         appRepository,
                                         userRepository,
                                         onlineCartRepository);
    }

    // getModuleByIdUseCase comes from elsewhere in the graph. Here the mapper is the first
    // constructor argument and the use case the second.
    @PerActivity
    @Provides
    CheckoutCustomerInfoPresenter provideCheckoutCustomerInfoPresenter(
        UserModelDataMapper userModelDataMapper,
        @Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase) {
        return new CheckoutCustomerInfoPresenterImp(userModelDataMapper,
            getModuleByIdUseCase);
    }

    // Unscoped, so each injection builds a new UpdateOnlinePaymentCompleteUseCase. Its consumer
    // here is MagentoOnlineCartCheckoutPresenter.
    @Provides
    @Named("updateOnlinePaymentCompleteUseCase")
    BaseUseCase provideUpdateOnlinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        CheckoutRepository checkoutRepository) {

        return new UpdateOnlinePaymentCompleteUseCase(
            threadExecutor,
            postExecutionThread,
            appRepository,
            userRepository,
            checkoutRepository);
    }

    // The offline variant additionally takes ShoppingCartRepository and is requested by
    // MagentoCheckoutPresenter. Being unscoped, it is rebuilt for every injection point.
    @Provides
    @Named("updateOfflinePaymentCompleteUseCase")
    BaseUseCase provideUpdateOfflinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        CheckoutRepository checkoutRepository,
        ShoppingCartRepository shoppingCartRepository) {

        return new UpdateOfflinePaymentCompleteUseCase(
            threadExecutor,
            postExecutionThread,
            appRepository,
            userRepository,
            checkoutRepository,
            shoppingCartRepository);
    }

    // Unscoped, even though both Magento checkout presenters request this key. Inside one
    // component, each of them therefore gets its own SetPaymentMethodUseCase instance, unlike the
    // scoped getBrainTreeTokenV2UseCase, which they share.
    @Provides
    @Named("setPaymentMethodUseCase")
    BaseUseCase provideSetPaymentMethodUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        AppRepository appRepository,
        UserRepository userRepository,
        CheckoutRepository checkoutRepository) {
        return new SetPaymentMethodUseCase(
            threadExecutor,
            postExecutionThread,
            appRepository,
            userRepository,
            checkoutRepository);
    }
}
