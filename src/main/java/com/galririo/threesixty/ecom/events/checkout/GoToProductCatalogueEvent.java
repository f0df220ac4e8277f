package com.galririo.threesixty.ecom.events.checkout;

/**
 * Asks the catalogue screens to refresh their cart counts.
 */
public class GoToProductCatalogueEvent {
}
