package com.galririo.threesixty.data.net;

import android.content.ContentValues;
import android.text.TextUtils;
import com.google.android.gms.iid.InstanceID;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.net.request.RequestGetPaymentToken;
import com.galririo.threesixty.data.net.request.RequestGetProductLookBook;
import com.galririo.threesixty.data.net.request.RequestReloadProduct;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseGetPaymentToken;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetProductRelated;
import com.galririo.threesixty.data.net.response.ResponsePlaceAutoComplete;
import com.galririo.threesixty.data.net.response.ResponsePlaceDetails;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;
import com.galririo.threesixty.data.net.response.ResponseUploadPhoto;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;
import org.apache.http.conn.ConnectTimeoutException;

import rx.Observable;

/**
 * Wraps each blocking REST or Places call in an Observable. Every failure reaches the subscriber
 * through onError as NoInternetException, NetworkTimeOutException or ServerErrorException, or as
 * the original exception for anything unexpected.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * Fetches one page of a customer's orders. Like the other flatMap-based calls, the request
     * runs inside the lambda, so it happens on the subscribing thread each time a server type is
     * emitted.
     */
    @Override
    public Observable<ResponseGetOrderListV2> getMagentoOrderListV2(String customerID, String appKey, String deviceKey,
            int pageSize, int pageNumber) {
        // The base URL depends on the stored server type, so that value has to be read before any
        // URL can be built.
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<ResponseGetOrderListV2> observable;
                    if (isThereInternetConnection()) {
                        // The timeout catch has to stay ahead of the IOException catch. Both
                        // timeout types are IOExceptions, so the reverse order would not compile,
                        // and merging them would report timeouts as server errors.
                        try {
                            // Paging values are formatted as text, e.g. pageSize 20 and pageNumber
                            // 2 give "...&pageSize=20&pageNumber=2".
                            String url = String.format("%s/mobileweb/rest/v2/accounts/%s/orders?appKey=%s&deviceKey=%s&pageSize=%s&pageNumber=%s", getApiBaseUrl(type), customerID, appKey, deviceKey, pageSize, pageNumber);
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            String response = apiConnection.doGetRequestForBody();

                            Gson gson = new Gson();
                            ResponseGetOrderListV2 getReviewSetting = gson.fromJson(response, ResponseGetOrderListV2.class);

                            // A parsed body can still carry a server-side error; its message is
                            // passed on and the response itself is not emitted.
                            if (getReviewSetting.hasError()) {
                                observable = Observable.error(new ServerErrorException(getReviewSetting.getError().getMessage()));
                            } else {
                                observable = Observable.just(getReviewSetting);
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Anything not caught above, such as a malformed JSON body, reaches
                            // the subscriber unchanged.
                            observable = Observable.error(e);
                        }
                    } else {
                        // No connection is attempted when the device reports no connectivity.
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Loads the products on one page of a look book; both ids go into the URL path.
     */
    @Override
    public Observable<ResponseGetProductOfLookBook> getProductLookBook(String appKey,
            String deviceKey, String ticket, String lookBookId, String pageId) {
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<ResponseGetProductOfLookBook> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/lookbooks/%s/pages/%s", getApiBaseUrl(type), lookBookId, pageId);
                            // The app key, device key and ticket travel in the POST body here, not
                            // in the query string.
                            RequestGetProductLookBook requestGetProductLookBook = new RequestGetProductLookBook();
                            requestGetProductLookBook.setAppKey(appKey);
                            requestGetProductLookBook.setDeviceKey(deviceKey);
                            requestGetProductLookBook.setTicket(ticket);

                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            // This overload deserializes the body straight into the given class,
                            // so no separate Gson step follows.
                            ResponseGetProductOfLookBook responseGetProductOfLookBook = apiConnection
                                    .doPostRequestForBody(requestGetProductLookBook,
                                            ResponseGetProductOfLookBook.class);

                            if (responseGetProductOfLookBook.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductOfLookBook.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductOfLookBook);
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Re-fetches a product; the child product id picks the path and the whole request object is
     * posted as the body.
     */
    @Override
    public Observable<ResponseReloadProduct> reloadProduct(RequestReloadProduct productReloadData) {
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<ResponseReloadProduct> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/%s/reload", getApiBaseUrl(type), productReloadData.getChildProductId());

                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            ResponseReloadProduct response = apiConnection.doPostRequestForBody(productReloadData, ResponseReloadProduct.class);

                            if (response.hasError()) {
                                observable = Observable.error(new ServerErrorException(response.getError().getMessage()));
                            } else {
                                observable = Observable.just(response);
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            observable = Observable.error(ex);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Autocompletes an address through the Places API and emits the transformed predictions. Each
     * branch ends in exactly one terminal event, onCompleted after onNext or a single onError.
     */
    @Override
    public Observable<List<PlaceData>> searchAddress(String address, String location, String serverKey) {
        return Observable.create(subscriber -> {
            if (isThereInternetConnection()) {
                // URLEncoder does form encoding, which turns spaces into '+'. Swapping those for
                // %20 keeps them as spaces in the query. A literal '+' has already become %2B by
                // then, so only spaces change, e.g. "1+1 Main St" becomes "1%2B1%20Main%20St".
                try {
                    // Encode the whole address so characters like '&' or '#' stay part of the input
                    String input = URLEncoder.encode(address, "UTF-8").replace("+", "%20");
                    String fullUrl;

                    // A null or empty location drops the location parameter. The 2000 radius is
                    // sent either way.
                    if (TextUtils.isEmpty(location)) {
                        fullUrl = String.format("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=%s&radius=2000&key=%s", input, serverKey);
                    } else {
                        fullUrl = String.format("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=%s&location=%s&radius=2000&key=%s", input, location, serverKey);
                    }
                    ApiConnection jmServiceApiConnection = ApiConnection.createConnection(fullUrl);
                    String responseStr = jmServiceApiConnection.doGetRequestForBody();

                    Gson gson = new Gson();

                    ResponsePlaceAutoComplete responsePlaceAutoComplete = gson.fromJson(responseStr, ResponsePlaceAutoComplete.class);

                    if (responsePlaceAutoComplete != null) {
                        // Only an "OK" status counts as success. Any other status becomes an error
                        // carrying the service's error_message.
                        if (responsePlaceAutoComplete.getStatus().equals("OK")) {
                            // An "OK" reply without a predictions list is still treated as a
                            // server error, with no message.
                            if (responsePlaceAutoComplete.getPredictions() != null) {
                                subscriber.onNext(responsePlaceAutoComplete.transform());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new ServerErrorException());
                            }
                        } else {
                            subscriber.onError(new ServerErrorException(responsePlaceAutoComplete.getError_message()));
                        }
                    } else {
                        subscriber.onError(new ServerErrorException());
                    }

                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());
                } catch (IOException ex) {
                    ex.printStackTrace();
                    subscriber.onError(new ServerErrorException());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
        });
    }

    /**
     * Looks up one place by id and emits its transformed result. Status handling matches
     * searchAddress: only "OK" with a non-null result succeeds.
     */
    @Override
    public Observable<PlaceDetailData> getAddressDetail(String placeId, String serverKey) {
        return Observable.create(subscriber -> {
            if (isThereInternetConnection()) {
                try {
                    String fullUrl = String.format("https://maps.googleapis.com/maps/api/place/details/json?placeid=%s&key=%s", placeId, serverKey);

                    ApiConnection jmServiceApiConnection = ApiConnection.createConnection(fullUrl);
                    String responseStr = jmServiceApiConnection.doGetRequestForBody();

                    Gson gson = new Gson();
                    ResponsePlaceDetails responsePlaceDetails = gson.fromJson(responseStr, ResponsePlaceDetails.class);

                    if (responsePlaceDetails != null) {
                        if (responsePlaceDetails.getStatus().equals("OK")) {
                            if (responsePlaceDetails.getResult() != null) {
                                subscriber.onNext(responsePlaceDetails.getResult().transform());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new ServerErrorException());
                            }
                        } else {
                            subscriber.onError(new ServerErrorException(responsePlaceDetails.getError_message()));
                        }
                    } else {
                        subscriber.onError(new ServerErrorException());
                    }

                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());
                } catch (IOException ex) {
                    ex.printStackTrace();
                    subscriber.onError(new ServerErrorException());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
        });
    }

    /**
     * Loads the products related to a product. The key, device key and ticket go into the query
     * string, and the reply is unwrapped to its product list.
     */
    @Override
    public Observable<List<ProductFullData>> getRelated(String productID, String appKey, String deviceKey, String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<List<ProductFullData>> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/%s/related?appKey=%s&deviceKey=%s&ticket=%s", getApiBaseUrl(type), productID, appKey, deviceKey, ticket);
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String response = jmServiceApiConnection.doGetRequestForBody();

                            Gson gson = new Gson();

                            ResponseGetProductRelated responseGetProductRelated = gson.fromJson(response, ResponseGetProductRelated.class);
                            if (responseGetProductRelated.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductRelated.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductRelated.getProducts());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Loads up-sell products. It shares the related-products response type, so only the path
     * segment differs from getRelated.
     */
    @Override
    public Observable<List<ProductFullData>> getUpSell(String productID, String appKey, String deviceKey, String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<List<ProductFullData>> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/products/%s/up_sell?appKey=%s&deviceKey=%s&ticket=%s", getApiBaseUrl(type), productID, appKey, deviceKey, ticket);
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String response = jmServiceApiConnection.doGetRequestForBody();

                            Gson gson = new Gson();
                            ResponseGetProductRelated responseGetProductRelated = gson.fromJson(response, ResponseGetProductRelated.class);
                            if (responseGetProductRelated.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductRelated.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductRelated.getProducts());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Loads cross-sell products for the current session rather than for one product.
     */
    @Override
    public Observable<List<ProductFullData>> getCrossSell(String appKey, String deviceKey, String ticket) {
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<List<ProductFullData>> observable;
                    if (isThereInternetConnection()) {
                        try {
                            // The product path segment is always 0 here, because this call takes
                            // no product id.
                            String url = String.format("%s/mobileweb/ecomm/v2/products/0/cross_sell?appKey=%s&deviceKey=%s&ticket=%s", getApiBaseUrl(type), appKey, deviceKey, ticket);
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String response = jmServiceApiConnection.doGetRequestForBody();

                            Gson gson = new Gson();
                            ResponseGetProductRelated responseGetProductRelated = gson.fromJson(response, ResponseGetProductRelated.class);
                            if (responseGetProductRelated.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetProductRelated.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetProductRelated.getProducts());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Uploads the image at profileImagePath to uploadURL and emits the full-width and thumbnail
     * URLs the service returns.
     */
    @Override
    public Observable<PhotoResponseData> uploadPhoto(String apiVersion, String passkey, String profileImagePath, String uploadURL) {
        return Observable.create(subscriber -> {
            if (isThereInternetConnection()) {
                try {
                    String fullUrl = String.format("%s%s", uploadURL, "&passkey=" + passkey);
                    ApiConnection jmServiceApiConnection = ApiConnection.createConnection(fullUrl);
                    ContentValues contentValues = new ContentValues();
                    String responseStr = jmServiceApiConnection.doPostRequestForBody(contentValues, new File(profileImagePath));

                    Gson gson = new Gson();

                    ResponseUploadPhoto responseUploadPhoto = gson.fromJson(responseStr, ResponseUploadPhoto.class);

                    if (responseUploadPhoto != null) {
                        // On failure, the message shown is the one reported for the photo field.
                        if (responseUploadPhoto.HasErrors) {
                            String errorMessage = responseUploadPhoto.FormErrors.FieldErrors.photo.Message;

                            subscriber.onError(new ServerErrorException(errorMessage));
                        } else {
                            // Success reads the "normal" size as the full-width picture and the
                            // "thumbnail" size as the thumb.
                            String definedFullWidthPicUrl = responseUploadPhoto.Photo.Sizes.normal.Url;
                            String definedThumbPicUrl = responseUploadPhoto.Photo.Sizes.thumbnail.Url;

                            PhotoResponseData responseData = new PhotoResponseData(definedFullWidthPicUrl, definedThumbPicUrl);

                            subscriber.onNext(responseData);
                        }
                    } else {
                        subscriber.onError(new ServerErrorException());
                    }

                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetworkTimeOutException());
                } catch (IOException ex) {
                    ex.printStackTrace();
                    subscriber.onError(new ServerErrorException());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            } else {
                subscriber.onError(new NoInternetException());
            }
        });
    }

    /**
     * Requests a payment token for the given payment method code. Only the token string is
     * emitted, not the surrounding response.
     */
    @Override
    public Observable<String> retrieveBrainTreeTokenV2(RequestGetPaymentToken requestGetPaymentToken, String paymentCode) {
        return mFileDataSource.get("server_type")
                .flatMap(type -> {
                    Observable<String> observable;
                    if (isThereInternetConnection()) {
                        try {
                            String url = String.format("%s/mobileweb/ecomm/v2/carts/payments/%s/tokens", getApiBaseUrl(type), paymentCode);

                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            ResponseGetPaymentToken responseGetPaymentToken = apiConnection.doPostRequestForBody(requestGetPaymentToken,
                                    ResponseGetPaymentToken.class);

                            if (responseGetPaymentToken.hasError()) {
                                observable = Observable.error(new ServerErrorException(responseGetPaymentToken.getError().getMessage()));
                            } else {
                                observable = Observable.just(responseGetPaymentToken.getPaymentToken().getToken());
                            }
                        } catch (SocketTimeoutException | ConnectTimeoutException e) {
                            e.printStackTrace();
                            observable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            observable = Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            observable = Observable.error(e);
                        }
                    } else {
                        observable = Observable.error(new NoInternetException());
                    }
                    return observable;
                });
    }

    /**
     * Maps a server type to its CAS host: 3 is dev and 2 is uat, and every other value, including
     * 0 or negatives, falls back to integration.
     */
    private String getCasServiceUrl(int serverType) {
        String casServiceUrl;
        if (serverType == 3) {
            casServiceUrl = "http://dev.service.example";
        } else if (serverType == 2) {
            casServiceUrl = "http://uat.service.example";
        } else {
            casServiceUrl = "http://integration.service.example";
        }
        return casServiceUrl;
    }

    private String getServiceTicket(String siteResponse, String casServiceUrl) {
        String ticket = "";
        if (siteResponse != null) {
            ticket = siteResponse.replace(casServiceUrl + "/", "");
        }
        return ticket;
    }

    /**
     * Returns null when the token request fails with an IOException, so callers have to handle
     * null. The InstanceID call blocks, so it should not run on the main thread.
     */
    private String getToken(String authorizedEntity) {
        String token = null;
        InstanceID instanceID = InstanceID.getInstance(mContext);
        try {
            token = instanceID.getToken(authorizedEntity, "GCM", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return token;
    }
}
