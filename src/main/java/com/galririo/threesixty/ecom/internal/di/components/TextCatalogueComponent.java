/*
 * Declares a Dagger component, scoped @PerActivity, that fills the @Inject members of
 * TextCatalogueActivity and three fragment classes. Its graph is sixteen modules plus what
 * ApplicationComponent exposes. The list is MessageComponent's without MessageModule and
 * PhotoCatalogModule, with TextCatalogueModule added.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.TextCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.TextCatalogueModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * Activity component for the TextCatalogue screens.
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
        BarberBookingModule.class,
        DevBusinessModule.class,
        TextCatalogueModule.class
})
public interface TextCatalogueComponent {

    // Only TextCatalogueActivity and TextCatalogueFragment may depend on bindings that
    // TextCatalogueModule alone supplies. The other two classes here are also injected by
    // components that lack that module.
    void inject(TextCatalogueActivity textCatalogueActivity);

    // Also injected by ProductComponent and PhotoCatalogComponent. Because this component omits
    // MessageModule and PhotoCatalogModule, this fragment must not need a binding that only they
    // supply.
    void inject(ProductDetailsFragment productDetailsFragment);

    // TextCatalogueFragment and the activity share @PerActivity bindings only when one component
    // instance injects both.
    void inject(TextCatalogueFragment textCatalogueFragment);

    // Subject to the same limit as ProductDetailsFragment.
    void inject(WishListFragment wishListFragment);
}
