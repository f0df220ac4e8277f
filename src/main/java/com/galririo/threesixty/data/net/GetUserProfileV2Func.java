/*
 * Keeps four lookup parameters and a RestApiImpl so getUserProfileV2 can be invoked as an RxJava
 * Func1. The value emitted upstream becomes the fifth argument, and the call's return value is
 * passed downstream as is.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class GetUserProfileV2Func implements Func1 {

    private final RestApiImpl restApi;
    private final String userId;
    private final String storeId;
    private final String accessToken;
    private final String language;

    private GetUserProfileV2Func(RestApiImpl restApi, String userId, String storeId,
            String accessToken, String language) {
        this.restApi = restApi;
        this.userId = userId;
        this.storeId = storeId;
        this.accessToken = accessToken;
        this.language = language;
    }

    public static Func1 get(RestApiImpl restApi, String userId, String storeId, String accessToken,
            String language) {
        return new GetUserProfileV2Func(restApi, userId, storeId, accessToken, language);
    }

    @Override
    public Object call(Object o) {
        // userId, storeId, accessToken and language are all Strings. Only this hand-kept order
        // puts each value in its proper slot.
        return restApi.getUserProfileV2(userId, storeId, accessToken, language, (String) o);
    }
}
