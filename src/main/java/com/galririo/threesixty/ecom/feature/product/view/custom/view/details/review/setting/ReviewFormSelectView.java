/*
 * Shows a dropdown-style review question as a spinner of ReviewOptionModel entries and reports the
 * chosen option's value string. renderInputField builds the option list, putting a please-select
 * entry on top when the question is optional. It wraps the list in ReviewOptionAdapter and moves
 * the spinner to the saved value. onItemSelected maps a position back to a value for
 * onOptionValueChanged, and an optional question's first row reports an empty string.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewOptionModel;

import java.util.ArrayList;
import java.util.List;

public class ReviewFormSelectView extends BaseReviewFormView implements
        AdapterView.OnItemSelectedListener {

    /**
     * Rebuilt on each renderInputField call; onItemSelected reads options from it by position, so
     * it must hold the list the spinner shows.
     */
    ReviewOptionAdapter adapter;

    @Bind(R.id.spiContent)
    Spinner spiContent;

    public ReviewFormSelectView(Context context) {
        super(context);
    }

    public ReviewFormSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String firstName) {
        tvTitle.setText(reviewItem.getTitle());
        mReviewItemModel = reviewItem;

        List<ReviewOptionModel> reviewOptionModels = mReviewItemModel.getOptions();
        // A null option list becomes an empty one, so the loop and the adapter below need no null
        // checks.
        if (reviewOptionModels == null) {
            reviewOptionModels = new ArrayList<>();
        }

        if (!mReviewItemModel.isRequired()) {
            boolean isExist = false;
            // The label check ignores case and uses the same string resource that labels the added
            // entry, so an existing placeholder is not added a second time.
            for (ReviewOptionModel item : reviewOptionModels) {
                if (item.getLabel().equalsIgnoreCase(
                        getContext().getString(R.string.create_address_please_select))) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                ReviewOptionModel reviewOptionModel = new ReviewOptionModel();
                reviewOptionModel.setLabel(getContext().getString(R.string.create_address_please_select));
                // The empty value matches what onItemSelected reports for position 0 of an
                // optional question.
                reviewOptionModel.setValue("");
                reviewOptionModels.add(0, reviewOptionModel);
            }
        }

        adapter = new ReviewOptionAdapter(getContext(),
                0, reviewOptionModels);
        spiContent.setAdapter(adapter);
        spiContent.setOnItemSelectedListener(this);

        // An empty list has no position to select, so the spinner is left as it is.
        if (!reviewOptionModels.isEmpty()) {
            spiContent.setSelection(getSelectedPosition(reviewOptionModels, reviewItem.getSelected()));
        }
    }

    /**
     * Scans in order and returns the first index whose value equals selectedValue, ignoring case,
     * or 0 when nothing matches or an input is null. With values "", "small" and "large",
     * selecting "LARGE" gives 2, while "medium" gives 0.
     */
    private int getSelectedPosition(List<ReviewOptionModel> reviewOptionModels, String selectedValue) {
        if (reviewOptionModels == null || selectedValue == null) {
            return 0;
        }

        for (int index = 0; index < reviewOptionModels.size(); ++index) {
            if (reviewOptionModels.get(index).getValue().equalsIgnoreCase(selectedValue)) {
                return index;
            }
        }

        return 0;
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_form_select;
    }

    @Override
    public void highlightView() {
        tvTitle.setTextColor(Color.RED);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setTextColor(Color.parseColor("#99212121"));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // renderInputField adds no placeholder for a required question, so position 0 is read like
        // any other row.
        if (mReviewItemModel.isRequired()) {
            ReviewOptionModel reviewOptionModel = adapter.getItem(position);
            if (reviewOptionModel != null) {
                String value = reviewOptionModel.getValue();
                onOptionValueChanged(mReviewItemModel, value);
            }
        } else {
            // Position 0 reports an empty string without reading the row.
            if (position == 0) {
                onOptionValueChanged(mReviewItemModel, "");
            } else {
                ReviewOptionModel reviewOptionModel = adapter.getItem(position);
                if (reviewOptionModel != null) {
                    String value = reviewOptionModel.getValue();
                    onOptionValueChanged(mReviewItemModel, value);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Supplies the option list to the spinner and shows each option's label in the same custom row
     * layout, both in the closed spinner and in its dropdown.
     */
    private class ReviewOptionAdapter extends ArrayAdapter<ReviewOptionModel> {

        Context context;
        List<ReviewOptionModel> items;

        ReviewOptionAdapter(Context context, int resource, List<ReviewOptionModel> items) {
            super(context, resource, items);
            this.context = context;
            this.items = items;
        }

        @Override
        public ReviewOptionModel getItem(int position) {
            // Reads the stored list directly, so the position must be within 0 to size minus 1, or
            // get throws IndexOutOfBoundsException.
            return items.get(position);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Inflates a new row on each call and puts the option's label into its tvSelect text view.
         */
        private View getCustomView(int position, View convertView, ViewGroup parent) {
            ReviewOptionModel option = items.get(position);
            LayoutInflater li
                    = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.cs_review_select_spinner_dropdown_textview,
                    parent, false);

            TextView selectionTextView = (TextView) convertView.findViewById(R.id.tvSelect);

            selectionTextView.setText(option.getLabel());

            return convertView;
        }
    }
}
