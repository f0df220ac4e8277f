/*
 * Renders one rating row: a title label beside a custom rating bar. renderReviewDisplay fills both
 * and records the bar's natural width, which setLabelWidth later uses to cap the label. The
 * builder calls getLabelWidth on every row and then setLabelWidth with the widest result, so
 * rendering has to happen before either call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

import java.util.List;

public class ReviewDisplayRatingView extends BaseReviewDisplayView {

    @Bind(R.id.tvRatingTitle)
    TextView tvRatingTitle;
    @Bind(R.id.rbRatings)
    CustomRatingBar rbRatings;

    /**
     * Natural width of the rating bar, set in renderRatingBar. It stays 0 until then, so only the
     * padding would reduce the label cap.
     */
    private int ratingWidth;

    public ReviewDisplayRatingView(Context context) {
        super(context);
    }

    public ReviewDisplayRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayRatingView(Context context,
                                   AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_rating;
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel reviewItemModel, int position) {
        tvRatingTitle.setText(reviewItemModel.getTitle());
        renderRatingBar(reviewItemModel.getValues(),
                reviewItemModel.getPercent(),
                0.1f);
    }

    @Override
    public int getLabelWidth() {
        // measure(0, 0) passes unspecified measure specs, giving the text's natural width apart
        // from any layout pass.
        tvRatingTitle.measure(0, 0);
        return tvRatingTitle.getMeasuredWidth();
    }

    @Override
    public void setLabelWidth(int parentWidth, int width) {
        // Example: a parentWidth of 1080 gives 135 padding; with ratingWidth 400 the cap is 545,
        // so a requested 300 stays 300 and a requested 600 becomes 545.
        int paddingWidth = parentWidth / 8;
        int labelWidth = Math.min(width, parentWidth - ratingWidth - paddingWidth);

        tvRatingTitle.setWidth(labelWidth);
    }

    public void renderRatingBar(List<String> values,
                                double percent,
                                float stepSize) {
        rbRatings.renderRatingBar(values, percent, stepSize);

        rbRatings.measure(0, 0);
        ratingWidth = rbRatings.getMeasuredWidth();
    }
}
