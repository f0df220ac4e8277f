package com.galririo.threesixty.ecom.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galririo.threesixty.ecom.R;

/**
 * A yes/no question. A null button text falls back to the common Yes and No texts. Either button
 * closes the dialog before the callback runs; cancelling it (back key or outside touch, where
 * allowed) runs neither callback method.
 */
public class ConfirmDialog {

    public interface Callback {
        void onClickYes();

        void onClickNo();
    }

    private final AlertDialog mDialog;

    private ConfirmDialog(AlertDialog dialog) {
        this.mDialog = dialog;
    }

    public static ConfirmDialog newInstance(Context context, String message, String yesText,
                                            String noText, boolean cancelable, final Callback callback) {
        return newInstance(context, message, yesText, noText, cancelable, cancelable, callback);
    }

    /**
     * cancelable lets the back key close the dialog; canceledOnTouchOutside lets a touch outside
     * it do so.
     */
    public static ConfirmDialog newInstance(Context context, String message, String yesText,
                                            String noText, boolean cancelable,
                                            boolean canceledOnTouchOutside, final Callback callback) {
        String yes = yesText != null ? yesText : context.getString(R.string.common_action_yes);
        String no = noText != null ? noText : context.getString(R.string.common_action_no);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        if (callback != null) {
                            callback.onClickYes();
                        }
                    }
                })
                .setNegativeButton(no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        if (callback != null) {
                            callback.onClickNo();
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return new ConfirmDialog(dialog);
    }

    public void show() {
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
