package com.galririo.threesixty.data.exception;

/**
 * No user is logged in, or the server did not accept the user's credentials. The type is the
 * application type of the app the user was missing in, so the screen can offer the right login.
 */
public class UserNotFoundException extends Exception {

    private int mType;

    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(String message) {
        super(message);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
