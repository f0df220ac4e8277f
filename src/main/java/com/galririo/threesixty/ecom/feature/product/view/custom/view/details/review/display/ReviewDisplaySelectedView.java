/*
 * Shows one review answer as a single line of styled text: the item's title in bold, followed in
 * grey by the label of the option whose value matches the item's selected value.
 * renderReviewDisplay looks up that label through getSelectedOption, formats both parts into an
 * HTML string and hands it to tvTitle.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewOptionModel;

import java.util.List;

public class ReviewDisplaySelectedView extends BaseReviewDisplayView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    public ReviewDisplaySelectedView(Context context) {
        super(context);
    }

    public ReviewDisplaySelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplaySelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel reviewItemModel, int index) {
        String value = getSelectedOption(reviewItemModel.getOptions(),
                reviewItemModel.getSelected());
        // A null title becomes empty so that the word null never appears; e.g. title Fit with
        // label Large renders as bold Fit, two spaces, then grey Large.
        String sourceString = String.format("<b>%s</b>  <font color=#666666>%s</font>",
                reviewItemModel.getTitle() == null ? "" : reviewItemModel.getTitle(), value);

        tvTitle.setText(Html.fromHtml(sourceString));
    }

    @Override
    public int getLabelWidth() {
        return 0;
    }

    @Override
    public void setLabelWidth(int parentWidth, int labelMinWidth) {}

    /**
     * The layout named here must contain R.id.tvTitle, because the binder treats that view as
     * required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_selected_view;
    }

    /**
     * Returns the label of the first option whose value equals selectedValue, ignoring case. It
     * returns an empty string when either argument is null or nothing matches; e.g. selected m
     * against values S and M returns the label of M.
     */
    private String getSelectedOption(List<ReviewOptionModel> options, String selectedValue) {
        String value = "";
        if (options == null || selectedValue == null) {
            return value;
        }

        for (ReviewOptionModel reviewOptionModel : options) {
            if (reviewOptionModel.getValue().equalsIgnoreCase(selectedValue)) {
                value = reviewOptionModel.getLabel();
                break;
            }
        }

        return value;
    }
}
