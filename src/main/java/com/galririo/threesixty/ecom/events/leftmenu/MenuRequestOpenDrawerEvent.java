/*
 * Marker event with no fields; its type alone signals the request.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

public class MenuRequestOpenDrawerEvent {
}
