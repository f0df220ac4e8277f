package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The shop's cart: add a product, change its quantity, apply a coupon; the cart id is kept on the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnlineCartDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private OnlineCartDataRepository repository;

    @Before
    public void setUp() {
        DataTestSupport support = new DataTestSupport();
        repository = new OnlineCartDataRepository(DataTestSupport.appMapper(), DataTestSupport.userMapper(),
                DataTestSupport.inject(new ProductEntityDataMapper()),
                new OnlineCartDataSourceFactory(support.context, support.restApi, support.files),
                DataTestSupport.inject(new OnlineCartEntityDataMapper()), new CommonEntityMapper());
    }

    @Test
    public void addsAProductChangesItsQuantityAndAppliesACoupon() {
        AppBiz app = DataTestSupport.app();
        ProductBiz shirt = new ProductBiz();
        shirt.setId("101");
        shirt.setType("simple");
        CartItemSelectionBiz one = new CartItemSelectionBiz();
        one.setQty(1);

        CartBiz cart = repository.addItemIntoNewCart(app, null, shirt, one, Collections.<ProductBiz>emptyList())
                .toBlocking().single();
        assertEquals(1, cart.getItems().size());
        assertTrue(repository.saveCartIdToLocal(cart.getId()).toBlocking().single());
        assertEquals(Integer.valueOf(cart.getId()), repository.getLocalStoredCartId().toBlocking().single());

        int itemId = cart.getItems().get(0).getId();
        cart = repository.updateQuantityOfItemInCart(app, null, cart.getId(), itemId, 3).toBlocking().single();
        assertEquals(3, cart.getItems().get(0).getItemSelection().getQty());
        assertEquals(Integer.valueOf(3), repository.getCartCount(app, null).toBlocking().single());

        cart = repository.addPromotionCodeToCart(app, null, cart.getId(), "WELCOME10").toBlocking().single();
        assertEquals("WELCOME10", cart.getCouponCode());
    }
}
