/*
 * Turns RestApiImpl._lambda$getSearchSuggestion$78 into a Func1 over String by capturing its
 * RequestGetSearchSuggestion argument.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$79 implements Func1 {
  private final RestApiImpl restApi;
  /**
   * This final field is assigned once, so the reference cannot be replaced. The object it points
   * to is still shared with the caller.
   */
  private final RequestGetSearchSuggestion request;

  private RestApiImpl$$Lambda$79(RestApiImpl restApi, RequestGetSearchSuggestion request) {
    this.restApi = restApi;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, RequestGetSearchSuggestion request) {
    return new RestApiImpl$$Lambda$79(restApi, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, RequestGetSearchSuggestion request) {
    return new RestApiImpl$$Lambda$79(restApi, request);
  }

  @Override
  public Object call(Object value) {
    // The captured request goes first and the mapped String second. The method's result is
    // returned as is.
    return this.restApi._lambda$getSearchSuggestion$78(this.request, (String)value);
  }
}
