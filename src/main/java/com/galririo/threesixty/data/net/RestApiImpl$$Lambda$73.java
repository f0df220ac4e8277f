/*
 * A Func1 for RestApiImpl._lambda$clearSingleCartItemInCart$72 that captures two ints and a
 * RequestBase2. The mapped String completes the argument list.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestBase2;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$73 implements Func1 {
  private final RestApiImpl restApi;
  private final int first;
  /**
   * Kept separate from first. The two ints reach the target in declaration order, first then
   * second.
   */
  private final int second;
  private final RequestBase2 request;

  private RestApiImpl$$Lambda$73(RestApiImpl restApi, int first, int second, RequestBase2 request) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, int second, RequestBase2 request) {
    return new RestApiImpl$$Lambda$73(restApi, first, second, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, int second, RequestBase2 request) {
    return new RestApiImpl$$Lambda$73(restApi, first, second, request);
  }

  @Override
  public Object call(Object value) {
    // Any exception thrown by the target method propagates out of call to whatever invoked this
    // Func1.
    return this.restApi._lambda$clearSingleCartItemInCart$72(this.first, this.second, this.request, (String)value);
  }
}
