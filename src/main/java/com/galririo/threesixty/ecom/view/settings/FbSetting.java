package com.galririo.threesixty.ecom.view.settings;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * The Facebook log-in: the read permissions asked for, and the user the Graph "me" request
 * returns (fields id, name, email, first_name, last_name).
 */
public final class FbSetting {

    public static final List<String> LOGIN_PERMISSIONS = Arrays.asList("public_profile", "email");

    private FbSetting() {
    }

    public static class FbUser {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("email")
        private String email;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
