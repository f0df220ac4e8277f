/*
 * Wraps one AlertDialog that newInstance builds; show, dismiss and isShowing all act on that same
 * dialog, and show and dismiss do nothing when it is already shown or hidden.
 */
package com.galririo.threesixty.ecom.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galririo.threesixty.ecom.R;

/**
 * A message with one button. A null button text falls back to the common OK text. The button
 * closes the dialog before the callback runs; cancelling it (where allowed) does not call back.
 */
public class MessageDialog {

    public interface Callback {
        void onClickOK();
    }

    private final AlertDialog mDialog;

    /**
     * Private: instances come only from newInstance.
     */
    private MessageDialog(AlertDialog dialog) {
        this.mDialog = dialog;
    }

    public static MessageDialog newInstance(Context context, String message, String buttonText,
                                            boolean cancelable, final Callback callback) {
        String ok = buttonText != null ? buttonText : context.getString(R.string.common_action_ok);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The dialog is dismissed whether or not a callback was given; a null
                        // callback just closes it.
                        dialogInterface.dismiss();
                        if (callback != null) {
                            callback.onClickOK();
                        }
                    }
                })
                .create();
        // The same flag governs both the back key and touches outside, unlike ConfirmDialog, which
        // can set them apart.
        dialog.setCanceledOnTouchOutside(cancelable);
        return new MessageDialog(dialog);
    }

    public void show() {
        // The guard makes a second show() while the dialog is visible a no-op.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
