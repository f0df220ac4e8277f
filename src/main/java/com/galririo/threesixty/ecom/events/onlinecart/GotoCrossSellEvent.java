/*
 * Empty event; only its type is meaningful to receivers.
 */
package com.galririo.threesixty.ecom.events.onlinecart;

public class GotoCrossSellEvent {
}
