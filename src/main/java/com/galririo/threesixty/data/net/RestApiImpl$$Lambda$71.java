/*
 * Holds a RestApiImpl, two ints and a RequestAddProductToCart. On each call it invokes
 * _lambda$updateExistingCart$70 with them plus the String being mapped.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddProductToCart;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$71 implements Func1 {
  private final RestApiImpl restApi;
  /**
   * first and second are forwarded in that order. Both are int, so swapping them at construction
   * would swap them in the forwarded call without any compile error.
   */
  private final int first;
  private final int second;
  private final RequestAddProductToCart request;

  private RestApiImpl$$Lambda$71(RestApiImpl restApi, int first, int second, RequestAddProductToCart request) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, int second, RequestAddProductToCart request) {
    return new RestApiImpl$$Lambda$71(restApi, first, second, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, int second, RequestAddProductToCart request) {
    return new RestApiImpl$$Lambda$71(restApi, first, second, request);
  }

  @Override
  public Object call(Object value) {
    // The result of the RestApiImpl call is returned as the Func1 output with no further handling.
    return this.restApi._lambda$updateExistingCart$70(this.first, this.second, this.request, (String)value);
  }
}
