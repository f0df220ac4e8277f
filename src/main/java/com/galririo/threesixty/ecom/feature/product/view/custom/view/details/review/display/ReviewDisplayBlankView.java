/*
 * A review display variant that draws no review content: rendering and label width are no-ops, it
 * reports a label width of 0, and it only inflates its own layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

public class ReviewDisplayBlankView extends BaseReviewDisplayView {

    public ReviewDisplayBlankView(Context context) {
        super(context);
    }

    public ReviewDisplayBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both arguments are ignored, and mReviewItemModel is left unset, so getmReviewItemModel stays
     * null for this view.
     */
    @Override
    public void renderReviewDisplay(ReviewItemModel reviewItemModel, int index) {

    }

    @Override
    public void setLabelWidth(int parentWidth, int width) {

    }

    /**
     * Always 0, matching that setLabelWidth stores nothing.
     */
    @Override
    public int getLabelWidth() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_black_view;
    }
}
