package com.galririo.threesixty.testing;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataCloudStore;
import com.galririo.threesixty.data.repository.datasource.user.CloudUserDataStore;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The checkout of the app's own cart: submit, regions, address, shipping, coupon, payment, order history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckoutApiTest extends BackendCase {

    private static double amount(List<AmountData> amounts, String code) {
        for (AmountData a : amounts) {
            if (code.equals(a.getCode())) {
                return a.getAmount();
            }
        }
        throw new AssertionError("no " + code);
    }

    private static CartItemData line(ProductItemData product, int qty) {
        CartItemData item = new CartItemData();
        item.setProduct(product);
        item.setQuantity(qty);
        return item;
    }

    @Test
    public void submitAddressShipCouponAndPay() {
        AppEntityData shop = app("GR-SHOP-1");
        UserData login = new UserData();
        login.setUsername("ana@galririo.test");
        login.setPassword("secret123");
        CloudUserDataStore users = new CloudUserDataStore(RuntimeEnvironment.getApplication(), api, files);
        UserData ana = await(users.loginUserV2Entity(shop, login)).getAccount();
        CheckoutDataCloudStore checkout = new CheckoutDataCloudStore(api, ecom, new Gson(),
                new UserEntityDataMapper(new ProductEntityDataMapper(), new CheckoutEntityDataMapper()),
                new CartEntityDataMapper());

        ProductItemData belt = new ProductItemData();
        belt.set_id("107");
        belt.setType("simple");
        ProductItemData dress = new ProductItemData();
        dress.set_id("103");
        dress.setType("configurable");
        dress.setConfigurableAttributes(Arrays.asList(attribute(92, 12), attribute(180, 31)));
        String cartId = await(checkout.submitCart(shop, ana, null, Arrays.asList(line(belt, 2), line(dress, 1)), ""))
                .getCartId();
        assertEquals(3, await(checkout.getAddressRegion(shop, ana, "NL")).getRegions().size());

        Address2Data address = new Address2Data();
        address.setFirstname("Ana");
        address.setLastname("Silva");
        address.setStreet("Dam 1");
        address.setCity("Amsterdam");
        address.setCountryId("NL");
        assertEquals(3, await(checkout.setAddressForCart(shop, ana, Collections.singletonList(address), cartId))
                .getShippingMethods().size());
        List<AmountData> amounts = await(checkout.setShippingMethodForCart(shop, ana, cartId, "flatrate_flatrate", null))
                .getAmounts();
        assertEquals(0.0, amount(amounts, "shipping"), 0.001);  // free above 75
        assertEquals(117.95, amount(amounts, "grand_total"), 0.001);

        assertEquals(112.95, amount(await(checkout.applyCoupon(shop, ana, cartId, "FIVEOFF")).getAmounts(),
                "grand_total"), 0.001);
        assertEquals(117.95, amount(await(checkout.removeCoupon(shop, ana, cartId)).getAmounts(), "grand_total"), 0.001);

        assertEquals(true, await(checkout.setPaymentMethod(shop, "checkmo", cartId)));
        RequestSubmitNativePaymentComplete complete = new RequestSubmitNativePaymentComplete();
        complete.setAppKey(shop.getAppKey());
        complete.setDeviceKey(shop.getDeviceKey());
        String orderId = await(ecom.updateNativePaymentComplete(complete, cartId)).getPayment().getOrderId();

        assertEquals("117.95", await(users.getOrderDetails(shop, ana, orderId)).getOrder().getGrandTotal());
        assertEquals(orderId, await(users.getOrderForMangentoUser(shop, ana)).getOrderList().get(0).getOrderIncrementId());
    }

    private static ConfigurableAttributeData attribute(int id, int chosen) {
        ConfigurableOptionData option = new ConfigurableOptionData();
        option.setId(chosen);
        option.setSelected(true);
        ConfigurableAttributeData attribute = new ConfigurableAttributeData();
        attribute.setId(id);
        attribute.setOptions(Collections.singletonList(option));
        return attribute;
    }
}
