package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * What a web form opened for the account does; it picks the reload posted when the form closes.
 */
public enum ActionWeb {
    ADD_ADDRESS_ACTION,
    EDIT_PROFILE_ACTION,
    REGISTER_ACCOUNT_ACTION
}
