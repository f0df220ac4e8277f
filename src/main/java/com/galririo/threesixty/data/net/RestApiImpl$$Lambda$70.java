/*
 * A Func1 that forwards to RestApiImpl._lambda$addItemIntoExistingCart$69. An int and a
 * RequestAddProductToCart are captured up front, and the mapped String is supplied per call.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddProductToCart;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$70 implements Func1 {
  private final RestApiImpl restApi;
  /**
   * Stored as a primitive, so its value is copied at construction and cannot change afterwards.
   */
  private final int first;
  private final RequestAddProductToCart request;

  private RestApiImpl$$Lambda$70(RestApiImpl restApi, int first, RequestAddProductToCart request) {
    this.restApi = restApi;
    this.first = first;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, RequestAddProductToCart request) {
    return new RestApiImpl$$Lambda$70(restApi, first, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, RequestAddProductToCart request) {
    return new RestApiImpl$$Lambda$70(restApi, first, request);
  }

  @Override
  public Object call(Object value) {
    // The argument order is int, then request, then the incoming String. It must match the target
    // method's parameter list.
    return this.restApi._lambda$addItemIntoExistingCart$69(this.first, this.request, (String)value);
  }
}
