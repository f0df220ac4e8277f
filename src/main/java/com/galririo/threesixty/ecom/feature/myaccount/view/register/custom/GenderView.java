/*
 * Renders a gender selector whose layout depends on a mode: REQUIRED shows only male and female
 * and puts an asterisk on the title, while OPTION adds an unspecific button. setData chooses the
 * mode from a field model's required flag, and setMode resets the selection to UNSPECIFIC, so any
 * earlier choice is lost when a model is applied. Each click goes through displayView, which
 * stores valueSelected and restyles the buttons, and then reports the value through Callback;
 * getGender returns the stored value.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class GenderView extends CustomView {

    public interface Callback {

        void onChangeGender(String gender);
    }

    public enum Mode {
        REQUIRED, OPTION
    }

    @Bind(R.id.tvGender)
    TextView tvGender;

    @Bind(R.id.tvGenderUnspecific)
    TextView mUnspecificText;

    @Bind(R.id.tvGenderMale)
    TextView mMaleText;

    @Bind(R.id.tvGenderFemale)
    TextView mFemaleText;

    Mode mMode = Mode.REQUIRED;

    /**
     * After initUI runs this holds UNSPECIFIC rather than MALE, because setMode(REQUIRED) calls
     * displayView(UNSPECIFIC).
     */
    String valueSelected = MALE;

    /**
     * The three values stored in valueSelected and passed to the callback; displayView compares
     * against them ignoring case.
     */
    static final String UNSPECIFIC = "";

    static final String MALE = "male";

    static final String FEMALE = "female";

    private final String SELECTED_TEXT_COLOR = "#FFFFFF";

    private final String UNSELECTED_TEXT_COLOR = "#4657A1";

    private Callback mCallback;

    public GenderView(Context context) {
        super(context);
    }

    public GenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_gender;
    }

    @Override
    protected void initUI() {
        super.initUI();

        setMode(Mode.REQUIRED);
    }

    @OnClick(R.id.tvGenderUnspecific)
    public void onUnspecificClick() {
        // displayView runs before the callback, so getGender() inside onChangeGender already
        // returns the new value.
        displayView(UNSPECIFIC);
        if (mCallback != null) {
            mCallback.onChangeGender(UNSPECIFIC);
        }
    }

    @OnClick(R.id.tvGenderMale)
    public void onMaleClick() {
        displayView(MALE);
        if (mCallback != null) {
            mCallback.onChangeGender(MALE);
        }
    }

    @OnClick(R.id.tvGenderFemale)
    public void onFemaleClick() {
        displayView(FEMALE);
        if (mCallback != null) {
            mCallback.onChangeGender(FEMALE);
        }
    }

    public void setData(AdditionalFieldModel additionalFieldModel) {
        if (additionalFieldModel.isRequired()) {
            setMode(Mode.REQUIRED);
        } else {
            setMode(Mode.OPTION);
        }
    }

    /**
     * Either mode resets the selection to UNSPECIFIC, so switching mode clears the user's choice.
     */
    private void setMode(Mode mode) {
        this.mMode = mode;
        if (Mode.REQUIRED == mMode) {
            displayView(GenderView.UNSPECIFIC);
        } else {
            displayView(GenderView.UNSPECIFIC);
        }
    }

    public void displayView(String selectedItem) {
        // A null argument is stored as UNSPECIFIC, so getGender never returns null.
        this.valueSelected = (selectedItem != null) ? selectedItem : UNSPECIFIC;

        String genderTitle = getContext().getString(R.string.my_account_info_label_gender);

        // In REQUIRED mode the unspecific button is INVISIBLE rather than GONE, so it keeps its
        // space in the row; with UNSPECIFIC or null selected neither remaining button is
        // highlighted, and getGender returns UNSPECIFIC until the user picks one.
        if (Mode.REQUIRED == mMode) {
            genderTitle += "*";
            mUnspecificText.setVisibility(View.INVISIBLE);
            if (MALE.equalsIgnoreCase(selectedItem)) {
                mMaleText.setBackgroundResource(R.drawable.round_border_register_button_left_selected);
                mMaleText.setTextColor(Color.parseColor(SELECTED_TEXT_COLOR));

                mFemaleText.setBackgroundResource(R.drawable.round_border_register_button_right);
                mFemaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));
            } else if (FEMALE.equalsIgnoreCase(selectedItem)) {
                mMaleText.setBackgroundResource(R.drawable.round_border_register_button_left);
                mMaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                mFemaleText.setBackgroundResource(R.drawable.round_border_register_button_right_selected);
                mFemaleText.setTextColor(Color.parseColor(SELECTED_TEXT_COLOR));
            } else {
                mMaleText.setBackgroundResource(R.drawable.round_border_register_button_left);
                mMaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                mFemaleText.setBackgroundResource(R.drawable.round_border_register_button_right);
                mFemaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));
            }
        } else if (Mode.OPTION == mMode) {
            mUnspecificText.setVisibility(View.VISIBLE);
            // This check uses the normalized valueSelected while the later ones use the raw
            // argument, so displayView(null) highlights the unspecific button with white text
            // here.
            if (UNSPECIFIC.equalsIgnoreCase(valueSelected)) {
                mUnspecificText.setBackgroundResource(R.drawable.round_border_register_button_left_selected);
                mUnspecificText.setTextColor(Color.parseColor(SELECTED_TEXT_COLOR));

                mMaleText.setBackgroundResource(R.drawable.round_border_register_button_middle);
                mMaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                mFemaleText.setBackgroundResource(R.drawable.round_border_register_button_right);
                mFemaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));
            } else if (MALE.equalsIgnoreCase(selectedItem)) {
                mUnspecificText.setBackgroundResource(R.drawable.round_border_register_button_left);
                mUnspecificText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                // Male sits in the middle in this mode, so it uses the middle drawables instead of
                // the left ones it has in REQUIRED mode.
                mMaleText.setBackgroundResource(R.drawable.round_border_register_button_middle_selected);
                mMaleText.setTextColor(Color.parseColor(SELECTED_TEXT_COLOR));

                mFemaleText.setBackgroundResource(R.drawable.round_border_register_button_right);
                mFemaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

            } else if (FEMALE.equalsIgnoreCase(selectedItem)) {
                mUnspecificText.setBackgroundResource(R.drawable.round_border_register_button_left);
                mUnspecificText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                mMaleText.setBackgroundResource(R.drawable.round_border_register_button_middle);
                mMaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                mFemaleText.setBackgroundResource(R.drawable.round_border_register_button_right_selected);
                mFemaleText.setTextColor(Color.parseColor(SELECTED_TEXT_COLOR));

            } else {
                // An unrecognized value leaves all buttons unhighlighted.
                mUnspecificText.setBackgroundResource(R.drawable.round_border_register_button_left);
                mUnspecificText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                mMaleText.setBackgroundResource(R.drawable.round_border_register_button_middle);
                mMaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

                mFemaleText.setBackgroundResource(R.drawable.round_border_register_button_right);
                mFemaleText.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));
            }
        }
        // Set last so the title carries the asterisk appended only in REQUIRED mode.
        tvGender.setText(genderTitle);
    }

    /**
     * Returns the value exactly as passed to displayView, case included; for example
     * displayView("MALE") highlights the male button, but getGender then returns "MALE", not MALE.
     */
    public String getGender() {
        return valueSelected;
    }
}
