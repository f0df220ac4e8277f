/*
 * Holds an int and a RequestSetShippingMethodForCart and forwards them, followed by the mapped
 * String, to RestApiImpl._lambda$setShippingMethodForCart$77.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$78 implements Func1 {
  private final RestApiImpl restApi;
  /**
   * Fixed at construction. To send a different value, build a new instance through lambdaFactory$.
   */
  private final int first;
  private final RequestSetShippingMethodForCart request;

  private RestApiImpl$$Lambda$78(RestApiImpl restApi, int first, RequestSetShippingMethodForCart request) {
    this.restApi = restApi;
    this.first = first;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, RequestSetShippingMethodForCart request) {
    return new RestApiImpl$$Lambda$78(restApi, first, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, RequestSetShippingMethodForCart request) {
    return new RestApiImpl$$Lambda$78(restApi, first, request);
  }

  @Override
  public Object call(Object value) {
    // Because Func1 is used raw, the String cast is the only type check on the input, and it
    // happens at run time.
    return this.restApi._lambda$setShippingMethodForCart$77(this.first, this.request, (String)value);
  }
}
