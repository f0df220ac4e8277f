/*
 * Shows a multi-pick option as a column of checkboxes, one per selection, each tagged with its
 * SimpleSelectionModel. renderOptions builds the boxes; renderDefaultOptions then checks the
 * preset picks, reports them and only then attaches the listener. onCheckedChanged turns each
 * later toggle into onAddOption or onRemoveOption, which mark the model and forward it to the
 * callback. renderOptions must run before renderDefaultOptions, because the latter reads the
 * boxes' tags.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

/**
 * A "checkbox" or "multiple" custom option: any number of its selections may be picked.
 */
public class CheckboxOptionView extends BaseCustomOptionView
        implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.boxSelection)
    LinearLayout boxSelection;

    public CheckboxOptionView(Context context) {
        super(context);
    }

    public CheckboxOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected
    @LayoutRes
    int getLayoutId() {
        return R.layout.cs_product_details_simple_option_checkbox_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void highlightView() {
        // The highlight is the title's selected state; any toggle clears it again in
        // onCheckedChanged.
        tvOptionTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvOptionTitle.setSelected(false);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;
        setTitle(simpleOptionModel.getTitle(), simpleOptionModel.isRequired());
        mSimpleSelectionList = simpleOptionModel.getSelections();

        // Old boxes go before the null check, so re-rendering an option without selections leaves
        // an empty box rather than stale rows.
        boxSelection.removeAllViews();
        if (mSimpleSelectionList == null) {
            return;
        }
        for (SimpleSelectionModel selection : mSimpleSelectionList) {
            CheckBox checkBox = new CheckBox(getContext());
            // makeSelectionText gives e.g. "Gift wrap ($2.00)" when prices are on and the price is
            // "$2.00"; the text is parsed as HTML before display.
            checkBox.setText(Html.fromHtml(makeSelectionText(selection)));
            // The tag is how renderDefaultOptions and onCheckedChanged get from a box back to its
            // selection.
            checkBox.setTag(selection);
            boxSelection.addView(checkBox);
        }
    }

    @Override
    public void renderDefaultOptions() {
        // Every child is a checkbox tagged by renderOptions, so these casts hold only after
        // renderOptions has run.
        for (int i = 0; i < boxSelection.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) boxSelection.getChildAt(i);
            SimpleSelectionModel selection = (SimpleSelectionModel) checkBox.getTag();
            boolean selected = selection.isSelected();
            checkBox.setChecked(selected);
            if (selected) {
                // onAddOption sets the selection as selected again and forwards it, so the
                // callback learns of preset picks.
                onAddOption(selection);
            }
            // Listening starts after the default state is set, so it is reported only once.
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SimpleSelectionModel selection = (SimpleSelectionModel) buttonView.getTag();
        // Any toggle clears the required-option highlight; checking reports an add, unchecking a
        // remove.
        clearHighlightView();
        if (isChecked) {
            onAddOption(selection);
        } else {
            onRemoveOption(selection);
        }
    }
}
