/*
 * Defines the @PerActivity Dagger graph for the look book, shop-look and view-look screens, each
 * as an activity and a fragment, on top of ApplicationComponent. It lists the same seventeen
 * modules as the home screen graph, in a different order. Dagger ignores module order, so
 * reordering changes nothing, while a type bound by two of the modules is a compile error.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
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
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * Activity component for the LookBook screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        HomeModule.class,
        CheckoutModule.class,
        BarberBookingModule.class,
        SpecialModule.class,
        DevBusinessModule.class,
        WishListModule.class,
        ProductModule.class,
        LookBookModule.class,
        MessageModule.class,
        QuoteModule.class,
        ProductPresenterModule.class,
        ShoppingCartModule.class,
        PhotoCatalogModule.class,
        UserModule.class,
        BaseModule.class,
        MyAccountModule.class
})
public interface LookBookComponent {

    // Fills the activity's @Inject members. It must run before any of them is used, or they remain
    // null.
    void inject(LookBookActivity lookBookActivity);

    // Injection is matched to the static parameter type, so passing a subclass of ShopLookActivity
    // leaves the subclass's own @Inject fields unset.
    void inject(ShopLookActivity shopLookActivity);

    // Each component instance keeps its own @PerActivity objects, so building a new component per
    // activity yields fresh scoped instances.
    void inject(ViewLookActivity viewLookActivity);

    // The fragment receives the same scoped instances as its activity only when it is injected
    // through that activity's component instance.
    void inject(LookBookFragment lookBookFragment);

    // Any dependency the view-look fragment adds must be bound in these modules or exposed by
    // ApplicationComponent, or the build fails.
    void inject(ViewLookFragment viewLookFragment);

    // Calling inject again on the same fragment reassigns its members. Unscoped bindings then
    // yield new objects, while @PerActivity ones stay the same.
    void inject(ShopLookFragment shopLookFragment);
}
