/*
 * Request body built from an outer object with loginType, jmVersion, userName and
 * accessTokenSecret, plus a kr0 object holding a client string and a k0 object with a role. The
 * static nested classes KR0 and K0 carry the inner levels, each with its own mapper. Gson's
 * @SerializedName and LoganSquare's @JsonField name every field with the same key.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the developer sign-in with a social account.
 */
@JsonObject
public class RequestDevLoginUsingThirdParty {

    @SerializedName("kr0")
    @JsonField(name = "kr0")
    private KR0 kr0;

    /**
     * A primitive, so it starts at 0 and is never absent from LoganSquare output.
     */
    @SerializedName("loginType")
    @JsonField(name = "loginType")
    private int loginType;

    @SerializedName("jmVersion")
    @JsonField(name = "jmVersion")
    private String jmVersion;

    @SerializedName("userName")
    @JsonField(name = "userName")
    private String userName;

    @SerializedName("accessTokenSecret")
    @JsonField(name = "accessTokenSecret")
    private String accessTokenSecret;

    public KR0 getKr0() {
        return kr0;
    }

    public void setKr0(KR0 kr0) {
        this.kr0 = kr0;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getJmVersion() {
        return jmVersion;
    }

    public void setJmVersion(String jmVersion) {
        this.jmVersion = jmVersion;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    /**
     * The client that signs in and its role.
     */
    @JsonObject
    public static class KR0 {

        @SerializedName("client")
        @JsonField(name = "client")
        private String client;

        @SerializedName("k0")
        @JsonField(name = "k0")
        private K0 k0;

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public K0 getK0() {
            return k0;
        }

        public void setK0(K0 k0) {
            this.k0 = k0;
        }

        /**
         * The no-argument constructor must stay. The KR0 mapper creates instances with new KR0()
         * before filling them through setters, and declaring only the two-argument constructor
         * would remove the implicit one.
         */
        public KR0() {
        }

        /**
         * Builds the object in one step. Neither argument is checked, and a null one leaves its
         * key out of LoganSquare output.
         */
        public KR0(String client, K0 k0) {
            this.client = client;
            this.k0 = k0;
        }
    }

    /**
     * The role the client signs in with.
     */
    @JsonObject
    public static class K0 {

        @SerializedName("role")
        @JsonField(name = "role")
        private String role;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        /**
         * Kept for the same reason as KR0's: the K0 mapper calls new K0().
         */
        public K0() {
        }

        public K0(String role) {
            this.role = role;
        }
    }
}
