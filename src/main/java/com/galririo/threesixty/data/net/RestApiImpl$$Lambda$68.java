/*
 * Same shape for RestApiImpl._lambda$getCartCount$67: a Func1 holding the RestApiImpl and three
 * Strings, whose call adds the mapped String as the final argument.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$68 implements Func1 {
  private final RestApiImpl restApi;
  private final String first;
  private final String second;
  private final String third;

  private RestApiImpl$$Lambda$68(RestApiImpl restApi, String first, String second, String third) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  private static Func1 create(RestApiImpl restApi, String first, String second, String third) {
    return new RestApiImpl$$Lambda$68(restApi, first, second, third);
  }

  /**
   * This is the public entry point. The private create builds an identical instance from the same
   * arguments.
   */
  public static Func1 lambdaFactory$(RestApiImpl restApi, String first, String second, String third) {
    return new RestApiImpl$$Lambda$68(restApi, first, second, third);
  }

  @Override
  public Object call(Object value) {
    // The target's return value is handed back unchanged as the mapped result. A non-String input
    // throws ClassCastException at the cast.
    return this.restApi._lambda$getCartCount$67(this.first, this.second, this.third, (String)value);
  }
}
