/*
 * Provides a product option view that lets the user pick a date, time or date-time through a
 * DateTimePickerDialog and reports the value through the base class hooks. renderOptions picks the
 * dialog type from the option's input type and binds the last selection as the target.
 * renderDefaultOptions then shows any preselected values. A click opens a lazily created dialog,
 * whose callback onDateTimeSelected updates the text and adds, updates or removes the selection.
 * mValue remembers the last value seen so that a repeated pick is not reported again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.datetime;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;

public class DateTimeOptionView extends BaseCustomOptionView implements DateTimePickerDialog.Callback {
    @Bind(R.id.tvTitle)
    View tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvDateTime)
    TextView tvDateTime;

    /**
     * Stays DATE until renderOptions sets it from the option's input type.
     */
    private DateTimePickerDialog.Type mType = DateTimePickerDialog.Type.DATE;

    private DateTimePickerDialog mDateTimePickerDialog;

    /**
     * Holds the last picked value; null means nothing is picked.
     */
    private String mValue;

    public DateTimeOptionView(Context context) {
        super(context);
    }

    public DateTimeOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimeOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }

    @Override
    protected
    @LayoutRes
    int getLayoutId() {
        return R.layout.cs_product_details_simple_option_datetime_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void onDateTimeSelected(String value) {
        tvDateTime.setText(value);

        // A null value clears the option. A first value adds the selection and then reports it. A
        // later value is reported only if it differs ignoring case, so picking "10:00" twice
        // reports once.
        if (value == null) {
            mValue = null;
            super.onRemoveOption(mSelectedSelection);
        } else if (mValue == null) {
            mValue = value;
            super.onAddOption(mSelectedSelection);
            onOptionValueChanged(mSelectedSelection, value);
        } else {
            if (!mValue.equalsIgnoreCase(value)) {
                mValue = value;
                onOptionValueChanged(mSelectedSelection, value);
            }
        }
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;

        // Set option title
        setTitle(simpleOptionModel.getTitle(), simpleOptionModel.isRequired());

        // Get selections list
        mSimpleSelectionList = mSimpleOptionModel.getSelections();

        // Set type
        String type = simpleOptionModel.getInputType();
        if ("date".equalsIgnoreCase(type)) {
            mType = DateTimePickerDialog.Type.DATE;
        } else if ("time".equalsIgnoreCase(type)) {
            mType = DateTimePickerDialog.Type.TIME;
        } else {
            // Any input type other than date or time, including null, falls back to DATE_TIME.
            mType = DateTimePickerDialog.Type.DATE_TIME;
        }

        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            // The last selection in the list is the one that the picked value is attached to.
            mSelectedSelection = mSimpleSelectionList.get(mSimpleSelectionList.size() - 1);

            if (mPriceEnabled) {
                tvPrice.setText(mSelectedSelection.getDisplayPrice());
            } else {
                tvPrice.setText(null);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {

            // Each selected entry is added and its text shown; with several, the field ends up
            // showing the last one.
            for (SimpleSelectionModel selectionModel : mSimpleSelectionList) {
                if (selectionModel.isSelected()) {
                    onAddOption(selectionModel);
                    tvDateTime.setText(selectionModel.getInputValue());
                }
            }
        }
    }

    @OnClick(R.id.tvDateTime)
    public void onClickShowDateTime() {
        // The dialog is created on the first click and reused after that, with this view
        // registered once as its callback.
        if (mDateTimePickerDialog == null) {
            mDateTimePickerDialog = new DateTimePickerDialog(getContext());
            mDateTimePickerDialog.setCallback(this);
        }

        // Shown with the current mType, so it follows the type set by the last renderOptions call.
        mDateTimePickerDialog.show(mType);
    }
}
