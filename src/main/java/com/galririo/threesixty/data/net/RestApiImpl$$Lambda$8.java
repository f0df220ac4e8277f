/*
 * Captures a RequestRegisterApp so that each String passed to call is forwarded, together with it,
 * to RestApiImpl._lambda$registerApp$7.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestRegisterApp;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$8 implements Func1 {
  private final RestApiImpl restApi;
  private final RequestRegisterApp request;

  private RestApiImpl$$Lambda$8(RestApiImpl restApi, RequestRegisterApp request) {
    this.restApi = restApi;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, RequestRegisterApp request) {
    return new RestApiImpl$$Lambda$8(restApi, request);
  }

  /**
   * Each call yields a new instance, so two calls with the same arguments produce distinct
   * objects.
   */
  public static Func1 lambdaFactory$(RestApiImpl restApi, RequestRegisterApp request) {
    return new RestApiImpl$$Lambda$8(restApi, request);
  }

  @Override
  public Object call(Object value) {
    // A non-String value fails here with ClassCastException before RestApiImpl runs.
    return this.restApi._lambda$registerApp$7(this.request, (String)value);
  }
}
