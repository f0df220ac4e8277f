/*
 * Wraps a RequestAddProductToCart and a RestApiImpl so that a map step can pass each emitted
 * String into _lambda$addItemIntoNewCart$68.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddProductToCart;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$69 implements Func1 {
  private final RestApiImpl restApi;
  /**
   * Held by reference and reused on every call, so changes made to this request object elsewhere
   * show up in later calls.
   */
  private final RequestAddProductToCart request;

  private RestApiImpl$$Lambda$69(RestApiImpl restApi, RequestAddProductToCart request) {
    this.restApi = restApi;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, RequestAddProductToCart request) {
    return new RestApiImpl$$Lambda$69(restApi, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, RequestAddProductToCart request) {
    return new RestApiImpl$$Lambda$69(restApi, request);
  }

  @Override
  public Object call(Object value) {
    // The request goes first and the mapped String second. The returned object becomes the next
    // item downstream.
    return this.restApi._lambda$addItemIntoNewCart$68(this.request, (String)value);
  }
}
