/*
 * Binds an RestApiImpl and three strings into a Func1. Each call forwards first, second and third,
 * in that order and followed by the String item it is given, to _lambda$getCrossSell$90, and
 * returns that method's result unchanged.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class CrossSellFunc implements Func1 {
    private final RestApiImpl api;
    private final String first;
    private final String second;
    private final String third;

    private CrossSellFunc(RestApiImpl restApiImpl, String first, String second, String third) {
        this.api = restApiImpl;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object call(Object obj) {
        // The cast means the upstream Observable must emit Strings; any other type throws
        // ClassCastException at this point.
        return this.api._lambda$getCrossSell$90(this.first, this.second, this.third, (String) obj);
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String first, String second, String third) {
        return new CrossSellFunc(restApiImpl, first, second, third);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String first, String second, String third) {
        return new CrossSellFunc(restApiImpl, first, second, third);
    }
}
