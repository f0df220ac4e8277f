/*
 * A product-quantity stepper with a typed-entry field and plus/minus controls, all sharing one
 * counter, mQuantity, that is kept at or above 1 wherever it is validated. A tap on plus or minus
 * steps the counter once. A long press starts a handler loop that keeps stepping until the finger
 * lifts. Typed input is parsed when the editor action fires. The Callback hears about accepted
 * values, and the on-screen text is rewritten from mQuantity after every change.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxQuantityView extends CustomView {

    private final static int MIN_QUANTITY = 1;

    @Bind(R.id.imvIncrease)
    View imvIncrease;
    @Bind(R.id.imvDecrease)
    View imvDecrease;
    @Bind(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;
    @Bind(R.id.boxFocus)
    View boxFocus;

    /**
     * The handler and the single runnable instance are shared by both buttons;
     * removeCallbacks(runnable) relies on this being the same object that was posted.
     */
    Handler handler = new Handler();
    TaskRunnable runnable = new TaskRunnable();

    private enum Mode {
        NORMAL, INCREASE, DECREASE
    }

    /**
     * Lowest accepted value; every decrement and typed value that drops below it is clamped back
     * to it.
     */
    private int mQuantity = MIN_QUANTITY;
    private Callback mCallback;
    /**
     * NORMAL means no long press is active; INCREASE and DECREASE both drive TaskRunnable and tell
     * a touch release to end the loop rather than step.
     */
    Mode mMode = Mode.NORMAL;

    public BoxQuantityView(Context context) {
        super(context);
    }

    public BoxQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moves focus to the hidden focus holder so the quantity field does not start focused.
        boxFocus.requestFocus();
        boxFocus.requestFocusFromTouch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_box_quantity_view;
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;

        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.clearFocus();

        boxFocus.requestFocus();

        // When the editor action fires, the text is parsed and checked. For example, "abc" fails
        // parsing and "0" fails the minimum check, and both become 1 with no callback; "5" is kept
        // and reported. The field is then rewritten with the final value and the keyboard is
        // hidden.
        tvQuantity.setCallback(new AppEditTextAutoHide.Callback() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    mQuantity = Integer.parseInt(v.getText().toString().trim());
                } catch (NumberFormatException e) {
                    mQuantity = MIN_QUANTITY;
                }

                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(mQuantity);
                    }
                }

                tvQuantity.setText(String.valueOf(mQuantity));

                clearInputFocus();

                return true;
            }
        });

    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Stores and shows the value as given; the callback is not notified here.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;
        tvQuantity.setText(String.valueOf(quantity));
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    @OnTouch(R.id.imvIncrease)
    public boolean onTouchAddition(View view, MotionEvent event) {
        // Any touch on a button first drops focus from the typed field and hides the keyboard.
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new press resets the mode, so a long press that fires later in this gesture is
            // what switches it away from NORMAL.
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A plain tap steps once; a cancelled touch changes nothing. After a long press, the
            // repeat loop is stopped and the final value is reported once.
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
                mQuantity++;
                tvQuantity.setText(String.valueOf(mQuantity));

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            } else {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }

        // Returning false leaves the event unconsumed, which lets the long-click listener on the
        // same view still fire.
        return false;
    }

    @OnTouch(R.id.imvDecrease)
    public boolean onTouchSubtraction(View view, MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
                // At 1, a tap gives 0, which fails the check and is reset to 1 with no callback,
                // so the value never goes below 1.
                mQuantity--;

                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(mQuantity);
                    }
                }

                tvQuantity.setText(String.valueOf(mQuantity));
            } else {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }

        return false;
    }

    @OnLongClick(R.id.imvIncrease)
    public boolean onLongClickAddition() {
        // The mode is set before posting so the first run of the runnable already knows which
        // direction to step.
        mMode = Mode.INCREASE;
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.imvDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    private class TaskRunnable implements Runnable {
        @Override
        public void run() {
            // Each run steps once and reposts itself 100 ms later, so holding for about a second
            // adds or removes roughly ten. In NORMAL nothing is reposted, which ends the loop.
            switch (mMode) {
                case INCREASE:
                    autoIncrease();
                    handler.postDelayed(runnable, 100);
                    break;
                case DECREASE:
                    autoDecrease();
                    handler.postDelayed(runnable, 100);
                    break;
            }
        }
    }

    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void autoDecrease() {
        // Repeated decrements stop at 1 by clamping; the loop keeps running until release but the
        // value stays put.
        mQuantity--;

        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        }

        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void clearInputFocus() {
        tvQuantity.clearFocus();
        boxFocus.requestFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    public interface Callback {
        void onProductQuantityChanged(int quantity);
    }

}
