/*
 * Four constants naming location requests and their success or failure outcomes.
 */
package com.galririo.threesixty.ecom.events.location;

public enum LocationEvent {
    GET_CURRENT_LOCATION,
    AUTO_GET_CURRENT_LOCATION,
    GET_CURRENT_LOCATION_SUCCESS,
    GET_CURRENT_LOCATION_FAIL
}
