/*
 * Declares how each wish-list use case is built for injection: every @Provides method takes its
 * repositories and executors from the graph and passes them straight into one use case
 * constructor. All eleven bindings are scoped with @PerActivity, so Dagger keeps one instance per
 * component of that scope instead of building one per injection. Ten are exposed as BaseUseCase
 * and told apart only by their @Named string. The module holds no fields; any state lives in the
 * use cases and repositories it builds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.AddProductToWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.GetWishListItemCountUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.GetWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.RemoveItemFromWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.AddWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetLocalWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.RemoveWishListItemV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.UpdateWishListOptionV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.UpdateWishListV2UseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The wish list: the local list of a GalriRio app and the store list (V2) of a Magento app.
 */
@Module
public class WishListModule {

    /**
     * The only binding here that also needs ModuleRepository. Dagger matches parameters by type,
     * so their order in this signature is free, but the constructor call must follow
     * GetWishListUseCase's own parameter order.
     */
    @PerActivity
    @Provides
    @Named("getWishListUseCase")
    BaseUseCase provideGetWishListUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          WishListRepository wishListRepository,
                                          ModuleRepository moduleRepository) {
        return new GetWishListUseCase(threadExecutor, postExecutionThread, appRepository,
                wishListRepository, moduleRepository);
    }

    /**
     * Unlike the list binding, the repository comes before the executors in this constructor call.
     * Injection sites must request BaseUseCase with this exact name string.
     */
    @PerActivity
    @Provides
    @Named("addProductToWishListUseCase")
    BaseUseCase provideAddProductToWishListUseCase(WishListRepository wishListRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new AddProductToWishListUseCase(wishListRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("removeItemFromWishListUseCase")
    BaseUseCase provideRemoveItemFromWishListUseCase(WishListRepository wishListRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new RemoveItemFromWishListUseCase(wishListRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("checkItemInWishListUseCase")
    CheckItemInWishListUseCase provideCheckItemInWishListUseCase(WishListRepository wishListRepository) {
        return new CheckItemInWishListUseCase(wishListRepository);
    }

    /**
     * The executors come first in this constructor call, and the repository comes last.
     */
    @PerActivity
    @Provides
    @Named("getWishListItemCountUseCase")
    BaseUseCase provideGetWishListItemCountUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   WishListRepository wishListRepository) {
        return new GetWishListItemCountUseCase(threadExecutor, postExecutionThread,
                wishListRepository);
    }

    @PerActivity
    @Provides
    @Named("getWishListsV2UseCase")
    BaseUseCase provideGetMagentoWishListUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 WishListRepository wishListRepository,
                                                 ShoppingCartRepository shoppingCartRepository) {
        return new GetWishListV2UseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, wishListRepository, shoppingCartRepository);
    }

    /**
     * Identical dependencies to the previous binding. Only the use case class and the key differ,
     * so because both are BaseUseCase, swapping the two names at an injection site compiles and
     * changes behaviour.
     */
    @PerActivity
    @Provides
    @Named("getLocalWishListsV2UseCase")
    BaseUseCase provideGetLocalWishListV2UseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 WishListRepository wishListRepository,
                                                 ShoppingCartRepository shoppingCartRepository) {
        return new GetLocalWishListV2UseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, wishListRepository, shoppingCartRepository);
    }

    /**
     * The key must be used exactly as written, "addAddWishListV2UseCase", or Dagger reports a
     * missing binding.
     */
    @PerActivity
    @Provides
    @Named("addAddWishListV2UseCase")
    BaseUseCase provideAddWishListV2UseCase(AppRepository appRepository,
                                            UserRepository userRepository,
                                            WishListRepository wishListRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new AddWishListV2UseCase(appRepository, userRepository, wishListRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Shares the five dependencies of the other V2 write bindings, with repositories before
     * executors in the constructor call.
     */
    @PerActivity
    @Provides
    @Named("updateWishListV2UseCase")
    BaseUseCase provideUpdateWishListV2UseCase(AppRepository appRepository,
                                               UserRepository userRepository,
                                               WishListRepository wishListRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new UpdateWishListV2UseCase(appRepository, userRepository, wishListRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Differs from the update binding above only in the use case class and the key.
     */
    @PerActivity
    @Provides
    @Named("updateWishListOptionV2UseCase")
    BaseUseCase provideUpdateWishListOptionV2UseCase(AppRepository appRepository,
                                                     UserRepository userRepository,
                                                     WishListRepository wishListRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new UpdateWishListOptionV2UseCase(appRepository, userRepository, wishListRepository,
                threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("removeWishListV2UseCase")
    BaseUseCase provideRemoveWishListItemV2UseCase(AppRepository appRepository,
                                                   UserRepository userRepository,
                                                   WishListRepository wishListRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new RemoveWishListItemV2UseCase(appRepository, userRepository, wishListRepository,
                threadExecutor, postExecutionThread);
    }
}
