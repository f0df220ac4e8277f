package com.galririo.threesixty.testing;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataCloudStore;
import com.galririo.threesixty.data.repository.datasource.user.CloudUserDataStore;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Product-ordering apps: orders and quotes, their history and status changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProductOrderingApiTest extends BackendCase {

    private static OrderItemData item(String id, int qty) {
        OrderItemData item = new OrderItemData();
        item.setItemId(id);
        item.setQuantity(qty);
        item.setPrice(0.01);  // the shop's own price counts
        return item;
    }

    private static int lastStatus(OrderData order) {
        List<OrderStatusHistoryData> history = order.getStatusHistory();
        return history.get(history.size() - 1).getStatus();
    }

    @Test
    public void orderQuoteHistoryAndStatus() {
        AppEntityData cafe = app("GR-ORDER-2");
        UserData login = new UserData();
        login.setUsername("ana@galririo.test");
        login.setPassword("secret123");  // product-ordering apps send it MD5-hashed
        CloudUserDataStore users = new CloudUserDataStore(RuntimeEnvironment.getApplication(), api, files);
        UserData ana = await(users.loginUserEntity(cafe, login)).getAccount();
        CheckoutDataCloudStore checkout = new CheckoutDataCloudStore(api, ecom, new Gson(),
                new UserEntityDataMapper(new ProductEntityDataMapper(), new CheckoutEntityDataMapper()),
                new CartEntityDataMapper());

        OrderData order = new OrderData();
        order.setDeliverySelected(true);
        order.setOrderItems(Arrays.asList(item("po-1", 2), item("po-3", 1)));
        OrderData placed = await(checkout.submitGalririoOrder(cafe, ana, null, order)).getOrderList().get(0);
        assertEquals(12.30, placed.getTotalPrice(), 0.001);  // 2 x 2.80 + 2.20 + delivery 4.50
        assertEquals(1, lastStatus(placed));

        DeviceFingerprintData device = new DeviceFingerprintData();
        assertEquals(placed.getOrderId(), await(users.getOrderForGalririoUser(cafe, ana, device))
                .getOrderList().get(0).getOrderId());
        assertEquals(6, lastStatus(await(checkout.changeOrderStatus(cafe, ana, placed.getOrderId(), 6))
                .getOrderList().get(0)));
        await(checkout.changeOrderStatus(cafe, ana, placed.getOrderId(), 5));
        assertTrue(await(checkout.changeOrderStatus(cafe, ana, placed.getOrderId(), 2)).getError() != null);

        OrderData quote = await(checkout.submitQuote(cafe, ana, null, order)).getOrderList().get(0);
        assertEquals(quote.getOrderId(), await(users.getQuoteOrderList(cafe, ana, device)).getOrderList().get(0)
                .getOrderId());
        assertEquals(1, await(users.getOrderForGalririoUser(cafe, ana, device)).getOrderList().size());
    }
}
