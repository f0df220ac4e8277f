package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.exception.checkout.CouponInvalidException;
import com.galririo.threesixty.data.net.RestEcomApiImpl;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.testing.Backend;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Checkout on the shop's API: the regions of a country, and a coupon on a cart, refused when
 * unknown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private DataTestSupport support;
    private CheckoutDataRepository repository;

    @Before
    public void setUp() {
        support = new DataTestSupport();
        CartEntityDataMapper cartMapper = DataTestSupport.inject(new CartEntityDataMapper());
        repository = new CheckoutDataRepository(
                new CheckoutDataSourceFactory(support.restApi, new RestEcomApiImpl(support.context, support.files),
                        new Gson(), DataTestSupport.userMapper(), cartMapper),
                new CheckoutEntityDataMapper(), DataTestSupport.appMapper(), DataTestSupport.userMapper(),
                cartMapper, DataTestSupport.inject(new OnlineCartEntityDataMapper()));
    }

    @Test
    public void listsTheRegionsOfACountry() {
        assertEquals(3, repository.getRegionList(DataTestSupport.app(), null, "NL")
                .toBlocking().single().getRegions().size());
    }

    @Test
    public void appliesAKnownCouponAndRefusesAnUnknownOne() {
        AppBiz app = DataTestSupport.app();
        ProductBiz shirt = new ProductBiz();
        shirt.setId("101");
        shirt.setType("simple");
        CartItemSelectionBiz one = new CartItemSelectionBiz();
        one.setQty(1);
        String cartId = String.valueOf(new OnlineCartDataRepository(DataTestSupport.appMapper(),
                DataTestSupport.userMapper(), DataTestSupport.inject(new ProductEntityDataMapper()),
                new OnlineCartDataSourceFactory(support.context, support.restApi, support.files),
                DataTestSupport.inject(new OnlineCartEntityDataMapper()), new CommonEntityMapper())
                .addItemIntoNewCart(app, null, shirt, one, Collections.<ProductBiz>emptyList())
                .toBlocking().single().getId());

        List<String> rows = new ArrayList<>();
        for (AmountBiz amount : repository.applyCoupon(app, null, cartId, "WELCOME10").toBlocking().single()
                .getAmounts()) {
            rows.add(amount.getTitle());
        }
        assertTrue("a discount row: " + rows, rows.contains("Discount (WELCOME10)"));

        TestSubscriber<Object> refused = new TestSubscriber<>();
        repository.applyCoupon(app, null, cartId, "NOSUCHCODE").subscribe(refused);
        refused.assertError(CouponInvalidException.class);
    }
}
