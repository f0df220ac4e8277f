/*
 * Maps a String to the result of RestApiImpl._lambda$clearAllItemInCart$71, using an int and a
 * RequestBase2 fixed at creation.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestBase2;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$72 implements Func1 {
  private final RestApiImpl restApi;
  private final int first;
  private final RequestBase2 request;

  private RestApiImpl$$Lambda$72(RestApiImpl restApi, int first, RequestBase2 request) {
    this.restApi = restApi;
    this.first = first;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, RequestBase2 request) {
    return new RestApiImpl$$Lambda$72(restApi, first, request);
  }

  /**
   * Returns the instance typed only as the raw Func1, so callers see neither the captured values
   * nor the concrete class.
   */
  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, RequestBase2 request) {
    return new RestApiImpl$$Lambda$72(restApi, first, request);
  }

  @Override
  public Object call(Object value) {
    // The incoming value is cast to String and passed last, after the int and the request.
    return this.restApi._lambda$clearAllItemInCart$71(this.first, this.request, (String)value);
  }
}
