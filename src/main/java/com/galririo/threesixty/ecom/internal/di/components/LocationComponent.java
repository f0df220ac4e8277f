/*
 * Builds the @PerActivity Dagger graph for the location detail, direction, list and map screens
 * and for the address search activity, depending on ApplicationComponent. Its module list is the
 * one used by the home screen graph plus LocationModule, which is the only extra source of
 * bindings here. Removing it leaves any dependency bound only in LocationModule unresolved at
 * compile time. From ApplicationComponent this graph sees only the provision methods, not the
 * bindings inside that component.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity;
import com.galririo.threesixty.ecom.feature.location.view.common.LocationFragment;
import com.galririo.threesixty.ecom.feature.location.view.list.LocationListFragment;
import com.galririo.threesixty.ecom.feature.location.view.map.LocationMapFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule;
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
 * Activity component for the Location screens.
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
        LocationModule.class
})
public interface LocationComponent {

    // Injects the detail activity. Injected members stay null until this runs, so it must come
    // before any use of them.
    void inject(LocationDetailActivity locationDetailActivity);

    // Each call injects only the given instance. Calling it twice re-injects: unscoped bindings
    // supply fresh objects, while @PerActivity ones stay the same.
    void inject(LocationDirectionActivity locationDirectionActivity);

    // SearchingAddressActivity belongs to the myaccount feature but is injected here, so its
    // dependencies must be satisfiable from these eighteen modules and ApplicationComponent.
    void inject(SearchingAddressActivity searchingAddressActivity);

    // LocationFragment is injected by its declared type, so a subclass passed here would not have
    // its own @Inject members filled.
    void inject(LocationFragment locationFragment);

    // Scoped @PerActivity objects are shared with the hosting activity only if both are injected
    // through the same component instance.
    void inject(LocationListFragment locationListFragment);

    // Map fragment injection draws on the same graph, so a dependency added to the fragment needs
    // a matching binding in these modules or in ApplicationComponent.
    void inject(LocationMapFragment locationMapFragment);
}
