/*
 * Carries the user name, password and email of a completed sign-up as plain strings.
 */
package com.galririo.threesixty.ecom.events.myaccount.login;

public class SignUpSuccessEvent {

    private String userName;
    private String password;
    private String email;

    /**
     * The no-argument form leaves all three fields null until the setters fill them.
     */
    public SignUpSuccessEvent() {
    }

    /**
     * Values are stored unchanged, with no trimming or validation.
     */
    public SignUpSuccessEvent(String userName, String password, String email) {
        this.userName = userName;
        this.password = password;
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
