/*
 * Tests the cart presenter with no screen: it is built with a QueuedUseCase for each use case and
 * the recording View below. As the tests use them, a QueuedUseCase takes the answer its next run
 * returns, records the parameters it was given and counts its runs. Each step queues answers
 * first, then calls the presenter and at once reads what the View recorded, so the presenter must
 * answer synchronously. setGeneralSetting picks the platform, quote mode and account mode for the
 * calls that follow.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ShoppingCartDataPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cart kept on the device: its total (hidden for quote requests), the reload after a change,
 * and the way into checkout by platform: login first where an account is needed, and the shop's
 * own ordering asking for pickup or delivery only when it offers both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartRulesTest {

    /**
     * Each use case is a field so tests can queue answers on it and inspect what the presenter
     * passed.
     */
    private final QueuedUseCase getCart = new QueuedUseCase();
    private final QueuedUseCase deleteItem = new QueuedUseCase();
    private final QueuedUseCase updateQuantity = new QueuedUseCase();
    private final QueuedUseCase submit = new QueuedUseCase();
    private final QueuedUseCase getUser = new QueuedUseCase();
    private final QueuedUseCase orderingSettings = new QueuedUseCase();
    /**
     * Records the last total, the success counts, and the login, checkout and method callbacks.
     */
    private final View view = new View();
    private final ShoppingCartDataPresenterImp presenter;

    public CartRulesTest() {
        ProductModelDataMapper productMapper = new ProductModelDataMapper();
        // The constructor is positional, so the use cases must stay in the order the presenter
        // expects; the mapper factory gets the same product mapper as the user mapper.
        presenter = new ShoppingCartDataPresenterImp(
                ShoppingCartModelDataMapper_Factory.create(
                        ShoppingCartModelDataMapper_MembersInjector.create(() -> productMapper)).get(),
                new UserModelDataMapper(productMapper), new GeneralSettingModelDataMapper(),
                getCart, deleteItem, updateQuantity, submit, getUser, new QueuedUseCase(),
                orderingSettings, new QueuedUseCase(), new QueuedUseCase());
        // The view is attached before any test calls the presenter, which reports through it.
        presenter.setView(view);
    }

    @Test
    public void theTotalShowsAndFollowsEachChangeButNotForAQuote() {
        presenter.setGeneralSetting(setting(JmConstants.AppType.MAGENTO, false, true));
        // The answer is queued before the load so the presenter reads this cart and shows its
        // display amount.
        getCart.answer(cart("€ 20,00"));
        presenter.getShoppingCartList();
        assertEquals("€ 20,00", view.total);
        // The first parameter of the cart load is the platform from the setting.
        assertEquals(JmConstants.AppType.MAGENTO, getCart.parameters.get(0));

        updateQuantity.answer(true);
        getCart.answer(cart("€ 30,00"));
        presenter.updateShoppingCartItemQuantity("line-1", 3);
        // The quantity change goes out as a map holding the line id and the new quantity.
        Map change = (Map) updateQuantity.parameters.get(0);
        assertEquals("line-1", change.get("id"));
        assertEquals(3, change.get("quantity"));
        assertEquals("€ 30,00", view.total);
        assertEquals(1, view.updates);

        // A refused removal changes nothing.
        deleteItem.answer(false);
        presenter.removeShoppingCartItem("line-1");
        assertEquals(0, view.removals);
        // Two loads so far, the first and the reload after the quantity change; a refused removal
        // adds no reload.
        assertEquals(2, getCart.executions);

        presenter.setGeneralSetting(setting(JmConstants.AppType.MAGENTO, true, true));
        getCart.answer(cart("€ 30,00"));
        presenter.getShoppingCartList();
        // In quote mode disableTotalPrice clears the recorded total to null.
        assertNull(view.total);
    }

    @Test
    public void checkoutAsksForALoginOnlyWhereTheShopHasAccounts() {
        presenter.setGeneralSetting(setting(JmConstants.AppType.MAGENTO, false, true));
        // No user is known, and with accounts enabled checkout stops at the login and never
        // submits.
        getUser.answer(null);
        presenter.checkOut();
        assertTrue(view.magentoLogin);
        assertEquals(0, submit.executions);

        presenter.setGeneralSetting(setting(JmConstants.AppType.MAGENTO, false, false));
        getUser.answer(null);
        ShoppingCartResponseBiz response = new ShoppingCartResponseBiz();
        response.setCartId("88");
        submit.answer(response);
        presenter.checkOut();
        // Without accounts the cart is submitted with cart id "-1", and the checkout data carries
        // the id "88" from the response.
        assertEquals("-1", ((Map) submit.parameters.get(0)).get("cartId"));
        assertTrue(view.checkoutData.contains("\"cartId\":\"88\""));
    }

    @Test
    public void theShopsOwnOrderingAsksForTheMethodOnlyWhenItOffersBoth() {
        presenter.setGeneralSetting(setting(JmConstants.AppType.GALRIRIO, false, true));

        // Delivery and pickup both offered: the method dialog opens with the fee and no method is
        // chosen, so galririoMethod stays null.
        orderingSettings.answer(ordering(true, true));
        presenter.onLoginSuccessToCheckOut();
        assertEquals("€ 4,50", view.methodDialogFee);
        assertNull(view.galririoMethod);

        // With a single method offered, it is passed straight to checkout without the dialog.
        orderingSettings.answer(ordering(true, false));
        presenter.onLoginSuccessToCheckOut();
        assertEquals("method_delivery", view.galririoMethod);

        orderingSettings.answer(ordering(false, true));
        presenter.onLoginSuccessToCheckOut();
        assertEquals("method_pickup", view.galririoMethod);
    }

    /**
     * Builds a setting for the platform and modes; the Magento setting is set so it is never null.
     */
    private static BusinessSettingModel setting(JmConstants.AppType appType, boolean quote,
                                                boolean myAccount) {
        BusinessSettingModel setting = new BusinessSettingModel();
        setting.setAppType(appType);
        setting.setIsQuoteRequest(quote);
        setting.setMyAccountEnabled(myAccount);
        setting.setMagentoSetting(new MagentoSettingModel());
        return setting;
    }

    /**
     * A cart with only a display amount and an empty item list.
     */
    private static ShoppingCartBiz cart(String total) {
        ShoppingCartBiz cart = new ShoppingCartBiz();
        cart.setDisplayAmount(total);
        cart.setShoppingCartItemBizList(new ArrayList<>());
        return cart;
    }

    /**
     * Ordering settings with the given methods, a fixed fee text and no pickup addresses.
     */
    private static ProductOrderingSettingBiz ordering(boolean delivery, boolean pickup) {
        ProductOrderingSettingBiz settings = new ProductOrderingSettingBiz();
        settings.setDeliveryEnabled(delivery);
        settings.setPickupEnabled(pickup);
        settings.setShippingFeeDisplay("€ 4,50");
        settings.setPickupAddresses(new ArrayList<>());
        return settings;
    }

    /**
     * Records only what the assertions need; fields start as null, zero or false and keep the
     * latest value.
     */
    private static final class View implements ShoppingCartDataView {

        String total;
        int updates;
        int removals;
        boolean magentoLogin;
        String checkoutData;
        String methodDialogFee;
        String galririoMethod;

        /**
         * Callbacks the tests do not check are left empty.
         */
        @Override public void showShoppingCartData(ShoppingCartModel shoppingCartModel) { }
        @Override public void showTotalPrice(String totalPrice) { total = totalPrice; }
        @Override public void disableTotalPrice() { total = null; }
        @Override public void onRemoveShoppingCartSuccess() { removals++; }
        @Override public void onUpdateShoppingCartSuccess() { updates++; }
        @Override public void showMagentoLogin() { magentoLogin = true; }
        @Override public void showGalririoLogin() { }
        @Override public void showSelectCheckoutMethodDialog(String fee) { methodDialogFee = fee; }
        @Override public void showGalririoCheckOut(String method) { galririoMethod = method; }
        @Override public void showCheckOutActivity(String data, String mode, String method) {
            checkoutData = data;
        }
        @Override public void showCheckoutOnWeb() { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showError(String message) { }
        @Override public Context getContext() { return RuntimeEnvironment.application; }
    }
}
