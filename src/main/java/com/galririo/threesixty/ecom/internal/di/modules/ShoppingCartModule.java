/*
 * Wires the cart features into Dagger by turning repositories plus a ThreadExecutor and a
 * PostExecutionThread into use cases, then building presenters from them. Every use case is
 * exposed only as BaseUseCase, so the @Named string is the only thing that tells Dagger which one
 * a parameter receives. Two families meet here: a local shopping cart built on
 * ShoppingCartRepository, and an online cart built on AppRepository, UserRepository and
 * OnlineCartRepository. Providers marked @PerActivity give one shared instance per activity-scoped
 * component; unmarked ones build a new object for every injection point that asks.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.AddItemIntoExistingCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.AddItemIntoNewCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.DeleteItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.FormatCrossSellUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetOnlineCartItemCountUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetOnlineCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SaveCartIdUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.UpdateExistingCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.UpdateQuantityItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.AddItemToShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.CountShoppingCartItemsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.DeleteShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetRelatedShoppingCartItemsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetShoppingCartV2UseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.IsShoppingCartEnableUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.UpdateShoppingCartItemUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.UpdateShoppingCartQuantityUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetPaymentSettingsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SubmitShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetProductOrderingSettingsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.CrossSellPresenterImp;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.CrossSellProductPresenterImp;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.OnlineCartPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2UIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.WishList2UIPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ProductCatalogueUIPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ShoppingCartDataPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ShoppingCartUIPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Including CheckoutModule puts that module's bindings into any component that installs this one.
 * A binding provided by both modules under the same type and name would make Dagger reject the
 * graph at compile time.
 */
@Module(includes = {CheckoutModule.class})
public class ShoppingCartModule {

    // Scoped and named, so every request for "addItemIntoCartUseCase" inside one activity
    // component gets this same object. A parameter typed BaseUseCase without this exact name would
    // not match it.
    @PerActivity
    @Provides
    @Named("addItemIntoCartUseCase")
    BaseUseCase provideAddProductIntoCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                                 final ThreadExecutor threadExecutor,
                                                 final PostExecutionThread postExecutionThread) {
        // The repository comes first in this constructor call, while the update providers below
        // pass the threads first; keep each call in its own constructor's order when editing.
        return new AddItemToShoppingCartUseCase(shoppingCartRepository,
                threadExecutor, postExecutionThread);
    }

    // Shares the ShoppingCartRepository with the other local-cart use cases and follows the same
    // per-activity sharing rule.
    @PerActivity
    @Provides
    @Named("updateShoppingCartItemUseCase")
    BaseUseCase provideUpdateShoppingCartItemUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     ShoppingCartRepository shoppingCartRepository) {
        // This constructor takes the threads before the repository, the reverse of the add-item
        // provider above.
        return new UpdateShoppingCartItemUseCase(threadExecutor, postExecutionThread,
                shoppingCartRepository);
    }

    // Built from the same four inputs as the V2 provider below; only the class and the name
    // differ. ShoppingCartDataPresenter takes both and receives them under separate names.
    @PerActivity
    @Provides
    @Named("getShoppingCartUseCase")
    BaseUseCase provideGetShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                              AppRepository appRepository,
                                              final ThreadExecutor threadExecutor,
                                              final PostExecutionThread postExecutionThread) {
        // Unlike the add and delete use cases, this one also needs AppRepository, so a component
        // without an AppRepository binding cannot build it.
        return new GetShoppingCartUseCase(shoppingCartRepository, appRepository,
                threadExecutor, postExecutionThread);
    }

    // Its own name, "getShoppingCartV2UseCase", keeps it from clashing with the provider above;
    // both return BaseUseCase.
    @PerActivity
    @Provides
    @Named("getShoppingCartV2UseCase")
    BaseUseCase provideGetShoppingCartV2UseCase(ShoppingCartRepository shoppingCartRepository,
                                                AppRepository appRepository,
                                                final ThreadExecutor threadExecutor,
                                                final PostExecutionThread postExecutionThread) {
        return new GetShoppingCartV2UseCase(shoppingCartRepository, appRepository,
                threadExecutor, postExecutionThread);
    }

    // Consumers must ask for the exact string "deleteItemInShoppingCartUseCase"; the class built
    // here is DeleteShoppingCartUseCase, so the name cannot be derived from the class.
    @PerActivity
    @Provides
    @Named("deleteItemInShoppingCartUseCase")
    BaseUseCase provideDeleteShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                                 final ThreadExecutor threadExecutor,
                                                 final PostExecutionThread postExecutionThread) {
        return new DeleteShoppingCartUseCase(shoppingCartRepository, threadExecutor,
                postExecutionThread);
    }

    // Scoped here, but provideShoppingCartUIPresenter calls this method directly as plain Java.
    // That presenter therefore gets a new instance of its own, while ProductCatalogueUIPresenter
    // receives the shared one through the name.
    @PerActivity
    @Provides
    @Named("getShoppingCartCountUseCase")
    BaseUseCase provideGetShoppingCartCountUseCase(ShoppingCartRepository shoppingCartRepository,
                                                   final ThreadExecutor threadExecutor,
                                                   final PostExecutionThread postExecutionThread) {
        return new CountShoppingCartItemsUseCase(shoppingCartRepository, threadExecutor,
                postExecutionThread);
    }

    // ShoppingCartDataPresenter receives this use case by name; it is built from the same inputs
    // as the item update provider above and follows the same argument order.
    @PerActivity
    @Provides
    @Named("updateShoppingCartQuantityUseCase")
    BaseUseCase provideUpdateShoppingCartQuantityUseCase(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         ShoppingCartRepository shoppingCartRepository) {
        return new UpdateShoppingCartQuantityUseCase(threadExecutor, postExecutionThread,
                shoppingCartRepository);
    }

    // Needs five collaborators besides the threads, so it is the widest use case here. Dagger must
    // find bindings for AppRepository, UserRepository, ShoppingCartRepository and
    // CheckoutRepository in the component, or compilation fails.
    @PerActivity
    @Provides
    @Named("submitShoppingCartUseCase")
    BaseUseCase provideSubmitShoppingCartUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 ShoppingCartRepository shoppingCartRepository,
                                                 CheckoutRepository checkoutRepository) {
        // The argument order mirrors the parameter order, threads first, then the four
        // repositories.
        return new SubmitShoppingCartUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository,
                shoppingCartRepository,
                checkoutRepository);
    }

    // Requested by name from both ShoppingCartDataPresenter and OnlineCartPresenter. Because it is
    // scoped, the two presenters share one instance within the same activity component.
    @PerActivity
    @Provides
    @Named("getProductOrderingSettingsUseCase")
    BaseUseCase provideGetProductOrderingSettingsUseCase(AppRepository appRepository,
                                                         ShoppingCartRepository shoppingCartRepository,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread) {
        return new GetProductOrderingSettingsUseCase(appRepository, shoppingCartRepository,
                threadExecutor, postExecutionThread);
    }

    // Unscoped, so each injection of ShoppingCartUIPresenter builds a new presenter. It asks for
    // raw repositories rather than named use cases because it assembles its two use cases itself.
    @Provides
    ShoppingCartUIPresenter provideShoppingCartUIPresenter(ShoppingCartRepository shoppingCartRepository,
                                                           ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           AppRepository appRepository,
                                                           UserRepository userRepository,
                                                           OnlineCartRepository onlineCartRepository) {
        // These are direct method calls, not Dagger lookups, so the @PerActivity scope on the
        // count provider is not applied. Each presenter built here owns its two use cases rather
        // than sharing the activity's instances.
        return new ShoppingCartUIPresenterImp(
                provideGetShoppingCartCountUseCase(shoppingCartRepository, threadExecutor,
                        postExecutionThread),
                provideGetOnlineCartItemCountUseCase(threadExecutor, postExecutionThread,
                        appRepository, userRepository, onlineCartRepository));
    }

    // All six inputs come from the graph by name. Each name must resolve to exactly one
    // BaseUseCase binding in the component, or Dagger reports an error at compile time.
    @Provides
    ProductCatalogueUIPresenter provideProductCatalogueUIPresenter(
            @Named("getShoppingCartCountUseCase") BaseUseCase getShoppingCartCountUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
            @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
            @Named("getOnlineCartItemCountUseCase") BaseUseCase getOnlineCartItemCountUseCase) {
        // Every argument is a BaseUseCase, so the compiler cannot catch a swap; exchanging two
        // arguments still builds but hands the presenter the wrong use case. Keep this order in
        // step with the constructor.
        return new ProductCatalogueUIPresenterImp(getShoppingCartCountUseCase,
                getUserUseCase,
                getLocalWishListsV2UseCase,
                getWishListsV2UseCase,
                getWishListItemCountUseCase,
                getOnlineCartItemCountUseCase);
    }

    // Unscoped, so each injection builds a new presenter, fed with the same three wish-list and
    // user use cases that the catalogue presenter above also receives.
    @Provides
    WishList2UIPresenter provideWishList2UIPresenterImp(
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
            @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase) {
        // Same rule as above: the three arguments share one type, so only their position tells the
        // constructor which is which.
        return new WishList2UIPresenterImp(getUserUseCase,
                getLocalWishListsV2UseCase,
                getWishListsV2UseCase);
    }

    // Takes three mappers by type and nine use cases by name; each mapper must have its own
    // binding or an injectable constructor, since no provider here creates one.
    @Provides
    ShoppingCartDataPresenter provideShoppingCartListPresenter(
            ShoppingCartModelDataMapper mShoppingCartModelDataMapper,
            UserModelDataMapper mUserModelDataMapper,
            GeneralSettingModelDataMapper generalSettingEntityDataMapper,
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("deleteItemInShoppingCartUseCase") BaseUseCase deleteItemInShoppingCartUseCase,
            @Named("updateShoppingCartQuantityUseCase") BaseUseCase updateShoppingCartQuantityUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getShoppingCartV2UseCase") BaseUseCase getShoppingCartV2UseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingUseCase) {
        // Twelve arguments, nine of them BaseUseCase, so their order must match the constructor
        // exactly; a reordering compiles and fails only at run time through wrong behaviour.
        return new ShoppingCartDataPresenterImp(
                mShoppingCartModelDataMapper,
                mUserModelDataMapper,
                generalSettingEntityDataMapper,
                getShoppingCartUseCase,
                deleteItemInShoppingCartUseCase,
                updateShoppingCartQuantityUseCase,
                submitCartUseCase,
                getUserUseCase,
                getApplicationTypeUseCase,
                getProductOrderingSettingsUseCase,
                getShoppingCartV2UseCase,
                getMagentoSettingUseCase);
    }

    // Needs only AppRepository and the threads; being scoped, one instance is kept per activity
    // component.
    @PerActivity
    @Provides
    @Named("getPaymentSettingsUseCase")
    BaseUseCase provideGetPaymentSettingsUseCase(AppRepository appRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetPaymentSettingsUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    // Follows the same pattern as the payment settings provider: AppRepository with
    // repository-first argument order, shared per activity.
    @PerActivity
    @Provides
    @Named("isShoppingCartEnableUseCase")
    BaseUseCase provideIsShoppingCartEnableUseCase(AppRepository appRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new IsShoppingCartEnableUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    // This constructor takes the threads first and the repository last, matching the parameter
    // order declared here.
    @PerActivity
    @Provides
    @Named("getRelatedShoppingCartItemUseCase")
    BaseUseCase provideGetRelatedShoppingCartItemUseCase(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         ShoppingCartRepository shoppingCartRepository) {
        return new GetRelatedShoppingCartItemsUseCase(threadExecutor,
                postExecutionThread, shoppingCartRepository);
    }

    // saveCartIdUseCase and saveLocalStoredCartIdUseCase both resolve to "saveCartIdUseCase".
    // Since that provider is unscoped, Dagger builds two separate SaveCartIdUseCase objects, one
    // for each parameter.
    @Provides
    OnlineCartPresenter provideOnlineCartPresenter(
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
            @Named("deleteItemInCartUseCase") BaseUseCase deleteItemInCartUseCase,
            @Named("updateQuantityItemInCartUseCase") BaseUseCase updateQuantityItemInCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductOrderingSettingsUseCase")
                BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingsUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("applyCouponV2UseCase") BaseUseCase applyCouponV2UseCase,
            @Named("removeCouponV2UseCase") BaseUseCase removeCouponV2UseCase,
            @Named("getCrossSellProductUseCase") BaseUseCase getCrossSellProductUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase) {
        // Seventeen arguments, thirteen of them BaseUseCase; their order must track the
        // constructor's parameter order one for one, because a misplaced use case still
        // type-checks.
        return new OnlineCartPresenterImp(
                shoppingCartModelDataMapper,
                onlineCartModelDataMapper,
                userModelDataMapper,
                productModelDataMapper,
                getOnlineCartUseCase,
                deleteItemInCartUseCase,
                updateQuantityItemInCartUseCase,
                getUserUseCase,
                getProductOrderingSettingsUseCase,
                getMagentoSettingsUseCase,
                saveCartIdUseCase,
                applyCouponV2UseCase,
                removeCouponV2UseCase,
                getCrossSellProductUseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                saveLocalStoredCartIdUseCase);
    }

    // Unscoped, so OnlineCartPresenter, CrossSellProductPresenter and CrossSellPresenter each
    // receive their own GetOnlineCartUseCase rather than one shared object.
    @Provides
    @Named("getOnlineCartUseCase")
    BaseUseCase provideGetCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        // All online-cart use cases take the same five inputs in this order: threads, then app,
        // user and online cart repositories.
        return new GetOnlineCartUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    // Unscoped; each parameter named "saveCartIdUseCase" anywhere in the graph receives a new
    // instance.
    @Provides
    @Named("saveCartIdUseCase")
    BaseUseCase provideSaveCartIdUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         AppRepository appRepository,
                                         UserRepository userRepository,
                                         OnlineCartRepository onlineCartRepository) {
        // Same five-argument shape as the other online-cart use cases.
        return new SaveCartIdUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    // Called directly by provideShoppingCartUIPresenter and also reachable by name from
    // ProductCatalogueUIPresenter. Because it is unscoped, both routes produce a fresh object each
    // time, so they behave the same.
    @Provides
    @Named("getOnlineCartItemCountUseCase")
    BaseUseCase provideGetOnlineCartItemCountUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     AppRepository appRepository,
                                                     UserRepository userRepository,
                                                     OnlineCartRepository onlineCartRepository) {
        // Needs UserRepository and OnlineCartRepository besides AppRepository, so any component
        // that builds the shopping cart UI presenter must bind all three.
        return new GetOnlineCartItemCountUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    // Paired with the existing-cart provider below; both are injected together into the online
    // cart and cross-sell presenters.
    @Provides
    @Named("addItemIntoNewCartUseCase")
    BaseUseCase provideAddItemIntoNewCartUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 OnlineCartRepository onlineCartRepository) {
        // Arguments follow the shared five-input order used by every online-cart provider.
        return new AddItemIntoNewCartUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository,
                onlineCartRepository);
    }

    // Unscoped like its new-cart counterpart, so each presenter that asks gets its own instance.
    @Provides
    @Named("addItemIntoExistingCartUseCase")
    BaseUseCase provideAddItemIntoExistingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        // Same inputs and order as the new-cart provider; only the class built and the name
        // differ.
        return new AddItemIntoExistingCartUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository,
                onlineCartRepository);
    }

    // Built from the same five inputs as the other online-cart use cases and available to any
    // consumer that asks for "updateExistingCartUseCase".
    @Provides
    @Named("updateExistingCartUseCase")
    BaseUseCase provideUpdateExistingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new UpdateExistingCartUseCase(
                threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    // Its name differs from the local-cart "deleteItemInShoppingCartUseCase", so asking for the
    // wrong string yields the other cart's delete logic with no compile error.
    @Provides
    @Named("deleteItemInCartUseCase")
    BaseUseCase provideDeleteItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new DeleteItemInCartUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    // Online counterpart of "updateShoppingCartQuantityUseCase"; the two are told apart only by
    // their names.
    @Provides
    @Named("updateQuantityItemInCartUseCase")
    BaseUseCase provideUpdateQuantityItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new UpdateQuantityItemInCartUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository,
                onlineCartRepository);
    }

    // The presenter is scoped, so it and the unscoped use cases it receives are created once per
    // activity component. After that, the same use case objects are reused for its lifetime.
    @PerActivity
    @Provides
    CrossSellProductPresenter provideCrossSellProductPresenter(
            ProductModelDataMapper productModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase) {
        // Six arguments, four of them BaseUseCase; their positions must match the constructor,
        // since the types cannot tell them apart.
        return new CrossSellProductPresenterImp(
                productModelDataMapper,
                onlineCartModelDataMapper,
                getOnlineCartUseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                saveLocalStoredCartIdUseCase);
    }

    // Scoped like the product presenter above, but it builds its own GetOnlineCartUseCase and
    // add-item use cases. The two cross-sell presenters therefore never share those objects.
    @PerActivity
    @Provides
    CrossSellPresenter provideCrossSellPresenter(
            ProductModelDataMapper productModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
            @Named("getCrossSellProductUseCase") BaseUseCase getCrossSellProductUseCase,
            @Named("formatCrossSellUseCase") BaseUseCase formatCrossSellUseCase) {
        // Nine arguments whose BaseUseCase entries must stay in constructor order;
        // formatCrossSellUseCase is the only scoped one among them.
        return new CrossSellPresenterImp(
                productModelDataMapper,
                onlineCartModelDataMapper,
                shoppingCartModelDataMapper,
                getOnlineCartUseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                saveLocalStoredCartIdUseCase,
                getCrossSellProductUseCase,
                formatCrossSellUseCase);
    }

    // Scoped, unlike the online-cart use cases, so every consumer in one activity component shares
    // this instance.
    @PerActivity
    @Provides
    @Named("formatCrossSellUseCase")
    BaseUseCase provideFormatCrossSellUseCase(ShoppingCartRepository shoppingCartRepository,
                                              AppRepository appRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        // Here the repositories come before the threads, the opposite of the online-cart
        // constructors above.
        return new FormatCrossSellUseCase(shoppingCartRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

}
