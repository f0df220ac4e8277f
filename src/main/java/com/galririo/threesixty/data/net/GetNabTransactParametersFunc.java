/*
 * An RxJava Func1 that waits for an upstream string, then calls getNabTransactParameters with the
 * stored session id, the caller's parser and that string, returning the result unchanged.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

final class GetNabTransactParametersFunc implements Func1 {
    private final RestApiImpl restApi;
    private final String sessionId;
    /**
     * Passed straight through to the API call, alongside the session id.
     */
    private final BaseJsonParser parser;

    private GetNabTransactParametersFunc(RestApiImpl restApi, String sessionId, BaseJsonParser parser) {
        this.restApi = restApi;
        this.sessionId = sessionId;
        this.parser = parser;
    }

    public static Func1 get(RestApiImpl restApi, String sessionId, BaseJsonParser parser) {
        return new GetNabTransactParametersFunc(restApi, sessionId, parser);
    }

    @Override
    public Object call(Object o) {
        return restApi.getNabTransactParameters(sessionId, parser, (String) o);
    }
}
