/*
 * Declares a Dagger component, scoped @PerActivity, that fills the @Inject members of nineteen
 * classes from the longest module list among these components. That list is the seventeen modules
 * MessageComponent lists plus GalriRioAppModModule and ItemsModule, together with what
 * ApplicationComponent exposes. Every module listed by MessageComponent, PhotoCatalogComponent,
 * ProductComponent or MyAccountComponent appears here. Classes shared with ProductComponent or
 * MyAccountComponent are therefore limited by those narrower graphs rather than by this one.
 * Unlike those two, it declares no activity() method.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * Activity component for the ShoppingCart screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        ProductModule.class,
        ProductPresenterModule.class,
        ShoppingCartModule.class,
        WishListModule.class,
        MyAccountModule.class,
        SpecialModule.class,
        LookBookModule.class,
        BaseModule.class,
        HomeModule.class,
        CheckoutModule.class,
        UserModule.class,
        QuoteModule.class,
        MessageModule.class,
        BarberBookingModule.class,
        DevBusinessModule.class,
        PhotoCatalogModule.class,
        GalriRioAppModModule.class,
        ItemsModule.class
})
public interface ShoppingCartComponent {

    // Overload choice follows the static type, so SelectAddressFragment and
    // SelectAddressFragmentV2 get separate methods, and a subclass receives only its declared
    // type's members.
    void inject(SelectAddressFragment selectAddressFragment);

    // Also injected by MyAccountComponent, which lacks ProductPresenterModule, WishListModule and
    // LookBookModule; a binding this fragment needs must not come only from those.
    void inject(CreateAddressFragmentV2 createAddressFragmentV2);

    // Also injected by ProductComponent, which lacks LookBookModule, GalriRioAppModModule and
    // ItemsModule. A dependency bound only by them would work here but break ProductComponent.
    void inject(CrossSellFragment crossSellFragment);

    // Same limit as CrossSellFragment.
    void inject(CrossSellProductFragment crossSellProductFragment);

    // Shared with MyAccountComponent, like CreateAddressFragmentV2.
    void inject(EditAddressFragmentV2 editAddressFragmentV2);

    void inject(GalririoAddAddressToCheckoutFragmentV2 galririoAddAddressToCheckoutFragmentV2);

    void inject(GalririoCheckoutFragment galririoCheckoutFragment);

    void inject(GuestSelectAddressFragmentV2 guestSelectAddressFragmentV2);

    void inject(MagentoAddAddressToCheckoutFragmentV2 magentoAddAddressToCheckoutFragmentV2);

    void inject(MagentoCheckoutCustomerInfoFragment magentoCheckoutCustomerInfoFragment);

    // If any of these checkout fragments needs a binding that no listed module or
    // ApplicationComponent supplies, Dagger rejects the whole component at build time.
    void inject(MagentoCheckoutFragment magentoCheckoutFragment);

    void inject(MagentoOnlineCartCheckoutFragment magentoOnlineCartCheckoutFragment);

    // MagentoWebPaymentFragmentV2 is not injected by the other components here, so only this graph
    // must satisfy its dependencies.
    void inject(MagentoWebPaymentFragmentV2 magentoWebPaymentFragmentV2);

    void inject(OnlineCartFragment onlineCartFragment);

    void inject(SelectAddressFragmentV2 selectAddressFragmentV2);

    // Shared with MyAccountComponent, like CreateAddressFragmentV2.
    void inject(TermsDialog termsDialog);

    void inject(ThankYouPageFragmentV2 thankYouPageFragmentV2);

    // Shared with MyAccountComponent, like CreateAddressFragmentV2.
    void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment);

    // The cart fragment and the checkout fragments get the same @PerActivity instances only when
    // one component instance injects all of them.
    void inject(ShoppingCartFragmentV2 shoppingCartFragmentV2);
}
