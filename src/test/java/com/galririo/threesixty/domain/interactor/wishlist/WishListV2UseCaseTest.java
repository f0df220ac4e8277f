/*
 * Loads the local wish list through its use case and checks that each item is marked both for
 * whether its product is already in the cart and for whether the choices its options require have
 * been made. The fake wish list and cart repositories return fixed objects, and the use case runs
 * on a direct executor and an immediate thread so the flags can be checked right after execute.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetLocalWishListV2UseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

import rx.Observable;
import rx.observers.TestSubscriber;

import static com.galririo.threesixty.domain.Fakes.directExecutor;
import static com.galririo.threesixty.domain.Fakes.fake;
import static com.galririo.threesixty.domain.Fakes.immediateThread;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// RxJava reads the Android version once the Android classes are on the class path, so its tests
// run under Robolectric.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WishListV2UseCaseTest {

    /**
     * A simple product with one required option holding one selection; requiredOptionChosen
     * decides whether that selection is selected, and so whether the option is filled.
     */
    private static WishListItemV2Biz item(String productId, boolean requiredOptionChosen) {
        ProductBiz product = new ProductBiz();
        product.setId(productId);
        product.setType("simple");
        SimpleSelectionBiz selection = new SimpleSelectionBiz();
        selection.setSelected(requiredOptionChosen);
        SimpleOptionBiz option = new SimpleOptionBiz();
        option.setRequired(true);
        option.setSelections(Collections.singletonList(selection));
        product.setProductOptions(Collections.singletonList(option));
        WishListItemV2Biz item = new WishListItemV2Biz();
        item.setProductBiz(product);
        return item;
    }

    @Test
    public void itemsAreMarkedByCartAndByTheChoicesTheyLack() {
        // p1 has its required choice and is also in the cart; p2 has neither.
        WishListItemV2Biz inCart = item("p1", true);
        WishListItemV2Biz lacksChoice = item("p2", false);
        WishListV2Biz wishList = new WishListV2Biz();
        wishList.setItemList(Arrays.asList(inCart, lacksChoice));

        // The cart product carries only the id p1, so the match to wish list items must come from
        // the product id.
        ProductBiz cartProduct = new ProductBiz();
        cartProduct.setId("p1");
        ShoppingCartItemBiz cartItem = new ShoppingCartItemBiz();
        cartItem.setProductBiz(cartProduct);
        ShoppingCartBiz cart = new ShoppingCartBiz();
        cart.setShoppingCartItemBizList(Collections.singletonList(cartItem));

        // The USD currency fake and the formatter reset are done here, inside the test, since this
        // class has no setup method.
        AppRepository appRepository = fake(AppRepository.class,
                "getAppCurrency", (Function<Object[], Object>) args -> "USD");
        CurrencyFormatterUseCase.newInstance(appRepository).reset();
        GetLocalWishListV2UseCase useCase = new GetLocalWishListV2UseCase(directExecutor(),
                immediateThread(), appRepository, null,
                fake(WishListRepository.class,
                        "getMagentoWishList", (Function<Object[], Object>) args -> Observable.just(wishList)),
                fake(ShoppingCartRepository.class,
                        "getShoppingCart", (Function<Object[], Object>) args -> Observable.just(cart)));
        TestSubscriber<WishListV2Biz> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);

        subscriber.assertNoErrors();
        // Both flags hold for p1.
        assertTrue(inCart.isOnShoppingCart() && inCart.isValidOption());
        // For p2 both flags are false: it is not in the cart and its required selection is
        // unselected.
        assertFalse(lacksChoice.isOnShoppingCart() || lacksChoice.isValidOption());
    }
}
