/*
 * Adapts RestApiImpl._lambda$getCart$66 into an RxJava Func1. Three Strings are fixed when the
 * object is built, and each call supplies the fourth argument.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$67 implements Func1 {
  private final RestApiImpl restApi;
  private final String first;
  private final String second;
  private final String third;

  private RestApiImpl$$Lambda$67(RestApiImpl restApi, String first, String second, String third) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  private static Func1 create(RestApiImpl restApi, String first, String second, String third) {
    return new RestApiImpl$$Lambda$67(restApi, first, second, third);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, String first, String second, String third) {
    return new RestApiImpl$$Lambda$67(restApi, first, second, third);
  }

  @Override
  public Object call(Object value) {
    // The stored Strings go first in field order and the incoming value goes last. A non-String
    // value fails the cast with ClassCastException, while null passes through.
    return this.restApi._lambda$getCart$66(this.first, this.second, this.third, (String)value);
  }
}
