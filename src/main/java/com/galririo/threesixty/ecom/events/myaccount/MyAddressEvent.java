/*
 * Actions for the address screens: creating from several sources, editing, refreshing, and picking
 * a country or state.
 */
package com.galririo.threesixty.ecom.events.myaccount;

public enum MyAddressEvent {
    CREATE_ADDRESS,
    CREATE_SEARCH_ADDRESS,
    CREATE_WEB_ADDRESS,
    EDIT_ADDRESS,
    REFRESH_ADDRESS,
    REFRESH_CREATE_ADDRESS,
    SELECT_COUNTRY,
    SELECT_STATE
}
