/*
 * Holds a String and a RequestSubmitReview. For each mapped String, it calls
 * RestApiImpl._lambda$submitReview$81 with both plus that value.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSubmitReview;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$82 implements Func1 {
  private final RestApiImpl restApi;
  /**
   * Passed ahead of the request. The mapped value, also a String, comes last.
   */
  private final String first;
  private final RequestSubmitReview request;

  private RestApiImpl$$Lambda$82(RestApiImpl restApi, String first, RequestSubmitReview request) {
    this.restApi = restApi;
    this.first = first;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, String first, RequestSubmitReview request) {
    return new RestApiImpl$$Lambda$82(restApi, first, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, String first, RequestSubmitReview request) {
    return new RestApiImpl$$Lambda$82(restApi, first, request);
  }

  @Override
  public Object call(Object value) {
    // A non-String input raises ClassCastException here. Null is forwarded unchanged.
    return this.restApi._lambda$submitReview$81(this.first, this.request, (String)value);
  }
}
