/*
 * A Func1 for RestApiImpl._lambda$getReviewsSettings$79. Three Strings are captured up front, and
 * the String being mapped is appended as the fourth argument.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$80 implements Func1 {
  private final RestApiImpl restApi;
  private final String first;
  private final String second;
  /**
   * The three captured Strings and the mapped value share one type, so only their position tells
   * them apart in the forwarded call.
   */
  private final String third;

  private RestApiImpl$$Lambda$80(RestApiImpl restApi, String first, String second, String third) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  private static Func1 create(RestApiImpl restApi, String first, String second, String third) {
    return new RestApiImpl$$Lambda$80(restApi, first, second, third);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, String first, String second, String third) {
    return new RestApiImpl$$Lambda$80(restApi, first, second, third);
  }

  @Override
  public Object call(Object value) {
    // Order matters: first, second, third, then value, exactly as the fields were set.
    return this.restApi._lambda$getReviewsSettings$79(this.first, this.second, this.third, (String)value);
  }
}
