/*
 * Builds network requests for product lists, product details, search, suggestions, reviews,
 * enquiries, look-books, product reloads, recommendations and photo uploads, and hands each one to
 * the injected RestApi, returning its rx Observable. Most supported methods follow the same path:
 * copy the app key and device key from AppEntityData, copy fields from the filter or payload,
 * attach user credentials only when a UserData is supplied, then call one RestApi method. Any
 * exception thrown while building the request or invoking RestApi is caught and returned as
 * Observable.error, so callers receive it through the stream. The local module, settings and
 * sorting methods instead throw UnsupportedOperationException directly.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestBase2.RequestAuthToken;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestProduct;
import com.galririo.threesixty.data.net.request.RequestReloadProduct;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;

import rx.Observable;

/**
 * Holds no mutable state besides the final RestApi reference, so no method depends on another
 * having been called first, and calls may come in any order.
 */
public class ModuleDataCloudStore implements ModuleDataStore {

    /**
     * Set once by the injected constructor and used by every method that reaches the network.
     */
    private final RestApi mRestApi;

    /**
     * Dependency injection supplies the RestApi, which is the store's only dependency.
     */
    @Inject
    public ModuleDataCloudStore(RestApi restApi) {
        this.mRestApi = restApi;
    }

    @Override
    public Observable<List<ModuleData>> getAppModuleByType(String moduleType) {
        // Throws synchronously at call time, before any Observable exists, so an onError handler
        // on the caller's subscription never sees this failure. The same holds for each other
        // method here that throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getModuleById(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(String appDataJson) {
        // None of the three saveModuleData overloads persists anything in this store; each throws
        // on call whatever its argument, including null.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData appModuleListEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp appModuleListEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIds) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(String moduleId, int categoryId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(
            AppEntityData appEntityData,
            UserData user,
            ItemFilterData filter) {
        // Receives either the RestApi Observable or an error Observable, so the method always
        // returns a non-null stream instead of throwing.
        Observable<ResponseGetProductListData> getProductListObservable;
        try {
            // 1. Build list filter params
            RequestGetProductList requestProductListEntity = new RequestGetProductList();

            // A null appEntityData or filter throws NullPointerException here, and the catch turns
            // it into an error Observable without contacting the API.
            requestProductListEntity.setAppKey(appEntityData.getAppKey());
            requestProductListEntity.setDeviceKey(appEntityData.getDeviceKey());
            // The category id is passed through exactly as the filter holds it, unlike
            // getProductListV2, which parses it to an int.
            requestProductListEntity.setCategoryId(filter.getCategoryId());
            requestProductListEntity.setQuery(filter.getQuery());
            requestProductListEntity.setSortDirection(filter.getSortDirection());
            requestProductListEntity.setSortBy(filter.getSortBy());
            requestProductListEntity.setPageSize(filter.getPageSize());
            requestProductListEntity.setPageNumber(filter.getPageNumber());

            final HashMap<String, String> filters = filter.getFilters();
            // The map is attached only when it is non-null and non-empty, so an empty map leaves
            // the request's filter field as the request class initializes it.
            if (null != filters && !filters.isEmpty()) {
                requestProductListEntity.setFiltersData(filters);
            }

            final List<NameValuePair> filters2 = filter.getFilters2();
            if (null != filters2 && !filters2.isEmpty()) {
                requestProductListEntity.setFilters2Data(filters2);
            }

            // Anonymous callers pass a null user, and then no auth block is attached. This request
            // carries no ticket or customer id, only the token and username inside the auth block.
            if (null != user) {
                final RequestAuthToken userAuth = new RequestAuthToken();
                userAuth.setAuthToken(user.getAccessToken());
                userAuth.setUsername(user.getUsername());
                requestProductListEntity.setUserAuth(userAuth);
            }

            //2. Make call
            getProductListObservable = mRestApi.getProductCatalogueItems(requestProductListEntity);
        } catch (Exception ex) {
            // Errors from building the request or from the RestApi call itself are reported
            // through the returned stream instead of being thrown to the caller.
            getProductListObservable = Observable.error(ex);
        }
        return getProductListObservable;
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(
            AppEntityData appEntityData,
            ItemFilterData itemFilterData,
            UserData userData) {
        Observable<ResponseGetProductListV2> observable;
        try {
            // 1. Build list filter params
            RequestGetProductListV2 requestGetProductListV2 = new RequestGetProductListV2();

            requestGetProductListV2.setAppKey(appEntityData.getAppKey());
            requestGetProductListV2.setDeviceKey(appEntityData.getDeviceKey());
            // Integer.parseInt converts the filter's string category id, so "12" gives 12. A null,
            // empty or non-numeric id such as "all" throws NumberFormatException, which the catch
            // reports as an error Observable before any call is made.
            requestGetProductListV2.setCategoryId(Integer.parseInt(itemFilterData.getCategoryId()));
            requestGetProductListV2.setQuery(itemFilterData.getQuery());
            requestGetProductListV2.setSortDirection(itemFilterData.getSortDirection());
            requestGetProductListV2.setSortBy(itemFilterData.getSortBy());
            requestGetProductListV2.setPageSize(itemFilterData.getPageSize());
            requestGetProductListV2.setPageNumber(itemFilterData.getPageNumber());

            final HashMap<String, String> filters = itemFilterData.getFilters();
            if (null != filters && !filters.isEmpty()) {
                requestGetProductListV2.setFiltersData(filters);
            }

            final List<NameValuePair> filters2 = itemFilterData.getFilters2();
            // The name/value pair list is a second filter form, kept separate from the map; both
            // are sent together when both are non-empty.
            if (null != filters2 && !filters2.isEmpty()) {
                requestGetProductListV2.setFilters2Data(filters2);
            }

            if (null != userData) {
                // For a signed-in user the access token is sent twice, once as the ticket and once
                // inside the auth block, along with the customer id.
                requestGetProductListV2.setTicket(userData.getAccessToken());
                requestGetProductListV2.setCustomerId(userData.getId());

                final RequestAuthToken userAuth = new RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                requestGetProductListV2.setUserAuth(userAuth);
            }

            //2. Make call
            observable = mRestApi.getProductListV2(requestGetProductListV2);
        } catch (Exception ex) {
            observable = Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(
            AppEntityData appEntityData,
            String productId,
            UserData userData) {
        Observable<ResponseGetProductDetailsV2> observable;
        try {
            RequestGetProductDetailsV2 request = new RequestGetProductDetailsV2();
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());
            // The product id is copied without any check here; a null id still produces a request.
            request.setProductId(productId);

            if (null != userData) {
                request.setTicket(userData.getAccessToken());
                request.setCustomerId(userData.getId());

                // The auth block here is a UserAuthData rather than the RequestAuthToken the other
                // methods use, filled with the same username and token values.
                final UserAuthData auth = new UserAuthData();
                auth.setUsername(userData.getUsername());
                auth.setAuthToken(userData.getAccessToken());

                request.setUserAuth(auth);
            }

            observable = mRestApi.getProductDetailsV2(request);
        } catch (Exception ex) {
            observable = Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(
            AppEntityData appEntityData,
            ItemFilterData itemFilterData,
            UserData userData) {
        Observable<ResponseGetProductListV2> observable;
        try {
            // Reuses the V2 list request type but sends no category id. Instead, the filter's type
            // is set and the request goes to the search endpoint.
            RequestGetProductListV2 requestSearchProductListV2 = new RequestGetProductListV2();

            requestSearchProductListV2.setAppKey(appEntityData.getAppKey());
            requestSearchProductListV2.setDeviceKey(appEntityData.getDeviceKey());
            requestSearchProductListV2.setQuery(itemFilterData.getQuery());
            requestSearchProductListV2.setSortDirection(itemFilterData.getSortDirection());
            requestSearchProductListV2.setSortBy(itemFilterData.getSortBy());
            requestSearchProductListV2.setPageSize(itemFilterData.getPageSize());
            requestSearchProductListV2.setPageNumber(itemFilterData.getPageNumber());
            requestSearchProductListV2.setType(itemFilterData.getType());

            final HashMap<String, String> filters = itemFilterData.getFilters();
            if (null != filters && !filters.isEmpty()) {
                requestSearchProductListV2.setFiltersData(filters);
            }

            final List<NameValuePair> filters2 = itemFilterData.getFilters2();
            if (null != filters2 && !filters2.isEmpty()) {
                requestSearchProductListV2.setFilters2Data(filters2);
            }

            if (null != userData) {
                // Signed-in callers get the same ticket, customer id and auth block as
                // getProductListV2; anonymous callers get none of them.
                requestSearchProductListV2.setTicket(userData.getAccessToken());
                requestSearchProductListV2.setCustomerId(userData.getId());

                final RequestAuthToken userAuth = new RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                requestSearchProductListV2.setUserAuth(userAuth);
            }

            observable = mRestApi.searchProductListV2(requestSearchProductListV2);
        } catch (Exception ex) {
            observable = Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<ModuleData> getUserAuthModule() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(
            AppEntityData appEntityData,
            UserData userData,
            CustomerEnquiryData customerEnquiryData) {
        Observable<Boolean> submitCustomerEnquiryObservable;
        try {
            RequestCustomerEnquiry customerEnquiryRequest = new RequestCustomerEnquiry();
            // A null customerEnquiryData fails here, before any request is sent, and comes back as
            // an error Observable.
            customerEnquiryRequest.setModuleId(customerEnquiryData.getModuleId());
            customerEnquiryRequest.setAppKey(appEntityData.getAppKey());
            customerEnquiryRequest.setDeviceKey(appEntityData.getDeviceKey());

            if (null != userData) {
                // For anonymous enquiries the auth block is omitted entirely, not sent empty.
                RequestAuthToken authToken = new RequestAuthToken();
                authToken.setAuthToken(userData.getAccessToken());
                authToken.setUsername(userData.getUsername());
                customerEnquiryRequest.setUserAuth(authToken);
            }

            // The contact fields live in their own nested object. The outer request carries only
            // module, app, device and auth data.
            RequestCustomerEnquiry.Enquiry enquiry = new RequestCustomerEnquiry.Enquiry();
            enquiry.setName(customerEnquiryData.getName());
            enquiry.setSubject(customerEnquiryData.getSubject());
            enquiry.setContactNumber(customerEnquiryData.getContactNumber());
            enquiry.setEmailAddress(customerEnquiryData.getEmailAddress());
            enquiry.setMessage(customerEnquiryData.getMessage());

            customerEnquiryRequest.setEnquiry(enquiry);

            submitCustomerEnquiryObservable = mRestApi.submitCustomerEnquiry(customerEnquiryRequest);
        } catch (Exception ex) {
            submitCustomerEnquiryObservable = Observable.error(ex);
        }
        return submitCustomerEnquiryObservable;
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData categoryModuleSettingData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveSortingSettings(
            String moduleId,
            ProductSortOptData productSorting) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(
            AppEntityData appEntityData,
            UserData userEntity,
            DeviceFingerprintData deviceFingerprintData,
            String keyword) {
        Observable<ResponseGetSearchSuggestion> observable;
        try {
            final RequestAuthToken requestAuthToken = new RequestAuthToken();
            final RequestGetSearchSuggestion requestEntity = new RequestGetSearchSuggestion();

            requestEntity.setAppKey(appEntityData.getAppKey());
            requestEntity.setDeviceKey(appEntityData.getDeviceKey());
            // The device fingerprint is set as given, with no null check.
            requestEntity.setDevicefingerprint(deviceFingerprintData);

            // Unlike the other methods, the auth block is always attached. For an anonymous caller
            // its token and username are both null instead of the block being left out.
            String authToken = userEntity != null ? userEntity.getAccessToken() : null;
            String username = userEntity != null ? userEntity.getUsername() : null;
            requestAuthToken.setAuthToken(authToken);
            requestAuthToken.setUsername(username);
            requestEntity.setUserAuth(requestAuthToken);

            // The keyword is copied unchanged; an empty or null keyword is not filtered out here.
            requestEntity.setQuery(keyword);

            observable = mRestApi.getSearchSuggestion(requestEntity);
        } catch (Exception ex) {
            // The exception is printed and the error Observable is returned straight from the
            // catch, which has the same result as assigning it and falling through.
            ex.printStackTrace();
            return Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(
            AppEntityData appEntityData,
            String productId) {
        Observable<ResponseGetReviewSetting> observable;
        try {
            // No request body is built. The app key, device key and product id go to RestApi as
            // three separate arguments, and a null appEntityData becomes an error Observable.
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            observable = mRestApi.getReviewsSettings(appKey, deviceKey, productId);
        } catch (Exception ex) {
            observable = Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(
            AppEntityData appEntityData,
            String productId) {
        Observable<ResponseGetReviewDisplay> observable;
        try {
            // Same argument shape as getReviewsSettings, but aimed at the endpoint that returns
            // reviews for display rather than review settings.
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            observable = mRestApi.getReviewsDisplay(appKey, deviceKey, productId);
        } catch (Exception ex) {
            observable = Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<SuccessEntity> submitReview(
            AppEntityData appEntityData,
            UserData userEntity,
            List<ReviewItemData> reviewItemDataList,
            String productId) {
        Observable<SuccessEntity> observable;
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            RequestSubmitReview requestEntity=new RequestSubmitReview();
            // The review list is set as given; a null or empty list is not rejected here.
            requestEntity.setReviews(reviewItemDataList);
            requestEntity.setAppKey(appKey);
            requestEntity.setDeviceKey(deviceKey);
            // Anonymous reviews are sent with no auth block at all.
            if(userEntity!=null){
                RequestAuthToken authTokenEntity = new RequestAuthToken();
                authTokenEntity.setAuthToken(userEntity.getAccessToken());
                authTokenEntity.setUsername(userEntity.getUsername());
                requestEntity.setUserAuth(authTokenEntity);
            }

            // The product id travels as a separate argument next to the request body, not inside
            // it.
            observable = mRestApi.submitReview( requestEntity, productId);
        } catch (Exception ex) {
            observable = Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<ResponseGetProductOfLookBook> getProductOfLookBook(
            AppEntityData appEntityData,
            UserData userEntity, String lookBookId, String pageId) {
        Observable<ResponseGetProductOfLookBook> observable;
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            // Anonymous callers send an empty string as the access token rather than null. The
            // token is null only if a signed-in user's own token is null.
            String accessToken = "";
            if(userEntity!=null){
                accessToken = userEntity.getAccessToken();
            }
            // The look-book and page ids are passed through unchanged, in that order, after the
            // app, device and token values.
            observable = mRestApi.getProductLookBook(appKey, deviceKey, accessToken, lookBookId, pageId);
        } catch (Exception ex) {
            observable = Observable.error(ex);
        }
        return observable;
    }

    @Override
    public Observable<ResponseReloadProduct> reloadProduct(
            AppEntityData appEntityData,
            UserData user,
            ProductItemData product,
            CartItemSelectionData selection,
            String childId) {
        Observable<ResponseReloadProduct> reloadProductObservable;
        try {
            String appKey = appEntityData.getAppKey();
            String deviceKey = appEntityData.getDeviceKey();
            // The ticket falls back to an empty string for anonymous callers, while the auth block
            // further down is omitted for them entirely.
            String ticket = "";
            if (null != user) {
                ticket = user.getAccessToken();
            }

            final RequestReloadProduct requestReloadProduct = new RequestReloadProduct();
            requestReloadProduct.setTicket(ticket);
            requestReloadProduct.setAppKey(appKey);
            requestReloadProduct.setDeviceKey(deviceKey);

            final RequestProduct requestProduct = new RequestProduct();
            // Integer.valueOf parses the product's string id, so "305" gives 305. A null product
            // throws NullPointerException and a non-numeric id throws NumberFormatException, and
            // both end as an error Observable.
            requestProduct.setId(Integer.valueOf(product.get_id()));
            requestProduct.setType(product.getType());
            // The cart selection is sent as given, inside the product object, while the child
            // product id sits on the outer request.
            requestProduct.setSelection(selection);
            requestReloadProduct.setProduct(requestProduct);

            requestReloadProduct.setChildProductId(childId);

            if (null != user) {
                final RequestAuthToken userAuth = new RequestAuthToken();
                userAuth.setAuthToken(user.getAccessToken());
                userAuth.setUsername(user.getUsername());
                requestReloadProduct.setUserAuth(userAuth);
            }

            reloadProductObservable = mRestApi.reloadProduct(requestReloadProduct);
        } catch (Exception ex) {
            reloadProductObservable = Observable.error(ex);
        }

        return reloadProductObservable;
    }

    @Override
    public Observable<List<ProductFullData>> getRelated(
            String id,
            AppEntityData app, UserData user) {
        Observable<List<ProductFullData>> observable;
        try {

            // The ticket falls back to an empty string when no user is signed in. The product id
            // goes to RestApi first, ahead of the app and device keys.
            String ticket = "";
            if (null != user) {
                ticket = user.getAccessToken();
            }


            observable = mRestApi.getRelated(id,app.getAppKey(), app.getDeviceKey(), ticket);
        } catch (Exception ex) {
            // A failure while calling RestApi is printed and then reported through the returned
            // Observable.
            ex.printStackTrace();
            observable = Observable.error(ex);
        }

        return observable;
    }

    @Override
    public Observable<List<ProductFullData>> getUpSell(
            String id,
            AppEntityData app, UserData user) {
        Observable<List<ProductFullData>> observable;
        try {

            // Same shape and ticket fallback as getRelated; only the RestApi endpoint differs.
            String ticket = "";
            if (null != user) {
                ticket = user.getAccessToken();
            }


            observable = mRestApi.getUpSell(id, app.getAppKey(), app.getDeviceKey(), ticket);
        } catch (Exception ex) {
            ex.printStackTrace();
            observable = Observable.error(ex);
        }

        return observable;
    }

    @Override
    public Observable<List<ProductFullData>> getCrossSell(
            AppEntityData app, UserData user) {
        Observable<List<ProductFullData>> observable;
        try {

            // Takes no product id, so only the app key, device key and ticket are sent. An
            // anonymous caller sends an empty ticket.
            String ticket = "";
            if (null != user) {
                ticket = user.getAccessToken();
            }


            observable = mRestApi.getCrossSell(app.getAppKey(), app.getDeviceKey(), ticket);
        } catch (Exception ex) {
            ex.printStackTrace();
            observable = Observable.error(ex);
        }

        return observable;
    }

    @Override
    public Observable<PhotoResponseData> uploadPhoto(
            String apiVersion,
            String passKey,
            String path,
            String uploadURL) {
        Observable<PhotoResponseData> observable;
        try {

            // The only method here that uses no AppEntityData or UserData. All four strings go to
            // RestApi unchanged, and only an exception thrown by that call is caught and returned
            // as an error Observable.
            observable = mRestApi.uploadPhoto(apiVersion, passKey, path, uploadURL);
        } catch (Exception ex) {
            ex.printStackTrace();
            observable = Observable.error(ex);
        }
        return observable;
    }
}
