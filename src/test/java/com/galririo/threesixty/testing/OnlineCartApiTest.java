package com.galririo.threesixty.testing;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.request.RequestSetPaymentMethod;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.repository.datasource.onlinecart.CloudOnlineCartDataStore;
import com.galririo.threesixty.data.repository.datasource.user.CloudUserDataStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The online cart (quote): items, quantities, coupons, cross-sell, address, shipping, place order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnlineCartApiTest extends BackendCase {

    private CloudOnlineCartDataStore carts;
    private AppEntityData shop;

    @Before
    public void setUp() {
        carts = new CloudOnlineCartDataStore(RuntimeEnvironment.getApplication(), api);
        shop = app("GR-SHOP-1");
    }

    private static ProductItemData product(String id, String type) {
        ProductItemData p = new ProductItemData();
        p.set_id(id);
        p.setType(type);
        return p;
    }

    private static CartItemSelectionData selection(int qty) {
        CartItemSelectionData s = new CartItemSelectionData();
        s.setQty(qty);
        return s;
    }

    private static double total(CartData cart, String code) {
        for (CartPriceData price : cart.getCartPrices()) {
            if (code.equals(price.getCode())) {
                return price.getPrice();
            }
        }
        throw new AssertionError("no " + code);
    }

    private static Address2Data address() {
        Address2Data a = new Address2Data();
        a.setFirstname("Ana");
        a.setLastname("Silva");
        a.setStreet("Dam 1");
        a.setCity("Amsterdam");
        a.setPostcode("1012 JS");
        a.setCountryId("NL");
        a.setTelephone("+31 20 555 0199");
        return a;
    }

    @Test
    public void itemsQuantityCouponAndTotals() {
        CartItemSelectionData dress = selection(2);
        Map<String, String> redMedium = new HashMap<>();
        redMedium.put("92", "11");
        redMedium.put("180", "32");
        dress.setSuperAttribute(redMedium);
        CartData cart = await(carts.addItemIntoNewCart(shop, null, product("103", "configurable"), dress, null)).getCart();
        assertEquals(129.90, total(cart, "grand_total"), 0.001);

        CartItemSelectionData wallet = selection(1);
        Map<String, java.util.List<String>> options = new HashMap<>();
        options.put("1", Collections.singletonList("AS"));
        options.put("2", Collections.singletonList("22"));
        wallet.setOptions(options);
        cart = await(carts.addItemIntoExistingCart(shop, null, product("102", "simple"), wallet, cart.getId(), null)).getCart();
        assertEquals(2, cart.getItems().size());
        assertEquals(53.50, cart.getItems().get(1).getItemSelection().getPrice(), 0.001);

        int dressLine = cart.getItems().get(0).getId();
        cart = await(carts.updateQuantityOfItemInCart(shop, null, cart.getId(), dressLine, 1)).getCart();
        assertEquals(118.45, total(cart, "subtotal"), 0.001);

        cart = await(carts.addPromotionCodeToCart(shop, null, cart.getId(), "WELCOME10")).getCart();
        assertEquals(-11.85, total(cart, "discount"), 0.001);
        assertEquals(106.60, total(cart, "grand_total"), 0.001);
        assertEquals("The coupon code \"BOGUS\" is not valid.",
                failure(carts.addPromotionCodeToCart(shop, null, cart.getId(), "BOGUS")).getMessage());
        cart = await(carts.removePromotionCodeToCart(shop, null, cart.getId(), "WELCOME10")).getCart();
        assertEquals(118.45, total(cart, "grand_total"), 0.001);

        // the dress's cross-sell, the cart's own products left out
        assertEquals("Canvas Tote", await(api.getCrossSell(shop.getAppKey(), shop.getDeviceKey(), "")).get(0).getTitle());

        cart = await(carts.clearSingleCartItemInCart(shop, null, cart.getId(), cart.getItems().get(1).getId())).getCart();
        assertEquals(1, (int) await(carts.getCartCount(shop, null)).getCount());
    }

    @Test
    public void choicesAndStockAreChecked() {
        assertTrue(failure(carts.addItemIntoNewCart(shop, null, product("108", "simple"), selection(1), null))
                .getMessage().contains("out of stock"));
        assertEquals("Please choose Gift box",
                failure(carts.addItemIntoNewCart(shop, null, product("102", "simple"), selection(1), null)).getMessage());
    }

    @Test
    public void checkoutPlacesTheOrder() {
        UserData user = new UserData();
        user.setUsername("ana@galririo.test");
        user.setPassword("secret123");
        UserData ana = await(new CloudUserDataStore(RuntimeEnvironment.getApplication(), api, files)
                .loginUserV2Entity(shop, user)).getAccount();

        CartData cart = await(carts.addItemIntoNewCart(shop, ana, product("101", "simple"), selection(1), null)).getCart();
        cart = await(carts.setAddressForCart(shop, ana, cart.getId(), address())).getCart();
        assertEquals(3, cart.getShippingGroups().size());
        cart = await(carts.setShippingMethodForCart(shop, ana, cart.getId(), "express_express")).getCart();
        assertEquals(49.90, total(cart, "grand_total"), 0.001);

        RequestSetPaymentMethod payment = new RequestSetPaymentMethod();
        payment.setAppKey(shop.getAppKey());
        payment.setDeviceKey(shop.getDeviceKey());
        payment.setCode("checkmo");
        assertTrue(await(ecom.setPaymentMethod(payment, String.valueOf(cart.getId()))));
        RequestSubmitNativePaymentComplete complete = new RequestSubmitNativePaymentComplete();
        complete.setAppKey(shop.getAppKey());
        complete.setDeviceKey(shop.getDeviceKey());
        String orderId = await(ecom.updateNativePaymentComplete(complete, String.valueOf(cart.getId())))
                .getPayment().getOrderId();
        assertEquals(null, await(carts.getCart(shop, ana)).getCart());

        ResponseGetOrderListV2 orders = await(api.getMagentoOrderListV2(ana.getId(), shop.getAppKey(),
                shop.getDeviceKey(), 10, 1));
        assertEquals(orderId, orders.getOrders().get(0).getOrderIncrementId());
        assertEquals("Linen Shirt", await(api.getMagentoOrderDetailV2(ana.getId(), shop.getAppKey(),
                shop.getDeviceKey(), orderId)).getOrder().getItems().get(0).getName());
    }
}
