/*
 * Shows two options and reports the user's choice through a Callback rather than the event bus,
 * then dismisses itself. The caller supplies the callback through newInstance and may call setMode
 * before the view is built. SHOW_CONTINUE_MODE hides the completed option, and any other value,
 * including the default 0, shows both.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

public class MagentoConfirmationDialogV2 extends BaseDialogFragment {

    public static final int SHOW_CONTINUE_MODE = 1;
    public static final int SHOW_NORMAL_MODE = 0;

    public static MagentoConfirmationDialogV2 newInstance(Callback callback) {
        MagentoConfirmationDialogV2 dialog = new MagentoConfirmationDialogV2();
        dialog.setCallback(callback);
        return dialog;
    }

    @Bind(R.id.tvContinueShopping)
    TextView tvContinueShopping;

    @Bind(R.id.tvCompletedShopping)
    TextView tvCompletedShopping;

    /**
     * Must be non-null by the time either option is tapped, because both click handlers call it
     * without a check.
     */
    Callback callback;

    private int showMode;

    @Override
    protected void initUI() {
        if (showMode == SHOW_CONTINUE_MODE) {
            tvCompletedShopping.setVisibility(View.GONE);
        } else {
            tvCompletedShopping.setVisibility(View.VISIBLE);
        }

        initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Centers the dialog window. Because this reads getDialog(), it depends on the fragment
        // already having created its dialog.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_cancel_confirmation_v2;
    }

    /**
     * The mode is only read in initUI, so a later change does not update a view that is already
     * built.
     */
    public void setMode(int mode) {
        this.showMode = mode;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initListener() {
        tvContinueShopping.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callback.onClickContinueShopping();
                dismiss();
            }
        });

        tvCompletedShopping.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callback.onClickOrderCompleted();
                dismiss();
            }
        });
    }

    public interface Callback {
        void onClickContinueShopping();

        void onClickOrderCompleted();
    }
}
