/*
 * Single-line form input built around an EditText with a colored underline. Any change to the text
 * resets the underline from the error color to the normal separator color, and showError drops
 * focus before applying the error color. Callers choose a keyboard with the setInputTypeFor
 * methods and call setRequire before setHintText so the hint gets an asterisk. They may also
 * attach extra TextWatchers, which run alongside the built-in one.
 */
package com.galririo.threesixty.ecom.view.custom.register;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CustomTextInputView extends CustomView {

    @Bind(R.id.edtContent)
    public EditText edtContent;

    @Bind(R.id.viewBottom)
    public View viewBottom;

    public boolean mIsRequire;

    public CustomTextInputView(Context context) {
        super(context);
    }

    public CustomTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses edtContent, so the field must already be bound when this runs.
     */
    @Override
    protected void initUI() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearError();
            }
        });

        // move the cursor back to the start when focus is lost
        edtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus leaves the selection alone, so the position the user tapped is
                // kept.
                if (!hasFocus) {
                    edtContent.setSelection(0, 0);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_text_input_view;
    }

    public void showError() {
        // If the field had focus, clearing it also fires the focus listener above, which resets
        // the cursor to the start.
        edtContent.clearFocus();
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    public void clearError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    public String getText() {
        return edtContent.getText().toString();
    }

    public void setText(String text) {
        edtContent.setText(text);
    }

    public void setRequire(boolean isRequire) {
        mIsRequire = isRequire;
    }

    /**
     * With mIsRequire true, "Email" is shown as "Email*"; a null hint is set unchanged. Calling
     * setRequire afterwards does not update a hint that is already set.
     */
    public void setHintText(String hint) {
        if (mIsRequire && hint != null) {
            hint += '*';
        }
        edtContent.setHint(hint);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(edtContent.getText().toString());
    }

    public void setInputTypeForPassword() {
        // The password variation masks typed characters; it only takes effect when combined with
        // TYPE_CLASS_TEXT.
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setInputTypeForEmail() {
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setInputTypeForNumber() {
        // Number class without the signed or decimal flags, so only plain digits are offered.
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setInputTypeForPhoneNumber() {
        edtContent.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Null watchers are skipped; added watchers run in addition to the one that clears the error.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if (textWatcher != null) {
            edtContent.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Only the inner EditText changes state; super.setEnabled is not called, so the container's
     * own enabled flag stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        edtContent.setEnabled(enabled);
    }
}
