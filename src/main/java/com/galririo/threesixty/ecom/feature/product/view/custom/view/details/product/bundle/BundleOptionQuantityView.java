/*
 * A quantity stepper for a bundle option. The user changes a count with minus and plus buttons or
 * by typing into an edit field, and each accepted change is pushed to a Callback. mQuantity holds
 * the current count: initUI starts it at 1, and subtraction and typed input never let it drop
 * below MIN_QUANTITY, while addition has no upper bound. After each button press or typed entry,
 * the field text is rewritten from mQuantity, focus moves to boxFocus and the keyboard is hidden.
 * setQuantity changes the value without notifying the callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BundleOptionQuantityView extends CustomView {

    /**
     * Lowest accepted quantity; subtraction and typed input fall back to it.
     */
    private final static int MIN_QUANTITY = 1;

    public interface Callback {

        void onProductQuantityChanged(int quantity);
    }

    @Bind(R.id.boxAction)
    View boxAction;
    @Bind(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;
    @Bind(R.id.boxFocus)
    View boxFocus;

    /**
     * Current count, changed by the buttons, typed input or setQuantity, and read by getQuantity.
     */
    private int mQuantity = MIN_QUANTITY;
    private Callback mCallback;

    public BundleOptionQuantityView(Context context) {
        super(context);
    }

    public BundleOptionQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleOptionQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_quantity_view;
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.clearFocus();
        boxFocus.clearFocus();

        // When the field invokes this handler, the typed text is parsed and anything that is not a
        // number or is below 1 becomes 1 (for example "0" or "abc" become 1). The callback then
        // receives the result, and the field is rewritten so it shows the accepted number rather
        // than what was typed.
        tvQuantity.setCallback((textView, actionId, keyEvent) -> {
            try {
                mQuantity = Integer.parseInt(textView.getText().toString().trim());

            } catch (NumberFormatException e) {
                mQuantity = MIN_QUANTITY;
            }

            if (!isValidQuantity(mQuantity)) {
                mQuantity = MIN_QUANTITY;
            }

            if (mCallback != null) {
                mCallback.onProductQuantityChanged(mQuantity);
            }

            tvQuantity.setText(String.valueOf(mQuantity));
            clearInputFocus();

            return true;
        });

        // Losing focus only moves focus away and hides the keyboard; the typed text is not parsed
        // here, so mQuantity keeps its previous value.
        tvQuantity.setOnFocusChangeListener((view, focus) -> {
            if (!focus) {
                clearInputFocus();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // When disabled, the action box is hidden and the field is activated and made
        // non-editable; enabling reverses both.
        if (enabled) {
            boxAction.setVisibility(View.VISIBLE);
            tvQuantity.setActivated(false);
            tvQuantity.setEnabled(true);
        } else {
            boxAction.setVisibility(View.GONE);
            tvQuantity.setActivated(true);
            tvQuantity.setEnabled(false);
        }
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Neither range-checked nor reported to the callback, so a value below 1 is stored and shown
     * as given.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;
        tvQuantity.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.btnSubtract)
    public void onClickSubtraction() {
        // From 1 this gives 0, which fails the check and is reset to 1 without calling the
        // callback; from 3 it gives 2 and the callback receives 2.
        mQuantity--;

        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        } else {
            if (mCallback != null) {
                mCallback.onProductQuantityChanged(mQuantity);
            }
        }

        tvQuantity.setText(String.valueOf(mQuantity));
        clearInputFocus();
    }

    @OnClick(R.id.btnPlus)
    public void onClickAddition() {
        // There is no upper limit, and every press notifies the callback.
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));

        if (mCallback != null) {
            mCallback.onProductQuantityChanged(mQuantity);
        }

        clearInputFocus();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    /**
     * Clears the field's focus, parks focus on boxFocus and hides the keyboard for the field.
     */
    private void clearInputFocus() {
        tvQuantity.clearFocus();
        boxFocus.requestFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }
}
