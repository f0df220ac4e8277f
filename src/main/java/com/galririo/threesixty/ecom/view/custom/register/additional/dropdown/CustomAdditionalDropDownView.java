/*
 * Renders one additional registration field as a titled spinner. renderAdditional stores the field
 * model and builds option models from the model's option map. It hands them to an
 * AdditionalDropDownAdapter that is both the spinner's adapter and its selection listener, and
 * preselects the option whose key matches the stored value. The adapter calls back into
 * onOptionItemSelected and onNothingSelected, which pass the chosen key, an empty value or a
 * removal to the shared callback inherited from BaseAdditionalView. The highlight methods recolor
 * the separator line to mark or clear a validation error.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.profile.AdditionalOptionModel;
import com.galririo.threesixty.ecom.view.custom.register.additional.BaseAdditionalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CustomAdditionalDropDownView extends BaseAdditionalView implements
        AdditionalDropDownAdapter.Callback {

    /**
     * Option key treated as the placeholder entry; choosing it means no real option was picked,
     * which onOptionItemSelected handles separately.
     */
    public static final String DEFAULT_SELECTION_VALUE = "DEFAULT_SELECTION_VALUE";

    @Bind(R.id.spnOption)
    Spinner spnOption;
    @Bind(R.id.viewSeparator)
    View viewSeparator;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    private AdditionalDropDownAdapter optionAdapter;

    public CustomAdditionalDropDownView(Context context) {
        super(context);
    }

    public CustomAdditionalDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdditionalDropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_additional_drop_down_view;
    }

    @Override
    public void renderAdditional(final AdditionalFieldModel additionalFieldModel) {
        if (additionalFieldModel == null) return;

        this.mAdditionalFieldModel = additionalFieldModel;

        String title = additionalFieldModel.getLabel();
        // A required field's title gets a trailing asterisk, e.g. label Gender becomes Gender*.
        title += additionalFieldModel.isRequired() ? "*" : "";
        tvTitle.setText(title);

        List<AdditionalOptionModel> options = getListData(additionalFieldModel.getOptions());

        optionAdapter = new AdditionalDropDownAdapter(getContext(), options, this);

        spnOption.setAdapter(optionAdapter);
        // The adapter becomes the listener before setSelection below, so it receives the
        // preselected item; that position comes from matching the model's current value against
        // the option keys.
        spnOption.setOnItemSelectedListener(optionAdapter);
        spnOption.setSelection(getDefaultSelectedPosition(options, mAdditionalFieldModel.getValue()));

        // Only these three keys give the spinner a content description; any other key leaves it
        // unchanged.
        switch (additionalFieldModel.getKey()) {
            case "gender":
                spnOption.setContentDescription("gender");
                break;
            case "prefix":
                spnOption.setContentDescription("prefix");
                break;
            case "suffix":
                spnOption.setContentDescription("suffix");
                break;
        }
    }

    /**
     * Returns the index of the first option whose key equals defaultValue ignoring case. It falls
     * back to 0 for a null or empty list, a null or empty value, or no match. Example: keys [male,
     * female] with value FEMALE give 1.
     */
    private int getDefaultSelectedPosition(List<AdditionalOptionModel> options,
                                           String defaultValue) {
        if (options == null || options.isEmpty() || defaultValue == null
                || defaultValue.isEmpty()) {
            return 0;
        }

        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getKey().equalsIgnoreCase(defaultValue)) {
                return i;
            }
        }

        return 0;
    }

    @Override
    public void onOptionItemSelected(AdditionalOptionModel object) {
        // A real option reports its key and drops the error highlight. For the placeholder, a
        // required field has its value removed, so it counts as unfilled, while an optional field
        // gets an empty string.
        if (!object.getKey().equalsIgnoreCase(DEFAULT_SELECTION_VALUE)) {
            mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, object.getKey());
            spnOption.setActivated(false);
            clearHighlightView();
        }
        else {
            if (mAdditionalFieldModel.isRequired()) {
                mAdditionalSelectedCallback.onRemoveOptionValue(mAdditionalFieldModel);
            }
            else {
                mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, "");
            }
        }
    }

    @Override
    public void onNothingSelected() {
        spnOption.setActivated(false);
    }

    @Override
    public void highlightView() {
        viewSeparator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    @Override
    public void clearHighlightView() {
        viewSeparator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    @Override
    public void focusView() {

    }

    /**
     * Builds one option model per map entry, with the map key as key and the mapped string as
     * value. Spinner order therefore follows HashMap iteration, which is neither sorted nor
     * insertion order. A null map yields an empty list.
     */
    private List<AdditionalOptionModel> getListData(HashMap<String, String> optionModels) {
        List<AdditionalOptionModel> additionalOptionModels = new ArrayList<>();

        if (optionModels != null) {
            Set<String> keys = optionModels.keySet();

            for (String key : keys) {
                AdditionalOptionModel additionalOptionModel = new AdditionalOptionModel();
                additionalOptionModel.setKey(key);
                additionalOptionModel.setValue(optionModels.get(key));
                additionalOptionModels.add(additionalOptionModel);
            }
        }

        return additionalOptionModels;
    }
}
