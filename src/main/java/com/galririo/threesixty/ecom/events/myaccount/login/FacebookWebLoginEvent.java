/*
 * Carries a user id and an email string for the web login flow named by the class; both are stored
 * without checks, so either may be null or empty.
 */
package com.galririo.threesixty.ecom.events.myaccount.login;

public class FacebookWebLoginEvent {

    private String userID;
    private String userEmail;

    public FacebookWebLoginEvent(String userID, String userEmail) {
        this.userID = userID;
        this.userEmail = userEmail;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

}
