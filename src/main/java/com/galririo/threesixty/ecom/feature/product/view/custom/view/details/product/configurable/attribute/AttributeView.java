/*
 * Lets the user pick one value of a configurable product attribute from a spinner, where row 0
 * means no pick and row i+1 is value i of the current list. Each change goes to an
 * OptionSelectedCallback as an add, a replace or a remove, chosen by comparing with the last value
 * reported. The mListening flag is turned off around positions set in code, and the default pick
 * is then reported by a direct call instead.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down picker for one attribute of a configurable product. Its first row, "Please
 * select", means no pick. Picks are reported with the same calls as the colour swatch picker.
 */
public class AttributeView extends CustomView
        implements AttributeViewBehavior, AdapterView.OnItemSelectedListener {

    @Bind(R.id.viewRoot)
    View viewRoot;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.spnOption)
    Spinner spnOption;

    private AssociatedAttributeModel mAttributeModel;
    /**
     * Values in spinner order, shifted down by one row. Null is allowed and gives a spinner with
     * only the placeholder row.
     */
    private List<AttributeValueModel> mAttributeValueList;
    private AttributeValueModel mSelectedValueModel;
    private OptionSelectedCallback mCallback;
    /**
     * onItemSelected returns early while this is false. It starts false, so the spinner reports
     * nothing until renderData has run.
     */
    private boolean mListening = false;

    public AttributeView(Context context) {
        super(context);
    }

    public AttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_configurable_attribute_view;
    }

    @Override
    protected void initUI() {
        // Marks the root activated and makes this view the spinner's listener.
        viewRoot.setActivated(true);
        spnOption.setOnItemSelectedListener(this);
    }

    @Override
    public void setData(AssociatedAttributeModel attributeModel) {
        mAttributeModel = attributeModel;
    }

    @Override
    public void renderTitle(String title) {
        tvTitle.setText(String.format("%s (%s)", title,
                getResources().getString(R.string.product_details_option_required)));
    }

    @Override
    public void renderData(List<AttributeValueModel> values) {
        // A new list clears any error highlight.
        clearHighlightErrorView();
        mAttributeValueList = values;

        List<CharSequence> items = new ArrayList<>();
        // Row 0 is the placeholder, so the adapter has one more row than there are values: 3
        // values give rows 0 to 3.
        items.add(getResources().getString(R.string.product_simple_option_drop_down_select));
        if (values != null) {
            for (AttributeValueModel value : values) {
                String text = value.getName() == null ? "" : value.getName();
                // A non-empty display price is appended in brackets, so name Red with price text P
                // shows "Red (P)". The whole row is parsed as HTML.
                if (!TextUtils.isEmpty(value.getDisplayPrice())) {
                    text = String.format("%s (%s)", text, value.getDisplayPrice());
                }
                items.add(Html.fromHtml(text));
            }
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Listening is off while the adapter and row 0 are set.
        mListening = false;
        spnOption.setAdapter(adapter);
        spnOption.setSelection(0, false);
        // A new value list drops the earlier pick; the presenter has already reset it.
        mSelectedValueModel = null;
        mListening = true;
        // Defaults are applied after listening is back on, and they are reported by a direct call,
        // not by the spinner.
        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        // Only the first value marked selected is applied. If none is marked, row 0 stays shown
        // and nothing is reported.
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
            for (int i = 0; i < mAttributeValueList.size(); i++) {
                if (mAttributeValueList.get(i).isSelected()) {
                    mListening = false;
                    // Because of the placeholder, list index i sits at spinner row i + 1: the
                    // third value, index 2, is row 3.
                    spnOption.setSelection(i + 1, false);
                    mListening = true;
                    onOptionItemSelected(mAttributeValueList.get(i));
                    break;
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The spinner is enabled or disabled together with the view, because ViewGroup.setEnabled
        // does not pass the state on to children.
        spnOption.setEnabled(enabled);
    }

    public void highlightErrorView() {
        // The error state is the title's selected flag. It is cleared by a new list and by any
        // pick.
        tvTitle.setSelected(true);
    }

    public void clearHighlightErrorView() {
        tvTitle.setSelected(false);
    }

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!mListening) {
            return;
        }
        // Row 0, or a row past the end of the current list, counts as no pick. With 2 values, rows
        // 1 and 2 map to values 0 and 1.
        if (position > 0 && mAttributeValueList != null
                && position - 1 < mAttributeValueList.size()) {
            onOptionItemSelected(mAttributeValueList.get(position - 1));
        } else {
            onNothingPicked();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void onOptionItemSelected(AttributeValueModel valueModel) {
        clearHighlightErrorView();
        if (mCallback != null) {
            if (mSelectedValueModel == null) {
                mCallback.onAddOption(valueModel);
            } else if (mSelectedValueModel.getId() != valueModel.getId()) {
                mCallback.onReplaceOption(mSelectedValueModel, valueModel);
            }
        }
        mSelectedValueModel = valueModel;
    }

    private void onNothingPicked() {
        clearHighlightErrorView();
        // A remove is sent only when something was picked, so choosing the placeholder twice
        // reports once.
        if (mCallback != null && mSelectedValueModel != null) {
            mCallback.onRemoveOption(mSelectedValueModel);
        }
        mSelectedValueModel = null;
    }
}
