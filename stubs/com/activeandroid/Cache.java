// Stand-in for ActiveAndroid (com.activeandroid.Cache): holds the application context, the open
// database and each model class's table, created on first use.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Cache {

    /** Database file name, unless the manifest's application meta-data AA_DB_NAME gives one. */
    private static final String DEFAULT_DB_NAME = "Application.db";

    private static volatile Context sContext;
    private static volatile SQLiteDatabase sDatabase;
    private static final Map<Class<?>, TableInfo> sTables = new ConcurrentHashMap<>();

    private Cache() {
    }

    /** Opens the app's database; a new application context (as in each test) opens its own. */
    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == sContext) {
            return;
        }
        if (sDatabase != null) {
            sDatabase.close();
        }
        sTables.clear();
        sContext = appContext;
        sDatabase = appContext.openOrCreateDatabase(databaseName(appContext), Context.MODE_PRIVATE, null);
        sDatabase.setForeignKeyConstraintsEnabled(true);
    }

    public static Context getContext() {
        return sContext;
    }

    public static SQLiteDatabase openDatabase() {
        SQLiteDatabase database = sDatabase;
        if (database == null) {
            throw new IllegalStateException("ActiveAndroid.initialize has not been called");
        }
        return database;
    }

    /**
     * The table of a model class, created (or given its new columns) on first use, in a
     * transaction of its own, so no other thread's statement runs in between. No lock of this
     * class is held meanwhile: one would deadlock against another thread's open transaction.
     */
    static TableInfo getTableInfo(Class<? extends Model> type) {
        TableInfo info = sTables.get(type);
        if (info == null) {
            info = new TableInfo(type);
            // Registered first, so a model that refers to its own type finds its table.
            sTables.put(type, info);
            SQLiteDatabase db = openDatabase();
            db.beginTransaction();
            try {
                info.createTable(db);
                db.setTransactionSuccessful();
            } catch (RuntimeException e) {
                sTables.remove(type);
                throw e;
            } finally {
                db.endTransaction();
            }
        }
        return info;
    }

    private static String databaseName(Context context) {
        try {
            ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (app.metaData != null && app.metaData.getString("AA_DB_NAME") != null) {
                return app.metaData.getString("AA_DB_NAME");
            }
        } catch (PackageManager.NameNotFoundException e) {
            android.util.Log.w("ActiveAndroid", "no package info", e);
        }
        return DEFAULT_DB_NAME;
    }
}
