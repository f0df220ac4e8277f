/*
 * Declares a Dagger component, scoped @PerActivity, that fills the @Inject members of the
 * thirty-seven classes listed below and exposes the Activity binding through activity(). Its graph
 * is the sixteen listed modules plus what ApplicationComponent exposes. Unlike MessageComponent
 * and PhotoCatalogComponent, it lists ItemsModule and GalriRioAppModModule but not
 * ProductPresenterModule, WishListModule or LookBookModule. Many of these classes are also
 * injected by ProductComponent or ShoppingCartComponent. A dependency added to one of them must
 * therefore be resolvable in every graph that injects it.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.MyAddressListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.SelectDataForAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MagentoAdditionalEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * Activity component for the MyAccount screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        MyAccountModule.class,
        ItemsModule.class,
        BarberBookingModule.class,
        GalriRioAppModModule.class,
        SpecialModule.class,
        BaseModule.class,
        HomeModule.class,
        UserModule.class,
        QuoteModule.class,
        ShoppingCartModule.class,
        ProductModule.class,
        MessageModule.class,
        CheckoutModule.class,
        PhotoCatalogModule.class,
        DevBusinessModule.class
})
public interface MyAccountComponent {

    // Dagger picks the overload by the argument's static type, so a subclass of MyAccountFragment
    // passed here gets only the members that MyAccountFragment and its superclasses declare.
    void inject(MyAccountFragment myAccountFragment);

    void inject(AccountDetailsFragment accountDetailsFragment);

    void inject(ShippingBillingFragment shippingBillingFragment);

    void inject(EditAddressFragment editAddressFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    // If TwitterWebFragment needs a binding that neither the sixteen modules nor
    // ApplicationComponent supplies, Dagger rejects the whole component at build time, not only
    // this method.
    void inject(TwitterWebFragment twitterWebFragment);

    void inject(ViewOrderProductFragment viewOrderProductFragment);

    // Also injected by ShoppingCartComponent, whose modules include all sixteen here plus
    // ProductPresenterModule, WishListModule and LookBookModule. To work from both, anything this
    // fragment needs must be bound by this component's modules or by ApplicationComponent.
    void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment);

    // Also injected by ProductComponent, which lacks ItemsModule and GalriRioAppModModule, while
    // this component lacks ProductPresenterModule and WishListModule. A dependency of this
    // fragment bound only by one of those four modules breaks one of the two components.
    void inject(MagentoForgotPasswordFragmentV2 magentoForgotPasswordFragmentV2);

    // Shared with ProductComponent under the same binding rule as MagentoForgotPasswordFragmentV2.
    void inject(MagentoLoginFragmentV2 magentoLoginFragmentV2);

    // Also injected by ProductComponent; the binding rule at MagentoForgotPasswordFragmentV2
    // applies.
    void inject(MagentoLoginFragmentV3 magentoLoginFragmentV3);

    void inject(MagentoSignUpFragmentV2 magentoSignUpFragmentV2);

    void inject(EditProfileFragmentV2 editProfileFragmentV2);

    void inject(MyAddressListFragmentV2 myAddressListFragmentV2);

    void inject(MagentoOrderDetailsFragmentV2 magentoOrderDetailsFragmentV2);

    // Also injected by ShoppingCartComponent; the binding rule at
    // GalririoViewOrderedProductFragment applies.
    void inject(CreateAddressFragmentV2 createAddressFragmentV2);

    void inject(SelectDataForAddressFragment selectDataForAddressFragment);

    // Activities are injected here as well as fragments. @PerActivity bindings belong to one
    // component instance, so two activities injected by separate instances do not share them.
    void inject(SelectCountryForAddressActivity selectCountryForAddressActivity);

    void inject(SelectStateForAddressActivity selectStateForAddressActivity);

    void inject(MyOrderListFragmentV2 myOrderListFragmentV2);

    // Shared with ProductComponent under the rule given at MagentoForgotPasswordFragmentV2.
    void inject(GalriRioLoginFragmentUI15 galriRioLoginFragmentUI15);

    // Shared with ProductComponent under the rule given at MagentoForgotPasswordFragmentV2.
    void inject(GalriRioLoginFragmentV3 galriRioLoginFragmentV3);

    // Shared with ProductComponent under the rule given at MagentoForgotPasswordFragmentV2.
    void inject(GalriRioForgotPasswordFragmentV2 galriRioForgotPasswordFragmentV2);

    void inject(GalriRioSignUpFragmentUI15 galriRioSignUpFragmentUI15);

    void inject(GalriRioChangePasswordFragmentUI15 galriRioChangePasswordFragmentUI15);

    void inject(LightSpeedSignUpFragment lightSpeedSignUpFragment);

    void inject(LightSpeedSignUpFragmentV2 lightSpeedSignUpFragmentV2);

    void inject(LightSpeedForgotPasswordFragment lightSpeedForgotPasswordFragment);

    void inject(MagentoOrderListFragmentV2 magentoOrderListFragmentV2);

    void inject(MagentoOrderItemDetailsFragment magentoOrderItemDetailsFragment);

    // Like every overload here, this fills only the given instance's members. Whoever holds the
    // view and the component must make this call before the view reads its @Inject fields, which
    // keep their default values until then.
    void inject(RegisterAccountView registerAccountView);

    void inject(EditProfileFragmentV3 editProfileFragmentV3);

    // Shared with ProductComponent under the rule given at MagentoForgotPasswordFragmentV2.
    void inject(LightSpeedInAppForgotPasswordFragment lightSpeedInAppForgotPasswordFragment);

    // Also injected by ShoppingCartComponent, so every dependency of TermsDialog must be
    // resolvable from this component's narrower module list.
    void inject(TermsDialog termsDialog);

    void inject(MagentoSignUpFragmentV3 magentoSignUpFragmentV3);

    void inject(MagentoAdditionalEditProfileFragment magentoAdditionalEditProfileFragment);

    // Shared with ShoppingCartComponent, like CreateAddressFragmentV2.
    void inject(EditAddressFragmentV2 editAddressFragmentV2);

    // The activity this component was built for.
    Activity activity();
}
