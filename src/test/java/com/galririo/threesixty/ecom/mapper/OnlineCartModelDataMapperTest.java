/*
 * Builds the cart mapper by hand from its factories and maps one domain cart through the whole
 * checkout chain. The chain runs from CartBiz to CartModel, then to the payment method and amount
 * models, then from the edited model back to a CartBiz. The product mapper it needs comes from
 * ProductModelDataMapperTest through a provider, so a change in either wiring or in any of the
 * four transforms shows up in this single test.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartAddressBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The online cart as the checkout reads it: payment kinds, totals, notices and address ids.
 */
public class OnlineCartModelDataMapperTest {

    /**
     * Each call to get builds a new product mapper through
     * ProductModelDataMapperTest.productMapper, so both tests exercise the same sub-mapper wiring.
     */
    private final OnlineCartModelDataMapper mapper = OnlineCartModelDataMapper_Factory.create(
            OnlineCartModelDataMapper_MembersInjector.create(
                    new javax.inject.Provider<ProductModelDataMapper>() {
                        @Override
                        public ProductModelDataMapper get() {
                            return ProductModelDataMapperTest.productMapper();
                        }
                    },
                    CommonModelDataMapper_Factory.create())).get();

    /**
     * Only key, type and payment URL are set, because the asserts below read just the mapped type
     * and hosting URL.
     */
    private static CartPaymentBiz payment(String key, String type, String url) {
        CartPaymentBiz payment = new CartPaymentBiz();
        payment.setKey(key);
        payment.setType(type);
        payment.setPaymentUrl(url);
        return payment;
    }

    @Test
    public void cartForTheCheckout() {
        CartPriceBiz total = new CartPriceBiz();
        total.setCode("grand_total");
        total.setTitle("Grand Total");
        total.setPrice(42.5);
        total.setDisplayPrice("EUR 42.50");
        CartAddressBiz address = new CartAddressBiz();
        address.setId(12);
        SuccessBiz notice = new SuccessBiz();
        notice.setType(2);
        notice.setMessage("Some items are back ordered");
        CartBiz cart = new CartBiz();
        cart.setId(7);
        cart.setCartPrices(Collections.singletonList(total));
        cart.setAddresses(Collections.singletonList(address));
        // The three type strings map as follows: "1" becomes the native kind, while "0" with a URL
        // and "offline" without one both become the web kind, as the asserts on methods 0, 1 and 2
        // check.
        cart.setPaymentMethods(Arrays.asList(payment("braintree", "1", null),
                payment("ideal", "0", "https://pay.test/ideal"), payment("banktransfer", "offline", null)));
        cart.setSuccess(notice);

        // The integer address id 12 comes out as the string "12", and a cart whose items were
        // never set still maps to an empty item list.
        CartModel model = mapper.transform(cart);
        assertEquals(2, model.getSuccess().getType());
        assertEquals("12", model.getAddresses().get(0).getId());
        assertEquals(0, model.getItems().size());

        List<PaymentMethodModel> methods = mapper.transforms2PaymentMethodModels(model.getPaymentMethods());
        assertEquals(OnlineCartModelDataMapper.PAYMENT_TYPE_NATIVE, methods.get(0).getType());
        assertEquals(OnlineCartModelDataMapper.PAYMENT_TYPE_WEB, methods.get(1).getType());
        assertEquals("https://pay.test/ideal", methods.get(1).getHostingUrl());
        assertEquals(OnlineCartModelDataMapper.PAYMENT_TYPE_WEB, methods.get(2).getType());

        // The price 42.5 and its display text pass through unchanged, and the delta of 0 demands
        // exact equality of the double.
        List<AmountModel> amounts = mapper.transform(model.getCartPrices());
        assertEquals("grand_total", amounts.get(0).getCode());
        assertEquals(42.5, amounts.get(0).getAmount(), 0);
        assertEquals("EUR 42.50", amounts.get(0).getDisplayAmount());

        // Back to the domain the address id is a number again, and a new address (no id) is 0.
        model.getAddresses().get(0).setId(null);
        // With the model's address id set to null, the reverse mapping yields 0, while cart id 7
        // and notice type 2 survive the round trip.
        CartBiz back = mapper.transform(model);
        assertEquals(0, back.getAddresses().get(0).getId());
        assertEquals(7, back.getId());
        assertEquals(2, back.getSuccess().getType());
    }
}
