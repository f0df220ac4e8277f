/*
 * A Func1 bound to RestApiImpl._lambda$removePromotionCodeToCart$75. It combines an int, a String
 * and a RequestBase2 captured at creation with the String supplied on each call.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestBase2;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$76 implements Func1 {
  private final RestApiImpl restApi;
  private final int first;
  /**
   * Two Strings reach the target: this stored one as the second argument and the mapped value as
   * the last. They must not be confused.
   */
  private final String second;
  private final RequestBase2 request;

  private RestApiImpl$$Lambda$76(RestApiImpl restApi, int first, String second, RequestBase2 request) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, String second, RequestBase2 request) {
    return new RestApiImpl$$Lambda$76(restApi, first, second, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, String second, RequestBase2 request) {
    return new RestApiImpl$$Lambda$76(restApi, first, second, request);
  }

  @Override
  public Object call(Object value) {
    // A null value passes the cast and is forwarded as null. Only a non-String object triggers
    // ClassCastException.
    return this.restApi._lambda$removePromotionCodeToCart$75(this.first, this.second, this.request, (String)value);
  }
}
