/*
 * Drives the online cart presenter's coupon handling with queued use-case answers and a fake view
 * that records what it is told to show. setUp wires the presenter with mappers built from their
 * generated factories and a separate queue for each use case. It then loads a cart with no coupon
 * and a total of € 40,00. Each test queues the apply or remove answer, a cart or an exception,
 * before calling the presenter, then checks the fields the fake view recorded.
 */
package com.galririo.threesixty.ecom.feature.onlinecart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.OnlineCartPresenterImp;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.feature.shoppingcart.QueuedUseCase;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The coupon of the online cart: an accepted code shows with its discount and the new total, a
 * refused one is named back with the shop's reason, and a failed removal keeps the code shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponRulesTest {

    /**
     * The test keeps these three queues so it can answer the presenter's calls to get the cart,
     * apply a coupon and remove it; every other use case gets a fresh queue that no test answers.
     */
    private final QueuedUseCase getCart = new QueuedUseCase();
    private final QueuedUseCase applyCoupon = new QueuedUseCase();
    private final QueuedUseCase removeCoupon = new QueuedUseCase();
    /**
     * Recording fake of OnlineCartView, shared by the presenter and the assertions.
     */
    private final View view = new View();
    private OnlineCartPresenterImp presenter;

    @Before
    public void setUp() {
        ProductModelDataMapper productMapper = new ProductModelDataMapper();
        // The constructor takes the use cases by position: getCart is the first, applyCoupon the
        // eighth and removeCoupon the ninth, so reordering the arguments would send the coupon
        // calls to other queues.
        presenter = new OnlineCartPresenterImp(
                ShoppingCartModelDataMapper_Factory.create(
                        ShoppingCartModelDataMapper_MembersInjector.create(() -> productMapper)).get(),
                OnlineCartModelDataMapper_Factory.create(OnlineCartModelDataMapper_MembersInjector
                        .create(() -> productMapper, CommonModelDataMapper_Factory.create())).get(),
                new UserModelDataMapper(productMapper), productMapper,
                getCart, new QueuedUseCase(), new QueuedUseCase(), new QueuedUseCase(),
                new QueuedUseCase(), new QueuedUseCase(), new QueuedUseCase(), applyCoupon,
                removeCoupon, new QueuedUseCase(), new QueuedUseCase(), new QueuedUseCase(),
                new QueuedUseCase());
        presenter.setView(view);
        // A cart without a coupon must reach the view as the apply entry, so applyViews is 1 here;
        // the removal test counts on this baseline.
        getCart.answer(cart(null, "€ 40,00"));
        presenter.getShoppingCartList();
        assertEquals("€ 40,00", view.total);
        assertEquals(1, view.applyViews);
    }

    @Test
    public void anAcceptedCodeShowsWithItsDiscountAndTheNewTotal() {
        applyCoupon.answer(cart("WELCOME10", "€ 36,00", price("subtotal", "€ 40,00"),
                price("Discount", "-€ 4,00")));
        presenter.applyCouponCode("WELCOME10");

        // The first parameter of the apply call is a list that starts with the cart id 7 from the
        // setUp cart, then the typed code.
        assertEquals(Arrays.asList(7, "WELCOME10"),
                ((List) applyCoupon.parameters.get(0)).subList(0, 2));
        assertEquals("WELCOME10", view.couponCode);
        // The discount shown comes from the price coded Discount, not the subtotal, even though
        // the subtotal comes first in the list.
        assertEquals("-€ 4,00", view.couponDiscount);
        assertEquals("€ 36,00", view.total);
    }

    @Test
    public void aRefusedCodeIsNamedBackWithTheShopsReason() {
        // The exception's message is what the view must show as the shop's reason.
        applyCoupon.answer(new Exception("The coupon code \"NOPE\" is not valid"));
        presenter.applyCouponCode("NOPE");

        assertEquals("The coupon code \"NOPE\" is not valid", view.invalidMessage);
        assertEquals("NOPE", view.notAppliedCode);
        // No cancel view was shown, so couponCode stays null, and the total keeps the € 40,00
        // loaded in setUp.
        assertNull(view.couponCode);
        assertEquals("€ 40,00", view.total);
    }

    @Test
    public void removingShowsTheEntryAgainUnlessTheShopRefuses() {
        // The price code is lowercase here and capitalised in the first test; both must give -€
        // 4,00 as the discount.
        applyCoupon.answer(cart("WELCOME10", "€ 36,00", price("discount", "-€ 4,00")));
        presenter.applyCouponCode("WELCOME10");

        // A failed removal must hand back the code and the discount that are still applied.
        removeCoupon.answer(new Exception("Service unavailable"));
        presenter.removeCouponCode("WELCOME10");
        assertEquals("WELCOME10", view.notRemovedCode);
        assertEquals("-€ 4,00", view.notRemovedDiscount);

        removeCoupon.answer(cart(null, "€ 40,00"));
        presenter.removeCouponCode("WELCOME10");
        // Two counts the apply entry shown in setUp plus the one from this successful removal.
        assertEquals(2, view.applyViews);
        assertEquals("€ 40,00", view.total);
    }

    /**
     * Every cart has id 7, which the presenter passes on to the coupon calls; a call with no
     * prices gives an empty price list.
     */
    private static CartBiz cart(String coupon, String total, CartPriceBiz... prices) {
        CartBiz cart = new CartBiz();
        cart.setId(7);
        cart.setItemCount(2);
        cart.setCouponCode(coupon);
        cart.setDisplayTotalPriceInCart(total);
        cart.setItems(new ArrayList<>());
        cart.setCartPrices(Arrays.asList(prices));
        return cart;
    }

    private static CartPriceBiz price(String code, String display) {
        CartPriceBiz price = new CartPriceBiz();
        price.setCode(code);
        price.setDisplayPrice(display);
        return price;
    }

    /**
     * Keeps only the last value from each coupon and total callback; the other callbacks do
     * nothing because these tests assert nothing about them.
     */
    private static final class View implements OnlineCartView {

        String total;
        int applyViews;
        String couponCode;
        String couponDiscount;
        String invalidMessage;
        String notAppliedCode;
        String notRemovedCode;
        String notRemovedDiscount;

        @Override public void showTotalPrice(String totalPrice) { total = totalPrice; }
        /**
         * Clearing couponCode lets the tests read null as the apply entry being shown, even after
         * a coupon was displayed.
         */
        @Override public void displayApplyCouponView() { applyViews++; couponCode = null; }
        @Override public void displayCancelCouponView(String code, String discount) {
            couponCode = code;
            couponDiscount = discount;
        }
        @Override public void displayInvalidMessage(String message) { invalidMessage = message; }
        @Override public void displayCouponNotApplied(String code) { notAppliedCode = code; }
        @Override public void displayCouponNotRemoved(String code, String discount) {
            notRemovedCode = code;
            notRemovedDiscount = discount;
        }
        @Override public void showGalririoLogin() { }
        @Override public void showMagentoLogin() { }
        @Override public void showCrossSellProduct() { }
        @Override public void renderCrossSellProduct(List<ProductBaseModel> productList) { }
        @Override public void onLoadingShoppingCartSuccess(int size) { }
        @Override public void showShoppingCartData(CartModel cartBiz) { }
        @Override public void showCheckOutActivity(CartModel cartBiz) { }
        @Override public void showCheckOutActivity(String message) { }
        @Override public void showCheckoutOnWeb() { }
        @Override public void showGalririoCheckOut(String invoiceId) { }
        @Override public void showSelectCheckoutMethodDialog(String customerName) { }
        @Override public void onAddOnlineCartSuccess(int count) { }
        @Override public void openCrossSellProduct(List<ProductBaseModel> productBaseModels) { }
        @Override public void displaySuccessMessage(String message) { }
        @Override public void showWarningMessage(String message) { }
        /**
         * Nulls the total so a disabled total is told apart from a shown one.
         */
        @Override public void disableTotalPrice() { total = null; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showError(String message) { }
        /**
         * Hands out the Robolectric application as the view's context.
         */
        @Override public Context getContext() { return RuntimeEnvironment.application; }
    }
}
