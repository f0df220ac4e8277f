/*
 * Builds the presenters for the account, order, address, login and profile screens. Most provider
 * methods take named BaseUseCase instances and data mappers from the object graph and pass them,
 * by position, into one concrete presenter, which they return as its interface type. Several
 * presenters request the same qualified use cases, such as getUserProfileUseCase or
 * loadAddressUseCase. Most bindings carry the PerActivity scope, so a scoped component reuses one
 * presenter; the address create and edit, register-to-checkout, Magento forgot-password and terms
 * bindings are unscoped and build a new presenter on every injection.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoCreateAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCreateAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ChangePasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.CreateAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.CustomEditProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.DeleteAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.EditAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.EditProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.GuestSelectAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.GalririoCreateAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LightSpeedForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LightSpeedRegisterPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LoginPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoOrderItemDetailPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MyAccountPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MyOrderDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.OrderListPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.RegisterAccountPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.RegisterPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.SelectAddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.SelectDataForAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ShippingBillingPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.TermsPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.TwitterWebPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ViewOrderProductPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.GalririoCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.RegisterToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = {
        UserModule.class,
        QuoteModule.class,
        ShoppingCartModule.class,
        ProductModule.class
})
public class MyAccountModule {

    // The provider methods are instance methods, so Dagger needs an instance of this module. This
    // visible no-argument constructor lets Dagger create it when the component is built without
    // one being passed in.
    public MyAccountModule() {
    }

    // Scoped to PerActivity, so the presenter is created once per component instance of that
    // scope, and later injections get the same object. The parameter named loadUserProfileUseCase
    // is bound to the reloadUserProfileUseCase key. Dagger matches only type plus qualifier, so
    // parameter names in this module mean nothing to the graph.
    @PerActivity
    @Provides
    MyAccountPresenter provideMyAccountPresenter(UserModelDataMapper userModelDataMapper,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("logOutUserUseCase") BaseUseCase logoutUseCase,
            @Named("reloadUserProfileUseCase")
            BaseUseCase loadUserProfileUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("saveRecentSearchUseCase")
            BaseUseCase saveRecentSearchUseCase,
            @Named("getUserProfileV2UseCase")
            BaseUseCase getUserProfileV2UseCase) {
        // All use cases share the BaseUseCase type, so the compiler cannot catch two swapped
        // arguments here. The seven arguments must follow the MyAccountPresenterImp constructor
        // exactly.
        return new MyAccountPresenterImp(userModelDataMapper,
                getUserUseCase,
                logoutUseCase,
                loadUserProfileUseCase,
                saveCartIdUseCase,
                saveRecentSearchUseCase,
                getUserProfileV2UseCase);
    }

    // Requests four use cases: Magento user registration, normal user registration, the auth
    // module lookup and custom Magento registration. A module mapper comes alongside the user
    // mapper. The register-to-checkout and register-account bindings also request
    // registerMagentoUserUseCase, and the login binding requests registerNormalUserUseCase.
    @PerActivity
    @Provides
    RegisterPresenter provideRegisterPresenter(
            @Named("registerMagentoUserUseCase")BaseUseCase registerMagentoUserUseCase,
            @Named("registerNormalUserUseCase")BaseUseCase registerNormalUserUseCase,
            @Named("getAuthModuleUseCase") BaseUseCase getAuthModuleUseCase,
            @Named("registerMagentoCustomUseCase")BaseUseCase registerMagentoCustomUseCase,
            UserModelDataMapper userModelDataMapper,
            ModuleModelDataMapper moduleModelDataMapper) {
        // The arguments follow the parameter order above. Keep them aligned with
        // RegisterPresenterImp's constructor whenever either list changes, since reordering values
        // of the same type still compiles.
        return new RegisterPresenterImp(
                registerMagentoUserUseCase,
                registerNormalUserUseCase,
                getAuthModuleUseCase,
                registerMagentoCustomUseCase,
                userModelDataMapper,
                moduleModelDataMapper
        );
    }

    // Dagger binds by return type, not method name, so this is the OrderListPresenter binding
    // despite its get-order name. It combines the plain order list, the quote-mode flag, the quote
    // order list and the V2 Magento order list. It is the only binding here that requests
    // GeneralSettingModelDataMapper.
    @PerActivity
    @Provides
    OrderListPresenter provideGetOrderPresenter(@Named("getOrderListUseCase") BaseUseCase getOrderListUseCase,
            @Named("isQuoteOptionModeOn") BaseUseCase isQuoteOptionModeOnUseCase,
            @Named("getQuoteOrderList") BaseUseCase getQuoteOrderListUseCase,
            @Named("getMagentoOrderListV2UseCase") BaseUseCase getMagentoOrderListV2UseCase,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper settingModelDataMapper) {
        // The six arguments pass straight through in declaration order; nothing is transformed or
        // defaulted here.
        return new OrderListPresenterImp(getOrderListUseCase,
                isQuoteOptionModeOnUseCase,
                getQuoteOrderListUseCase,
                getMagentoOrderListV2UseCase,
                userModelDataMapper,
                settingModelDataMapper);
    }

    // Eleven inputs, the largest set in this module. The qualifier getGeneralSettingUseCase is
    // singular, so it is a different key from getGeneralSettingsUseCase, which the address
    // bindings request; the graph must bind both. registerNormalUserUseCase arrives here under the
    // local name registerUserUseCase.
    @PerActivity
    @Provides
    LoginPresenter provideLoginUserPresenter(UserModelDataMapper userModelDataMapper,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("loginUserUseCase") BaseUseCase loginUserUseCase,
            @Named("registerNormalUserUseCase") BaseUseCase registerUserUseCase,
            @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterAuthUrlRequestUseCase,
            @Named("sendPayPalAuthUseCase") BaseUseCase sendPayPalAuthUseCase,
            @Named("registerWithSocialNetworkUserUseCase") BaseUseCase registerWithSocialNetworkUseCase,
            @Named("loadSaveUserAddressUseCase") BaseUseCase loadSaveUserAddressUseCase,
            @Named("loginUserV2UseCase") BaseUseCase loginUserV2UseCase,
            @Named("lsFacebookLoginUserUseCase") BaseUseCase lsFacebookLoginUserUseCase,
            @Named("lsGetSocialSettingUseCase") BaseUseCase lsGetSocialSettingUseCase
    ) {
        // The argument order mirrors the parameter list. The social, PayPal and LightSpeed use
        // cases are all BaseUseCase, so a misordered argument would land in another use case's
        // slot with no compile error.
        return new LoginPresenterImp(userModelDataMapper,
                getGeneralSettingUseCase,
                loginUserUseCase,
                registerUserUseCase,
                twitterAuthUrlRequestUseCase,
                sendPayPalAuthUseCase,
                registerWithSocialNetworkUseCase,
                loadSaveUserAddressUseCase,
                loginUserV2UseCase,
                lsFacebookLoginUserUseCase,
                lsGetSocialSettingUseCase);
    }

    // The edit-profile binding further down requests the same four use case keys and the user
    // mapper but builds a different implementation.
    @PerActivity
    @Provides
    ProfilePresenter provideUserProfilePresenter(@Named("getUserProfileUseCase") BaseUseCase getUserProfile,
            @Named("editUserUseCase") BaseUseCase editUser,
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
            @Named("getUserProfileV2UseCase") BaseUseCase getUserProfileV2UseCase,
            UserModelDataMapper userModelDataMapper) {
        // The user mapper goes last, after the four use cases, matching ProfilePresenterImp's
        // constructor order.
        return new ProfilePresenterImp(getUserProfile,
                editUser,
                getApplicationTypeUseCase,
                getUserProfileV2UseCase,
                userModelDataMapper);
    }

    // No scope annotation, so each injection point gets a fresh CreateAddressPresenterImp. This
    // binding and the three after it share the same seven-parameter shape. Only the first use case
    // differs: createAddressUseCase here and in the Galririo variant, and
    // createAddressToCheckoutUseCase in the checkout variants.
    @Provides
    CreateAddressPresenter provideCreateAddressPresenter(@Named("createAddressUseCase") BaseUseCase
            createAddressUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        // The two mappers go together at the end: first the user mapper, then the app mapper.
        return new CreateAddressPresenterImp(createAddressUseCase,
                getGeneralSettingsUseCase,
                getRegionListUseCase,
                getUserProfileUseCase,
                getUserUseCase,
                userModelDataMapper, appModelDataMapper);
    }

    // Takes the same inputs as the binding above, including createAddressUseCase, but binds the
    // GalririoCreateAddressPresenter interface from the presenter.view package to
    // GalririoCreateAddressPresenterImp. It is also unscoped.
    @Provides
    GalririoCreateAddressPresenter provideGalririoCreateAddressPresenter(@Named("createAddressUseCase") BaseUseCase
            createAddressUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        // Forwards the seven arguments in the same order as CreateAddressPresenterImp receives
        // them above.
        return new GalririoCreateAddressPresenterImp(createAddressUseCase,
                getGeneralSettingsUseCase,
                getRegionListUseCase,
                getUserProfileUseCase,
                getUserUseCase,
                userModelDataMapper,
                appModelDataMapper);
    }

    // Unscoped. It uses the createAddressToCheckoutUseCase key in place of createAddressUseCase
    // and otherwise takes the same settings, region, profile and user inputs.
    @Provides
    MagentoCreateAddressToCheckoutPresenter provideMagentoCreateAddressToCheckoutPresenter(
            @Named("createAddressToCheckoutUseCase")
            BaseUseCase createAddressToCheckoutUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        // The checkout use case goes first, in the slot that createAddressUseCase fills in the
        // plain address binding.
        return new MagentoCreateAddressToCheckoutPresenterImp(createAddressToCheckoutUseCase,
                getGeneralSettingsUseCase,
                getRegionListUseCase,
                getUserProfileUseCase,
                getUserUseCase,
                userModelDataMapper,
                appModelDataMapper);
    }

    // Unscoped. Besides editAddressUseCase it requests createAddressToCheckoutUseCase rather than
    // createAddressUseCase, so the edit presenter and the checkout-address presenters draw on the
    // same key.
    @Provides
    EditAddressPresenter provideEditAddressPresenter(
            @Named("createAddressToCheckoutUseCase")
            BaseUseCase createAddressToCheckoutUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("editAddressUseCase") BaseUseCase editAddressUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        // editAddressUseCase follows getUserUseCase on the same line, making it the sixth of eight
        // arguments. Keep that position in step with EditAddressPresenterImp.
        return new EditAddressPresenterImp(createAddressToCheckoutUseCase,
                getGeneralSettingsUseCase,
                getRegionListUseCase,
                getUserProfileUseCase,
                getUserUseCase, editAddressUseCase,
                userModelDataMapper,
                appModelDataMapper);
    }

    // This binding is unscoped, with the same inputs as the Magento variant above but built as the
    // Galririo implementation.
    @Provides
    GalririoCreateAddressToCheckoutPresenter provideGalririoCreateAddressToCheckoutPresenter(@Named("createAddressToCheckoutUseCase")
            BaseUseCase createAddressToCheckoutUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        // Forwards the seven arguments in declaration order, the same order the Magento checkout
        // variant uses.
        return new GalririoCreateAddressToCheckoutPresenterImp(createAddressToCheckoutUseCase,
                getGeneralSettingsUseCase,
                getRegionListUseCase,
                getUserProfileUseCase,
                getUserUseCase,
                userModelDataMapper,
                appModelDataMapper);
    }

    // The provider prefix, instead of provide, makes no difference to Dagger. This binding and the
    // two select-address bindings below request the same three keys plus the user mapper. Whether
    // they share use case instances depends on how those keys are scoped where they are bound.
    @PerActivity
    @Provides
    ShippingBillingPresenter providerShippingBillingPresenter(
            @Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        // The three use cases pass through as load, get, delete, then the mapper.
        return new ShippingBillingPresenterImp(loadAddressUseCase,
                getAddressUseCase,
                deleteAddressUseCase,
                userModelDataMapper);
    }

    // Takes the same inputs as the shipping/billing binding but builds
    // SelectAddressToCheckoutPresenterImp. It is scoped, so one instance per scoped component.
    @PerActivity
    @Provides
    SelectAddressToCheckoutPresenter providerSelectAddressToCheckoutPresenter(
            @Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new SelectAddressToCheckoutPresenterImp(loadAddressUseCase,
                getAddressUseCase,
                deleteAddressUseCase,
                userModelDataMapper);
    }

    // The guest variant takes the same three address use cases and mapper, in the same argument
    // order.
    @PerActivity
    @Provides
    GuestSelectAddressToCheckoutPresenter providerGuestSelectAddressToCheckoutPresenter(
            @Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new GuestSelectAddressToCheckoutPresenterImp(loadAddressUseCase,
                getAddressUseCase,
                deleteAddressUseCase,
                userModelDataMapper);
    }

    // Requests createAddressUseCase alongside deleteAddressUseCase, so the delete presenter gets
    // both keys, with the create use case first in the constructor call.
    @PerActivity
    @Provides
    DeleteAddressPresenter provideDeleteAddressPresenter(@Named("createAddressUseCase") BaseUseCase createAddressUseCase,
            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new DeleteAddressPresenterImp(createAddressUseCase,
                deleteAddressUseCase,
                userModelDataMapper);
    }

    // Pairs getUserUseCase with changePasswordUseCase. The account, address and checkout-address
    // bindings also request getUserUseCase.
    @PerActivity
    @Provides
    ChangePasswordPresenter provideChangePasswordPresenter(@Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("changePasswordUseCase") BaseUseCase changePasswordUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new ChangePasswordPresenterImp(getUserUseCase,
                changePasswordUseCase,
                userModelDataMapper);
    }

    // twitterUserInfoRequestUseCase and getTwitterUserInfoUseCase are two separate keys; the
    // second arrives under the local name twitterGetUserInfoUseCase. The login binding also
    // requests registerWithSocialNetworkUserUseCase and twitterAuthUrlRequestUseCase.
    @PerActivity
    @Provides
    TwitterWebPresenter provideTwitterWebPresenter(@Named("twitterAccessTokenRequestUseCase")
            BaseUseCase twitterAccessTokenRequestUseCase,
            @Named("registerWithSocialNetworkUserUseCase") BaseUseCase registerUseCase,
            @Named("twitterUserInfoRequestUseCase")
            BaseUseCase twitterUserInfoRequestUseCase,
            @Named("getTwitterUserInfoUseCase") BaseUseCase twitterGetUserInfoUseCase,
            @Named("twitterAuthUrlRequestUseCase")
            BaseUseCase twitterAuthUrlRequestUseCase) {
        // The social registration use case goes second, between the access-token and user-info use
        // cases. Keep this order with TwitterWebPresenterImp.
        return new TwitterWebPresenterImp(twitterAccessTokenRequestUseCase,
                registerUseCase,
                twitterUserInfoRequestUseCase,
                twitterGetUserInfoUseCase,
                twitterAuthUrlRequestUseCase);
    }

    // Combines the forgot-password use case with the auth module lookup and the module mapper, the
    // same lookup and mapper the register binding requests.
    @PerActivity
    @Provides
    ForgotPasswordPresenter provideForgotPasswordPresenter(@Named("forgotPasswordUseCase")
            BaseUseCase forgotPasswordUseCase, @Named("getAuthModuleUseCase")
    BaseUseCase getAuthModuleUseCase, ModuleModelDataMapper moduleModelDataMapper) {
        return new ForgotPasswordPresenterImp(forgotPasswordUseCase, getAuthModuleUseCase, moduleModelDataMapper);
    }

    // Takes both the getOrderDetailsUseCase key and the V2 Magento detail key, with the user
    // mapper under the local name mapper.
    @PerActivity
    @Provides
    MyOrderDetailsPresenter provideMyOrderDetailsPresenter(@Named("getOrderDetailsUseCase") BaseUseCase getOrderDetailsUseCase,
            @Named("getMagentoOrderDetailV2UseCase") BaseUseCase getMagentoOrderDetailV2UseCase,
            UserModelDataMapper mapper) {
        return new MyOrderDetailsPresenterImp(getOrderDetailsUseCase, getMagentoOrderDetailV2UseCase, mapper);
    }

    // The only binding in this module that requests ProductModelDataMapper; it pairs that mapper
    // with viewOrderProductUseCase.
    @PerActivity
    @Provides
    ViewOrderProductPresenter provideViewOrderProductPresenter(@Named("viewOrderProductUseCase")
            BaseUseCase viewOrderProductUseCase,
            ProductModelDataMapper mapper) {
        return new ViewOrderProductPresenterImp(viewOrderProductUseCase, mapper);
    }

    // Unscoped. It reuses the registerMagentoUserUseCase key under the local name
    // registerUserUseCase, so it shares that key with the register and register-account bindings.
    @Provides
    RegisterToCheckoutPresenter provideRegisterToCheckoutPresenter(@Named("registerMagentoUserUseCase")
            BaseUseCase registerUserUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new RegisterToCheckoutPresenterImp(registerUserUseCase, userModelDataMapper);
    }

    // Unscoped. The @Named annotation and its string are split across lines, which Java accepts;
    // the key is still magentoSubmitForgotPasswordEmailUseCase.
    @Provides
    MagentoForgotPasswordPresenter provideMagentoForgotPasswordPresenter(@Named
            ("magentoSubmitForgotPasswordEmailUseCase")
            BaseUseCase submitForgotPasswordUseCase,
            UserModelDataMapper userModelDataMapper) {
        return new MagentoForgotPasswordPresenterImp(submitForgotPasswordUseCase, userModelDataMapper);
    }

    // Needs only the settings and region list use cases plus the app mapper, a subset of the
    // address-creation inputs.
    @PerActivity
    @Provides
    SelectDataForAddressPresenter provideSelectDataForAddressPresenter(@Named("getGeneralSettingsUseCase")
            BaseUseCase getGeneralSettingsUseCase,
            @Named("getRegionListUseCase") BaseUseCase getRegionListUseCase,
            AppModelDataMapper appModelDataMapper) {
        return new SelectDataForAddressPresenterImp(getGeneralSettingsUseCase, getRegionListUseCase,
                appModelDataMapper);
    }

    // Takes no dependencies and uses the implementation's no-argument constructor. The scope still
    // limits it to one instance per scoped component.
    @PerActivity
    @Provides
    LightSpeedRegisterPresenter provideLightSpeedRegisterPresenter() {
        return new LightSpeedRegisterPresenterImp();
    }

    // Follows the same pattern as the LightSpeed register binding: no inputs, scoped.
    @PerActivity
    @Provides
    LightSpeedForgotPasswordPresenter provideLightSpeedForgotPasswordPresenter() {
        return new LightSpeedForgotPasswordPresenterImp();
    }

    // Has a single input, the getProductUrlUseCase key, and no mapper.
    @PerActivity
    @Provides
    MagentoOrderItemDetailPresenter provideMagentoOrderItemDetailPresenter(@Named("getProductUrlUseCase")
            BaseUseCase getProductUrlUseCase) {
        return new MagentoOrderItemDetailPresenterImp(getProductUrlUseCase);
    }

    // The user mapper comes first here, unlike most bindings in this module, and the call below
    // keeps that order.
    @PerActivity
    @Provides
    RegisterAccountPresenter provideRegisterAccountPresenter(UserModelDataMapper userModelDataMapper,
            @Named("registerMagentoUserUseCase") BaseUseCase registerUserUseCase,
            @Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase) {
        return new RegisterAccountPresenterImp(userModelDataMapper, registerUserUseCase, getModuleByIdUseCase);
    }

    // Requests the same five inputs as the profile binding, including getUserProfileV2UseCase, but
    // builds EditProfilePresenterImp.
    @PerActivity
    @Provides
    EditProfilePresenter provideEditProfilePresenter(@Named("getUserProfileUseCase") BaseUseCase getUserProfile,
            @Named("editUserUseCase") BaseUseCase editUser,
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
            @Named("getUserProfileV2UseCase") BaseUseCase getUserProfileV2UseCase,
            UserModelDataMapper userModelDataMapper) {
        return new EditProfilePresenterImp(getUserProfile,
                editUser,
                getApplicationTypeUseCase,
                getUserProfileV2UseCase,
                userModelDataMapper);
    }

    // The method name ends in Imp, but Dagger keys only on the returned CustomEditProfilePresenter
    // interface. No other binding here requests editCustomProfileUseCase or
    // getUserPropertiesUseCase.
    @PerActivity
    @Provides
    CustomEditProfilePresenter provideCustomEditProfilePresenterImp(
            @Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
            @Named("editCustomProfileUseCase") BaseUseCase editCustomProfileUseCase,
            @Named("getUserPropertiesUseCase") BaseUseCase getUserPropertiesUseCase,
            UserModelDataMapper userModelDataMapper)
    {
        return new CustomEditProfilePresenterImp(getUserProfileUseCase,
                editCustomProfileUseCase,
                getUserPropertiesUseCase,
                userModelDataMapper);
    }

    // Unscoped, so each injection gets its own TermsPresenterImp. Its only use case is the
    // getModuleAboutUsUseCase key, paired with the module mapper.
    @Provides
    TermsPresenter provideTermsPresenter(@Named("getModuleAboutUsUseCase")
            BaseUseCase getModuleAboutUsUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new TermsPresenterImp(getModuleAboutUsUseCase, moduleModelDataMapper);
    }
}
