/*
 * Pairs a RestApiImpl with two ints and a RequestUpdateProductQty so that a String can be mapped
 * through _lambda$updateQuantityOfItemInCart$73.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$74 implements Func1 {
  private final RestApiImpl restApi;
  private final int first;
  private final int second;
  /**
   * Unlike the ints, this is a reference: the same request object is passed on every call.
   */
  private final RequestUpdateProductQty request;

  private RestApiImpl$$Lambda$74(RestApiImpl restApi, int first, int second, RequestUpdateProductQty request) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, int second, RequestUpdateProductQty request) {
    return new RestApiImpl$$Lambda$74(restApi, first, second, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, int second, RequestUpdateProductQty request) {
    return new RestApiImpl$$Lambda$74(restApi, first, second, request);
  }

  @Override
  public Object call(Object value) {
    // The forwarded order is first, second, request, then the String cast from value. A non-String
    // input throws ClassCastException.
    return this.restApi._lambda$updateQuantityOfItemInCart$73(this.first, this.second, this.request, (String)value);
  }
}
