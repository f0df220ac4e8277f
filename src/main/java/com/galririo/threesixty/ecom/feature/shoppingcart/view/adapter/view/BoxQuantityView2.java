/*
 * Shows a cart item's quantity as an editable number that expands to reveal decrease and increase
 * boxes. A tap on a box steps mQuantity by one when the finger lifts and reports through Callback
 * at once. A long press switches mMode and starts TaskRunnable, which steps every 100 ms on the
 * shared Handler until the finger lifts; a single report then carries the final count. Typing a
 * number and confirming it parses the text, resets anything invalid to 1, reports the value and
 * collapses the box.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxQuantityView2 extends CustomView {

    /**
     * Floor for the quantity; at this value the decrease box shows the trash icon because one more
     * tap removes the item.
     */
    private static final int MIN_QUANTITY = 1;

    private int mQuantity = MIN_QUANTITY;

    @Bind(R.id.tvQuantity) AppEditTextAutoHide tvQuantity;
    @Bind(R.id.imvDecrease) public ImageView imvDecrease;
    @Bind(R.id.imvIncrease) public ImageView imvIncrease;
    @Bind(R.id.decrease_divider) public View viewDecreaseDivider;
    @Bind(R.id.increase_divider) public View viewIncreaseDivider;
    @Bind(R.id.boxIncrease) public View viewIncrease;
    @Bind(R.id.boxDecrease) public View viewDecrease;
    @Bind(R.id.viewWrapper) View viewWrapper;
    @Bind(R.id.focusLayout) LinearLayout focusLayout;

    /**
     * Runs TaskRunnable during long presses; the Handler binds to the looper of the thread that
     * constructs the view.
     */
    Handler handler = new Handler();
    Mode mMode = Mode.NORMAL;
    TaskRunnable runnable = new TaskRunnable();

    private BoxQuantityView2.Callback mCallback;

    public BoxQuantityView2(Context context) {
        super(context);
    }

    public BoxQuantityView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Moving focus to focusLayout keeps tvQuantity from holding focus once attached, since
        // tvQuantity's focus listener would expand the box.
        focusLayout.requestFocus();
        focusLayout.requestFocusFromTouch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_box_quantity_view_v2;
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;

        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.setCallback(new AppEditTextAutoHide.Callback() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Examples: " 5 " trims to 5; "abc", an empty field or a number too large for int
                // throws and becomes 1; "0" or "-3" parse but fail isValidQuantity and also become
                // 1.
                try {
                    mQuantity = Integer.parseInt(textView.getText().toString().trim());
                } catch (NumberFormatException e) {
                    mQuantity = MIN_QUANTITY;
                }

                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                }

                // Reaching 1 here swaps in the trash icon, since the next decrease tap removes the
                // item.
                if (mQuantity == MIN_QUANTITY) {
                    displayDeleteIcon();
                }

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }

                // Writing the value back replaces the typed text with the normalised number, so
                // "007" shows as 7.
                tvQuantity.setText(String.valueOf(mQuantity));
                clearInputFocus();
                collapse();
                return true;
            }
        });
        // Focusing the field opens the step boxes; losing focus only hides the keyboard and leaves
        // the boxes as they are.
        tvQuantity.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    expand();
                } else {
                    clearInputFocus();
                }
            }
        });

        // The box starts collapsed with the keyboard hidden.
        clearInputFocus();
        collapse();
    }

    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Sets the value without validating it, changing the icon or notifying the callback.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;

        tvQuantity.setText(String.valueOf(quantity));
    }

    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View v, MotionEvent event) {
        clearInputFocus();

        // ACTION_DOWN resets mMode so each press starts as a tap; onLongClickAddition switches the
        // mode later in the same press if the finger is held. Example: holding + at 3 lets
        // TaskRunnable step to 7, then on lift removeCallbacks stops it and the callback receives
        // 7 once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            // A tap steps once and reports at once; a cancelled touch changes nothing.
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
                mQuantity++;
                tvQuantity.setText(String.valueOf(mQuantity));
                displayDecreaseIcon();
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }
            } else {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }
            }
        }
        // Returning false leaves the event unconsumed so the view's own handling, including
        // long-press detection, still runs.
        return false;
    }

    @OnTouch(R.id.boxDecrease)
    public boolean onTouchSubtraction(View v, MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            // A tap from 3 reports 2; from 2 it shows the trash icon and reports 1; from 1 it
            // reaches 0 and asks the callback to remove the item instead of reporting a quantity.
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
                mQuantity--;

                if (mQuantity == MIN_QUANTITY) {
                    displayDeleteIcon();
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                    }
                } else if (mQuantity == 0) {
                    if (mCallback != null) {
                        mCallback.onRemoveShoppingCartItem(BoxQuantityView2.this);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                    }
                }

                // The text is updated after the callback, so the callback sees the new mQuantity
                // while the field still shows the old number.
                tvQuantity.setText(String.valueOf(mQuantity));
            } else {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }
            }
        }
        return false;
    }

    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        mMode = Mode.INCREASE;
        // The first step happens on the next Handler pass, after which TaskRunnable reposts
        // itself.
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
        // viewIncrease's visibility serves as the expanded flag, so each tap toggles between the
        // two states.
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            expand();
        }
        clearInputFocus();
    }

    /**
     * Re-applies the current state: when expanded it refreshes the decrease icon, and when
     * collapsed it refreshes the text.
     */
    public void showDefault() {
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            expand();
        } else {
            collapse();
        }
    }

    private void expand() {
        viewDecrease.setVisibility(View.VISIBLE);
        viewIncrease.setVisibility(View.VISIBLE);
        viewDecreaseDivider.setVisibility(View.VISIBLE);
        viewIncreaseDivider.setVisibility(View.VISIBLE);
        tvQuantity.setSelected(false);
        viewWrapper.setSelected(false);

        if (mQuantity == MIN_QUANTITY) {
            displayDeleteIcon();
        } else {
            displayDecreaseIcon();
        }
    }

    private void collapse() {
        // Collapsing also redraws the number so the text matches mQuantity after auto-stepping or
        // editing.
        tvQuantity.setText(String.valueOf(mQuantity));

        viewDecrease.setVisibility(View.GONE);
        viewIncrease.setVisibility(View.GONE);
        viewDecreaseDivider.setVisibility(View.GONE);
        viewIncreaseDivider.setVisibility(View.GONE);
        tvQuantity.setSelected(true);
        viewWrapper.setSelected(true);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void displayDeleteIcon() {
        imvDecrease.setImageResource(R.drawable.ic_trash);
        viewDecrease.setBackgroundColor(Color.parseColor("#FF2828"));
    }

    public void displayDecreaseIcon() {
        imvDecrease.setImageResource(R.drawable.ic_subtraction_32dp);
        viewDecrease.setBackgroundColor(Color.TRANSPARENT);
    }

    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
        displayDecreaseIcon();
    }

    private void autoDecrease() {
        mQuantity--;
        // Holding minus stops at 1 and never removes the item. From 3 the ticks give 2, 1, 1, and
        // the runnable keeps reposting until the finger lifts.
        if (mQuantity <= MIN_QUANTITY) {
            mQuantity = MIN_QUANTITY;
            displayDeleteIcon();
        }
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void clearInputFocus() {
        tvQuantity.clearFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    /**
     * Receives each reported quantity along with this view, and a removal request when a decrease
     * tap takes the count to 0.
     */
    public interface Callback {

        void onProductQuantityChanged(View v, int quantity);

        void onRemoveShoppingCartItem(View v);
    }

    /**
     * NORMAL marks that no repeat is running; INCREASE and DECREASE tell TaskRunnable which way to
     * step.
     */
    private enum Mode {
        NORMAL, INCREASE, DECREASE
    }

    // Repeats the increase/decrease every 100 ms while a long press is active
    private class TaskRunnable implements Runnable {

        @Override
        public void run() {
            // NORMAL returns without reposting, which ends the loop; the other modes step once and
            // schedule the next step 100 ms later.
            switch (mMode) {
                case NORMAL:
                    break;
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
}
