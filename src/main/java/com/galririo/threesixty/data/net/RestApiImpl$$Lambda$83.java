/*
 * Captures four Strings and forwards them, followed by the String being mapped, to
 * RestApiImpl._lambda$getMagentoOrderDetailV2$82. The target therefore receives five Strings in
 * total.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$83 implements Func1 {
  private final RestApiImpl restApi;
  private final String first;
  private final String second;
  private final String third;
  private final String fourth;

  /**
   * Each argument is copied into its same-named field. Reordering the parameters here would
   * silently reorder the forwarded call, since all are String.
   */
  private RestApiImpl$$Lambda$83(RestApiImpl restApi, String first, String second, String third, String fourth) {
    this.restApi = restApi;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  private static Func1 create(RestApiImpl restApi, String first, String second, String third, String fourth) {
    return new RestApiImpl$$Lambda$83(restApi, first, second, third, fourth);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, String first, String second, String third, String fourth) {
    return new RestApiImpl$$Lambda$83(restApi, first, second, third, fourth);
  }

  @Override
  public Object call(Object value) {
    // The four fields fill positions one to four in order, and value fills the fifth.
    return this.restApi._lambda$getMagentoOrderDetailV2$82(this.first, this.second, this.third, this.fourth, (String)value);
  }
}
