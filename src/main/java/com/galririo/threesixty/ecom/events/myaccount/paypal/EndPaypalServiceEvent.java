/*
 * Marker event with no fields; its type alone carries the request.
 */
package com.galririo.threesixty.ecom.events.myaccount.paypal;

public class EndPaypalServiceEvent {
}
