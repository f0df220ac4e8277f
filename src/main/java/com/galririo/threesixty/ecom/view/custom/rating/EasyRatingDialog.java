/*
 * Keeps a start count and the first start time in private shared preferences and decides from them
 * whether to prompt for a rating. onStart records each start. showIfNeeded builds and shows the
 * dialog when the prompt is not marked done, the count has reached LAUNCH_TIMES and
 * DAYS_AFTER_INSTALL days have passed since the first recorded start. The buttons write back to
 * the same preferences: Later zeroes the count, while Rate and Never set the done flag, and Rate
 * then opens the store page.
 */
package com.galririo.threesixty.ecom.view.custom.rating;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.galririo.threesixty.ecom.R;

/**
 * Asks the user to rate the app in the store, once the app has been started LAUNCH_TIMES times
 * over at least DAYS_AFTER_INSTALL days. "Later" asks again after the next LAUNCH_TIMES starts;
 * "Rate" and "Never" end the asking.
 */
public class EasyRatingDialog {

    /**
     * The file name and keys are shared by onStart, shouldShow and the button handlers; renaming
     * any of them loses the stored progress.
     */
    static final String PREFS = "easy_rating_dialog";
    static final String KEY_FIRST_LAUNCH = "first_launch";
    static final String KEY_LAUNCH_COUNT = "launch_count";
    static final String KEY_DONE = "done";
    static final int LAUNCH_TIMES = 10;
    static final long DAYS_AFTER_INSTALL = 7;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, so the seven-day wait is 604,800,000 ms.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final Context mContext;
    private final SharedPreferences mPreferences;
    /**
     * The last dialog built, kept so a second call while it is on screen does not stack another
     * one.
     */
    private AlertDialog mDialog;

    public EasyRatingDialog(Context context) {
        this.mContext = context;
        this.mPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Counts a start of the screen that owns the dialog.
     */
    public void onStart() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // The first start time is written only when the key is absent, so the day count runs from
        // the first recorded start.
        if (!mPreferences.contains(KEY_FIRST_LAUNCH)) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        // Reads the stored count and writes count + 1 in the same editor; apply updates the
        // in-memory preferences at once and saves them to disk in the background.
        editor.putInt(KEY_LAUNCH_COUNT, mPreferences.getInt(KEY_LAUNCH_COUNT, 0) + 1);
        editor.apply();
    }

    public void showIfNeeded() {
        // A dialog is built again only when the previous one is absent or already closed.
        if (shouldShow() && (mDialog == null || !mDialog.isShowing())) {
            mDialog = new AlertDialog.Builder(mContext)
                    .setTitle(R.string.rating_dialog_title)
                    .setMessage(R.string.rating_dialog_message)
                    .setPositiveButton(R.string.rating_dialog_action_rate, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Marks the prompt done before leaving for the store, so it does not
                            // return even if opening the store fails.
                            finish();
                            openStore();
                        }
                    })
                    .setNeutralButton(R.string.rating_dialog_action_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the count is reset and the first start time stays, so once the
                            // day wait has passed, the prompt returns as soon as the count reaches
                            // LAUNCH_TIMES again.
                            mPreferences.edit().putInt(KEY_LAUNCH_COUNT, 0).apply();
                        }
                    })
                    .setNegativeButton(R.string.rating_dialog_action_never, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create();
            mDialog.show();
        }
    }

    boolean shouldShow() {
        if (mPreferences.getBoolean(KEY_DONE, false)) {
            return false;
        }
        // With no stored first start the default is now, so the elapsed time is 0 and the day test
        // fails.
        long firstLaunch = mPreferences.getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        // Example: 12 starts with the first 8 days ago gives 12 >= 10 and 8 days >= 7 days, so
        // true; with the first start 6 days ago it is false.
        return mPreferences.getInt(KEY_LAUNCH_COUNT, 0) >= LAUNCH_TIMES
                && System.currentTimeMillis() - firstLaunch >= DAYS_AFTER_INSTALL * DAY_MS;
    }

    private void finish() {
        mPreferences.edit().putBoolean(KEY_DONE, true).apply();
    }

    private void openStore() {
        String packageName = mContext.getPackageName();
        try {
            // The market scheme opens the store app; when no activity handles it, the web page for
            // the same package id is opened instead.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
