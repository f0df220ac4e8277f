/*
 * Shows one rating-type review question as a titled rating bar and reports the user's pick to the
 * base form view as one of the question's own value strings. renderInputField stores the model,
 * draws the bar from its values and percent, and restores any saved selection. Each star change
 * then reaches onRatingChanged, which maps the star count back to a value. Highlighting only
 * recolors the title.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RatingBar;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

import java.util.List;

public class ReviewFormRatingView extends BaseReviewFormView implements
        RatingBar.OnRatingBarChangeListener {

    @Bind(R.id.rbRating)
    CustomRatingBar rbRating;

    public ReviewFormRatingView(Context context) {
        super(context);
    }

    public ReviewFormRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // Until this runs, star changes never reach onOptionValueChanged.
        rbRating.setOnRatingBarChangeListener(this);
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
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_form_rating;
    }

    public void renderRatingBar(List<String> values, double percent, float stepSize) {
        rbRating.renderRatingBar(values, percent, stepSize);
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String firstName) {
        // Stored first because setRating below can trigger onRatingChanged, which reports against
        // this model.
        mReviewItemModel = reviewItem;
        String require = reviewItem.isRequired()
                ? "*"
                : "";
        tvTitle.setText(reviewItem.getTitle() + require);
        // A step size of 1.0 keeps the bar on whole stars, so each star lines up with one entry of
        // values.
        renderRatingBar(reviewItem.getValues(), reviewItem.getPercent(), 1.0F);

        // set selected
        Float selected
                = Float.valueOf(reviewItem.getSelected() == null ? "0" : reviewItem.getSelected());
        rbRating.setRating(selected);
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar,
                                float rating, boolean fromUser) {
        clearHighlightView();
        // Rounding picks the star: 2.6 becomes 3 and reports the bar's value at index 2, while
        // anything under 0.5 rounds to 0 and clears the answer with null.
        int selectedRating = Math.round(rating);
        if (selectedRating > 0) {
            String selectedValue
                    = rbRating.getValues().get(selectedRating - 1);
            onOptionValueChanged(mReviewItemModel, selectedValue);
        } else {
            onOptionValueChanged(mReviewItemModel, null);
        }
    }

    @Override
    public void setGravity(int gravity) {
        viewRoot.setGravity(gravity);
    }
}
