/*
 * Shows a single-pick option as a spinner whose row 0 is a placeholder and whose row i + 1 is
 * selection i. renderOptions fills the adapter with listening off; renderDefaultOptions moves to
 * the first preset selection, reports it and turns listening on. From then on, onItemSelected
 * compares the new row with mSelectedSelection, the selection last reported as picked, and reports
 * an add, a remove or a replace.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A "drop_down" custom option: a spinner whose first row, "Please select", means no pick.
 */
public class DropDownOptionView extends BaseCustomOptionView
        implements AdapterView.OnItemSelectedListener {

    @Bind(R.id.spnSelection)
    Spinner spnSelection;

    /**
     * Off from renderOptions until renderDefaultOptions ends, so selection events raised while the
     * spinner is being set up are not reported.
     */
    private boolean mListening = false;

    public DropDownOptionView(Context context) {
        super(context);
    }

    public DropDownOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected
    @LayoutRes
    int getLayoutId() {
        return R.layout.cs_product_details_simple_option_drop_down_view;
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

        // Row 0 is the placeholder, so with selections S, M, L, picking M gives spinner position 2
        // and list index 1.
        List<CharSequence> items = new ArrayList<>();
        items.add(getResources().getString(R.string.product_simple_option_drop_down_select));
        if (mSimpleSelectionList != null) {
            for (SimpleSelectionModel selection : mSimpleSelectionList) {
                items.add(Html.fromHtml(makeSelectionText(selection)));
            }
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Listening goes off before the new adapter is set, so its selection events are dropped
        // until the defaults are shown.
        mListening = false;
        spnSelection.setAdapter(adapter);
        spnSelection.setOnItemSelectedListener(this);
    }

    @Override
    public void renderDefaultOptions() {
        // Position 0 stays when nothing is preset; only the first preset selection is taken and
        // reported.
        int position = 0;
        if (mSimpleSelectionList != null) {
            for (int i = 0; i < mSimpleSelectionList.size(); i++) {
                if (mSimpleSelectionList.get(i).isSelected()) {
                    position = i + 1;
                    mSelectedSelection = mSimpleSelectionList.get(i);
                    onAddOption(mSelectedSelection);
                    break;
                }
            }
        }
        spnSelection.setSelection(position, false);
        // An event arriving later for the row already shown finds picked equal to
        // mSelectedSelection, or both null, and reports nothing.
        mListening = true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!mListening) {
            return;
        }
        clearHighlightView();
        // Row 0, or a null selection list, yields no pick.
        SimpleSelectionModel picked = position > 0 && mSimpleSelectionList != null
                ? mSimpleSelectionList.get(position - 1) : null;
        // Back to the placeholder removes the former pick, a first pick adds, a different pick
        // replaces, and the same pick reports nothing.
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

    /**
     * This is the spinner listener's method, distinct from onNothingSelected(Object) of the option
     * callback, and it reports nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
