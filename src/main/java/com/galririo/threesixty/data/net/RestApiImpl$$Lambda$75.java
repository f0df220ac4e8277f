/*
 * Captures an int and a RequestApplyCouponForCart. On each call it invokes
 * RestApiImpl._lambda$addPromotionCodeToCart$74 with them and the String being mapped.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$75 implements Func1 {
  private final RestApiImpl restApi;
  private final int first;
  private final RequestApplyCouponForCart request;

  private RestApiImpl$$Lambda$75(RestApiImpl restApi, int first, RequestApplyCouponForCart request) {
    this.restApi = restApi;
    this.first = first;
    this.request = request;
  }

  /**
   * Private twin of lambdaFactory$. Both construct a fresh object from the same three arguments.
   */
  private static Func1 create(RestApiImpl restApi, int first, RequestApplyCouponForCart request) {
    return new RestApiImpl$$Lambda$75(restApi, first, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, RequestApplyCouponForCart request) {
    return new RestApiImpl$$Lambda$75(restApi, first, request);
  }

  @Override
  public Object call(Object value) {
    // Nothing is cached: every call reaches RestApiImpl again, even for a repeated input string.
    return this.restApi._lambda$addPromotionCodeToCart$74(this.first, this.request, (String)value);
  }
}
