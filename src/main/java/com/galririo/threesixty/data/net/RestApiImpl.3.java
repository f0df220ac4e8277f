package com.galririo.threesixty.data.net;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressResponseData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.EditAddressRequestData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;
import com.galririo.threesixty.data.net.request.RequestMagentoRegister;
import com.galririo.threesixty.data.net.response.ResponseAddresses;
import com.galririo.threesixty.data.net.response.ResponseCustomerEnquiry;
import com.galririo.threesixty.data.net.response.ResponseEditAddress;
import com.galririo.threesixty.data.net.response.ResponseEditUserProfile;
import com.galririo.threesixty.data.net.response.ResponseGetUserProfile;
import com.galririo.threesixty.data.net.response.ResponseLogin2;
import com.galririo.threesixty.data.parser.JmJSONParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import rx.Observable;

/**
 * Each method reads the stored "server_type" value, builds the base URL from it, and then performs
 * one blocking HTTP call inside flatMap. The call runs on whatever thread subscribes, so
 * subscribers must not subscribe on the Android main thread. If the "server_type" observable emits
 * more than once, each emission sends another request.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * This method sends the address update as a PUT with a request object serialized by
     * ApiConnection. It emits the response only when the server reports no error.
     */
    @Override
    public Observable<ResponseEditAddress> editAddress(EditAddressRequestData requestData) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    // Connectivity is checked when the server type is emitted, not when the method
                    // is called. With no connection, no request is made and NoInternetException is
                    // emitted.
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/v2/accounts/updateaddress";
                            ApiConnection apiConnection = ApiConnection.createConnection(url);
                            ResponseEditAddress responseEditAddress = apiConnection
                                    .doPutRequestForBody(requestData, ResponseEditAddress.class);
                            // A server-reported error becomes a ServerErrorException carrying the
                            // server's message. Other methods here report the same condition as a
                            // JSONException or as a false item, so callers cannot rely on one
                            // error type.
                            if (responseEditAddress.hasError()) {
                                return Observable.error(new ServerErrorException(responseEditAddress.getError().getMessage()));
                            }

                            return Observable.just(responseEditAddress);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method fetches the address list from a caller-built path and parses it with Gson into
     * ResponseAddresses. Only the address list is copied into the result.
     */
    @Override
    public Observable<AddressListResponseData> getAddressListEntity(String headerParams,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            // headerParams is appended directly after "/mobileweb/rest". It must
                            // start with "/" and carry any path and query the caller needs. For
                            // example, "/a?b=1" gives base + "/mobileweb/rest/a?b=1".
                            String url = apiBaseUrl + "/mobileweb/rest" + headerParams;
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doGetRequestForBody();
                            // A null body is thrown here rather than returned, so it passes
                            // through the catch blocks below and ends as an error item instead of
                            // escaping flatMap.
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            ResponseAddresses responseLogin = new Gson().fromJson(responseEntities, ResponseAddresses.class);
                            // A server-reported error is emitted as a JSONException with the
                            // server's message, even though parsing succeeded.
                            if (responseLogin.getError() != null) {
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            }
                            AddressListResponseData responseEntity = new AddressListResponseData();
                            responseEntity.setAddresses(responseLogin.getAddress());
                            return Observable.just(responseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method posts jsonBody to the order-list endpoint and parses the reply with the caller's
     * parser.
     */
    @Override
    public Observable<MangentoOrderHistoryResponseData> getMagentoOrderList(String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/orderlist";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            // The cast requires the given parser to produce a
                            // MangentoOrderHistoryResponseData. Any other type throws
                            // ClassCastException, which the generic catch passes on unchanged as
                            // the error.
                            MangentoOrderHistoryResponseData orderResponseEntity = (MangentoOrderHistoryResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            return Observable.just(orderResponseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method posts jsonBody to the product-ordering endpoint and parses the reply with the
     * caller's parser.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> getGalririoOrderList(String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/productordering/get";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            // The supplied parser must produce a GalririoOrderHistoryResponseData,
                            // or the cast fails and the ClassCastException is emitted as the
                            // error.
                            GalririoOrderHistoryResponseData orderResponseEntity = (GalririoOrderHistoryResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            return Observable.just(orderResponseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method posts jsonBody to the order-info endpoint and parses the reply with the caller's
     * parser.
     */
    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/ecomm/orderinfo";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }
                            // The supplied parser must produce an OrderDetailsResponseData, or the
                            // cast fails and the ClassCastException is emitted as the error.
                            OrderDetailsResponseData orderResponseEntity = (OrderDetailsResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            return Observable.just(orderResponseEntity);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method submits an enquiry. It emits true when the server reports no error and false
     * otherwise.
     */
    @Override
    public Observable<Boolean> submitCustomerEnquiry(RequestCustomerEnquiry requestCustomerEnquiry) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/enquiry/submit";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseCustomerEnquiry response = jmServiceApiConnection
                                    .doPostRequestForBody(requestCustomerEnquiry, ResponseCustomerEnquiry.class);
                            // The item is false when the server reports an error; it does not
                            // fail. Only transport problems and exceptions reach onError.
                            return Observable.just(!response.hasError());
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method creates an address under the user whose id fills the path. It emits the new
     * address id as a string.
     */
    @Override
    public Observable<String> createAddressEntity(UserData userData, String jsonBody,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            // The %s is replaced with userData.getId(). For example, id 42 gives
                            // ".../myaccount/42/addresses/newaddress".
                            String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/addresses/newaddress";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, userData.getId()));
                            String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }

                            // The supplied parser must yield an AddressResponseData; the same
                            // holds for the delete call.
                            AddressResponseData entity = (AddressResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            // An addressId of -1 means the server gave no numeric id, so the jmId
                            // string is emitted instead. Any other value, including 0, is emitted
                            // in decimal form, for example 15 becomes "15". When addressId is -1
                            // the emitted item is whatever getJmId returns, which may be empty.
                            return entity.getAddressId() != -1 ? Observable.just(String.valueOf(entity.getAddressId()))
                                    : Observable.just(entity.getJmId());
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteAddressEntity(UserData userData, String appKey, String deviceKey,
            String ticket, String customerId, String addressId,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl
                                    + "/mobileweb/rest/account/restricted/myaccount/%s/addresses?appKey=%s&deviceKey=%s&ticket=%s&customerId=%s&addressId=%s";
                            // The format fills six placeholders in order. The first (the path
                            // segment) and the fifth (the customerId query parameter) both take
                            // customerId, not the UserData id used by the other account URLs. For
                            // example, customerId "7" and addressId "3" give
                            // ".../myaccount/7/addresses?...&customerId=7&addressId=3". The values
                            // are inserted as they are, with no URL encoding.
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, customerId, appKey, deviceKey,
                                            ticket, customerId, addressId));

                            // The DELETE is sent with an empty body; all parameters travel in the
                            // query string.
                            String responseEntities = jmServiceApiConnection.doDeleteRequestForBody("");
                            if (responseEntities == null) {
                                throw new ServerErrorException();
                            }

                            AddressResponseData deleteAddressResponseData = (AddressResponseData) JmJSONParser
                                    .consume(baseJsonParser, responseEntities);
                            // The delete counts as done when the parsed response carries a
                            // non-empty jmId or an addressId of zero or more. A response with an
                            // empty jmId and addressId -1 emits false rather than an error.
                            return Observable.just(!TextUtils.isEmpty(deleteAddressResponseData.getJmId())
                                                           || deleteAddressResponseData.getAddressId() > -1);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method posts the profile edit for userData's id. It emits true only when a response
     * arrived without an edit-profile error.
     */
    @Override
    public Observable<Boolean> editUserProfile(AppEntityData appEntityData, UserData userData,
            RequestEditUserProfile requestEditUserProfile, BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/info";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, userData.getId()));

                            ResponseEditUserProfile responseEditUserProfile = jmServiceApiConnection
                                    .doPostRequestForBody(requestEditUserProfile, ResponseEditUserProfile.class);
                            // A null response and a response with an edit-profile error both emit
                            // false; neither reaches onError.
                            if (responseEditUserProfile != null && responseEditUserProfile.getEditProfileError() == null) {
                                return Observable.just(true);
                            }

                            return Observable.just(false);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method updates the customer via PUT. It emits the account, addresses and success entity
     * from the reply together.
     */
    @Override
    public Observable<UserAndAddressResponseData> editCustomUser(RequestMagentoRegister requestMagentoRegister,
            BaseJsonParser<? extends GalriRioType> baseJsonParser) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/v2/accounts/updatecustomer";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);
                            ResponseLogin2 responseLogin = jmServiceApiConnection
                                    .doPutRequestForBody(requestMagentoRegister, ResponseLogin2.class);
                            // As with the address list, a server-side error is surfaced as a
                            // JSONException carrying the server's message.
                            if (responseLogin.getError() != null) {
                                return Observable.error(new JSONException(responseLogin.getError().getMessage()));
                            }

                            UserAndAddressResponseData userAndAddressResponseData = new UserAndAddressResponseData();
                            userAndAddressResponseData.setAccount(responseLogin.getUserEntity());
                            userAndAddressResponseData.setAddresses(responseLogin.getAddress());
                            userAndAddressResponseData.setSuccessEntity(responseLogin.getSuccessEntity());
                            return Observable.just(userAndAddressResponseData);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method fetches the profile for userData's id by POST and emits the user entity from the
     * reply.
     */
    @Override
    public Observable<UserData> getUserProfile(UserData userData,
            RequestGetUserProfile requestEditUserProfile) {
        return mFileDataSource.get("server_type")
                .flatMap(serverType -> {
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(serverType);
                            String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/profile";
                            ApiConnection jmServiceApiConnection =
                                    ApiConnection.createConnection(String.format(url, userData.getId()));

                            ResponseGetUserProfile responseGetUserProfile = jmServiceApiConnection
                                    .doPostRequestForBody(requestEditUserProfile, ResponseGetUserProfile.class);
                            // A null response object becomes a null item, not an error; RxJava 1
                            // allows null items. Subscribers must handle a null UserData.
                            return responseGetUserProfile != null
                                    ? Observable.just(responseGetUserProfile.getUserEntity()) :
                                    Observable.just(null);
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException e) {
                            e.printStackTrace();
                            return Observable.error(new NetworkTimeOutException());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(new ServerErrorException());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    } else {
                        return Observable.error(new NoInternetException());
                    }
                });
    }

    /**
     * This method posts the password change for userData's id and emits the parsed result. Any
     * error fields inside it are left for the caller to inspect.
     */
    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData appEntityData, UserData userData,
            String jsonBody, BaseJsonParser<? extends GalriRioType> baseJsonParser) {

        return mFileDataSource.get("server_type").flatMap(serverType -> {
            if (isThereInternetConnection()) {
                try {
                    String apiBaseUrl = getApiBaseUrl(serverType);
                    String url = apiBaseUrl + "/mobileweb/rest/account/restricted/myaccount/%s/password";
                    ApiConnection jmServiceApiConnection =
                            ApiConnection.createConnection(String.format(url, userData.getId()));
                    String responseEntities = jmServiceApiConnection.doPostRequestForBody(jsonBody);
                    if (responseEntities == null) {
                        throw new ServerErrorException();
                    }
                    // The supplied parser must produce a ChangePasswordResponseData, or the cast
                    // fails and the exception is emitted as the error.
                    ChangePasswordResponseData responseEntity = (ChangePasswordResponseData) JmJSONParser
                            .consume(baseJsonParser, responseEntities);

                    return Observable.just(responseEntity);
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

}
