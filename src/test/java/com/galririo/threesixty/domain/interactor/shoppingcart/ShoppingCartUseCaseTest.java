/*
 * Runs the cart use cases against fake repositories on a direct executor and an immediate thread,
 * so each execute finishes before its assertions. One test loads a cart and checks the totals
 * computed from the price and the chosen options. The other drives the item update through the
 * three paths the new hash code of an edited item leads to, and records each repository call as a
 * string in calls to compare the effect. The currency formatter is reset before each test against
 * a fake app repository that reports USD.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import rx.Observable;
import rx.observers.TestSubscriber;

import static com.galririo.threesixty.domain.Fakes.directExecutor;
import static com.galririo.threesixty.domain.Fakes.fake;
import static com.galririo.threesixty.domain.Fakes.immediateThread;
import static org.junit.Assert.assertEquals;

// RxJava reads the Android version once the Android classes are on the class path, so its tests
// run under Robolectric.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShoppingCartUseCaseTest {

    /**
     * Repository calls made by the update use case, one string each, such as "update p1 5",
     * "delete p1_old" or "add p1"; a test clears it before each case, because the field is shared
     * within the test.
     */
    private final List<String> calls = new ArrayList<>();
    private AppRepository appRepository;

    /**
     * The formatter is reset with the USD fake before each test, and the expected "$30" below
     * depends on it.
     */
    @Before
    public void setUp() {
        appRepository = fake(AppRepository.class,
                "getAppCurrency", (Function<Object[], Object>) args -> "USD");
        CurrencyFormatterUseCase.newInstance(appRepository).reset();
    }

    /**
     * The product id is always "p1"; the hash code is passed in on its own so that a test can give
     * the item a hash code that no longer matches its choices.
     */
    private static ShoppingCartItemBiz item(String hashCode, int quantity) {
        ProductBiz product = new ProductBiz();
        product.setId("p1");
        product.setType("virtual");
        product.setInStock(true);
        ShoppingCartItemBiz item = new ShoppingCartItemBiz();
        item.setHashCode(hashCode);
        item.setQuantity(quantity);
        item.setProductBiz(product);
        return item;
    }

    @Test
    public void cartTotalsAddTheChosenOptionsToTheSellPrice() {
        // Three units of a product with price 10, final price 8 and one selected option costing 2.
        ShoppingCartItemBiz item = item("p1", 3);
        PriceBiz price = new PriceBiz();
        price.setPrice(10);
        price.setFinalPrice(8);
        item.getProductBiz().setPriceBiz(price);
        SimpleSelectionBiz engraving = new SimpleSelectionBiz();
        engraving.setPrice(2);
        engraving.setSelected(true);
        SimpleOptionBiz option = new SimpleOptionBiz();
        option.setSelections(Collections.singletonList(engraving));
        item.getProductBiz().setProductOptions(Collections.singletonList(option));
        ShoppingCartBiz cart = new ShoppingCartBiz();
        cart.setShoppingCartItemBizList(Collections.singletonList(item));

        // The fake cart repository hands back the cart built above, so the use case fills in the
        // prices on these same objects.
        GetShoppingCartUseCase useCase = new GetShoppingCartUseCase(
                fake(ShoppingCartRepository.class,
                        "getShoppingCart", (Function<Object[], Object>) args -> Observable.just(cart)),
                appRepository, directExecutor(), immediateThread());
        useCase.setParameter(JmConstants.AppType.MAGENTO);
        TestSubscriber<ShoppingCartBiz> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);

        subscriber.assertNoErrors();
        // The item's final price is expected to be 10; the total is 3 × 10 = 30, and as the only
        // item it also gives the cart amount 30.
        assertEquals(10, item.getFinalPrice(), 0.001);
        assertEquals(30, item.getTotalPrice(), 0.001);
        assertEquals(30, cart.getAmount(), 0.001);
        assertEquals("$30", cart.getDisplayAmount());
    }

    /**
     * stored is what getCartItem returns: the item already in the cart under the edited item's new
     * hash code, or null when there is none.
     */
    private UpdateShoppingCartItemUseCase updateUseCase(ShoppingCartItemBiz stored) {
        return new UpdateShoppingCartItemUseCase(directExecutor(), immediateThread(),
                fake(ShoppingCartRepository.class,
                        "getCartItem", (Function<Object[], Object>) args -> Observable.just(stored),
                        "updateQuantity", (Function<Object[], Object>) args -> {
                            calls.add("update " + args[0] + " " + args[1]);
                            return Observable.just(true);
                        },
                        "deleteShoppingCartItem", (Function<Object[], Object>) args -> {
                            calls.add("delete " + args[0]);
                            return Observable.just(true);
                        },
                        "addItemToCartList", (Function<Object[], Object>) args -> {
                            calls.add("add " + ((ShoppingCartItemBiz) args[0]).getHashCode());
                            return Observable.just(true);
                        }));
    }

    /**
     * Runs one update and requires it to emit true; the effect is then read from calls.
     */
    private void update(ShoppingCartItemBiz stored, ShoppingCartItemBiz edited) {
        UpdateShoppingCartItemUseCase useCase = updateUseCase(stored);
        useCase.setParameter(edited);
        TestSubscriber<Boolean> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);
        subscriber.assertValue(true);
    }

    @Test
    public void editedItemIsUpdatedMovedOrMergedByItsNewHashCode() {
        // Same choices: only the quantity changes.
        update(null, item("p1", 5));
        assertEquals(Collections.singletonList("update p1 5"), calls);

        // New choices, no item with them yet: the item moves to its new hash code.
        calls.clear();
        ShoppingCartItemBiz moved = item("p1_old", 2);
        // The hash code is recomputed as "p1" and no item has it, so the old entry is deleted and
        // the item is added again under "p1".
        update(null, moved);
        assertEquals("p1", moved.getHashCode());
        assertEquals(2, calls.size());
        // Only contains is checked, so the order of the delete and the add does not matter.
        assertEquals(true, calls.contains("delete p1_old") && calls.contains("add p1"));

        // New choices that another item already has: the quantities are merged into it.
        calls.clear();
        // An item with quantity 4 already holds "p1", so the edited quantity 2 is added to it,
        // giving 6, and the old entry is deleted.
        update(item("p1", 4), item("p1_old", 2));
        assertEquals(true, calls.contains("delete p1_old") && calls.contains("update p1 6"));
    }
}
