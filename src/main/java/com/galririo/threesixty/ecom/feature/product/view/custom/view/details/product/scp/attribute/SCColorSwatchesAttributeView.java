/*
 * Shows one product attribute as a seven-column grid of color swatches under a title, with the
 * chosen swatch's name and price below. Options arrive through renderData and go to
 * SCColorSwatchesAttributeAdapter. Selections come back through the adapter's Callback into
 * onOptionItemSelected, which updates the price box and turns each change into an add or replace
 * call on the OptionSelectedCallback. mSelectedOption holds the last reported option, so selecting
 * the same id again is not reported twice.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class SCColorSwatchesAttributeView extends CustomView
        implements SCAttributeViewBehavior, SCColorSwatchesAttributeAdapter.Callback {

    @Bind(R.id.viewRoot)
    View viewRoot;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.rvOption)
    RecyclerView rvOption;

    @Bind(R.id.boxPrice)
    View boxPrice;

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    SCColorSwatchesAttributeAdapter mAdapter;

    private SCAttributeModel mSCAttributeModel;

    private List<SCOptionModel> mAttributeValueList;

    private OptionSelectedCallback mCallback;

    private SCOptionModel mSelectedOption;

    public SCColorSwatchesAttributeView(Context context) {
        super(context);
    }

    public SCColorSwatchesAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCColorSwatchesAttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_sc_cs_attribute_view;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Seven columns per row. The adapter starts with whatever mAttributeValueList holds at
        // this point and is refilled later by renderData.
        rvOption.setHasFixedSize(true);
        rvOption.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mAdapter = new SCColorSwatchesAttributeAdapter(mAttributeValueList, this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void setData(SCAttributeModel scAttributeModel) {
        mSCAttributeModel = scAttributeModel;
    }

    @Override
    public void renderTitle(String title) {
        // The title is always marked as required: a label such as Color is followed by the
        // required string in parentheses.
        tvTitle.setText(String.format(
                "%s (%s)",
                title,
                getResources().getString(R.string.product_details_option_required)
        ));
    }

    /**
     * Clears any error highlight, then replaces the adapter's items and reapplies preselected
     * options. Passing null empties the grid but leaves mSelectedOption and the price box as they
     * were.
     */
    @Override
    public void renderData(List<SCOptionModel> optionValueList) {
        clearHighlightErrorView();
        mAttributeValueList = optionValueList;
        mAdapter.notifyDataSetChanged(mAttributeValueList);
        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
            mAdapter.notifyDataSetChanged(mAttributeValueList);

            // Selected flags are read from the caller's list, and the position found in the
            // adapter indexes that same list; this works because the adapter holds one item per
            // input model in the same order. If several models are selected, each is applied in
            // turn. For example, with A and B selected and nothing chosen before, onAddOption(A)
            // fires, then onReplaceOption(A, B).
            for (SCOptionModel valueModel : mAttributeValueList) {
                if (valueModel.isSelected()) {
                    int position = mAdapter.findPosition(valueModel);
                    if (position != -1) {
                        onOptionItemSelected(mAttributeValueList.get(position));
                    }
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean isEnable) {
        // The enabled state is passed to the grid as well as to this view.
        super.setEnabled(isEnable);
        rvOption.setEnabled(isEnable);
    }

    @Override
    public void onOptionItemSelected(SCOptionModel scAttrValueModel) {
        clearHighlightErrorView();
        boxPrice.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(scAttrValueModel.getLabel())) {
            tvName.setVisibility(VISIBLE);
            tvName.setText(scAttrValueModel.getLabel());
        } else {
            tvName.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(scAttrValueModel.getDisplayPrice())) {
            tvPrice.setVisibility(VISIBLE);
            tvPrice.setText(scAttrValueModel.getDisplayPrice());
        } else {
            tvPrice.setVisibility(GONE);
        }

        // With no callback, nothing is reported and mSelectedOption stays unchanged. A first
        // selection is reported as an add and a different id as a replace; the same id again
        // reports nothing.
        if (mCallback != null) {
            if (mSelectedOption == null) {
                mCallback.onAddOption(scAttrValueModel);
            } else if (mSelectedOption.getId() != scAttrValueModel.getId()) {
                mCallback.onReplaceOption(mSelectedOption, scAttrValueModel);
            }

            mSelectedOption = scAttrValueModel;
        }
    }

    @Override
    public void onNothingSelected() {
        clearHighlightErrorView();
        boxPrice.setVisibility(GONE);
        tvName.setText(null);
        tvPrice.setText(null);

        // onRemoveOption fires only if something was selected. Clearing mSelectedOption makes the
        // next selection an add again.
        if (mCallback != null && mSelectedOption != null) {
            mCallback.onRemoveOption(mSelectedOption);
            mSelectedOption = null;
        }
    }

    public void highlightErrorView() {
        tvTitle.setSelected(true);
    }

    public void clearHighlightErrorView() {
        tvTitle.setSelected(false);
    }

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }
}
