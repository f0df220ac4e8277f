/*
 * Applies an edited cart item to the stored cart, choosing a path by comparing the item's stored
 * hash with one rebuilt from its current product. setParameter must be called first with the
 * edited ShoppingCartItemBiz, whose hash must be non-null because equalsIgnoreCase is called on
 * it. An unchanged hash updates the entry in place. A changed hash either moves the item to a free
 * hash or folds it into the item already stored there. Paths that touch two entries zip both
 * repository results into one boolean that is true only when both are.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

public class UpdateShoppingCartItemUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    /**
     * The edited item; its hash still holds the key it was stored under before editing.
     */
    private ShoppingCartItemBiz mShoppingCartItemBiz;

    public UpdateShoppingCartItemUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        this.mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mShoppingCartItemBiz = (ShoppingCartItemBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        String oldHashCode = mShoppingCartItemBiz.getHashCode();
        // Rebuilt from the edited product, so it differs from the old hash whenever the edit
        // changed the product configuration.
        String newHashCode = ProductHashCodeBuilder.build(mShoppingCartItemBiz.getProductBiz());

        if (oldHashCode.equalsIgnoreCase(newHashCode)) {
            // CASE .A -> The new quantity will be updated into existing item
            System.out.println("Hash code match ");

            String type = mShoppingCartItemBiz.getProductBiz().getType();

            // Grouped items are replaced whole by deleting and re-adding, so their edited children
            // are stored along with the item.
            if ("grouped".equalsIgnoreCase(type)) {
                Observable<Boolean> deleteObservable =
                        mShoppingCartRepository.deleteShoppingCartItem(oldHashCode);

                Observable<Boolean> insertObservable =
                        mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);

                // zipWith pairs the first result of each call and emits true only if both the
                // deletion and the insertion reported true.
                return deleteObservable.zipWith(insertObservable, (result1, result2) -> result1 && result2);

            } else {
                int newQuantity = mShoppingCartItemBiz.getQuantity();
                // The edited quantity replaces the stored one rather than adding to it: a stored 2
                // edited to 5 saves 5.
                return mShoppingCartRepository.updateQuantity(oldHashCode, newQuantity);
            }
        } else {
            // There are two cases:
            // CASE .B -> The updated item conflicts with existing item
            // CASE .C -> The updated item have new properties and still unique in cart list

            // In order to figure out these cases, we need to take a look at the cart repository
            System.out.println("Hash code not match ");

            Observable<ShoppingCartItemBiz> jmCartItemObservable =
                    mShoppingCartRepository.getCartItem(newHashCode);

            return jmCartItemObservable.flatMap(jmCartItem -> {
                if (jmCartItem == null) {
                    // -- CASE.C --
                    // Remove the old item
                    // Insert a new cart item
                    System.out.println("No existing item found --> insert --> start");
                    // The item must carry the new hash before insertion so it is stored under the
                    // key matching its edited product.
                    mShoppingCartItemBiz.setHashCode(newHashCode);

                    Observable<Boolean> deleteObservable =
                            mShoppingCartRepository.deleteShoppingCartItem(oldHashCode);
                    Observable<Boolean> insertObservable =
                            mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
                    return deleteObservable.zipWith(insertObservable, (result1, result2) -> {
                        System.out.println("No existing item found --> insert --> success");
                        return result1 && result2;
                    });
                } else {
                    // -- CASE.B --
                    // Update the quantity of existing item
                    // Remove the old item
                    System.out.println("Existing item found --> update --> start");
                    // Example: the item already stored at the new hash has quantity 4 and the
                    // edited item 2, so 6 is written there and the old entry is deleted.
                    int quantity = jmCartItem.getQuantity();
                    int newQuantity = quantity + mShoppingCartItemBiz.getQuantity();

                    Observable<Boolean> deleteObservable = mShoppingCartRepository.deleteShoppingCartItem(oldHashCode);
                    Observable<Boolean> updateObservable = mShoppingCartRepository.updateQuantity(
                            newHashCode, newQuantity);
                    return deleteObservable.zipWith(updateObservable, (result1, result2) -> {
                        System.out.println("No existing item found --> update --> success");
                        return result1 && result2;
                    });
                }
            });
        }
    }
}
