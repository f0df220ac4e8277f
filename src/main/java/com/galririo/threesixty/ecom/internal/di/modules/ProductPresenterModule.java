/*
 * Tells Dagger how to build each product-screen presenter. Every @Provides method takes data
 * mappers, a CurrencyFormatter or use cases from the object graph and passes them to the matching
 * Imp constructor. All but one use case are typed as BaseUseCase, so the @Named string on each
 * parameter is the only thing that picks which binding arrives. Methods marked @PerActivity give
 * one cached instance per component of that scope, while the unmarked ones build a new presenter
 * at every injection. The module has no fields, so its methods share no state and need no call
 * order.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuidePresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.implement.GuidePresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateVideoReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.DialogSharePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductUIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.SearchProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.UpSellProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.UploadPhotoPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.DialogSharePresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.ProductCataloguePresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.ProductListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.SearchProductListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.WishList2PresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.WishListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.related.RelatedProductPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.related.RelatedProductUIPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.review.CreateReviewPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.review.CreateVideoReviewPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.review.UploadPhotoPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchSuggestionPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GalriRioGlobalSearchPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.upsell.UpSellProductPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The module declares no includes, so every mapper and named use case it consumes must be bound by
 * other modules in the component that installs it, or that component will not compile.
 */
@Module()
public class ProductPresenterModule {

    /**
     * Unscoped, so each injection site gets its own CreateReviewPresenterImp. The submit use case
     * is found only through the "submitReviewUseCase" qualifier: renaming the parameter changes
     * nothing, but changing the string rebinds it or leaves it unresolved.
     */
    @Provides
    CreateReviewPresenter provideCreateReviewPresenter(ProductModelDataMapper productModelDataMapper,
                                                       UserModelDataMapper userModelDataMapper,
                                                       @Named("submitReviewUseCase") BaseUseCase submitReviewUseCase) {
        return new CreateReviewPresenterImp(productModelDataMapper, userModelDataMapper, submitReviewUseCase);
    }

    /**
     * Unscoped, and it depends on nothing but the use case named "uploadPhotoUseCase", so it needs
     * no mapper binding at all.
     */
    @Provides
    UploadPhotoPresenter provideUploadPhotoPresenter(@Named("uploadPhotoUseCase") BaseUseCase uploadPhotoUseCase) {
        return new UploadPhotoPresenterImp(uploadPhotoUseCase);
    }

    /**
     * The widest binding here: four mappers, the "currencyFormatter" formatter and twenty-three
     * use cases, one of them typed CheckItemInWishListUseCase. It is unscoped, so each injection
     * gets a new presenter. Several parameter names differ from their qualifiers, for example
     * addItemToCartUseCase comes from "addItemIntoCartUseCase" and saveLocalStoredCartIdUseCase
     * from "saveCartIdUseCase". Match on the strings when tracing a dependency.
     */
    @Provides
    ProductDetailsPresenter provideProductDetailsPresenter(ProductModelDataMapper productModelDataMapper,
                                                           UserModelDataMapper userModelDataMapper,
                                                           ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                                           WishListModelDataMapper wishListModelDataMapper,
                                                           @Named("currencyFormatter") CurrencyFormatter currencyFormatter,
                                                           @Named("getProductDetailsUseCase") BaseUseCase getProductDetailsUseCase,
                                                           @Named("addItemIntoCartUseCase") BaseUseCase addItemToCartUseCase,
                                                           @Named("updateShoppingCartItemUseCase") BaseUseCase updateShoppingCartItemUseCase,
                                                           @Named("addProductToWishListUseCase") BaseUseCase addItemToWishListUseCase,
                                                           @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                                           @Named("reformatProductUseCase") BaseUseCase reformatProductUseCase,
                                                           @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
                                                           @Named("addAddWishListV2UseCase") BaseUseCase addAddWishListV2UseCase,
                                                           @Named("updateWishListOptionV2UseCase") BaseUseCase updateWishListOptionV2UseCase,
                                                           @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                                           @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
                                                           @Named("getSimpleConfigurationProductUseCase") BaseUseCase getSimpleConfigurationProductUseCase,
                                                           @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
                                                           @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
                                                           @Named("updateQuantityItemInCartUseCase") BaseUseCase updateQuantityOfItemInCartUseCase,
                                                           @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
                                                           @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
                                                           @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCase,
                                                           @Named("getReviewSettingUseCase") BaseUseCase getReviewSettingUseCase,
                                                           @Named("getReviewDisplayUseCase") BaseUseCase getReviewDisplayUseCase,
                                                           @Named("reloadProductUseCase") BaseUseCase reloadProductUseCase,
                                                           @Named("getRelatedProductUseCase") BaseUseCase getRelatedProductUseCase,
                                                           @Named("getUpSellProductUseCase") BaseUseCase getUpSellProductUseCase
    ) {
        // Arguments are positional and most share the BaseUseCase type, so swapping two of them
        // still compiles but puts the wrong use case into a constructor slot. Keep this list in
        // step with ProductDetailsPresenterImp's parameter order.
        return new ProductDetailsPresenterImp(
                productModelDataMapper,
                userModelDataMapper,
                shoppingCartModelDataMapper,
                wishListModelDataMapper,
                currencyFormatter,
                getProductDetailsUseCase,
                addItemToCartUseCase,
                updateShoppingCartItemUseCase,
                addItemToWishListUseCase,
                removeItemFromWishListUseCase,
                reformatProductUseCase,
                checkItemInWishListUseCase,
                addAddWishListV2UseCase,
                updateWishListOptionV2UseCase,
                getUserUseCase,
                getProductDetailsV2UseCase,
                getSimpleConfigurationProductUseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                updateQuantityOfItemInCartUseCase,
                getLocalStoredCartIdUseCase,
                saveLocalStoredCartIdUseCase,
                updateExistingCartUseCase,
                getReviewSettingUseCase,
                getReviewDisplayUseCase,
                reloadProductUseCase,
                getRelatedProductUseCase,
                getUpSellProductUseCase
        );
    }

    @PerActivity
    @Provides
    ProductListPresenter provideProductListPresenter(ModuleModelDataMapper moduleModelDataMapper,
                                                     ProductModelDataMapper productModelDataMapper,
                                                     ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                                     @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
                                                     @Named("saveModuleSettingUseCase") BaseUseCase saveModuleSettingUseCase,
                                                     @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
                                                     @Named("getModuleCategoryUseCase") BaseUseCase getModuleCategoryUseCase,
                                                     @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
                                                     @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                                     @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
                                                     @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
                                                     @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase

    ) {
        // Twelve positional arguments in the same order as the parameters: the three mappers
        // first, then the nine use cases.
        return new ProductListPresenterImp(moduleModelDataMapper,
                productModelDataMapper,
                shoppingCartModelDataMapper,
                getModuleSettingUseCase,
                saveModuleSettingUseCase,
                getProductsUseCase,
                getModuleCategoryUseCase,
                addProductToWishListUseCase,
                removeItemFromWishListUseCase,
                addToCartUseCase,
                checkItemInWishListUseCase,
                getWishListItemCountUseCase
        );
    }

    /**
     * Per-activity, and it draws on the same wish-list and cart use cases as the list presenter.
     * It loads products through "searchProductsUseCase" instead of the module-setting and
     * product-list use cases, so it needs no ModuleModelDataMapper.
     */
    @PerActivity
    @Provides
    SearchProductListPresenter provideSearchProductListPresenter(ProductModelDataMapper productModelDataMapper,
                                                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                                                 @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
                                                                 @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                                                 @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
                                                                 @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
                                                                 @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
                                                                 @Named("searchProductsUseCase") BaseUseCase searchProductUseCase
    ) {
        // Eight arguments in parameter order, with the search use case last.
        return new SearchProductListPresenterImp(productModelDataMapper,
                shoppingCartModelDataMapper,
                addProductToWishListUseCase,
                removeItemFromWishListUseCase,
                addToCartUseCase,
                checkItemInWishListUseCase,
                getWishListItemCountUseCase,
                searchProductUseCase
        );
    }

    /**
     * Per-activity; takes both "getWishListUseCase" and "getWishListsV2UseCase". Its parameters
     * list the use cases first and the mappers last, the reverse of most providers here.
     */
    @PerActivity
    @Provides
    WishListPresenter provideWishListPresenter(
            @Named("getWishListUseCase") BaseUseCase getWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
            @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper
    ) {
        // The call keeps the parameter order: five use cases, then the two mappers.
        return new WishListPresenterImp(getWishListUseCase,
                removeItemFromWishListUseCase,
                addToCartUseCase,
                checkItemInWishListUseCase,
                getWishListsV2UseCase,
                productModelDataMapper,
                shoppingCartModelDataMapper);
    }

    /**
     * Per-activity. Besides reading wish lists from both "getWishListsV2UseCase" and
     * "getLocalWishListsV2UseCase", it receives the same five cart use cases
     * ProductDetailsPresenter gets: add to a new cart, add to an existing cart, read the stored
     * cart id, save the cart id, and update the existing cart.
     */
    @PerActivity
    @Provides
    WishList2Presenter provideWishListPresenterV2(
            @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
            @Named("removeWishListV2UseCase") BaseUseCase removeWishListV2UseCase,
            @Named("updateWishListV2UseCase") BaseUseCase updateWishListV2UseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
            @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCase,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper
    ) {
        // Fifteen positional arguments, twelve of them BaseUseCase, so only the order ties each
        // one to its constructor slot.
        return new WishList2PresenterImp(getWishListsV2UseCase,
                removeWishListV2UseCase,
                updateWishListV2UseCase,
                getUserUseCase,
                getLocalWishListsV2UseCase,
                addToCartUseCase,
                getProductDetailsV2UseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                getLocalStoredCartIdUseCase,
                saveLocalStoredCartIdUseCase,
                updateExistingCartUseCase,
                productModelDataMapper,
                shoppingCartModelDataMapper,
                wishListModelDataMapper
        );
    }

    /**
     * Per-activity. It is the only provider here that takes GeneralSettingModelDataMapper,
     * together with "getGeneralSettingUseCase" and the tour-guide check and update use cases.
     */
    @PerActivity
    @Provides
    ProductCataloguePresenter provideProductCataloguePresenter(ModuleModelDataMapper moduleModelDataMapper,
                                                               ProductModelDataMapper productModelDataMapper,
                                                               GeneralSettingModelDataMapper generalSettingModelDataMapper,
                                                               @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
                                                               @Named("saveModuleSettingUseCase") BaseUseCase saveModuleSettingUseCase,
                                                               @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
                                                               @Named("getModuleCategoryUseCase") BaseUseCase getModuleCategoryUseCase,
                                                               @Named("getTemporaryProductListUseCase") BaseUseCase getTemporaryProductListUseCase,
                                                               @Named("refreshProductListUseCase") BaseUseCase refreshProductListUseCase,
                                                               @Named("getProductListV2UseCase") BaseUseCase getProductListV2UseCase,
                                                               @Named("refreshProductListV2UseCase") BaseUseCase refreshProductListV2UseCase,
                                                               @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
                                                               @Named("getSearchSuggestionUseCase") BaseUseCase getSearchSuggestionUseCase,
                                                               @Named("checkShowTourGuideUseCase") BaseUseCase checkShowTourGuideUseCase,
                                                               @Named("updateShowTourGuideUseCase") BaseUseCase updateShowTourGuideUseCase,
                                                               @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase) {
        // Arguments bind by position, not by name: here getModuleCategoryUseCase comes before
        // getProductsUseCase, unlike the parameter list above. Both are BaseUseCase, so any
        // reordering compiles and must be checked against ProductCataloguePresenterImp's
        // constructor.
        return new ProductCataloguePresenterImp(moduleModelDataMapper,
                productModelDataMapper,
                generalSettingModelDataMapper,
                getModuleSettingUseCase,
                saveModuleSettingUseCase,
                getModuleCategoryUseCase,
                getProductsUseCase,
                refreshProductListUseCase,
                getProductListV2UseCase,
                refreshProductListV2UseCase,
                getProductDetailsV2UseCase,
                getSearchSuggestionUseCase,
                checkShowTourGuideUseCase,
                updateShowTourGuideUseCase,
                getGeneralSettingUseCase
        );
    }

    /**
     * Unscoped, so each injection gets its own GlobalSearchPresenterImp. Apart from the two
     * mappers, the only binding it shares with the suggestion presenter below is
     * "getModuleSettingUseCase".
     */
    @Provides
    GlobalSearchPresenter provideGlobalSearchPresenter(ModuleModelDataMapper moduleModelDataMapper,
                                                       ProductModelDataMapper productModelDataMapper,
                                                       @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
                                                       @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
                                                       @Named("searchProductListV2UseCase") BaseUseCase searchProductListV2UseCase,
                                                       @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase) {
        // Six arguments passed in parameter order.
        return new GlobalSearchPresenterImp(moduleModelDataMapper,
                productModelDataMapper,
                getModuleSettingUseCase,
                getProductsUseCase,
                searchProductListV2UseCase,
                getProductDetailsV2UseCase);
    }

    /**
     * Unscoped; the only provider here taking the recent-search read and save use cases and
     * "searchModuleCategoriesUseCase". The qualifiers are plural ("getRecentSearchesUseCase")
     * while the parameter names are singular, and the strings are what Dagger matches.
     */
    @Provides
    GlobalSearchSuggestionPresenter provideGlobalSearchSuggestionPresenter(ModuleModelDataMapper moduleModelDataMapper,
                                                                           ProductModelDataMapper productModelDataMapper,
                                                                           @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
                                                                           @Named("getSearchSuggestionUseCase") BaseUseCase getSearchSuggestionUseCase,
                                                                           @Named("searchModuleCategoriesUseCase") BaseUseCase searchModuleCategoriesUseCase,
                                                                           @Named("getRecentSearchesUseCase") BaseUseCase getRecentSearchUseCase,
                                                                           @Named("saveRecentSearchesUseCase") BaseUseCase saveRecentSearchUseCase,
                                                                           @Named("getUserUseCase") BaseUseCase getUserUseCase) {
        return new GlobalSearchSuggestionPresenterImp(
                moduleModelDataMapper,
                productModelDataMapper,
                getModuleSettingUseCase,
                getSearchSuggestionUseCase,
                searchModuleCategoriesUseCase,
                getRecentSearchUseCase,
                saveRecentSearchUseCase,
                getUserUseCase);
    }

    /**
     * Scoped per activity; it needs only the photo and product mappers plus
     * "searchGalriRioProductUseCase".
     */
    @PerActivity
    @Provides
    GalriRioGlobalSearchPresenter provideGalriRioGlobalSearchPresenter(PhotoModelDataMapper photoModelDataMapper,
                                                                   ProductModelDataMapper productModelDataMapper,
                                                                   @Named("searchGalriRioProductUseCase") BaseUseCase searchGalriRioProductUseCase) {
        // The only presenter here built with PhotoModelDataMapper.
        return new GalriRioGlobalSearchPresenterImp(
                photoModelDataMapper,
                productModelDataMapper,
                searchGalriRioProductUseCase);
    }


    /**
     * Per-activity with no dependencies, so one presenter from the no-argument constructor is
     * reused for the whole activity scope.
     */
    @PerActivity
    @Provides
    DialogSharePresenter provideDialogSharePresenter() {
        return new DialogSharePresenterImp();
    }

    /**
     * Binds a presenter from the guide feature package inside this product module; like the
     * share-dialog binding above, it is scoped and needs no dependencies.
     */
    @PerActivity
    @Provides
    GuidePresenter provideGuidePresenter() {
        return new GuidePresenterImp();
    }

    /**
     * Per-activity, and the only provider taking OnlineCartModelDataMapper and
     * "getOnlineCartUseCase". It also gets the new-cart, existing-cart and save-cart-id use cases
     * plus "addItemIntoCartUseCase". Unlike the details and WishList2 presenters, it is not given
     * the stored-cart-id lookup or the existing-cart update.
     */
    @PerActivity
    @Provides
    RelatedProductPresenter provideRelatedProductPresenter(ProductModelDataMapper productModelDataMapper,
                                                           OnlineCartModelDataMapper onlineCartModelDataMapper,
                                                           ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                                           @Named("getRelatedProductUseCase") BaseUseCase getRelatedProductUseCase,
                                                           @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
                                                           @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
                                                           @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
                                                           @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
                                                           @Named("addItemIntoCartUseCase") BaseUseCase addItemToCartUseCase) {
        // Nine arguments in parameter order: three mappers, then six use cases.
        return new RelatedProductPresenterImp(
                productModelDataMapper,
                onlineCartModelDataMapper,
                shoppingCartModelDataMapper,
                getRelatedProductUseCase,
                getOnlineCartUseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                saveLocalStoredCartIdUseCase,
                addItemToCartUseCase
        );
    }

    /**
     * The parameter is named getRelatedProductUseCase, but its qualifier is
     * "getUpSellProductUseCase", and the qualifier alone decides which binding is injected.
     */
    @PerActivity
    @Provides
    UpSellProductPresenter provideUpSellProductPresenter(ProductModelDataMapper productModelDataMapper,
                                                         @Named("getUpSellProductUseCase") BaseUseCase getRelatedProductUseCase) {
        return new UpSellProductPresenterImp(
                productModelDataMapper,
                getRelatedProductUseCase
        );
    }

    /**
     * Unscoped; takes no mappers, only count and lookup use cases: shopping-cart count, online
     * cart item count, wish-list item count, the user, and both wish-list reads.
     */
    @Provides
    RelatedProductUIPresenter provideRelatedProductUIPresenter(@Named("getShoppingCartCountUseCase") BaseUseCase getShoppingCartCountUseCase,
                                                               @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                                               @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
                                                               @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
                                                               @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
                                                               @Named("getOnlineCartItemCountUseCase") BaseUseCase getOnlineCartItemCountUseCase) {
        return new RelatedProductUIPresenterImp(getShoppingCartCountUseCase,
                getUserUseCase,
                getLocalWishListsV2UseCase,
                getWishListsV2UseCase,
                getWishListItemCountUseCase,
                getOnlineCartItemCountUseCase
        );
    }

    /**
     * Unscoped and dependency-free, so each injection builds a new CreateVideoReviewPresenterImp.
     */
    @Provides
    CreateVideoReviewPresenter provideCreateVideoReviewPresenter() {
        return new CreateVideoReviewPresenterImp();
    }

}
