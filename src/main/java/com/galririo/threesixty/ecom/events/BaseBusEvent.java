package com.galririo.threesixty.ecom.events;

/**
 * Common type of the EventBus events that carry their own fields rather than an int type.
 */
public class BaseBusEvent {
}
