/*
 * A Func1 that stores an RestApiImpl and five strings at construction. On each call, it passes
 * those five strings in field order, plus the String it receives, to _lambda$getProductLookBook$84
 * and returns whatever that method returns. The fields are final, so one instance applies the same
 * five values to every item.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class ProductLookBookFunc implements Func1 {
    private final RestApiImpl api;
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;

    /**
     * Arguments are stored by position and all share the String type, so swapping two at a factory
     * call site swaps them in the forwarded call without any compile error.
     */
    private ProductLookBookFunc(RestApiImpl restApiImpl, String first, String second, String third, String fourth, String fifth) {
        this.api = restApiImpl;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object call(Object obj) {
        // The received item always goes last, after the five captured strings.
        return this.api._lambda$getProductLookBook$84(this.first, this.second, this.third, this.fourth, this.fifth, (String) obj);
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String first, String second, String third, String fourth, String fifth) {
        return new ProductLookBookFunc(restApiImpl, first, second, third, fourth, fifth);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String first, String second, String third, String fourth, String fifth) {
        return new ProductLookBookFunc(restApiImpl, first, second, third, fourth, fifth);
    }
}
