/*
 * Shows a colored message bar over an activity through static calls. Each method looks up or
 * creates one MessageBarView attached to the window's root view, then passes the style, text, hold
 * time and callback to it. The bar is found by a fixed view ID, so repeated calls on the same
 * activity reuse one bar, and a new message replaces the current one instead of stacking. A null
 * activity makes every method do nothing.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.app.Activity;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;

public final class MessageBar {
    /**
     * This fixed ID is used both to find an existing bar and to tag a new one, which keeps one bar
     * per window.
     */
    private static final int MESSAGE_BAR_ID = R.id.message_bar_id;

    /**
     * Uses the view's default two-second hold and no callback; the overloads that take
     * waitingDuration and a callback let the caller set the hold time and learn when the bar
     * hides.
     */
    public static void showSimpleMessage(final Activity activity, final String title, final String message) {
        if (activity != null) {
            final MessageBarView messageBar = createMessageBar(activity);
            if (messageBar != null) {
                messageBar.showSimpleMessage(title, message);
            }
        }
    }

    public static void showOneLineMessage(final Activity activity, final String message) {
        if (activity != null) {
            final MessageBarView messageBar = createMessageBar(activity);
            if (messageBar != null) {
                messageBar.showOneLineMessage(message);
            }
        }
    }

    public static void showSimpleMessage(final Activity activity, final String title, final String message
            , final long waitingDuration, final MessageBarView.Callback callback) {
        if (activity != null) {
            final MessageBarView messageBar = createMessageBar(activity);
            if (messageBar != null) {
                messageBar.showSimpleMessage(title, message, waitingDuration, callback);
            }
        }

    }

    public static void showErrorMessage(final Activity activity, final String title, final String message) {
        if (activity != null) {
            final MessageBarView messageBar = createMessageBar(activity);
            if (messageBar != null) {
                messageBar.showErrorMessage(title, message);
            }
        }
    }

    public static void showErrorMessage(final Activity activity, final String title, final String message
            , final long waitingDuration, final MessageBarView.Callback callback) {
        if (activity != null) {
            final MessageBarView messageBar = createMessageBar(activity);
            if (messageBar != null) {
                messageBar.showErrorMessage(title, message, waitingDuration, callback);
            }
        }
    }

    public static void showWarningMessage(final Activity activity, final String title, final String message) {
        if (activity != null) {
            final MessageBarView messageBarView = createMessageBar(activity);
            if (messageBarView != null) {
                messageBarView.showWarningMessage(title, message);
            }
        }
    }

    public static void showWarningMessage(final Activity activity, final String title, final String message
            , final long waitingDuration, final MessageBarView.Callback callback) {
        if (activity != null) {
            final MessageBarView messageBarView = createMessageBar(activity);
            if (messageBarView != null) {
                messageBarView.showWarningMessage(title, message, waitingDuration, callback);
            }
        }
    }

    /**
     * Returns the bar already in the activity's view tree if findViewById finds the ID. Otherwise
     * it builds one, which stays hidden until its animation starts, tags it with the ID and adds
     * it as a child of the decor view's root. The cast assumes any view carrying this ID is a
     * MessageBarView.
     */
    private static MessageBarView createMessageBar(Activity activity) {
        MessageBarView messageBar = null;
        if (activity != null) {
            messageBar = (MessageBarView) activity.findViewById(MESSAGE_BAR_ID);
            if (messageBar == null) {
                messageBar = new MessageBarView(activity);
                // The ID is set before the bar is added, so the next call finds this instance
                // instead of adding a second bar.
                messageBar.setId(MESSAGE_BAR_ID);
                ViewGroup view = (ViewGroup) activity.getWindow().getDecorView()
                        .getRootView();
                view.addView(messageBar);
            }
        }
        return messageBar;
    }

}
