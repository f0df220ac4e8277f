/*
 * Fetches a quote order inside an RxJava chain. Call combines the stored quote id and parser with
 * the string emitted upstream and returns what getQuoteOrder produces.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

final class GetQuoteOrderFunc implements Func1 {

    private final RestApiImpl restApi;
    private final String quoteId;
    private final BaseJsonParser parser;

    private GetQuoteOrderFunc(RestApiImpl restApi, String quoteId, BaseJsonParser parser) {
        this.restApi = restApi;
        this.quoteId = quoteId;
        this.parser = parser;
    }

    /**
     * Each factory call builds a fresh adapter whose fields are final, so one instance can serve
     * many emissions with the same quote id and parser.
     */
    public static Func1 get(RestApiImpl restApi, String quoteId, BaseJsonParser parser) {
        return new GetQuoteOrderFunc(restApi, quoteId, parser);
    }

    @Override
    public Object call(Object o) {
        return restApi.getQuoteOrder(quoteId, parser, (String) o);
    }
}
