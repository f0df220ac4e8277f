/*
 * Declares product data access: lists, details, search and suggestions, cross-sell, related and
 * up-sell items, lookbook products, recent searches, and reviews with photo upload. Every method
 * returns an rx Observable. The parameter order differs between overlapping calls, so arguments of
 * the same type must be matched by name.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.product.review.PhotoResponseBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

import rx.Observable;

public interface ProductRepository {

    Observable<List<ProductBiz>> getProductsByModuleId(String moduleId);

    /**
     * Takes the user before the filter, while getProductListV2 below takes the filter first and
     * the user last.
     */
    Observable<ProductDataListBiz> getProducts(AppBiz appBiz, UserBiz userBiz,
            ProductFilterBiz productFilter);

    Observable<ProductDataListBiz> getProductListV2(AppBiz appBiz, ProductFilterBiz productFilter,
            UserBiz userBiz);

    Observable<ProductBiz> getProductDetailsV2(AppBiz appBiz, String productId, UserBiz userBiz);

    /**
     * Shares the argument order of getProductListV2 and the return type of search below.
     */
    Observable<ProductDataListBiz> searchProductListV2(AppBiz appBiz, ProductFilterBiz productFilter,
            UserBiz userBiz);

    //Search products
    Observable<ProductDataListBiz> search(AppBiz appBiz, UserBiz userBiz,
            ProductFilterBiz productListFilter);

    /**
     * Takes a lookbook id and a category id as Strings.
     */
    Observable<List<ProductBiz>> getProductOfLookBook(AppBiz appBiz, UserBiz userBiz, String id,
            String categoryId);

    /**
     * Takes no product id, unlike getRelated and getUpSell below.
     */
    Observable<List<ProductBiz>> getCrossSell(AppBiz appBiz, UserBiz userBiz);

    Observable<List<ProductBiz>> getRelated(String id, AppBiz appBiz, UserBiz userBiz);

    Observable<List<ProductBiz>> getUpSell(String id, AppBiz appBiz, UserBiz userBiz);

    /**
     * This overload takes a SearchSuggestionBiz; the next one takes the user and the raw text
     * instead.
     */
    Observable<List<String>> getSearchSuggestion(final AppBiz appBiz,
            final SearchSuggestionBiz searchSuggestionBiz);

    Observable<List<String>> getSearchSuggestion(final AppBiz appBiz, final UserBiz userBiz,
            final String content);

    /**
     * Product ids come as one String, while the category id is an int.
     */
    Observable<List<ProductBiz>> getTemporaryProducts(String productIds, int categoryId);

    //Get product detail
    Observable<ProductBiz> getProductDetails(String id);

    /**
     * Takes the current product, the item selection and a quoteId, and emits a ProductBiz.
     */
    Observable<ProductBiz> reloadProduct(AppBiz appBiz, UserBiz userBiz, ProductBiz product,
            CartItemSelectionBiz selectionBiz, String quoteId);

    //Recent searches
    Observable<List<String>> getRecentSearches();

    /**
     * Saves the whole list at once; getRecentSearches reads it back.
     */
    Observable<Boolean> saveRecentSearches(List<String> recentSearches);

    //Reviews features
    Observable<ReviewDisplayBiz> getReviewsDisplay(AppBiz appBiz, String productId);

    Observable<ReviewSettingBiz> getReviewsSettings(AppBiz appBiz, String productId);

    /**
     * Sends a list of review items for one product and emits a SuccessBiz.
     */
    Observable<SuccessBiz> submitReview(AppBiz appBiz, UserBiz userBiz,
            List<ReviewItemBiz> reviews, String productId);

    /**
     * Takes only String ids and a local photo path, with no AppBiz or UserBiz.
     */
    Observable<PhotoResponseBiz> uploadPhoto(String reviewId, String customerId,
            String photoPath, String productId);
}
