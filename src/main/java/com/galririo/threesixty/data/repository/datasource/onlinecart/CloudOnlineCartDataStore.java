/*
 * Turns each cart operation into a request for the remote REST client and returns the client's
 * Observable unchanged. Every network method reads the app and device keys from AppEntityData and
 * attaches an auth block taken from UserData. A null UserData sends an anonymous request with null
 * token and username. The add and address methods also attach a customer block when a user is
 * present. The two local cart-id methods are not served here and throw as soon as they are called.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestAddProductToCart;
import com.galririo.threesixty.data.net.request.RequestAddress;
import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestCustomerCart;
import com.galririo.threesixty.data.net.request.RequestProduct;
import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;
import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;
import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CloudOnlineCartDataStore implements OnlineCartDataStore {

    private final Context mContext;
    /**
     * Every network method builds its request and hands it to this client. No request state is
     * kept between calls, so the methods can be called in any order.
     */
    private final RestApi mRestApi;

    public CloudOnlineCartDataStore(Context context, RestApi restApi) {
        this.mContext = context;
        this.mRestApi = restApi;
    }

    @Override
    public Observable<ResponseCart> getCart(AppEntityData appEntityData, UserData userData) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        String authToken = (userData != null) ? userData.getAccessToken() : null;

        return this.mRestApi.getCart(appKey, deviceKey, authToken);
    }

    /**
     * Throws at call time, before any Observable exists, so subscribing or adding error handlers
     * cannot catch it; callers must send cart-id persistence to the disk store instead.
     */
    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Same as saveCartIdToLocal: the exception is raised synchronously on the call itself, not
     * delivered as an Observable error.
     */
    @Override
    public Observable<Integer> getLocalStoredCartId() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCartItemCount> getCartCount(AppEntityData appEntityData, UserData userData) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        String authToken = (userData != null) ? userData.getAccessToken() : null;

        return this.mRestApi.getCartCount(appKey, deviceKey, authToken);
    }

    @Override
    public Observable<ResponseCart> addItemIntoNewCart(AppEntityData appEntityData, UserData userData,
                                                       ProductItemData data, CartItemSelectionData selection,
                                                       List<ProductItemData> associatedProducts) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestAddProductToCart requestBody = new RequestAddProductToCart();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);

        // The auth block is always attached, even for a guest; in that case both the token and the
        // username are null rather than the block being left out.
        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken((userData != null) ? userData.getAccessToken() : null);
        requestUserAuth.setUsername((userData != null) ? userData.getUsername() : null);
        requestBody.setUserAuth(requestUserAuth);

        // The customer block is only added for a signed-in user. Here its mode is always
        // "customer", unlike setAddressForCart, which can pick "guest".
        if (userData != null) {
            RequestCustomerCart customerCart = new RequestCustomerCart();
            customerCart.setEmail(userData.getEmailAddress());
            customerCart.setFirstname(userData.getFirstName());
            customerCart.setId(userData.getId());
            customerCart.setLastname(userData.getLastName());
            customerCart.setMode("customer");
            requestBody.setCustomer(customerCart);
        }

        // The main product carries the caller's selection object as it is, so any quantity or
        // options in it go to the server unchanged.
        RequestProduct requestProduct = new RequestProduct();
        requestProduct.setId(Integer.valueOf(data.get_id()));
        requestProduct.setType(data.getType());
        requestProduct.setSelection(selection);

        requestBody.setProduct(requestProduct);

        // A null or empty list leaves the products field unset, so it is not sent as an empty
        // list. With two associated products, the body gets a list of two RequestProducts, each
        // with its own id and type and a fresh selection.
        if (associatedProducts != null && !associatedProducts.isEmpty()) {
            List<RequestProduct> requestAssociatedProducts = new ArrayList<>();
            for (ProductItemData associatedProduct : associatedProducts) {
                RequestProduct product = new RequestProduct();
                product.setId(Integer.valueOf(associatedProduct.get_id()));
                product.setType(associatedProduct.getType());
                CartItemSelectionData selectionData = new CartItemSelectionData();
                // Associated products always get quantity 1 whatever the main selection holds; a
                // main selection with quantity 3 still adds each associated product once.
                selectionData.setQty(1);
                product.setSelection(selectionData);
                requestAssociatedProducts.add(product);
            }
            requestBody.setProducts(requestAssociatedProducts);
        }
        return this.mRestApi.addItemIntoNewCart(requestBody);
    }

    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(AppEntityData appEntityData, UserData userData,
                                                            ProductItemData data, CartItemSelectionData selection,
                                                            int cartId, List<ProductItemData> associatedProducts) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestAddProductToCart requestBody = new RequestAddProductToCart();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken((userData != null) ? userData.getAccessToken() : null);
        requestUserAuth.setUsername((userData != null) ? userData.getUsername() : null);
        requestBody.setUserAuth(requestUserAuth);

        if (userData != null) {
            RequestCustomerCart customerCart = new RequestCustomerCart();
            customerCart.setEmail(userData.getEmailAddress());
            customerCart.setFirstname(userData.getFirstName());
            customerCart.setId(userData.getId());
            customerCart.setLastname(userData.getLastName());
            customerCart.setMode("customer");
            requestBody.setCustomer(customerCart);
        }

        RequestProduct requestProduct = new RequestProduct();
        requestProduct.setId(Integer.valueOf(data.get_id()));
        requestProduct.setType(data.getType());
        requestProduct.setSelection(selection);

        requestBody.setProduct(requestProduct);

        if (associatedProducts != null && !associatedProducts.isEmpty()) {
            List<RequestProduct> requestAssociatedProducts = new ArrayList<>();
            for (ProductItemData associatedProduct : associatedProducts) {
                RequestProduct product = new RequestProduct();
                product.setId(Integer.valueOf(associatedProduct.get_id()));
                product.setType(associatedProduct.getType());
                CartItemSelectionData selectionData = new CartItemSelectionData();
                selectionData.setQty(1);
                product.setSelection(selectionData);
                requestAssociatedProducts.add(product);
            }
            requestBody.setProducts(requestAssociatedProducts);
        }

        return this.mRestApi.addItemIntoExistingCart(requestBody, cartId);
    }

    @Override
    public Observable<ResponseCart> updateExistingCart(AppEntityData appEntityData, UserData userData,
                                                       ProductItemData data, CartItemSelectionData selection,
                                                       int cartId, int itemId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestAddProductToCart requestBody = new RequestAddProductToCart();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestUserAuth = new RequestBase2.RequestAuthToken();
        requestUserAuth.setAuthToken((userData != null) ? userData.getAccessToken() : null);
        requestUserAuth.setUsername((userData != null) ? userData.getUsername() : null);
        requestBody.setUserAuth(requestUserAuth);

        if (userData != null) {
            RequestCustomerCart customerCart = new RequestCustomerCart();
            customerCart.setEmail(userData.getEmailAddress());
            customerCart.setFirstname(userData.getFirstName());
            customerCart.setId(userData.getId());
            customerCart.setLastname(userData.getLastName());
            customerCart.setMode("customer");
            requestBody.setCustomer(customerCart);
        }

        RequestProduct requestProduct = new RequestProduct();
        requestProduct.setId(Integer.valueOf(data.get_id()));
        requestProduct.setType(data.getType());
        requestProduct.setSelection(selection);

        requestBody.setProduct(requestProduct);

        return this.mRestApi.updateExistingCart(requestBody, cartId, itemId);
    }

    @Override
    public Observable<ResponseCart> clearAllItemInCart(AppEntityData appEntityData, UserData userData, int cartId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestBase2 requestBody = new RequestBase2();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestAuth = new RequestBase2.RequestAuthToken();
        requestAuth.setAuthToken(userData != null ? userData.getAccessToken() : null);
        requestAuth.setUsername(userData != null ? userData.getUsername() : null);
        requestBody.setUserAuth(requestAuth);

        return this.mRestApi.clearAllItemInCart(requestBody, cartId);
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData appEntityData, UserData userData,
                                                              int cartId, int itemId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestBase2 requestBody = new RequestBase2();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestAuth = new RequestBase2.RequestAuthToken();
        requestAuth.setAuthToken(userData != null ? userData.getAccessToken() : null);
        requestAuth.setUsername(userData != null ? userData.getUsername() : null);
        requestBody.setUserAuth(requestAuth);

        return this.mRestApi.clearSingleCartItemInCart(requestBody, cartId, itemId);
    }

    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData appEntityData, UserData userData,
                                                               int cartId, int itemId, int qty) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestUpdateProductQty requestBody = new RequestUpdateProductQty();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);
        // qty is sent as given; this method does no range check, so 0 or a negative value reaches
        // the server unchanged.
        requestBody.setQty(qty);

        RequestBase2.RequestAuthToken requestAuth = new RequestBase2.RequestAuthToken();
        requestAuth.setAuthToken(userData != null ? userData.getAccessToken() : null);
        requestAuth.setUsername(userData != null ? userData.getUsername() : null);
        requestBody.setUserAuth(requestAuth);

        return this.mRestApi.updateQuantityOfItemInCart(requestBody, cartId, itemId);
    }

    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(AppEntityData appEntityData, UserData userData,
                                                            int cartId, String couponCode) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestApplyCouponForCart requestBody = new RequestApplyCouponForCart();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);
        requestBody.setCoupon(couponCode);

        RequestBase2.RequestAuthToken requestAuth = new RequestBase2.RequestAuthToken();
        requestAuth.setAuthToken(userData != null ? userData.getAccessToken() : null);
        requestAuth.setUsername(userData != null ? userData.getUsername() : null);
        requestBody.setUserAuth(requestAuth);

        return this.mRestApi.addPromotionCodeToCart(requestBody, cartId);
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(AppEntityData appEntityData, UserData userData,
                                                               int cartId, String couponCode) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestBase2 requestBody = new RequestBase2();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestAuth = new RequestBase2.RequestAuthToken();
        requestAuth.setAuthToken(userData != null ? userData.getAccessToken() : null);
        requestAuth.setUsername(userData != null ? userData.getUsername() : null);
        requestBody.setUserAuth(requestAuth);

        return this.mRestApi.removePromotionCodeToCart(requestBody, cartId, couponCode);
    }

    @Override
    public Observable<ResponseCart> setAddressForCart(AppEntityData appEntityData, UserData userData, int cartId,
                                                      Address2Data addressData) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestSetAddressForCart requestBody = new RequestSetAddressForCart();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);

        RequestBase2.RequestAuthToken requestAuth = new RequestBase2.RequestAuthToken();
        requestAuth.setAuthToken(userData != null ? userData.getAccessToken() : null);
        requestAuth.setUsername(userData != null ? userData.getUsername() : null);
        requestBody.setUserAuth(requestAuth);

        if (userData != null) {
            RequestCustomerCart customerCart = new RequestCustomerCart();
            customerCart.setEmail(userData.getEmailAddress());
            customerCart.setFirstname(userData.getFirstName());
            customerCart.setId(userData.getId());
            customerCart.setLastname(userData.getLastName());

            // The mode follows the user type, matched ignoring case: the guest type string, for
            // example in upper case, sets "guest". A null type, the first literal or any other
            // value sets "customer".
            if (userData.getType() != null && userData.getType().equalsIgnoreCase("magento")) {
                customerCart.setMode("customer");
            } else if (userData.getType() != null && userData.getType().equalsIgnoreCase("magento_guest")) {
                customerCart.setMode("guest");
            } else {
                customerCart.setMode("customer");
            }

            requestBody.setCustomer(customerCart);
        }

        // The address is copied field by field into a request object, including its own mode, so a
        // field added to Address2Data is not sent until it is copied here too.
        RequestAddress address = new RequestAddress();
        address.setId(addressData.getId());
        address.setCountryId(addressData.getCountryId());
        address.setPostcode(addressData.getPostcode());
        address.setLastname(addressData.getLastname());
        address.setFirstname(addressData.getFirstname());
        address.setStreet(addressData.getStreet());
        address.setMode(addressData.getMode());
        address.setCity(addressData.getCity());
        address.setRegion(addressData.getRegion());
        address.setTelephone(addressData.getTelephone());
        requestBody.setAddress(address);

        return this.mRestApi.setAddressForCart(requestBody, cartId);
    }

    @Override
    public Observable<ResponseCart> setShippingMethodForCart(AppEntityData appEntityData, UserData userData, int cartId,
                                                             String shippingId) {
        String appKey = appEntityData.getAppKey();
        String deviceKey = appEntityData.getDeviceKey();
        RequestSetShippingMethodForCart requestBody = new RequestSetShippingMethodForCart();
        requestBody.setAppKey(appKey);
        requestBody.setDeviceKey(deviceKey);
        requestBody.setCode(shippingId);

        RequestBase2.RequestAuthToken requestAuth = new RequestBase2.RequestAuthToken();
        requestAuth.setAuthToken(userData != null ? userData.getAccessToken() : null);
        requestAuth.setUsername(userData != null ? userData.getUsername() : null);
        requestBody.setUserAuth(requestAuth);

        return this.mRestApi.setShippingMethodForCart(requestBody, cartId);
    }
}
