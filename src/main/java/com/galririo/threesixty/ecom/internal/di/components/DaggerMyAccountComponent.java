/*
 * Builds the object graph for the account, login, registration, address, profile and order screens
 * and injects it into those fragments, dialogs and activities. Builder collects the parent
 * ApplicationComponent and the modules, creates default instances for the modules left unset, and
 * passes itself to the private constructor. The constructor runs initialize and then initialize1,
 * which fill every provider and members-injector field in dependency order. Repositories and
 * executors come from ApplicationComponent through small Factory wrappers that ask it again on
 * each get(). Use cases and presenters come from module factories, and many are wrapped in
 * ScopedProvider so that one instance is kept per component. Most inject methods hand their target
 * to a prepared MembersInjector, which fills the target's injected members from the providers it
 * was given.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.MyAddressListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.MyAddressListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.SelectDataForAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.SelectDataForAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MagentoAdditionalEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MagentoAdditionalEditProfileFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProvideFormatPriceUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProviderOrderItemsDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideChangePasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCustomEditProfilePresenterImpFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideDeleteAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideEditAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideEditProfilePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetOrderPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLightSpeedRegisterPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMyAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMyOrderDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideSelectDataForAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTermsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTwitterWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideUserProfilePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideViewOrderProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderShippingBillingPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule_ProvideGetQuoteOrderListFactory;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule_ProvideIsQuoteOptionModeOnFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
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
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideChangePasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressToCheckoutUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideDeleteAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditCustomProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAuthModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetMagentoOrderDetailV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetMagentoOrderListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetOrderDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetTwitterUserInfoFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserPropertiesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadSaveUserAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLogOutUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoginUserV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLsFacebookLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLsGetSocialSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterMagentoCustomUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterNormalUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideReloadUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSendPayPalAuthUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterUserInfoRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideViewOrderProductUseCaseFactory;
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
 * Implements MyAccountComponent. Every field below is assigned exactly once, during construction
 * in initialize or initialize1, and is only read afterwards. Scoped objects therefore live as long
 * as this component object, and two components built separately never share them.
 */
public final class DaggerMyAccountComponent implements MyAccountComponent {
    /**
     * Wrapped in ScopedProvider, so activity() returns the first Activity that ActivityModule
     * supplied on every later call on this component.
     */
    private Provider<Activity> activityProvider;

    /**
     * The mappers are declared in pairs. A MembersInjector fills the mapper's injected members
     * with its sub-mappers, and a Factory constructs the mapper and runs that injector. None of
     * these pairs is scoped, so each get() builds a new mapper together with its sub-mappers.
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

    /**
     * sCProductMapper feeds sCOptionMapper, which feeds sCAttributeMapper. The pairs must be
     * assigned in that order because each injector is given the provider built just before it.
     */
    private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;

    private Provider<SCProductMapper> sCProductMapperProvider;

    private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;

    private Provider<SCOptionMapper> sCOptionMapperProvider;

    private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;

    private Provider<SCAttributeMapper> sCAttributeMapperProvider;

    /**
     * Combines the price, simple, grouped, bundle, configurable and SC mappers.
     * UserModelDataMapper, PhotoModelDataMapper and ModuleModelDataMapper are built on it, and
     * ViewOrderProductPresenter takes it directly.
     */
    private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

    private Provider<ProductModelDataMapper> productModelDataMapperProvider;

    /**
     * Unscoped and built on productModelDataMapperProvider. It is passed to most presenters here
     * and to CommonPresenter, so each of them gets its own mapper object from a separate get().
     */
    private Provider<UserModelDataMapper> userModelDataMapperProvider;

    /**
     * This provider and the other repository and executor providers that follow it keep no
     * instance of their own. Each get() delegates to ApplicationComponent and throws
     * NullPointerException if that call returns null.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Passed together with postExecutionThreadProvider to the use case factories in this
     * component. Its position in the argument list differs between factories, so any new call must
     * follow the factory's own signature.
     */
    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Left unscoped, so each get() calls the UserModule method again. The MyAccount,
     * ChangePassword, CreateAddress, EditAddress and Common presenters each ask it separately.
     */
    private Provider<BaseUseCase> provideGetUserUseCaseProvider;

    private Provider<AppRepository> appRepositoryProvider;

    /**
     * Read only by MyAccountPresenter, which is scoped, so this provider is asked once per
     * component unless that presenter is never built.
     */
    private Provider<BaseUseCase> provideLogOutUserUseCaseProvider;

    private Provider<BaseUseCase> provideReloadUserProfileUseCaseProvider;

    private Provider<OnlineCartRepository> onlineCartRepositoryProvider;

    private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

    private Provider<BaseUseCase> provideGetUserProfileV2UseCaseProvider;

    /**
     * Scoped. It is built on the first injection of MyAccountFragment and then returned unchanged
     * to every later MyAccountFragment injected by this component.
     */
    private Provider<MyAccountPresenter> provideMyAccountPresenterProvider;

    private MembersInjector<MyAccountFragment> myAccountFragmentMembersInjector;

    private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;

    private Provider<BaseUseCase> provideEditUserUseCaseProvider;

    private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

    /**
     * Scoped presenter shared by AccountDetailsFragment and EditProfileFragmentV2.
     * EditProfileFragmentV3 uses the separate provideEditProfilePresenterProvider instead.
     */
    private Provider<ProfilePresenter> provideUserProfilePresenterProvider;

    private MembersInjector<AccountDetailsFragment> accountDetailsFragmentMembersInjector;

    private Provider<BaseUseCase> provideLoadAddressUseCaseProvider;

    private Provider<BaseUseCase> provideGetAddressUseCaseProvider;

    private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;

    private Provider<ShippingBillingPresenter> providerShippingBillingPresenterProvider;

    private MembersInjector<ShippingBillingFragment> shippingBillingFragmentMembersInjector;

    private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;

    /**
     * Built from the create-address and delete-address use cases and used only for
     * EditAddressFragment. EditAddressFragmentV2 uses provideEditAddressPresenterProvider instead.
     */
    private Provider<DeleteAddressPresenter> provideDeleteAddressPresenterProvider;

    private MembersInjector<EditAddressFragment> editAddressFragmentMembersInjector;

    private Provider<BaseUseCase> provideChangePasswordUseCaseProvider;

    private Provider<ChangePasswordPresenter> provideChangePasswordPresenterProvider;

    private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

    private Provider<BaseUseCase> provideTwitterAccessTokenRequestUseCaseProvider;

    private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;

    private Provider<BaseUseCase> provideTwitterUserInfoRequestUseCaseProvider;

    private Provider<BaseUseCase> provideGetTwitterUserInfoProvider;

    private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;

    private Provider<TwitterWebPresenter> provideTwitterWebPresenterProvider;

    private MembersInjector<TwitterWebFragment> twitterWebFragmentMembersInjector;

    private Provider<BaseUseCase> provideViewOrderProductUseCaseProvider;

    private Provider<ViewOrderProductPresenter> provideViewOrderProductPresenterProvider;

    private MembersInjector<ViewOrderProductFragment> viewOrderProductFragmentMembersInjector;

    private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;

    private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;

    private MembersInjector<GalririoViewOrderedProductFragment> galririoViewOrderedProductFragmentMembersInjector;

    private Provider<BaseUseCase> provideMagentoSubmitForgotPasswordEmailUseCaseProvider;

    private Provider<MagentoForgotPasswordPresenter> provideMagentoForgotPasswordPresenterProvider;

    private MembersInjector<MagentoForgotPasswordFragmentV2> magentoForgotPasswordFragmentV2MembersInjector;

    /**
     * Read by the general setting, auth module, back-to-dev list, push check, cache clear,
     * module-by-id and about-us use cases.
     */
    private Provider<ModuleRepository> moduleRepositoryProvider;

    /**
     * From SpecialModule and unscoped, and read by LoginPresenter and CommonPresenter. It is
     * distinct from provideGetGeneralSettingsUseCaseProvider, which comes from UserModule, is
     * scoped and serves the address presenters.
     */
    private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

    private Provider<BaseUseCase> provideLoginUserUseCaseProvider;

    private Provider<BaseUseCase> provideRegisterNormalUserUseCaseProvider;

    private Provider<BaseUseCase> provideSendPayPalAuthUseCaseProvider;

    private Provider<BaseUseCase> provideLoadSaveUserAddressUseCaseProvider;

    private Provider<BaseUseCase> provideLoginUserV2UseCaseProvider;

    private Provider<BaseUseCase> provideLsFacebookLoginUserUseCaseProvider;

    private Provider<BaseUseCase> provideLsGetSocialSettingUseCaseProvider;

    private Provider<LoginPresenter> provideLoginUserPresenterProvider;

    private MembersInjector<MagentoLoginFragmentV2> magentoLoginFragmentV2MembersInjector;

    private MembersInjector<MagentoLoginFragmentV3> magentoLoginFragmentV3MembersInjector;

    private Provider<BaseUseCase> provideRegisterUserUseCaseProvider;

    private Provider<BaseUseCase> provideGetAuthModuleUseCaseProvider;

    private Provider<BaseUseCase> provideRegisterMagentoCustomUseCaseProvider;

    private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

    private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

    private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

    private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

    private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

    private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

    private Provider<RegisterPresenter> provideRegisterPresenterProvider;

    private MembersInjector<MagentoSignUpFragmentV2> magentoSignUpFragmentV2MembersInjector;

    private MembersInjector<EditProfileFragmentV2> editProfileFragmentV2MembersInjector;

    private MembersInjector<MyAddressListFragmentV2> myAddressListFragmentV2MembersInjector;

    private Provider<BaseUseCase> provideGetOrderDetailsUseCaseProvider;

    private Provider<BaseUseCase> provideGetMagentoOrderDetailV2UseCaseProvider;

    private Provider<MyOrderDetailsPresenter> provideMyOrderDetailsPresenterProvider;

    private MembersInjector<MagentoOrderDetailsFragmentV2> magentoOrderDetailsFragmentV2MembersInjector;

    /**
     * UserModule's general settings use case, scoped and shared by the create-address, select-data
     * and edit-address presenters. The similarly named SpecialModule provider above is the one
     * passed to LoginPresenter and CommonPresenter.
     */
    private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;

    /**
     * Only the region list use case reads this repository.
     */
    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;

    private Provider<CreateAddressPresenter> provideCreateAddressPresenterProvider;

    private MembersInjector<CreateAddressFragmentV2> createAddressFragmentV2MembersInjector;

    private Provider<SelectDataForAddressPresenter> provideSelectDataForAddressPresenterProvider;

    private MembersInjector<SelectDataForAddressFragment> selectDataForAddressFragmentMembersInjector;

    private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;

    private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

    private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;

    /**
     * Unscoped. It is handed both to CommonPresenter and directly to BaseActivity's injector, so
     * those two uses reach the SpecialModule method through separate get() calls.
     */
    private Provider<AppThemeProvider> provideGetAppThemeProvider;

    private Provider<CachingRepository> cachingRepositoryProvider;

    private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;

    private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;

    /**
     * Read by the push registration use case and by the three order-list use cases: get order,
     * quote order list and the second Magento order list.
     */
    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;

    private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;

    private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;

    private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;

    private Provider<BaseUseCase> provideCheckShowMyAccountTourGuideUseCaseProvider;

    private Provider<BaseUseCase> provideUpdateShowMyAccountTourGuideUseCaseProvider;

    private Provider<BaseUseCase> provideUpdateEnableWishListFeatureUseCaseProvider;

    private Provider<CommonPresenter> provideCommonPresenterProvider;

    private Provider<BaseUseCase> provideSyncAppUseCaseProvider;

    private Provider<AutoSyncPresenter> provideAutoSyncDataPresenterProvider;

    /**
     * Never used for a direct injection here. It serves as the supertype injector for the two
     * address-selection activities, so their BaseActivity members are filled as well.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<SelectCountryForAddressActivity> selectCountryForAddressActivityMembersInjector;

    private MembersInjector<SelectStateForAddressActivity> selectStateForAddressActivityMembersInjector;

    private Provider<BaseUseCase> provideGetOrderUseCaseProvider;

    private Provider<BaseUseCase> provideIsQuoteOptionModeOnProvider;

    private Provider<BaseUseCase> provideGetQuoteOrderListProvider;

    private Provider<BaseUseCase> provideGetMagentoOrderListV2UseCaseProvider;

    /**
     * Scoped presenter shared by MyOrderListFragmentV2 and MagentoOrderListFragmentV2.
     */
    private Provider<OrderListPresenter> provideGetOrderPresenterProvider;

    private MembersInjector<MyOrderListFragmentV2> myOrderListFragmentV2MembersInjector;

    private MembersInjector<GalriRioLoginFragmentUI15> galriRioLoginFragmentUI15MembersInjector;

    private MembersInjector<GalriRioLoginFragmentV3> galriRioLoginFragmentV3MembersInjector;

    private Provider<BaseUseCase> provideForgotPasswordUseCaseProvider;

    private Provider<ForgotPasswordPresenter> provideForgotPasswordPresenterProvider;

    private MembersInjector<GalriRioForgotPasswordFragmentV2> galriRioForgotPasswordFragmentV2MembersInjector;

    private MembersInjector<GalriRioSignUpFragmentUI15> galriRioSignUpFragmentUI15MembersInjector;

    private MembersInjector<GalriRioChangePasswordFragmentUI15> galriRioChangePasswordFragmentUI15MembersInjector;

    private Provider<LightSpeedRegisterPresenter> provideLightSpeedRegisterPresenterProvider;

    private MembersInjector<LightSpeedSignUpFragment> lightSpeedSignUpFragmentMembersInjector;

    /**
     * Comes from BarberBookingModule rather than UserModule and is unscoped.
     * RegisterAccountPresenter is its only reader.
     */
    private Provider<BaseUseCase> getModuleByIdUseCaseProvider;

    private Provider<RegisterAccountPresenter> provideRegisterAccountPresenterProvider;

    private MembersInjector<LightSpeedSignUpFragmentV2> lightSpeedSignUpFragmentV2MembersInjector;

    private Provider<LightSpeedForgotPasswordPresenter> provideLightSpeedForgotPasswordPresenterProvider;

    private MembersInjector<LightSpeedForgotPasswordFragment> lightSpeedForgotPasswordFragmentMembersInjector;

    private MembersInjector<MagentoOrderListFragmentV2> magentoOrderListFragmentV2MembersInjector;

    private Provider<BaseUseCase> provideGetProductUrlUseCaseProvider;

    private Provider<MagentoOrderItemDetailPresenter> provideMagentoOrderItemDetailPresenterProvider;

    private MembersInjector<MagentoOrderItemDetailsFragment> magentoOrderItemDetailsFragmentMembersInjector;

    private Provider<EditProfilePresenter> provideEditProfilePresenterProvider;

    private MembersInjector<EditProfileFragmentV3> editProfileFragmentV3MembersInjector;

    private MembersInjector<LightSpeedInAppForgotPasswordFragment> lightSpeedInAppForgotPasswordFragmentMembersInjector;

    private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;

    private Provider<TermsPresenter> provideTermsPresenterProvider;

    private MembersInjector<TermsDialog> termsDialogMembersInjector;

    private MembersInjector<MagentoSignUpFragmentV3> magentoSignUpFragmentV3MembersInjector;

    private Provider<BaseUseCase> provideEditCustomProfileUseCaseProvider;

    private Provider<BaseUseCase> provideGetUserPropertiesUseCaseProvider;

    private Provider<CustomEditProfilePresenter> provideCustomEditProfilePresenterImpProvider;

    private MembersInjector<MagentoAdditionalEditProfileFragment> magentoAdditionalEditProfileFragmentMembersInjector;

    private Provider<BaseUseCase> provideCreateAddressToCheckoutUseCaseProvider;

    private Provider<BaseUseCase> provideEditAddressUseCaseProvider;

    private Provider<EditAddressPresenter> provideEditAddressPresenterProvider;

    private MembersInjector<EditAddressFragmentV2> editAddressFragmentV2MembersInjector;

    /**
     * Private, so an instance can only be created through Builder.build, which has already checked
     * the required inputs. initialize must run before initialize1 because the second method reads
     * fields such as userRepositoryProvider, provideGetUserUseCaseProvider and
     * moduleModelDataMapperProvider that the first one assigns.
     */
    private DaggerMyAccountComponent(Builder builder) {
        // The assert is evaluated only when the VM has assertions enabled. Without them, a null
        // builder fails on the first builder field read inside initialize.
        assert builder != null;
        initialize(builder);
        initialize1(builder);
    }

    /**
     * Returns an empty Builder. Callers must set at least activityModule and applicationComponent
     * before build(), or build() throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns fields in dependency order. Every provider or injector passed to a create call here
     * was assigned earlier in the method, so moving a line above one of its inputs would pass a
     * field that is still null. The anonymous Factory classes capture builder, so the component
     * keeps the builder reachable and reads builder.applicationComponent on each get() rather than
     * once.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // build() has already rejected a missing ActivityModule, so builder.activityModule is
        // non-null here. ScopedProvider keeps the first Activity the module returns.
        this.activityProvider =
                ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
        // The simple option mapper needs a selection mapper.
        // SimpleSelectionMapper_Factory.create() is called again for ProductModelDataMapper, so
        // the two consumers hold separate factory objects.
        this.simpleOptionMapperMembersInjector =
                SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
        this.simpleOptionMapperProvider =
                SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
        // GroupedItemMapper gets its own PriceMapper factory. SCProductMapper and
        // ProductModelDataMapper below each call PriceMapper_Factory.create() again rather than
        // sharing one.
        this.groupedItemMapperMembersInjector =
                GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
        this.groupedItemMapperProvider =
                GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
        this.bundleOptionMapperMembersInjector =
                BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
        this.bundleOptionMapperProvider =
                BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
        // AttributeValueMapper has to exist before AssociatedAttributeMapper, whose injector takes
        // attributeValueMapperProvider plus a second, separately created AssociatedProductMapper
        // factory.
        this.attributeValueMapperMembersInjector =
                AttributeValueMapper_MembersInjector.create(
                        AssociatedProductMapper_Factory.create());
        this.attributeValueMapperProvider =
                AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
        this.associatedAttributeMapperMembersInjector =
                AssociatedAttributeMapper_MembersInjector.create(
                        attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
        this.associatedAttributeMapperProvider =
                AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
        // Start of the SC chain. The product mapper's provider feeds the option mapper's injector,
        // and the option mapper's provider feeds the attribute mapper's injector, so these six
        // assignments cannot be reordered.
        this.sCProductMapperMembersInjector =
                SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
        this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
        this.sCOptionMapperMembersInjector =
                SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
        this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
        this.sCAttributeMapperMembersInjector =
                SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
        this.sCAttributeMapperProvider =
                SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
        // Eight inputs in the order the injector's signature expects. Because none of them is
        // scoped, one get() on productModelDataMapperProvider constructs every sub-mapper afresh,
        // including a new SC chain.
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
        // Each get() builds a UserModelDataMapper on a new ProductModelDataMapper. For example,
        // injecting MyAccountFragment and then AccountDetailsFragment builds two presenters, each
        // holding its own mapper tree.
        this.userModelDataMapperProvider =
                UserModelDataMapper_Factory.create(productModelDataMapperProvider);
        // Asks ApplicationComponent again on every get(). A null result surfaces as
        // NullPointerException only when a dependent use case is first built, not when build()
        // runs.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            @Override
            public UserRepository get() {
                UserRepository provided = builder.applicationComponent.userRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Same pass-through pattern as userRepositoryProvider, for ThreadExecutor. Nothing is
        // cached here, so each use case creation asks ApplicationComponent again.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            @Override
            public ThreadExecutor get() {
                ThreadExecutor provided = builder.applicationComponent.threadExecutor();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Same pass-through pattern for PostExecutionThread. It is always paired with
        // threadExecutorProvider in the use case factories below.
        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            @Override
            public PostExecutionThread get() {
                PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Takes the user repository and both executors. Because it is unscoped, every presenter
        // that lists it triggers a separate UserModule call when that presenter is created.
        this.provideGetUserUseCaseProvider =
                UserModule_ProvideGetUserUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);
        // Pass-through like the others. UserModule factories take the app and user repositories in
        // differing orders, for example user then app for the profile V2 use case but app then
        // user for the reload use case, so each call must match its factory's signature.
        this.appRepositoryProvider = new Factory<AppRepository>() {
            @Override
            public AppRepository get() {
                AppRepository provided = builder.applicationComponent.appRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unscoped and read only by MyAccountPresenter. It needs both the user and app
        // repositories besides the executors.
        this.provideLogOutUserUseCaseProvider =
                UserModule_ProvideLogOutUserUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);
        // Scoped, so one reload use case exists per component. MyAccountPresenter is its only
        // consumer.
        this.provideReloadUserProfileUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideReloadUserProfileUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Read only by the save-cart-id use case below.
        this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
            @Override
            public OnlineCartRepository get() {
                OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The ShoppingCartModule factory takes the executors first, then the app, user and online
        // cart repositories. It is unscoped and is asked once, when MyAccountPresenter is first
        // built.
        this.provideSaveCartIdUseCaseProvider =
                ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(
                        builder.shoppingCartModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        onlineCartRepositoryProvider);
        // Read by the recent-search use case here and by the product URL use case in initialize1.
        this.productRepositoryProvider = new Factory<ProductRepository>() {
            @Override
            public ProductRepository get() {
                ProductRepository provided = builder.applicationComponent.productRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unscoped. MyAccountPresenter and CommonPresenter each receive a result from a separate
        // UserModule call, so they do not hold the same use case object.
        this.provideSaveRecentSearchUseCaseProvider =
                UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
                        builder.userModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        appRepositoryProvider,
                        productRepositoryProvider,
                        userRepositoryProvider);
        // Unscoped input to MyAccountPresenter, ProfilePresenter and EditProfilePresenter. The
        // latter two take it fourth, after the get-profile, edit-user and application-type use
        // cases.
        this.provideGetUserProfileV2UseCaseProvider =
                UserModule_ProvideGetUserProfileV2UseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);
        // Scoped. The first inject(MyAccountFragment) builds the presenter and pulls each of its
        // seven inputs once. Later MyAccountFragment injections from this component get that same
        // presenter, and no new use cases are created.
        this.provideMyAccountPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideMyAccountPresenterFactory.create(
                        builder.myAccountModule,
                        userModelDataMapperProvider,
                        provideGetUserUseCaseProvider,
                        provideLogOutUserUseCaseProvider,
                        provideReloadUserProfileUseCaseProvider,
                        provideSaveCartIdUseCaseProvider,
                        provideSaveRecentSearchUseCaseProvider,
                        provideGetUserProfileV2UseCaseProvider));
        // MembersInjectors.noOp() as the first argument means nothing is injected for the
        // fragment's supertype. The only provider handed over is the MyAccountPresenter one.
        this.myAccountFragmentMembersInjector =
                MyAccountFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideMyAccountPresenterProvider);
        // Scoped and shared by five presenters: Profile, CreateAddress, EditProfile,
        // CustomEditProfile and EditAddress all hold this same get-profile use case.
        this.provideGetUserProfileUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetUserProfileUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped. The same edit-user instance goes to ProfilePresenter and EditProfilePresenter.
        this.provideEditUserUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideEditUserUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped and reads only the app repository. It is shared by the two profile presenters.
        this.provideGetApplicationTypeUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetApplicationTypeUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped, so AccountDetailsFragment and EditProfileFragmentV2 hold one presenter object.
        // It is built by whichever of the two is injected first.
        this.provideUserProfilePresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideUserProfilePresenterFactory.create(
                        builder.myAccountModule,
                        provideGetUserProfileUseCaseProvider,
                        provideEditUserUseCaseProvider,
                        provideGetApplicationTypeUseCaseProvider,
                        provideGetUserProfileV2UseCaseProvider,
                        userModelDataMapperProvider));
        // The presenter passed here is the scoped ProfilePresenter, the same provider given to
        // editProfileFragmentV2MembersInjector.
        this.accountDetailsFragmentMembersInjector =
                AccountDetailsFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideUserProfilePresenterProvider);
        // Scoped, and read only by ShippingBillingPresenter.
        this.provideLoadAddressUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideLoadAddressUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped, reads only the user repository, and is read only by ShippingBillingPresenter.
        this.provideGetAddressUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetAddressUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped and shared by ShippingBillingPresenter and DeleteAddressPresenter, so both
        // presenters act through one delete use case.
        this.provideDeleteAddressUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideDeleteAddressUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped. ShippingBillingFragment and MyAddressListFragmentV2 share this presenter along
        // with its load, get and delete use cases.
        this.providerShippingBillingPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProviderShippingBillingPresenterFactory.create(
                        builder.myAccountModule,
                        provideLoadAddressUseCaseProvider,
                        provideGetAddressUseCaseProvider,
                        provideDeleteAddressUseCaseProvider,
                        userModelDataMapperProvider));
        this.shippingBillingFragmentMembersInjector =
                ShippingBillingFragment_MembersInjector.create(
                        MembersInjectors.noOp(), providerShippingBillingPresenterProvider);
        // Scoped. DeleteAddressPresenter and CreateAddressPresenter hold the same create-address
        // instance.
        this.provideCreateAddressUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideCreateAddressUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Takes the create and delete address use cases plus the user mapper, and is scoped. It is
        // used only through editAddressFragmentMembersInjector.
        this.provideDeleteAddressPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideDeleteAddressPresenterFactory.create(
                        builder.myAccountModule,
                        provideCreateAddressUseCaseProvider,
                        provideDeleteAddressUseCaseProvider,
                        userModelDataMapperProvider));
        this.editAddressFragmentMembersInjector =
                EditAddressFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideDeleteAddressPresenterProvider);
        // Scoped. It is read only by ChangePasswordPresenter, which also takes the unscoped
        // get-user use case.
        this.provideChangePasswordUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideChangePasswordUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped and shared by ChangePasswordFragment and GalriRioChangePasswordFragmentUI15.
        this.provideChangePasswordPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideChangePasswordPresenterFactory.create(
                        builder.myAccountModule,
                        provideGetUserUseCaseProvider,
                        provideChangePasswordUseCaseProvider,
                        userModelDataMapperProvider));
        this.changePasswordFragmentMembersInjector =
                ChangePasswordFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideChangePasswordPresenterProvider);
        // Scoped, reading only the user repository. It is read only by TwitterWebPresenter.
        this.provideTwitterAccessTokenRequestUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped, so TwitterWebPresenter and LoginPresenter hold the same social network
        // registration use case.
        this.provideRegisterWithSocialNetworkUserUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped, and read only by TwitterWebPresenter. It is a separate object from
        // provideGetTwitterUserInfoProvider below despite the similar name.
        this.provideTwitterUserInfoRequestUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideTwitterUserInfoRequestUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Unlike its neighbours, this factory takes the executors before the user repository. It
        // is scoped.
        this.provideGetTwitterUserInfoProvider =
                ScopedProvider.create(UserModule_ProvideGetTwitterUserInfoFactory.create(
                        builder.userModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider));
        // Scoped and shared by TwitterWebPresenter and LoginPresenter.
        this.provideTwitterAuthUrlRequestUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Takes five use cases in the order access token, social register, user info request, get
        // user info and auth URL. It is scoped, so TwitterWebFragment instances from this
        // component share it.
        this.provideTwitterWebPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideTwitterWebPresenterFactory.create(
                        builder.myAccountModule,
                        provideTwitterAccessTokenRequestUseCaseProvider,
                        provideRegisterWithSocialNetworkUserUseCaseProvider,
                        provideTwitterUserInfoRequestUseCaseProvider,
                        provideGetTwitterUserInfoProvider,
                        provideTwitterAuthUrlRequestUseCaseProvider));
        this.twitterWebFragmentMembersInjector =
                TwitterWebFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideTwitterWebPresenterProvider);
        // Scoped, with the user repository before the app repository. It is read only by
        // ViewOrderProductPresenter.
        this.provideViewOrderProductUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideViewOrderProductUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Pairs the view-order use case with the product mapper directly rather than the user
        // mapper. It is scoped for ViewOrderProductFragment.
        this.provideViewOrderProductPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideViewOrderProductPresenterFactory.create(
                        builder.myAccountModule,
                        provideViewOrderProductUseCaseProvider,
                        productModelDataMapperProvider));
        this.viewOrderProductFragmentMembersInjector =
                ViewOrderProductFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideViewOrderProductPresenterProvider);
        // From ItemsModule and scoped. OrderItemsDetailPresenter is its only reader.
        this.provideFormatPriceUseCaseProvider =
                ScopedProvider.create(ItemsModule_ProvideFormatPriceUseCaseFactory.create(
                        builder.itemsModule,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped. Every GalririoViewOrderedProductFragment injected by this component shares one
        // OrderItemsDetailPresenter.
        this.providerOrderItemsDetailPresenterProvider =
                ScopedProvider.create(ItemsModule_ProviderOrderItemsDetailPresenterFactory.create(
                        builder.itemsModule, provideFormatPriceUseCaseProvider));
        this.galririoViewOrderedProductFragmentMembersInjector =
                GalririoViewOrderedProductFragment_MembersInjector.create(
                        MembersInjectors.noOp(), providerOrderItemsDetailPresenterProvider);
        // Scoped, so the two fragments that use the unscoped forgot-password presenter below still
        // reach one submit-email use case.
        this.provideMagentoSubmitForgotPasswordEmailUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory
                        .create(
                                builder.userModule,
                                appRepositoryProvider,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));
        // Not scoped. Every injection into MagentoForgotPasswordFragmentV2 or
        // LightSpeedInAppForgotPasswordFragment calls the MyAccountModule method again, while the
        // submit-email use case inside stays the single scoped instance.
        this.provideMagentoForgotPasswordPresenterProvider =
                MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory.create(
                        builder.myAccountModule,
                        provideMagentoSubmitForgotPasswordEmailUseCaseProvider,
                        userModelDataMapperProvider);
        this.magentoForgotPasswordFragmentV2MembersInjector =
                MagentoForgotPasswordFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideMagentoForgotPasswordPresenterProvider);
        // Pass-through like the other repository providers. A null from ApplicationComponent
        // surfaces only when a module-based use case is first built.
        this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
            @Override
            public ModuleRepository get() {
                ModuleRepository provided = builder.applicationComponent.moduleRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unscoped, with the executors first and then the app and module repositories.
        // LoginPresenter and CommonPresenter each get it from a separate SpecialModule call.
        this.provideGetGeneralSettingUseCaseProvider =
                SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
                        builder.specialModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        appRepositoryProvider,
                        moduleRepositoryProvider);
        // This and the next five login and registration use cases are scoped. LoginPresenter is
        // their only reader, except for the normal-registration one, which RegisterPresenter also
        // holds.
        this.provideLoginUserUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideLoginUserUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        this.provideRegisterNormalUserUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideRegisterNormalUserUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Takes the user repository before the app repository, the reverse of the neighbouring
        // login use cases. It is read only by LoginPresenter.
        this.provideSendPayPalAuthUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideSendPayPalAuthUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        this.provideLoadSaveUserAddressUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideLoadSaveUserAddressUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        this.provideLoginUserV2UseCaseProvider =
                ScopedProvider.create(UserModule_ProvideLoginUserV2UseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        this.provideLsFacebookLoginUserUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideLsFacebookLoginUserUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Unlike the login use cases above, left unscoped. LoginPresenter is its only reader, so
        // it is asked once when that presenter is built.
        this.provideLsGetSocialSettingUseCaseProvider =
                UserModule_ProvideLsGetSocialSettingUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);
        // Takes eleven use case providers in a fixed order, all of the same type. The result is
        // scoped and shared by MagentoLoginFragmentV2, MagentoLoginFragmentV3,
        // GalriRioLoginFragmentUI15 and GalriRioLoginFragmentV3.
        this.provideLoginUserPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideLoginUserPresenterFactory.create(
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
        // MagentoLoginFragmentV2 and V3 receive the same scoped LoginPresenter. If V2 is injected
        // first it builds the presenter, and a V3 injected afterwards reuses it with no new use
        // cases.
        this.magentoLoginFragmentV2MembersInjector =
                MagentoLoginFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideLoginUserPresenterProvider);
        this.magentoLoginFragmentV3MembersInjector =
                MagentoLoginFragmentV3_MembersInjector.create(
                        MembersInjectors.noOp(), provideLoginUserPresenterProvider);
        // Scoped. RegisterPresenter and RegisterAccountPresenter share this register-user
        // instance.
        this.provideRegisterUserUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideRegisterUserUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Reads the module repository rather than the user repository. It is scoped and shared by
        // RegisterPresenter and ForgotPasswordPresenter.
        this.provideGetAuthModuleUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetAuthModuleUseCaseFactory.create(
                        builder.userModule,
                        moduleRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped, and read only by RegisterPresenter.
        this.provideRegisterMagentoCustomUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideRegisterMagentoCustomUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // LayerNavigationDataMapper needs only the item mapper. It is one of the three inputs to
        // ModuleModelDataMapper.
        this.layerNavigationDataMapperMembersInjector =
                LayerNavigationDataMapper_MembersInjector.create(
                        LayerNavigationItemDataMapper_Factory.create());
        this.layerNavigationDataMapperProvider =
                LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
        // PhotoModelDataMapper is built on a fresh ProductModelDataMapper on each get().
        this.photoModelDataMapperMembersInjector =
                PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
        this.photoModelDataMapperProvider =
                PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
        // Combines the product, layer navigation and photo mappers. Because this is unscoped, each
        // get() rebuilds all three, which means two separate product mapper trees: one direct and
        // one inside the photo mapper.
        this.moduleModelDataMapperMembersInjector =
                ModuleModelDataMapper_MembersInjector.create(
                        productModelDataMapperProvider,
                        layerNavigationDataMapperProvider,
                        photoModelDataMapperProvider);
        this.moduleModelDataMapperProvider =
                ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
        // Scoped and shared by MagentoSignUpFragmentV2, MagentoSignUpFragmentV3 and
        // GalriRioSignUpFragmentUI15. The normal registration use case is also the same scoped
        // instance that LoginPresenter holds.
        this.provideRegisterPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideRegisterPresenterFactory.create(
                        builder.myAccountModule,
                        provideRegisterUserUseCaseProvider,
                        provideRegisterNormalUserUseCaseProvider,
                        provideGetAuthModuleUseCaseProvider,
                        provideRegisterMagentoCustomUseCaseProvider,
                        userModelDataMapperProvider,
                        moduleModelDataMapperProvider));
        this.magentoSignUpFragmentV2MembersInjector =
                MagentoSignUpFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideRegisterPresenterProvider);
        // EditProfileFragmentV2 receives ProfilePresenter, the same scoped object as
        // AccountDetailsFragment, not EditProfilePresenter.
        this.editProfileFragmentV2MembersInjector =
                EditProfileFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideUserProfilePresenterProvider);
        // MyAddressListFragmentV2 reuses the scoped ShippingBillingPresenter that
        // ShippingBillingFragment also receives.
        this.myAddressListFragmentV2MembersInjector =
                MyAddressListFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providerShippingBillingPresenterProvider);
    }

    /**
     * Second half of the wiring. It reads providers assigned in initialize, such as the
     * repositories, the user mapper, the get-user use case and the register-user use case, so it
     * must run after that method, as the constructor ensures.
     */
    private void initialize1(final Builder builder) {

        // Scoped, with the user repository before the app repository. It is one of two order
        // detail use cases for MyOrderDetailsPresenter.
        this.provideGetOrderDetailsUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetOrderDetailsUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped second order detail use case, with the same argument order as the one above.
        this.provideGetMagentoOrderDetailV2UseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetMagentoOrderDetailV2UseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped. It takes both order detail use cases and the user mapper, and is used only for
        // MagentoOrderDetailsFragmentV2.
        this.provideMyOrderDetailsPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideMyOrderDetailsPresenterFactory.create(
                        builder.myAccountModule,
                        provideGetOrderDetailsUseCaseProvider,
                        provideGetMagentoOrderDetailV2UseCaseProvider,
                        userModelDataMapperProvider));
        this.magentoOrderDetailsFragmentV2MembersInjector =
                MagentoOrderDetailsFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideMyOrderDetailsPresenterProvider);
        // Scoped. It reads only the app repository.
        this.provideGetGeneralSettingsUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetGeneralSettingsUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Pass-through to ApplicationComponent. It is assigned here rather than in initialize
        // because its only reader, the region list use case, is built in this method.
        this.checkoutRepositoryProvider = new Factory<CheckoutRepository>() {
            @Override
            public CheckoutRepository get() {
                CheckoutRepository provided = builder.applicationComponent.checkoutRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The only use case here that reads CheckoutRepository. It is scoped and shared by the
        // CreateAddress, SelectDataForAddress and EditAddress presenters.
        this.provideGetRegionListUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetRegionListUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        checkoutRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Not scoped, so every injection into CreateAddressFragmentV2 yields a new presenter,
        // while the use cases inside stay shared scoped instances.
        // AppModelDataMapper_Factory.create() is called again at each use in this method.
        this.provideCreateAddressPresenterProvider =
                MyAccountModule_ProvideCreateAddressPresenterFactory.create(
                        builder.myAccountModule,
                        provideCreateAddressUseCaseProvider,
                        provideGetGeneralSettingsUseCaseProvider,
                        provideGetRegionListUseCaseProvider,
                        provideGetUserProfileUseCaseProvider,
                        provideGetUserUseCaseProvider,
                        userModelDataMapperProvider,
                        AppModelDataMapper_Factory.create());
        this.createAddressFragmentV2MembersInjector =
                CreateAddressFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
        // Scoped. SelectDataForAddressFragment, SelectCountryForAddressActivity and
        // SelectStateForAddressActivity all share this one presenter.
        this.provideSelectDataForAddressPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideSelectDataForAddressPresenterFactory.create(
                        builder.myAccountModule,
                        provideGetGeneralSettingsUseCaseProvider,
                        provideGetRegionListUseCaseProvider,
                        AppModelDataMapper_Factory.create()));
        this.selectDataForAddressFragmentMembersInjector =
                SelectDataForAddressFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideSelectDataForAddressPresenterProvider);
        // Built on ModuleModelDataMapper. CommonPresenter and OrderListPresenter read it.
        this.generalSettingModelDataMapperMembersInjector =
                GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
        this.generalSettingModelDataMapperProvider =
                GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
        // Unscoped and built from the app repository. CommonPresenter is its only reader.
        this.provideCurrencyFormatterProvider =
                SpecialModule_ProvideCurrencyFormatterFactory.create(
                        builder.specialModule, appRepositoryProvider);
        // Unscoped. CommonPresenter and BaseActivity's injector each reach the SpecialModule
        // method through their own get().
        this.provideGetAppThemeProvider =
                SpecialModule_ProvideGetAppThemeProviderFactory.create(
                        builder.specialModule, appRepositoryProvider, AppModelDataMapper_Factory.create());
        // Read by the back-to-dev list and clear-caching use cases.
        this.cachingRepositoryProvider = new Factory<CachingRepository>() {
            @Override
            public CachingRepository get() {
                CachingRepository provided = builder.applicationComponent.cachingRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Reads four repositories: user, app, module and caching. It is unscoped and read only by
        // CommonPresenter.
        this.provideBackToDevAppListUseCaseProvider =
                SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
                        builder.specialModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        moduleRepositoryProvider,
                        cachingRepositoryProvider);
        // Takes the module repository before the app repository. It is unscoped and read only by
        // CommonPresenter.
        this.provideCheckPushNotificationUseCaseProvider =
                SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
                        builder.specialModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        moduleRepositoryProvider,
                        appRepositoryProvider);
        // Pass-through to ApplicationComponent. The push registration use case and the three
        // order-list use cases below depend on it.
        this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
            @Override
            public DeviceRepository get() {
                DeviceRepository provided = builder.applicationComponent.deviceRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unscoped, with the executors first and then the app, user and device repositories.
        this.provideRegisterPushNotificationUseCaseProvider =
                SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
                        builder.specialModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        deviceRepositoryProvider);
        // Unscoped. It reads the caching repository before the module repository.
        this.provideClearCachingProductUseCaseProvider =
                SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
                        builder.specialModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        cachingRepositoryProvider,
                        moduleRepositoryProvider);
        // This and the next four SpecialModule use cases share one shape: the executors plus the
        // app repository. All five are unscoped, and CommonPresenter is their only reader.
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
        this.provideUpdateEnableWishListFeatureUseCaseProvider =
                SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory.create(
                        builder.specialModule,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        appRepositoryProvider);
        // Takes sixteen providers in a fixed order, many of them Provider<BaseUseCase>, so
        // swapping two of them would still compile. None of the sixteen is scoped and neither is
        // this provider, so each BaseActivity injection builds a new CommonPresenter and new
        // copies of all its inputs.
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
        // Unscoped, reading only the app repository. It is the single input to AutoSyncPresenter.
        this.provideSyncAppUseCaseProvider =
                SpecialModule_ProvideSyncAppUseCaseFactory.create(
                        builder.specialModule,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);
        // Unscoped, so each BaseActivity injection gets a new AutoSyncPresenter wrapping a new
        // sync use case.
        this.provideAutoSyncDataPresenterProvider =
                SpecialModule_ProvideAutoSyncDataPresenterFactory.create(
                        builder.specialModule, provideSyncAppUseCaseProvider);
        // Fills the BaseActivity members with a new Navigator, CommonPresenter, AutoSyncPresenter
        // and AppThemeProvider on each injection, because none of the four inputs is scoped.
        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        Navigator_Factory.create(),
                        provideCommonPresenterProvider,
                        provideAutoSyncDataPresenterProvider,
                        provideGetAppThemeProvider);
        // Passes baseActivityMembersInjector instead of noOp, so injecting this activity also
        // fills its BaseActivity members, besides setting the shared
        // SelectDataForAddressPresenter.
        this.selectCountryForAddressActivityMembersInjector =
                SelectCountryForAddressActivity_MembersInjector.create(
                        baseActivityMembersInjector, provideSelectDataForAddressPresenterProvider);
        // Same as the country activity: base members plus the scoped
        // SelectDataForAddressPresenter, so both activities and SelectDataForAddressFragment work
        // with one presenter object.
        this.selectStateForAddressActivityMembersInjector =
                SelectStateForAddressActivity_MembersInjector.create(
                        baseActivityMembersInjector, provideSelectDataForAddressPresenterProvider);
        // Scoped. It reads the app, user and device repositories.
        this.provideGetOrderUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetOrderUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        deviceRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // From QuoteModule and scoped. It reads only the app repository.
        this.provideIsQuoteOptionModeOnProvider =
                ScopedProvider.create(QuoteModule_ProvideIsQuoteOptionModeOnFactory.create(
                        builder.quoteModule,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped, with the user repository first, then the app and device repositories.
        this.provideGetQuoteOrderListProvider =
                ScopedProvider.create(QuoteModule_ProvideGetQuoteOrderListFactory.create(
                        builder.quoteModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        deviceRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped. Its repository order matches the get-order use case: app, user, device.
        this.provideGetMagentoOrderListV2UseCaseProvider =
                ScopedProvider.create(UserModule_ProvideGetMagentoOrderListV2UseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        deviceRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped and shared by the two order-list fragments. It takes four order use cases and,
        // unlike most presenters here, both the user and general setting mappers.
        this.provideGetOrderPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideGetOrderPresenterFactory.create(
                        builder.myAccountModule,
                        provideGetOrderUseCaseProvider,
                        provideIsQuoteOptionModeOnProvider,
                        provideGetQuoteOrderListProvider,
                        provideGetMagentoOrderListV2UseCaseProvider,
                        userModelDataMapperProvider,
                        generalSettingModelDataMapperProvider));
        this.myOrderListFragmentV2MembersInjector =
                MyOrderListFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideGetOrderPresenterProvider);
        // The two GalriRio login fragments receive the LoginPresenter wired in initialize, the
        // same object the Magento login fragments use.
        this.galriRioLoginFragmentUI15MembersInjector =
                GalriRioLoginFragmentUI15_MembersInjector.create(
                        MembersInjectors.noOp(), provideLoginUserPresenterProvider);
        this.galriRioLoginFragmentV3MembersInjector =
                GalriRioLoginFragmentV3_MembersInjector.create(
                        MembersInjectors.noOp(), provideLoginUserPresenterProvider);
        // Scoped. It is read only by ForgotPasswordPresenter.
        this.provideForgotPasswordUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideForgotPasswordUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped. It pairs the forgot-password use case with the auth module use case that
        // RegisterPresenter also holds.
        this.provideForgotPasswordPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideForgotPasswordPresenterFactory.create(
                        builder.myAccountModule,
                        provideForgotPasswordUseCaseProvider,
                        provideGetAuthModuleUseCaseProvider,
                        moduleModelDataMapperProvider));
        this.galriRioForgotPasswordFragmentV2MembersInjector =
                GalriRioForgotPasswordFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideForgotPasswordPresenterProvider);
        // Same scoped RegisterPresenter as the two Magento sign-up fragments. Whichever of the
        // three is injected first builds it.
        this.galriRioSignUpFragmentUI15MembersInjector =
                GalriRioSignUpFragmentUI15_MembersInjector.create(
                        MembersInjectors.noOp(), provideRegisterPresenterProvider);
        this.galriRioChangePasswordFragmentUI15MembersInjector =
                GalriRioChangePasswordFragmentUI15_MembersInjector.create(
                        MembersInjectors.noOp(), provideChangePasswordPresenterProvider);
        // Built from MyAccountModule alone with no use case inputs. It is scoped for
        // LightSpeedSignUpFragment.
        this.provideLightSpeedRegisterPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideLightSpeedRegisterPresenterFactory.create(
                        builder.myAccountModule));
        this.lightSpeedSignUpFragmentMembersInjector =
                LightSpeedSignUpFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideLightSpeedRegisterPresenterProvider);
        // From BarberBookingModule and unscoped. It reads the module repository and both
        // executors.
        this.getModuleByIdUseCaseProvider =
                BarberBookingModule_GetModuleByIdUseCaseFactory.create(
                        builder.barberBookingModule,
                        moduleRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);
        // Scoped. It holds the same register-user instance as RegisterPresenter, plus the
        // module-by-id use case.
        this.provideRegisterAccountPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideRegisterAccountPresenterFactory.create(
                        builder.myAccountModule,
                        userModelDataMapperProvider,
                        provideRegisterUserUseCaseProvider,
                        getModuleByIdUseCaseProvider));
        this.lightSpeedSignUpFragmentV2MembersInjector =
                LightSpeedSignUpFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideRegisterAccountPresenterProvider);
        // Like the LightSpeed register presenter, built from MyAccountModule alone. It is scoped
        // for LightSpeedForgotPasswordFragment.
        this.provideLightSpeedForgotPasswordPresenterProvider =
                ScopedProvider.create(
                        MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory.create(
                                builder.myAccountModule));
        this.lightSpeedForgotPasswordFragmentMembersInjector =
                LightSpeedForgotPasswordFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideLightSpeedForgotPasswordPresenterProvider);
        // MagentoOrderListFragmentV2 shares the scoped OrderListPresenter with
        // MyOrderListFragmentV2.
        this.magentoOrderListFragmentV2MembersInjector =
                MagentoOrderListFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideGetOrderPresenterProvider);
        // From ProductModule and scoped. It takes the product, app and executor providers first
        // and the user repository last.
        this.provideGetProductUrlUseCaseProvider =
                ScopedProvider.create(ProductModule_ProvideGetProductUrlUseCaseFactory.create(
                        builder.productModule,
                        productRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider));
        // Scoped, with the product URL use case as its only use case input. It is used only for
        // MagentoOrderItemDetailsFragment.
        this.provideMagentoOrderItemDetailPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideMagentoOrderItemDetailPresenterFactory
                        .create(
                                builder.myAccountModule, provideGetProductUrlUseCaseProvider));
        this.magentoOrderItemDetailsFragmentMembersInjector =
                MagentoOrderItemDetailsFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideMagentoOrderItemDetailPresenterProvider);
        // Takes the same five inputs in the same order as ProfilePresenter, and its use cases are
        // the same scoped instances. It is still a separate scoped presenter, used only by
        // EditProfileFragmentV3.
        this.provideEditProfilePresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideEditProfilePresenterFactory.create(
                        builder.myAccountModule,
                        provideGetUserProfileUseCaseProvider,
                        provideEditUserUseCaseProvider,
                        provideGetApplicationTypeUseCaseProvider,
                        provideGetUserProfileV2UseCaseProvider,
                        userModelDataMapperProvider));
        this.editProfileFragmentV3MembersInjector =
                EditProfileFragmentV3_MembersInjector.create(
                        MembersInjectors.noOp(), provideEditProfilePresenterProvider);
        // Uses the unscoped MagentoForgotPasswordPresenter provider, so each injection of this
        // fragment gets a presenter from a fresh module call.
        this.lightSpeedInAppForgotPasswordFragmentMembersInjector =
                LightSpeedInAppForgotPasswordFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideMagentoForgotPasswordPresenterProvider);
        // From GalriRioAppModModule and scoped. It reads only the module repository and the
        // executors.
        this.provideGetModuleAboutUsUseCaseProvider =
                ScopedProvider.create(GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory.create(
                        builder.galriRioAppModModule,
                        moduleRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Unscoped, so each TermsDialog injection builds a new TermsPresenter around the scoped
        // about-us use case.
        this.provideTermsPresenterProvider =
                MyAccountModule_ProvideTermsPresenterFactory.create(
                        builder.myAccountModule,
                        provideGetModuleAboutUsUseCaseProvider,
                        moduleModelDataMapperProvider);
        this.termsDialogMembersInjector =
                TermsDialog_MembersInjector.create(
                        MembersInjectors.noOp(), provideTermsPresenterProvider);
        // MagentoSignUpFragmentV3 joins V2 and GalriRioSignUpFragmentUI15 in sharing the scoped
        // RegisterPresenter.
        this.magentoSignUpFragmentV3MembersInjector =
                MagentoSignUpFragmentV3_MembersInjector.create(
                        MembersInjectors.noOp(), provideRegisterPresenterProvider);
        // Scoped. It is read only by CustomEditProfilePresenter.
        this.provideEditCustomProfileUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideEditCustomProfileUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Unscoped, unlike the other inputs of CustomEditProfilePresenter. It is still asked only
        // once, because that presenter is scoped.
        this.provideGetUserPropertiesUseCaseProvider =
                UserModule_ProvideGetUserPropertiesUseCaseFactory.create(
                        builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);
        // Scoped. It shares the get-profile use case with the other profile and address
        // presenters.
        this.provideCustomEditProfilePresenterImpProvider =
                ScopedProvider.create(MyAccountModule_ProvideCustomEditProfilePresenterImpFactory
                        .create(
                                builder.myAccountModule,
                                provideGetUserProfileUseCaseProvider,
                                provideEditCustomProfileUseCaseProvider,
                                provideGetUserPropertiesUseCaseProvider,
                                userModelDataMapperProvider));
        this.magentoAdditionalEditProfileFragmentMembersInjector =
                MagentoAdditionalEditProfileFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideCustomEditProfilePresenterImpProvider);
        // Scoped, and read only by EditAddressPresenter.
        this.provideCreateAddressToCheckoutUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideCreateAddressToCheckoutUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Scoped, and read only by EditAddressPresenter.
        this.provideEditAddressUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideEditAddressUseCaseFactory.create(
                        builder.userModule,
                        appRepositoryProvider,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));
        // Unscoped like CreateAddressPresenter, with the same inputs in the same order, except
        // that the create-to-checkout use case comes first and the edit-address use case is
        // inserted before the user mapper.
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
                        AppModelDataMapper_Factory.create());
        // EditAddressFragmentV2 therefore gets a new presenter on every injection, while
        // EditAddressFragment shares the scoped DeleteAddressPresenter.
        this.editAddressFragmentV2MembersInjector =
                EditAddressFragmentV2_MembersInjector.create(
                        MembersInjectors.noOp(), provideEditAddressPresenterProvider);
    }

    /**
     * Returns the scoped Activity, so repeated calls return the same object for this component.
     */
    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    /**
     * Sets the scoped MyAccountPresenter on the fragment. The presenter is created on the first
     * call.
     */
    @Override
    public void inject(MyAccountFragment myAccountFragment) {
        myAccountFragmentMembersInjector.injectMembers(myAccountFragment);
    }

    /**
     * Fills AccountDetailsFragment from the scoped ProfilePresenter it shares with
     * EditProfileFragmentV2.
     */
    @Override
    public void inject(AccountDetailsFragment accountDetailsFragment) {
        accountDetailsFragmentMembersInjector.injectMembers(accountDetailsFragment);
    }

    /**
     * Fills the fragment with the ShippingBillingPresenter shared with MyAddressListFragmentV2.
     */
    @Override
    public void inject(ShippingBillingFragment shippingBillingFragment) {
        shippingBillingFragmentMembersInjector.injectMembers(shippingBillingFragment);
    }

    /**
     * Fills the fragment with the scoped DeleteAddressPresenter.
     */
    @Override
    public void inject(EditAddressFragment editAddressFragment) {
        editAddressFragmentMembersInjector.injectMembers(editAddressFragment);
    }

    /**
     * Fills the fragment with the scoped ChangePasswordPresenter.
     */
    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
        changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
    }

    /**
     * Fills the fragment with the scoped TwitterWebPresenter.
     */
    @Override
    public void inject(TwitterWebFragment twitterWebFragment) {
        twitterWebFragmentMembersInjector.injectMembers(twitterWebFragment);
    }

    /**
     * Fills the fragment with the scoped ViewOrderProductPresenter.
     */
    @Override
    public void inject(ViewOrderProductFragment orderProductFragment) {
        viewOrderProductFragmentMembersInjector.injectMembers(orderProductFragment);
    }

    /**
     * Fills the fragment with the scoped OrderItemsDetailPresenter.
     */
    @Override
    public void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment) {
        galririoViewOrderedProductFragmentMembersInjector.injectMembers(galririoViewOrderedProductFragment);
    }

    /**
     * Each call gets a new MagentoForgotPasswordPresenter, because that provider is unscoped.
     */
    @Override
    public void inject(MagentoForgotPasswordFragmentV2 fragment) {
        magentoForgotPasswordFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the shared scoped LoginPresenter.
     */
    @Override
    public void inject(MagentoLoginFragmentV2 fragment) {
        magentoLoginFragmentV2MembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MagentoLoginFragmentV3 fragment) {
        magentoLoginFragmentV3MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the shared scoped RegisterPresenter.
     */
    @Override
    public void inject(MagentoSignUpFragmentV2 magentoSignUpFragmentV2) {
        magentoSignUpFragmentV2MembersInjector.injectMembers(magentoSignUpFragmentV2);
    }

    @Override
    public void inject(EditProfileFragmentV2 fragment) {
        editProfileFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Uses ShippingBillingPresenter, not a presenter of its own.
     */
    @Override
    public void inject(MyAddressListFragmentV2 fragment) {
        myAddressListFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the scoped MyOrderDetailsPresenter.
     */
    @Override
    public void inject(MagentoOrderDetailsFragmentV2 magentoOrderDetailsFragmentV2) {
        magentoOrderDetailsFragmentV2MembersInjector.injectMembers(magentoOrderDetailsFragmentV2);
    }

    /**
     * Each call builds a new CreateAddressPresenter.
     */
    @Override
    public void inject(CreateAddressFragmentV2 fragment) {
        createAddressFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the SelectDataForAddressPresenter it shares with the two selection
     * activities.
     */
    @Override
    public void inject(SelectDataForAddressFragment fragment) {
        selectDataForAddressFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills both the BaseActivity members and the shared selection presenter.
     */
    @Override
    public void inject(SelectCountryForAddressActivity activity) {
        selectCountryForAddressActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectStateForAddressActivity activity) {
        selectStateForAddressActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fills the fragment with the OrderListPresenter it shares with MagentoOrderListFragmentV2.
     */
    @Override
    public void inject(MyOrderListFragmentV2 fragment) {
        myOrderListFragmentV2MembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GalriRioLoginFragmentUI15 fragment) {
        galriRioLoginFragmentUI15MembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GalriRioLoginFragmentV3 fragment) {
        galriRioLoginFragmentV3MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the scoped ForgotPasswordPresenter.
     */
    @Override
    public void inject(GalriRioForgotPasswordFragmentV2 fragment) {
        galriRioForgotPasswordFragmentV2MembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GalriRioSignUpFragmentUI15 fragment) {
        galriRioSignUpFragmentUI15MembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GalriRioChangePasswordFragmentUI15 fragment) {
        galriRioChangePasswordFragmentUI15MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the scoped LightSpeedRegisterPresenter.
     */
    @Override
    public void inject(LightSpeedSignUpFragment fragment) {
        lightSpeedSignUpFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the scoped RegisterAccountPresenter.
     */
    @Override
    public void inject(LightSpeedSignUpFragmentV2 fragment) {
        lightSpeedSignUpFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the scoped LightSpeedForgotPasswordPresenter.
     */
    @Override
    public void inject(LightSpeedForgotPasswordFragment fragment) {
        lightSpeedForgotPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MagentoOrderListFragmentV2 fragment) {
        magentoOrderListFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the scoped MagentoOrderItemDetailPresenter.
     */
    @Override
    public void inject(MagentoOrderItemDetailsFragment fragment) {
        magentoOrderItemDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses a noOp injector, so this call sets nothing on the view.
     */
    @Override
    public void inject(RegisterAccountView view) {
        MembersInjectors.<RegisterAccountView>noOp().injectMembers(view);
    }

    /**
     * Fills the fragment with EditProfilePresenter, a separate object from ProfilePresenter.
     */
    @Override
    public void inject(EditProfileFragmentV3 fragment) {
        editProfileFragmentV3MembersInjector.injectMembers(fragment);
    }

    /**
     * Gets a new MagentoForgotPasswordPresenter on each call.
     */
    @Override
    public void inject(LightSpeedInAppForgotPasswordFragment fragment) {
        lightSpeedInAppForgotPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Gets a new TermsPresenter on each call.
     */
    @Override
    public void inject(TermsDialog dialog) {
        termsDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void inject(MagentoSignUpFragmentV3 fragment) {
        magentoSignUpFragmentV3MembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the fragment with the scoped CustomEditProfilePresenter.
     */
    @Override
    public void inject(MagentoAdditionalEditProfileFragment fragment) {
        magentoAdditionalEditProfileFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Gets a new EditAddressPresenter on each call.
     */
    @Override
    public void inject(EditAddressFragmentV2 fragment) {
        editAddressFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the parent component and the modules. build() requires activityModule and
     * applicationComponent and creates the other fifteen modules with their no-argument
     * constructors when they are unset.
     */
    public static final class Builder {
        /**
         * Source of the repositories and executors. The pass-through factories read it on each
         * get(), so the component keeps this builder reachable for its whole life.
         */
        private ApplicationComponent applicationComponent;

        private ActivityModule activityModule;

        private MyAccountModule myAccountModule;

        private ItemsModule itemsModule;

        private BarberBookingModule barberBookingModule;

        private GalriRioAppModModule galriRioAppModModule;

        private SpecialModule specialModule;

        private BaseModule baseModule;

        private HomeModule homeModule;

        private UserModule userModule;

        private QuoteModule quoteModule;

        private ShoppingCartModule shoppingCartModule;

        private ProductModule productModule;

        private MessageModule messageModule;

        private CheckoutModule checkoutModule;

        private PhotoCatalogModule photoCatalogModule;

        private DevBusinessModule devBusinessModule;

        /**
         * Private, so a Builder is only obtained through DaggerMyAccountComponent.builder().
         */
        private Builder() {
        }

        /**
         * Checks activityModule first and applicationComponent last, so if both are missing, the
         * IllegalStateException names activityModule. For example, setting only those two yields a
         * component whose fifteen other modules are fresh default instances.
         */
        public MyAccountComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            // Defaults are written back into the builder fields. A second build() on the same
            // builder therefore reuses these module objects, although each component still gets
            // its own scoped providers.
            if (myAccountModule == null) {
                this.myAccountModule = new MyAccountModule();
            }
            if (itemsModule == null) {
                this.itemsModule = new ItemsModule();
            }
            if (barberBookingModule == null) {
                this.barberBookingModule = new BarberBookingModule();
            }
            if (galriRioAppModModule == null) {
                this.galriRioAppModModule = new GalriRioAppModModule();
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
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            if (quoteModule == null) {
                this.quoteModule = new QuoteModule();
            }
            if (shoppingCartModule == null) {
                this.shoppingCartModule = new ShoppingCartModule();
            }
            if (productModule == null) {
                this.productModule = new ProductModule();
            }
            if (messageModule == null) {
                this.messageModule = new MessageModule();
            }
            if (checkoutModule == null) {
                this.checkoutModule = new CheckoutModule();
            }
            if (photoCatalogModule == null) {
                this.photoCatalogModule = new PhotoCatalogModule();
            }
            if (devBusinessModule == null) {
                this.devBusinessModule = new DevBusinessModule();
            }
            // Checked only after the defaults are filled. A missing parent component is reported
            // once activityModule is present.
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // The constructor reads this builder's fields, and the anonymous pass-through
            // factories keep referencing it after build() returns.
            return new DaggerMyAccountComponent(this);
        }

        /**
         * Required by build(). Like every setter here, it rejects null with a NullPointerException
         * naming the parameter and returns this for chaining, and a later call replaces an earlier
         * value.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Optional. If it is left unset, build() creates a MyAccountModule, which the presenter
         * factories in both initialize methods read.
         */
        public Builder myAccountModule(MyAccountModule myAccountModule) {
            if (myAccountModule == null) {
                throw new NullPointerException("myAccountModule");
            }
            this.myAccountModule = myAccountModule;
            return this;
        }

        public Builder itemsModule(ItemsModule itemsModule) {
            if (itemsModule == null) {
                throw new NullPointerException("itemsModule");
            }
            this.itemsModule = itemsModule;
            return this;
        }

        public Builder barberBookingModule(BarberBookingModule barberBookingModule) {
            if (barberBookingModule == null) {
                throw new NullPointerException("barberBookingModule");
            }
            this.barberBookingModule = barberBookingModule;
            return this;
        }

        public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
            if (galriRioAppModModule == null) {
                throw new NullPointerException("galriRioAppModModule");
            }
            this.galriRioAppModModule = galriRioAppModModule;
            return this;
        }

        public Builder specialModule(SpecialModule specialModule) {
            if (specialModule == null) {
                throw new NullPointerException("specialModule");
            }
            this.specialModule = specialModule;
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

        /**
         * Optional. If it is left unset, build() creates a UserModule, the source of most use
         * cases here.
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

        public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
            if (shoppingCartModule == null) {
                throw new NullPointerException("shoppingCartModule");
            }
            this.shoppingCartModule = shoppingCartModule;
            return this;
        }

        public Builder productModule(ProductModule productModule) {
            if (productModule == null) {
                throw new NullPointerException("productModule");
            }
            this.productModule = productModule;
            return this;
        }

        public Builder messageModule(MessageModule messageModule) {
            if (messageModule == null) {
                throw new NullPointerException("messageModule");
            }
            this.messageModule = messageModule;
            return this;
        }

        public Builder checkoutModule(CheckoutModule checkoutModule) {
            if (checkoutModule == null) {
                throw new NullPointerException("checkoutModule");
            }
            this.checkoutModule = checkoutModule;
            return this;
        }

        public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
            if (photoCatalogModule == null) {
                throw new NullPointerException("photoCatalogModule");
            }
            this.photoCatalogModule = photoCatalogModule;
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
         * Required. Without it build() throws IllegalStateException, and every repository and
         * executor provider depends on it.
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
