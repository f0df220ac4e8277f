/*
 * Empty event; receivers react to its type alone.
 */
package com.galririo.threesixty.ecom.events.lookbook;

public class ClickLookEvent {
}
