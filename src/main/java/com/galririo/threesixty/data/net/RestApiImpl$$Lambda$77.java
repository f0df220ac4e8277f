/*
 * Builds a one-argument Func1 from RestApiImpl._lambda$setAddressForCart$76 by fixing its int and
 * RequestSetAddressForCart arguments.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$77 implements Func1 {
  private final RestApiImpl restApi;
  private final int first;
  private final RequestSetAddressForCart request;

  private RestApiImpl$$Lambda$77(RestApiImpl restApi, int first, RequestSetAddressForCart request) {
    this.restApi = restApi;
    this.first = first;
    this.request = request;
  }

  private static Func1 create(RestApiImpl restApi, int first, RequestSetAddressForCart request) {
    return new RestApiImpl$$Lambda$77(restApi, first, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl restApi, int first, RequestSetAddressForCart request) {
    // The RestApiImpl reference is stored as given, so that instance stays reachable for as long
    // as the Func1 lives.
    return new RestApiImpl$$Lambda$77(restApi, first, request);
  }

  @Override
  public Object call(Object value) {
    // Returns whatever the target produces, as Object to fit the raw Func1 interface.
    return this.restApi._lambda$setAddressForCart$76(this.first, this.request, (String)value);
  }
}
