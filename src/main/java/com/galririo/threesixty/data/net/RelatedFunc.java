/*
 * A Func1 that fixes an RestApiImpl and four strings, then maps each String it receives to the
 * result of _lambda$getRelated$88 called with the four strings followed by that item. Construction
 * goes through lambdaFactory$ because the constructor is private.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class RelatedFunc implements Func1 {
    private final RestApiImpl api;
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;

    private RelatedFunc(RestApiImpl restApiImpl, String first, String second, String third, String fourth) {
        this.api = restApiImpl;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object call(Object obj) {
        // The item must be a String or null; any other emitted type fails the cast with
        // ClassCastException.
        return this.api._lambda$getRelated$88(this.first, this.second, this.third, this.fourth, (String) obj);
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String first, String second, String third, String fourth) {
        return new RelatedFunc(restApiImpl, first, second, third, fourth);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String first, String second, String third, String fourth) {
        return new RelatedFunc(restApiImpl, first, second, third, fourth);
    }
}
