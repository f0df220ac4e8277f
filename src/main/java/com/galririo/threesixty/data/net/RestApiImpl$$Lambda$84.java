/*
 * Fixes three Strings and two ints for RestApiImpl._lambda$getMagentoOrderListV2$83, leaving the
 * String being mapped as its sixth and last argument.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$84 implements Func1 {
  private final RestApiImpl restApi;
  private final String first;
  private final String second;
  private final String third;
  /**
   * The two ints are stored as primitives, so later changes to the caller's variables do not reach
   * this object.
   */
  private final int fourth;
  private final int fifth;

  private RestApiImpl$$Lambda$84(RestApiImpl restApi, String first, String second, String third, int fourth, int fifth) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  private static Func1 create(RestApiImpl restApi, String first, String second, String third, int fourth, int fifth) {
    return new RestApiImpl$$Lambda$84(restApi, first, second, third, fourth, fifth);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, String first, String second, String third, int fourth, int fifth) {
    return new RestApiImpl$$Lambda$84(restApi, first, second, third, fourth, fifth);
  }

  @Override
  public Object call(Object value) {
    // Example: built with ("a", "b", "c", 1, 20) and called with "x", it invokes the target with
    // ("a", "b", "c", 1, 20, "x").
    return this.restApi._lambda$getMagentoOrderListV2$83(this.first, this.second, this.third, this.fourth, this.fifth, (String)value);
  }
}
