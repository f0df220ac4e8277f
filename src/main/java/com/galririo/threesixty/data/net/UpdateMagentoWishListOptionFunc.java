/*
 * An RxJava Func1 that sends the stored wish-list item option changes, plus the string emitted
 * upstream, to updateMagentoWishListOption and returns that call's result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;

import rx.functions.Func1;

final class UpdateMagentoWishListOptionFunc implements Func1 {

    private final RestApiImpl restApi;
    private final RequestUpdateWishListItemOptions options;

    private UpdateMagentoWishListOptionFunc(RestApiImpl restApi,
            RequestUpdateWishListItemOptions item) {
        this.restApi = restApi;
        // The constructor and factory call this argument item; it is stored as options and passed
        // first to the API call.
        this.options = item;
    }

    public static Func1 get(RestApiImpl restApi, RequestUpdateWishListItemOptions item) {
        return new UpdateMagentoWishListOptionFunc(restApi, item);
    }

    @Override
    public Object call(Object o) {
        return restApi.updateMagentoWishListOption(options, (String) o);
    }
}
