package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestProduct;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Answers written as the backend sends them, parsed the way the REST client parses them.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityJsonTest {

    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void registerAnswerCarriesAppDataModulesAndMetaData() throws Exception {
        String metaData = json("{'currency':'EUR','enablePayments':true,"
                + "'theme':{'mainDisplay':{'bgColor':'#fff','fgColor':'#000'}},"
                + "'magentoSettings':{'enableOnlineWishlist':true},"
                + "'productOrderingSettings':{'shippingFee':2.5,'pickupAddresses':[{'storeName':'Main'}]},"
                + "'paymentSetting':{'nabEnabled':true,'nabSettings':{'methodName':'nab',"
                + "'supportedCardTypes':['visa']}}}");
        String body = "{\"deviceKey\":\"D1\",\"appData\":{\"appKey\":\"A1\",\"applicationType\":1,"
                + "\"appMetadata\":{\"data\":" + JSONObject.quote(metaData) + "},"
                + "\"modules\":[{\"_id\":\"m1\",\"moduleType\":\"MAIN_MENU\",\"enabled\":true,"
                + "\"moduleMetaData\":{\"data\":\"{}\"},"
                + "\"moduleDataItems\":[{\"_id\":\"i1\",\"position\":\"2\",\"data\":\"{}\"}]}]}}";

        ResponseRegisterApp response = LoganSquare.parse(body, ResponseRegisterApp.class);

        assertFalse(response.hasError());
        assertEquals("D1", response.getDeviceKey());
        assertEquals("A1", response.getAppData().getAppKey());
        assertEquals(1, response.getAppData().getApplicationType());
        assertEquals("2", response.getAppData().getModules().get(0).getModuleDataItems().get(0).getPosition());

        AppMetaDataData metaDataData = LoganSquare.parse(
                response.getAppData().getAppMetadata().getData(), AppMetaDataData.class);
        AppMetaDataBiz biz = new AppEntityDataMapper(new CartEntityDataMapper()).transform(metaDataData);
        assertEquals("EUR", biz.getCurrency());
        assertTrue(biz.isEnablePayment());
        assertTrue(biz.isWishlistEnabled());
        // Without a title bar colour group the main display gives the app's colours.
        assertEquals("#fff", biz.getAppTheme().getBgColor());
        assertEquals(2.5, biz.getProductOrderingSettings().getShippingFee(), 0);
        assertEquals("EUR", biz.getProductOrderingSettings().getCurrency());
        assertEquals("Main", biz.getProductOrderingSettings().getPickupAddresses().get(0).getStoreName());
        assertEquals(Collections.singletonList("visa"),
                biz.getPaymentSettings().getNabSettings().getSupportCardTypes());
    }

    @Test
    public void errorAndSuccessBlocks() throws Exception {
        ResponseCart error = LoganSquare.parse(
                json("{'error':{'code':3,'message':'No such cart'}}"), ResponseCart.class);
        assertTrue(error.hasError());
        assertEquals("No such cart", error.getError().getMessage());

        ResponseCart ok = LoganSquare.parse(
                json("{'error':null,'success':{'code':1,'type':'cart','message':'Added'}}"), ResponseCart.class);
        assertFalse(ok.hasError());
        assertEquals("Added", ok.getSuccess().transform().getMessage());
    }

    @Test
    public void productListAnswer() throws Exception {
        ResponseGetProductListV2 response = LoganSquare.parse(json("{'products':[{'id':7,'title':'Shirt',"
                + "'type':'simple','basePrice':20.0,'finalPrice':15.0,'special_price':15.0,"
                + "'special_from_date':'2020-01-01T00:00:00.000+0000','saleable':true,"
                + "'tierPrices':[{'qty':3,'price':12.0}],'stockLevelInfo':{'label':'In stock'}}],"
                + "'navigations':[{'key':'color','title':'Colour','items':[{'label':'Red','value':'4','count':2}]}],"
                + "'sortOpt':{'currentPageNum':1,'lastPageNum':3,'orders':[{'key':'price','name':'Price','selected':true}]}}"),
                ResponseGetProductListV2.class);

        ProductCompactData product = response.getProducts().get(0);
        assertEquals(7, product.getId());
        assertEquals(15.0, product.getSpecialPrice(), 0);
        assertEquals(1577836800000L, product.getSpecialFromDate().getTime());
        assertEquals(3, product.getTierPrices().get(0).getQty());
        assertEquals("In stock", product.getStockLevelInfo().getLabel());
        assertEquals(2, response.getNavigations().get(0).getItems().get(0).getCount());
        assertEquals(3, response.getSortOpt().getLastPageNum());
        assertTrue(response.getSortOpt().getOrders().get(0).getSelected());
    }

    @Test
    public void cartAnswerWithSelections() throws Exception {
        ResponseCart response = LoganSquare.parse(json("{'cart':{'id':5,'itemCount':2,'currencyCode':'EUR',"
                + "'items':[{'id':11,'quoteId':5,'product':{'id':7,'title':'Shirt'},"
                + "'itemSelection':{'qty':2,'price':9.5,'super_attribute':{'92':'15'},"
                + "'options':{'1':['a','b']}}}],"
                + "'prices':[{'code':'grand_total','price':19.0,'position':9}],"
                + "'shippingGroups':[{'code':'flat','shippingMethods':[{'code':'flat_flat','selected':true,"
                + "'shippingCost':5.0}]}]}}"), ResponseCart.class);

        CartData cart = response.getCart();
        assertEquals(5, cart.getId());
        CartItemSelectionData selection = cart.getItems().get(0).getItemSelection();
        assertEquals(2, selection.getQty());
        assertEquals("15", selection.getSuperAttribute().get("92"));
        assertEquals(Arrays.asList("a", "b"), selection.getOptions().get("1"));
        assertEquals("Shirt", cart.getItems().get(0).getProduct().getTitle());
        assertEquals(19.0, cart.getCartPrices().get(0).getPrice(), 0);
        assertTrue(cart.getShippingGroups().get(0).getShippingMethods().get(0).isSelected());
    }

    @Test
    public void cartRequestIsWrittenWithItsNames() throws Exception {
        RequestAddProductToCart request = new RequestAddProductToCart();
        request.setAppKey("A1");
        RequestBase2.RequestAuthToken auth = new RequestBase2.RequestAuthToken();
        auth.setUsername("u");
        auth.setAuthToken("t");
        request.setUserAuth(auth);
        RequestProduct product = new RequestProduct();
        product.setId(7);
        CartItemSelectionData selection = new CartItemSelectionData();
        selection.setQty(2);
        Map<String, String> attributes = new HashMap<>();
        attributes.put("92", "15");
        selection.setSuperAttribute(attributes);
        product.setSelection(selection);
        request.setProduct(product);

        JSONObject body = new JSONObject(LoganSquare.serialize(request));

        assertEquals("A1", body.getString("appKey"));
        assertEquals("t", body.getJSONObject("userAuth").getString("authToken"));
        JSONObject sent = body.getJSONObject("product");
        assertEquals(7, sent.getInt("id"));
        assertEquals("15", sent.getJSONObject("selection").getJSONObject("super_attribute").getString("92"));
    }

    @Test
    public void loginAnswerReadWithGson() {
        ResponseLogin2 response = new Gson().fromJson(json("{'ticket':'ST-1','ticketLocation':'TGT-1',"
                + "'customer':{'id':'42','username':'ann','firstname':'Ann','email':'ann@shop',"
                + "'addresses':[{'jmId':'j1','firstname':'Ann','street':'Main 1','city':'Town',"
                + "'country_id':'NL','isDefaultBilling':true}],"
                + "'properties':[{'key':'gender','options':{'f':'Female'},'required':true}]}}"),
                ResponseLogin2.class);

        UserData user = response.getUserEntity();
        assertEquals("42", user.getId());
        assertEquals("ST-1", user.getAccessToken());
        assertEquals("TGT-1", user.getAccessTokenSecret());
        assertEquals("Ann", user.getFirstName());
        assertEquals("Female", user.getUserProperties().get(0).getOptions().get("f"));
        List<AddressData> addresses = response.getAddress();
        // Without an id the address is known by its jmId; the city is kept as the suburb.
        assertEquals("j1", addresses.get(0).getId());
        assertEquals("Town", addresses.get(0).getSuburb());
        assertEquals("NL", addresses.get(0).getCountryId());
        assertTrue(addresses.get(0).isDefaultBilling());
        assertNull(response.getError());
    }
}
