// Stand-in for ActiveAndroid (com.activeandroid.ActiveAndroid): the app's local SQLite store.
// initialize opens the database; the transaction calls wrap those of android.database.sqlite.
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        Cache.initialize(context);
    }

    public static void beginTransaction() {
        Cache.openDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        Cache.openDatabase().setTransactionSuccessful();
    }

    /** Commits when setTransactionSuccessful was called since beginTransaction, else rolls back. */
    public static void endTransaction() {
        Cache.openDatabase().endTransaction();
    }
}
