/*
 * Renders one additional registration field as a text box inside a TextInputLayout. initUI
 * attaches a watcher that reports every text change to the callback inherited from
 * BaseAdditionalView and clears the error state after each edit. renderAdditional first applies a
 * key-specific input type or content description. It then stores the model, sets the hint from the
 * label and fills the box with the stored value, which also passes through the watcher. showError
 * and clearError recolor the bottom line, and the highlight and focus overrides route to them and
 * to the edit text.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.input;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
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
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.view.custom.register.additional.BaseAdditionalView;

public class CustomAdditionalTextInput extends BaseAdditionalView {

    @Bind(R.id.edtContent)
    public EditText edtContent;

    @Bind(R.id.viewBottom)
    public View viewBottom;

    @Bind(R.id.textInputLayout)
    TextInputLayout textInputLayout;

    public CustomAdditionalTextInput(Context context) {
        super(context);
    }

    public CustomAdditionalTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdditionalTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The callback may be unset, so a change is reported only when one exists; the
                // whole current text is sent, not just the changed span.
                if (mAdditionalSelectedCallback != null) {
                    mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the setText in renderAdditional, removes the error color and
                // drawables.
                clearError();
            }
        });

        edtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus the cursor moves back to the start of the text.
                if (!hasFocus) {
                    edtContent.setSelection(0, 0);
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_text_input_view;
    }

    public void showError() {
        // Focus is cleared before the line turns red, so the cursor leaves the invalid field.
        edtContent.clearFocus();
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    public void clearError() {
        // Removes any drawables on all four sides of the edit text as well as restoring the normal
        // line color.
        edtContent.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    public String getText() {
        return edtContent.getText().toString();
    }

    public void setText(String content) {
        edtContent.setText(content);
    }

    public void setHintText(String title) {
        edtContent.setHint(title);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(edtContent.getText().toString());
    }

    public void setInputTypeForPassword() {
        // setInputType replaces the whole type, so whichever input-type setter runs last wins; the
        // password variation masks typed characters.
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setInputTypeForEmail() {
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edtContent.setContentDescription("email");
    }

    public void setContentDescriptionForFirstName() {
        edtContent.setContentDescription("firstname");
    }

    public void setContentDescriptionForLastName() {
        edtContent.setContentDescription("lastname");
    }

    public void setContentDescriptionForPasswd() {
        edtContent.setContentDescription("password");
    }

    public void setContentDescriptionForRepeatPasswd() {
        edtContent.setContentDescription("repeat_password");
    }

    public void setContentDescriptionForVatTax() {
        edtContent.setContentDescription("taxvat");
    }

    public void setContentDescriptionForMiddleName() {
        edtContent.setContentDescription("middlename");
    }

    public void setInputTypeForNumber() {
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setInputTypeForPhoneNumber() {
        edtContent.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Extra watchers run alongside the one added in initUI; a null watcher is ignored.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if (textWatcher != null) {
            edtContent.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the edit text is enabled or disabled; this container's own enabled state is left
        // unchanged.
        edtContent.setEnabled(enabled);
    }

    @Override
    public void renderAdditional(AdditionalFieldModel additionalFieldModel) {

        // Field-specific setup runs only for a non-null key. Email is the only key that also
        // changes the input type, and confirmation and repeat_password share one description.
        if (additionalFieldModel != null && additionalFieldModel.getKey() != null) {
            String fieldKey = additionalFieldModel.getKey();
            if (fieldKey.equals("email")) {
                setInputTypeForEmail();
            }
            else if (fieldKey.equals("firstname")) {
                setContentDescriptionForFirstName();
            }
            else if (fieldKey.equals("lastname")) {
                setContentDescriptionForLastName();
            }
            else if (fieldKey.equals("password")) {
                setContentDescriptionForPasswd();
            }
            else if (fieldKey.equals("confirmation") || fieldKey.equals("repeat_password")) {
                setContentDescriptionForRepeatPasswd();
            }
            else if (fieldKey.equals("taxvat")) {
                setContentDescriptionForVatTax();
            }
            else if (fieldKey.equals("middlename")) {
                setContentDescriptionForMiddleName();
            }
        }


        // The model is stored before the setText below, so the watcher reports the filled value
        // against this field rather than a previously rendered one.
        this.mAdditionalFieldModel = additionalFieldModel;

        // A missing label becomes an empty hint, and a required field gets a trailing asterisk,
        // e.g. label Tax becomes Tax*.
        String hintString = additionalFieldModel.getLabel() == null ? "" : additionalFieldModel.getLabel();
        hintString += additionalFieldModel.isRequired() ? "*" : "";
        textInputLayout.setHint(hintString);


        // A null stored value shows as an empty box.
        String value = additionalFieldModel.getValue() != null ? additionalFieldModel.getValue()
                : "";
        edtContent.setText(value);
    }

    @Override
    public void clearHighlightView() {
        clearError();
    }

    @Override
    public void highlightView() {
        showError();
    }

    @Override
    public void focusView() {
        edtContent.requestFocus();
    }
}
