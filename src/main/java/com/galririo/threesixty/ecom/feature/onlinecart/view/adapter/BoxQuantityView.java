/*
 * Shows a product quantity in an editable field with increase and decrease boxes that are visible
 * only while the control is expanded, and reports changes through Callback. The value lives in
 * mQuantity. The decrease paths and the typed-entry path clamp it to MIN_QUANTITY, while increases
 * have no upper bound. A tap steps the value by one. A long press sets mMode and starts
 * TaskRunnable, which repeats the step every 100 ms on the handler until release. Touch DOWN
 * resets mMode, the long-click handlers set it, and touch UP or CANCEL reads it to choose between
 * a single step and stopping the repeat.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxQuantityView extends CustomView {

    @Bind(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;

    @Bind(R.id.imvIncrease)
    View imvIncrease;

    @Bind(R.id.imvDecrease)
    View imvDecrease;

    @Bind(R.id.boxFocus)
    View boxFocus;

    @Bind(R.id.boxIncrease)
    public View viewIncrease;

    @Bind(R.id.boxDecrease)
    public View viewDecrease;

    @Bind(R.id.decrease_divider)
    public View viewDecreaseDivider;

    @Bind(R.id.increase_divider)
    public View viewIncreaseDivider;

    @Bind(R.id.viewWrapper)
    View viewWrapper;

    /**
     * The floor for the quantity: stepping below it or typing a non-number or a smaller value
     * falls back to this.
     */
    private static final int MIN_QUANTITY = 1;

    public interface Callback {
        void onProductQuantityChanged(View productView, int quantity);
    }

    private enum Mode {NORMAL, INCREASE, DECREASE}

    /**
     * Created on the thread that builds the view, so TaskRunnable's repeated steps run on that
     * same thread's looper.
     */
    Handler handler = new Handler();
    TaskRunnable runnable = new TaskRunnable();

    private int mQuantity = MIN_QUANTITY;
    private Callback mCallback;
    Mode mMode = Mode.NORMAL;

    // Repeats the increase/decrease step while a long press is held
    private class TaskRunnable implements Runnable {
        @Override
        public void run() {
            // In NORMAL mode nothing runs and nothing is re-posted, so the repeat loop only
            // continues while a long click has set INCREASE or DECREASE.
            switch (mMode) {
                case INCREASE:
                    autoIncrease();
                    // The first step runs as soon as the long click posts the runnable, then one
                    // more step follows every 100 ms, so holding for about half a second adds
                    // roughly six.
                    handler.postDelayed(runnable, 100);
                    break;
                case DECREASE:
                    autoDecrease();
                    handler.postDelayed(runnable, 100);
                    break;
            }

        }
    }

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
        // Focus is placed on the hidden boxFocus so that the quantity field does not take focus on
        // attach, which would trigger its listener and expand the control.
        boxFocus.requestFocus();
        boxFocus.requestFocusFromTouch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_cross_sell_box_quantity_view;
    }

    @Override
    protected void initUI() {

        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(mQuantity));

        // On an editor action the text is parsed and checked. For example, " 5 " becomes 5 and is
        // reported, while "abc" or "0" resets to 1 and does not notify the callback.
        tvQuantity.setCallback((textView, actionId, keyEvent) -> {
            try {
                mQuantity = Integer.parseInt(textView.getText().toString().trim());
            } catch (NumberFormatException e) {
                mQuantity = MIN_QUANTITY;
            }
            if (!isValidQuantity(mQuantity)) {
                mQuantity = MIN_QUANTITY;
            } else if (mCallback != null) {
                mCallback.onProductQuantityChanged(this, mQuantity);
            }
            tvQuantity.setText(String.valueOf(mQuantity));
            clearInputFocus();
            collapse();

            return true;
        });

        // Gaining focus opens the step buttons. Losing focus only hides the keyboard and keeps the
        // current layout.
        tvQuantity.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) expand();
            else clearInputFocus();
        });

        // Starts collapsed with the keyboard hidden, showing only the quantity text.
        clearInputFocus();
        collapse();
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Sets the value and the text directly, with no check against MIN_QUANTITY and no callback.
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

    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View v, MotionEvent event) {
        // Runs on every touch event, so pressing a step box drops any unconfirmed typing focus.
        clearInputFocus();
        // DOWN resets the mode so that a later long click can switch to repeating. On UP,
        // NORMAL means a plain tap, which steps once. On UP or CANCEL, any other mode stops the repeat and
        // reports the final value once. A CANCEL in NORMAL mode changes nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
                mQuantity++;
                tvQuantity.setText(String.valueOf(mQuantity));
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            } else {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            }
        }
        // Returning false lets the view keep handling the gesture, which is what detects the long
        // press that calls onLongClickAddition.
        return false;
    }

    @OnTouch(R.id.boxDecrease)
    public boolean onTouchSubtraction(View v, MotionEvent event) {
        clearInputFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
                // A tap at 1 goes to 0, is reset to 1, and sends no callback, because the value
                // did not change.
                mQuantity--;
                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                } else if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }

                tvQuantity.setText(String.valueOf(mQuantity));
            } else {
                // Ending a repeat always reports the current value once, even if it was clamped
                // and never moved, for example a hold that starts at 1.
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            }
        }
        return false;
    }

    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        // The mode is set before posting so that the first run of TaskRunnable takes the increase
        // branch.
        mMode = Mode.INCREASE;
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.boxDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    @OnClick(R.id.tvQuantity)
    public void onClickText() {
        // The visibility of viewIncrease stands for the expanded state, so this call toggles
        // between the two layouts.
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            expand();
        }
        clearInputFocus();
    }

    /**
     * No callback is sent per step; the value is reported once, when the touch handler sees the
     * press end.
     */
    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void autoDecrease() {
        mQuantity--;
        // While the press is held at 1, each tick keeps the value at 1.
        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        }

        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void clearInputFocus() {
        tvQuantity.clearFocus();
        // Moving focus to boxFocus makes tvQuantity lose focus, which fires its focus listener
        // without expanding the control.
        boxFocus.requestFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    /**
     * Re-applies the current layout based on viewIncrease visibility; the collapsed branch also
     * rewrites the text from mQuantity.
     */
    public void showDefault() {
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            expand();
        }else {
            collapse();
        }
    }

    private void expand() {
        viewDecrease.setVisibility(View.VISIBLE);
        viewIncrease.setVisibility(View.VISIBLE);
        viewDecreaseDivider.setVisibility(View.VISIBLE);
        viewIncreaseDivider.setVisibility(View.VISIBLE);
        // The step boxes show only when unselected, while the selected state marks the collapsed
        // look.
        tvQuantity.setSelected(false);
        viewWrapper.setSelected(false);
    }

    private void collapse() {
        // Rewrites the text from mQuantity first, which discards any typed text that was never
        // confirmed.
        tvQuantity.setText(String.valueOf(mQuantity));
        viewDecrease.setVisibility(View.GONE);
        viewIncrease.setVisibility(View.GONE);
        viewDecreaseDivider.setVisibility(View.GONE);
        viewIncreaseDivider.setVisibility(View.GONE);
        tvQuantity.setSelected(true);
        viewWrapper.setSelected(true);
    }

}
