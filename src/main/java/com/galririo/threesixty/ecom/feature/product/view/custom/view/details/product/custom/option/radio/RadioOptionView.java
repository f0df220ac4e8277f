/*
 * Shows a single-pick option as a RadioGroup: an optional None button without a tag, then one
 * button per selection, tagged with its model. renderOptions detaches the group listener and
 * rebuilds the buttons; renderDefaultOptions checks and reports the first preset selection, then
 * attaches the listener. onChecked maps the checked button to its selection, or to no pick, and
 * reports the change against mSelectedSelection.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

/**
 * A "radio" custom option: at most one selection. An option that is not required gets a
 * "None" row first, which takes the pick back.
 */
public class RadioOptionView extends BaseCustomOptionView {

    @Bind(R.id.rdgSelection)
    RadioGroup rdgSelection;

    public RadioOptionView(Context context) {
        super(context);
    }

    public RadioOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected
    @LayoutRes
    int getLayoutId() {
        return R.layout.cs_product_details_simple_option_radio_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void highlightView() {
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

        // The listener goes first, so removing and re-adding buttons reports no picks;
        // renderDefaultOptions attaches it again.
        rdgSelection.setOnCheckedChangeListener(null);
        rdgSelection.removeAllViews();
        // Only an optional option gets None; it carries no tag, so checking it counts as no pick
        // and removes the former one.
        if (!simpleOptionModel.isRequired()) {
            RadioButton noneButton = new RadioButton(getContext());
            // Each button needs its own id, since RadioGroup.check and findViewById address
            // buttons by id.
            noneButton.setId(View.generateViewId());
            noneButton.setText(R.string.product_simple_option_radio_none);
            rdgSelection.addView(noneButton);
        }
        if (mSimpleSelectionList != null) {
            for (SimpleSelectionModel selection : mSimpleSelectionList) {
                RadioButton button = new RadioButton(getContext());
                button.setId(View.generateViewId());
                button.setText(Html.fromHtml(makeSelectionText(selection)));
                button.setTag(selection);
                rdgSelection.addView(button);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        // The untagged None row is skipped; when nothing is preset, no button is checked, not even
        // None.
        for (int i = 0; i < rdgSelection.getChildCount(); i++) {
            View child = rdgSelection.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof SimpleSelectionModel && ((SimpleSelectionModel) tag).isSelected()) {
                // The default is checked before the listener is attached at the end, so it is
                // reported only once, here.
                rdgSelection.check(child.getId());
                mSelectedSelection = (SimpleSelectionModel) tag;
                onAddOption(mSelectedSelection);
                break;
            }
        }
        rdgSelection.setOnCheckedChangeListener((group, checkedId) -> onChecked(checkedId));
    }

    private void onChecked(int checkedId) {
        clearHighlightView();
        View checked = rdgSelection.findViewById(checkedId);
        // An id with no button here, such as -1 when the group is cleared, gives a null view and
        // so no pick.
        Object tag = checked == null ? null : checked.getTag();
        SimpleSelectionModel picked = tag instanceof SimpleSelectionModel
                ? (SimpleSelectionModel) tag : null;

        // Moving to None removes the former pick, a first pick adds, a different pick replaces,
        // and the same pick reports nothing.
        if (picked == null) {
            if (mSelectedSelection != null) {
                onRemoveOption(mSelectedSelection);
            }
        } else if (mSelectedSelection == null) {
            onAddOption(picked);
        } else if (mSelectedSelection != picked) {
            onReplaceOption(mSelectedSelection, picked);
        }
        mSelectedSelection = picked;
    }
}
