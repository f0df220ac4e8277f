/*
 * Read-only text row for a form. It shows a value in tvContent, marks a required field by
 * appending an asterisk to its hint, and tints the underline viewBottom to show or clear an error.
 * Taps on its clear icon are forwarded to a Callback. The view never empties its own text on that
 * tap, so the owner must do it in onDateCleared. setRequire must be called before setHint, because
 * the flag is only read when the hint is set.
 */
package com.galririo.threesixty.ecom.view.custom.register;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CustomTextDisplayView extends CustomView {

    @Bind(R.id.tvContent)
    TextView tvContent;

    @Bind(R.id.viewBottom)
    View viewBottom;

    @Bind(R.id.ivClear)
    ImageView ivClear;

    @Bind(R.id.ivError)
    ImageView ivError;

    /**
     * Receives clear-icon taps; it may stay null, and taps are then ignored.
     */
    private Callback mCallback;
    public boolean mIsRequire;

    public CustomTextDisplayView(Context context) {
        super(context);
    }

    public CustomTextDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_text_display_view;
    }

    public String getText() {
        return tvContent.getText().toString();
    }

    public void setText(String text) {
        tvContent.setText(text);
    }

    public void setRequire(boolean isRequire) {
        mIsRequire = isRequire;
    }

    /**
     * With mIsRequire true, the hint "Phone" becomes "Phone*"; a null hint is passed through
     * without the marker.
     */
    public void setHint(String hint) {
        if (mIsRequire && hint != null) {
            hint += '*';
        }
        tvContent.setHint(hint);
    }

    /**
     * True only when the displayed text has zero length; a visible hint does not count as content.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(tvContent.getText().toString());
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void showError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    /**
     * Restores the separator color that showError replaced; nothing else about the view changes.
     */
    public void clearError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    public void showClearButton() {
        ivClear.setVisibility(VISIBLE);
    }

    public void hideClearButton() {
        ivClear.setVisibility(GONE);
    }

    @OnClick(R.id.ivClear)
    public void onClearDate() {
        if (mCallback != null) {
            mCallback.onDateCleared();
        }
    }

    public interface Callback {
        void onDateCleared();
    }
}
