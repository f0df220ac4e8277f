/*
 * Declares the application-wide graph, scoped as a singleton and built from ApplicationModule. Its
 * inject methods serve classes that take their fields straight from this graph, such as the two
 * services, the splash activity and the base activity. Its provision methods are all that a
 * dependent activity component can see of it. DaggerAboutUsComponent, for one, wraps each
 * provision method it uses in a provider. That provider calls the method on every get() and throws
 * NullPointerException on a null result.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.content.Context;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.GcmMessageListenerService;
import com.galririo.threesixty.ecom.SplashActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.guide.view.myaccount.GuideMyAccountDialog;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Root component, built once by GalriRioApplication. Activity components depend on it for
 * the context, the executors and the repositories.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Activity components such as DaggerAboutUsComponent fill a BaseActivity subclass's base
     * fields through their own base injector, from their own bindings, not through this method.
     */
    void inject(BaseActivity baseActivity);

    void inject(MainMenuView mainMenuView);

    void inject(GuideMyAccountDialog guideMyAccountDialog);

    void inject(SplashActivity splashActivity);

    /**
     * A service is injected here, from the singleton graph, not through an activity component.
     */
    void inject(AutoSyncService autoSyncService);

    void inject(GcmMessageListenerService gcmMessageListenerService);

    // Exposed to the components that depend on this one.
    Context context();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    /**
     * A binding in ApplicationModule that is not listed among these methods stays out of reach of
     * every dependent component. Adding a shared repository therefore means adding a method here
     * too.
     */
    AppRepository appRepository();

    ModuleRepository moduleRepository();

    UserRepository userRepository();

    ProductRepository productRepository();

    ShoppingCartRepository shoppingCartRepository();

    OnlineCartRepository onlineCartRepository();

    CachingRepository cachingRepository();

    DeviceRepository deviceRepository();

    CheckoutRepository checkoutRepository();

    WishListRepository wishListRepository();

    MessageRepository messageRepository();

    LocationRepository locationRepository();

    BarberRepository barberRepository();

    PaymentRepository paymentRepository();

    /**
     * DaggerAboutUsComponent does not call this method. It assembles its own
     * GeneralSettingModelDataMapper from its own mapper factories, so that mapper is a separate
     * instance from whatever this returns.
     */
    GeneralSettingModelDataMapper generalSettingModelDataMapper();
}
