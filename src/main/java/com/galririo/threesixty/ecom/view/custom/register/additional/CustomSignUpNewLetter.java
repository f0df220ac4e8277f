/*
 * A check-box field among a form's extra fields. renderAdditional takes the field definition,
 * writes the label and the starting state, and keeps the model. The change listener set in initUI
 * then reports "1" or "0" for that model to the callback. mAdditionalFieldModel and
 * mAdditionalSelectedCallback are fields of the base view, and no change is reported until both
 * are set. highlightView and clearHighlightView switch the box's activated state, and every change
 * of the box clears it.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

/**
 * The newsletter sign-up of the register form: a check box labelled by the field. Its value is
 * "1" when checked and "0" when not, sent on every change; a stored "1" or "true" starts it
 * checked.
 */
public class CustomSignUpNewLetter extends BaseAdditionalView {

    /**
     * Only these two strings are ever reported, although stored values are read more loosely.
     */
    static final String VALUE_CHECKED = "1";
    static final String VALUE_UNCHECKED = "0";

    @Bind(R.id.cbSignUpNewLetter)
    CheckBox cbSignUpNewLetter;

    public CustomSignUpNewLetter(Context context) {
        super(context);
    }

    public CustomSignUpNewLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSignUpNewLetter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_sign_up_new_letter;
    }

    @Override
    protected void initUI() {
        cbSignUpNewLetter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change by the user counts as fixing the field, so the highlight goes.
                clearHighlightView();
                if (mAdditionalSelectedCallback != null && mAdditionalFieldModel != null) {
                    mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel,
                            isChecked ? VALUE_CHECKED : VALUE_UNCHECKED);
                }
            }
        });
    }

    @Override
    public void renderAdditional(AdditionalFieldModel additionalFieldModel) {
        if (additionalFieldModel == null) {
            return;
        }
        // Stored before setChecked, so the listener it may trigger reports for this model.
        mAdditionalFieldModel = additionalFieldModel;
        // A null label shows as empty text, and a required field gets a trailing asterisk: "News"
        // becomes "News*".
        String label = additionalFieldModel.getLabel() == null ? "" : additionalFieldModel.getLabel();
        cbSignUpNewLetter.setText(additionalFieldModel.isRequired() ? label + "*" : label);
        String value = additionalFieldModel.getValue();
        // Only "1", or "true" in any case, checks the box; null, "0" or "yes" leave it unchecked.
        // setChecked calls the listener only when the state actually changes, so rendering a
        // checked value reports "1" at once and clears the highlight.
        cbSignUpNewLetter.setChecked(VALUE_CHECKED.equals(value) || "true".equalsIgnoreCase(value));
    }

    public boolean isChecked() {
        return cbSignUpNewLetter.isChecked();
    }

    @Override
    public void clearHighlightView() {
        cbSignUpNewLetter.setActivated(false);
    }

    @Override
    public void focusView() {
        cbSignUpNewLetter.requestFocus();
    }

    @Override
    public void highlightView() {
        cbSignUpNewLetter.setActivated(true);
    }
}
