/*
 * Shows one required attribute of a configurable product as a seven-column grid of colour
 * swatches, with a title and a name-and-price strip for the chosen value. Values arrive through
 * renderData, which hands them to ColorSwatchesAttributeAdapter and then re-announces any value
 * already marked selected. Picks come back from the adapter through onOptionItemSelected. That
 * method updates the strip and tells the OptionSelectedCallback whether an option was added or
 * replaced. It keeps the last pick in mSelectedValueModel so that repeats are not reported twice.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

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
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class ColorSwatchesAttributeView extends CustomView implements AttributeViewBehavior, ColorSwatchesAttributeAdapter.Callback {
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

    private AssociatedAttributeModel mAttributeModel;
    private List<AttributeValueModel> mAttributeValueList;

    ColorSwatchesAttributeAdapter mAdapter;
    /**
     * The last value reported to mCallback, compared by id to choose between add and replace; it
     * stays null while no callback is set.
     */
    private AttributeValueModel mSelectedValueModel;
    private OptionSelectedCallback mCallback;

    public ColorSwatchesAttributeView(Context context) {
        super(context);
    }

    public ColorSwatchesAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSwatchesAttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_configurable_cs_attribute_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);

        rvOption.setHasFixedSize(true);
        rvOption.setLayoutManager(new GridLayoutManager(getContext(), 7));

        // mAttributeValueList holds whatever was set before this runs; a null list gives an
        // adapter with no items until renderData is called.
        mAdapter = new ColorSwatchesAttributeAdapter(mAttributeValueList, this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void setData(AssociatedAttributeModel attributeModel) {
        this.mAttributeModel = attributeModel;
    }

    @Override
    public void renderTitle(String title) {
        // The title is followed by the required label in brackets.
        tvTitle.setText(String.format("%s (%s)",
                title,
                getResources().getString(R.string.product_details_option_required)));

    }

    @Override
    public void renderData(List<AttributeValueModel> values) {
        // New values drop any error mark left from an earlier failed check.
        this.clearHighlightErrorView();

        mAttributeValueList = values;
        mAdapter.notifyDataSetChanged(mAttributeValueList);

        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
            // The adapter is refilled with fresh clones, so its selection flags match the models'
            // own flags again.
            mAdapter.notifyDataSetChanged(mAttributeValueList);
            for (AttributeValueModel valueModel : mAttributeValueList) {
                if (valueModel.isSelected()) {
                    // The position in the adapter also indexes mAttributeValueList because the
                    // adapter copies that list in the same order; -1 means the id was not found.
                    int position = mAdapter.findPosition(valueModel);
                    if (position != -1) {
                        onOptionItemSelected(mAttributeValueList.get(position));
                    }
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        rvOption.setEnabled(enable);
    }

    public void highlightErrorView() {
        tvTitle.setSelected(true);
    }

    public void clearHighlightErrorView() {
        tvTitle.setSelected(false);
    }

    public void setCallback(OptionSelectedCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onOptionItemSelected(AttributeValueModel object) {
        this.clearHighlightErrorView();

        boxPrice.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(object.getName())) {
            tvName.setVisibility(VISIBLE);
            tvName.setText(object.getName());
        } else {
            tvName.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(object.getDisplayPrice())) {
            tvPrice.setVisibility(VISIBLE);
            tvPrice.setText(object.getDisplayPrice());
        } else {
            tvPrice.setVisibility(GONE);
        }

        if (mCallback != null) {
            // A first pick reports an add, a different id reports a replace, and the same id again
            // reports nothing.
            if (mSelectedValueModel == null) {
                mCallback.onAddOption(object);
            } else if (mSelectedValueModel.getId() != object.getId()) {
                mCallback.onReplaceOption(mSelectedValueModel, object);
            }

            mSelectedValueModel = object;
        }
    }

    @Override
    public void onNothingSelected() {
        this.clearHighlightErrorView();

        boxPrice.setVisibility(GONE);
        tvName.setText(null);
        tvPrice.setText(null);

        // Reports a removal only if a value was reported before, then forgets that value.
        if (mCallback != null && mSelectedValueModel != null) {
            mCallback.onRemoveOption(mSelectedValueModel);

            mSelectedValueModel = null;
        }
    }
}
