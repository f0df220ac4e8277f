package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

/**
 * The host of a store login form, told once the user is signed in.
 */
public interface LoginCallBack {

    void onLoginSuccess();
}
