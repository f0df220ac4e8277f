/*
 * Pairs a username with an auth token string, each read and set through a plain accessor.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmUserAuth {

    private String username;
    /**
     * Null until setAuthToken runs.
     */
    private String authToken;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
