/*
 * Binds a RequestGetAppList to RestApiImpl._lambda$getAppEntityList$6, turning that method into a
 * one-argument Func1 over a String.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetAppList;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$7 implements Func1 {
  private final RestApiImpl restApi;
  private final RequestGetAppList request;

  private RestApiImpl$$Lambda$7(RestApiImpl restApi, RequestGetAppList request) {
    this.restApi = restApi;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, RequestGetAppList request) {
    return new RestApiImpl$$Lambda$7(restApi, request);
  }

  /**
   * Callers obtain instances here. Each call makes a new object, so two results never share state.
   */
  public static Func1 lambdaFactory$(RestApiImpl restApi, RequestGetAppList request) {
    return new RestApiImpl$$Lambda$7(restApi, request);
  }

  @Override
  public Object call(Object value) {
    // Passing anything other than a String (or null) raises ClassCastException before RestApiImpl
    // is reached.
    return this.restApi._lambda$getAppEntityList$6(this.request, (String)value);
  }
}
