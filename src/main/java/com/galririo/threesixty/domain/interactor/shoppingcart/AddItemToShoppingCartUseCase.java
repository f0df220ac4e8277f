/*
 * Adds a cart item to the shopping cart, merging it with any stored item that has the same product
 * hash. setParameter must run first: it stores the item, computes its hash from the product with
 * ProductHashCodeBuilder, and wraps each related product as its own cart item.
 * buildUseCaseObservable then looks the hash up in ShoppingCartRepository. Through flatMap it
 * writes either the new item or a merged copy with addItemToCartList, and emits whatever that call
 * emits.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AddItemToShoppingCartUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;
    /**
     * Set by setParameter and changed in place during the merge; the caller's object is the same
     * instance, so it sees the new hash and quantities.
     */
    private ShoppingCartItemBiz mShoppingCartItemBiz;

    @Inject
    public AddItemToShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mShoppingCartItemBiz = (ShoppingCartItemBiz) parameter;
        // The hash identifies the product configuration in the cart, so two adds of the same
        // configuration get equal hashes and are merged in buildUseCaseObservable.
        mShoppingCartItemBiz.setHashCode(ProductHashCodeBuilder.build(mShoppingCartItemBiz.getProductBiz()));

        List<ProductBiz> relatedItems = mShoppingCartItemBiz.getRelatedProducts();

        if (relatedItems != null && !relatedItems.isEmpty()) {

            List<ShoppingCartItemBiz> relatedCartItems = new ArrayList<>();

            // Each related product becomes a separate cart item with quantity 1 and its own hash;
            // a null or empty related list leaves the related cart items unset.
            for (ProductBiz productBiz : relatedItems) {
                ShoppingCartItemBiz cartItemBiz = new ShoppingCartItemBiz();
                cartItemBiz.setQuantity(1);
                cartItemBiz.setProductBiz(productBiz);
                cartItemBiz.setHashCode(ProductHashCodeBuilder.build(productBiz));
                relatedCartItems.add(cartItemBiz);
            }

            mShoppingCartItemBiz.setRelatedCartItem(relatedCartItems);
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        String hashCode = mShoppingCartItemBiz.getHashCode();
        Observable<ShoppingCartItemBiz> jmCartItemObservable = mShoppingCartRepository.getCartItem(hashCode);

        return jmCartItemObservable.flatMap(jmCartItem -> {
            // A null emission means no stored item shares this hash, so the item is saved exactly
            // as given.
            if (jmCartItem == null) {
                return mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
            } else {
                String type = mShoppingCartItemBiz.getProductBiz().getType();
                if ("grouped".equalsIgnoreCase(type)) {
                    // Grouped item keeps quantity 1; the old input quantities of its children are merged instead
                    ProductBiz oldProduct = jmCartItem.getProductBiz();
                    List<GroupedItemBiz> oldGroupedItemList = oldProduct.getGroupedItems();

                    ProductBiz currentProduct = mShoppingCartItemBiz.getProductBiz();
                    List<GroupedItemBiz> groupedItemBizList = currentProduct.getGroupedItems();

                    // Example: a stored child with product id 7 had input quantity 2 and the new
                    // one has 1, so 3 is saved; a child absent from the stored list adds 0 and
                    // keeps its own input.
                    if (groupedItemBizList != null && !groupedItemBizList.isEmpty()) {
                        for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {
                            int productId = groupedItemBiz.getProductId();
                            int oldQuantity = findOldQuantity(productId, oldGroupedItemList);

                            int totalQuantity = groupedItemBiz.getInputQuantity() + oldQuantity;
                            groupedItemBiz.setInputQuantity(totalQuantity);
                        }
                    }

                    currentProduct.setGroupedItems(groupedItemBizList);
                    mShoppingCartItemBiz.setProductBiz(currentProduct);
                    mShoppingCartItemBiz.setQuantity(1);

                    return mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
                } else {
                    // Example: a stored quantity of 2 plus a requested 3 saves 5 under the same
                    // hash.
                    int oldQuantity = jmCartItem.getQuantity();
                    int totalQuantity = mShoppingCartItemBiz.getQuantity() + oldQuantity;
                    mShoppingCartItemBiz.setQuantity(totalQuantity);

                    return mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
                }
            }
        });
    }

    /**
     * Returns the input quantity of the first stored child whose product id matches, or 0 when the
     * list is null, empty or has no match.
     */
    private int findOldQuantity(int currentId, List<GroupedItemBiz> oldGroupedItemBizList) {
        if (oldGroupedItemBizList == null || oldGroupedItemBizList.isEmpty()) {
            return 0;
        }
        for (GroupedItemBiz itemBiz : oldGroupedItemBizList) {
            if (currentId == itemBiz.getProductId()) {
                return itemBiz.getInputQuantity();
            }
        }
        return 0;
    }
}
