/*
 * Maps the domain-layer interfaces that the rest of the app asks for onto concrete data-layer
 * classes, and adds the application context and a Gson instance. Each provider method takes the
 * concrete class as its argument and returns it typed as the interface, so that class must itself
 * be obtainable from the graph. The four included modules add their bindings to any component that
 * installs this one. Every method here is scoped @Singleton.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;
import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.data.repository.WishListDataRepository;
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
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.JobExecutor;
import com.galririo.threesixty.ecom.UIThread;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings: the context, the job executor and UI thread the use cases run on,
 * and the repositories of the data layer, each one instance for the life of the app.
 */
@Module(includes = {SpecialModule.class, UserModule.class, MessageModule.class, DevBusinessModule.class})
public class ApplicationModule {

    // Set once by the constructor and handed out as the Context; it is the only state this module
    // holds.
    private final GalriRioApplication application;

    // The caller builds this module with the running application before building the component,
    // because no other binding here can supply the context.
    public ApplicationModule(GalriRioApplication application) {
        this.application = application;
    }

    // Exposes the application object itself as the Context, so every consumer gets that object
    // rather than any activity.
    @Singleton
    @Provides
    Context provideApplicationContext() {
        return this.application;
    }

    // Code that asks for a ThreadExecutor receives the JobExecutor; changing the parameter type
    // here changes the background executor for all of it.
    @Singleton
    @Provides
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    // PostExecutionThread resolves to UIThread, and the parameter type alone picks the
    // implementation.
    @Singleton
    @Provides
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    // From here down to providePaymentRepository, each method maps one domain repository interface
    // to one data-layer class; consumers depend only on the interface, so swapping an
    // implementation means changing just that parameter type.
    @Singleton
    @Provides
    AppRepository provideAppRepository(AppDataRepository appDataRepository) {
        return appDataRepository;
    }

    @Singleton
    @Provides
    ModuleRepository provideModuleRepository(ModuleDataRepository moduleDataRepository) {
        return moduleDataRepository;
    }

    @Singleton
    @Provides
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    @Singleton
    @Provides
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }

    // ShoppingCartRepository and OnlineCartRepository are separate bindings with separate
    // implementation classes, each shared within the scope.
    @Singleton
    @Provides
    ShoppingCartRepository provideShoppingCartRepository(ShoppingCartDataRepository shoppingCartDataRepository) {
        return shoppingCartDataRepository;
    }

    @Singleton
    @Provides
    OnlineCartRepository provideOnlineCartRepository(OnlineCartDataRepository onlineCartDataRepository) {
        return onlineCartDataRepository;
    }

    @Singleton
    @Provides
    CachingRepository provideCachingRepository(CachingDataRepository cachingDataRepository) {
        return cachingDataRepository;
    }

    @Singleton
    @Provides
    DeviceRepository provideDeviceRepository(DeviceDataRepository deviceDataRepository) {
        return deviceDataRepository;
    }

    @Singleton
    @Provides
    CheckoutRepository provideCheckoutRepository(CheckoutDataRepository checkoutDataRepository) {
        return checkoutDataRepository;
    }

    @Singleton
    @Provides
    WishListRepository provideWishListRepository(WishListDataRepository wishListDataRepository) {
        return wishListDataRepository;
    }

    @Singleton
    @Provides
    MessageRepository provideMessageRepository(MessageDataRepository messageDataRepository) {
        return messageDataRepository;
    }

    @Singleton
    @Provides
    LocationRepository provideLocationRepository(LocationDataRepository locationDataRepository) {
        return locationDataRepository;
    }

    @Singleton
    @Provides
    BarberRepository provideBarberRepository(BarberDataRepository barberDataRepository) {
        return barberDataRepository;
    }

    @Singleton
    @Provides
    PaymentRepository providePaymentRepository(PaymentDataRepository paymentDataRepository) {
        return paymentDataRepository;
    }

    // The network APIs follow the same pattern, each bound to its Impl class.
    @Singleton
    @Provides
    RestApi provideRestApi(RestApiImpl restApiImpl) {
        return restApiImpl;
    }

    @Singleton
    @Provides
    RestEcomApi provideRestEcomApi(RestEcomApiImpl restEcomApiImpl) {
        return restEcomApiImpl;
    }

    // Scoped like the rest, so the component hands the same DatabaseApi to every class that
    // depends on it.
    @Singleton
    @Provides
    DatabaseApi provideDatabaseApi(DatabaseApiImpl databaseApiImpl) {
        return databaseApiImpl;
    }

    // Unlike the other methods this one builds the object itself, a Gson with default settings,
    // and the @Singleton scope lets the graph share that one instance.
    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }
}
