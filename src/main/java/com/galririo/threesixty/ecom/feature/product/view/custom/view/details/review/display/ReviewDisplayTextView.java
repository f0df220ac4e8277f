/*
 * Shows a review item's selected text in one TextView whose style depends on a display mode.
 * setMode stores the mode and sets the typeface and colour. renderReviewDisplay then writes the
 * selected value according to that stored mode and hides the view when the value is empty.
 * displayHtmlText writes parsed HTML into the same view instead, and setMode must be called before
 * renderReviewDisplay.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

public class ReviewDisplayTextView extends BaseReviewDisplayView {
    @Bind(R.id.tvReviewDetails)
    TextView tvReviewDetails;
    @Bind(R.id.tvPosition)
    TextView tvPosition;

    public enum Mode {
        TITLE,
        RATINGS,
        DETAIL
    }

    /**
     * Chosen by setMode and read by renderReviewDisplay; null until setMode runs.
     */
    private Mode mMode;

    public ReviewDisplayTextView(Context context) {
        super(context);
    }

    public ReviewDisplayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel reviewItemModel, int index) {
        // RATINGS has no case here, so in that mode the text, colour and visibility stay as they
        // were. A null mode makes this switch throw NullPointerException.
        switch (mMode) {
            case TITLE:
                tvReviewDetails.setText(reviewItemModel.getSelected());
                tvReviewDetails.setTextColor(Color.parseColor("#3A3A3A"));
                // An empty or null selected value sets GONE so the blank line takes no space; a
                // later non-empty render sets VISIBLE again.
                tvReviewDetails.setVisibility(TextUtils.isEmpty(reviewItemModel.getSelected()) ?
                        GONE : VISIBLE);
                break;
            case DETAIL:
                tvReviewDetails.setText(reviewItemModel.getSelected());
                tvReviewDetails.setTextColor(Color.parseColor("#99000000"));
                tvReviewDetails.setVisibility(TextUtils.isEmpty(reviewItemModel.getSelected()) ?
                        GONE : VISIBLE);
                break;
        }

    }

    /**
     * Sets only the text and leaves visibility as the last render set it. If an empty value made
     * the view GONE, this text stays hidden.
     */
    public void displayHtmlText(String message) {
        tvReviewDetails.setText(Html.fromHtml(message));
    }

    @Override
    public int getLabelWidth() {
        return 0;
    }

    @Override
    public void setLabelWidth(int parentWidth, int labelMinWidth) {}

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_text_view;
    }

    public void setMode(Mode mode) {
        mMode = mode;

        // The colours repeat those applied in renderReviewDisplay. RATINGS changes no styling but
        // is still stored as the mode.
        switch (mMode) {
            case TITLE:
                tvReviewDetails.setTypeface(null, Typeface.BOLD);
                tvReviewDetails.setTextColor(Color.parseColor("#3A3A3A"));
                break;
            case DETAIL:
                tvReviewDetails.setTypeface(null, Typeface.NORMAL);
                tvReviewDetails.setTextColor(Color.parseColor("#99000000"));
                break;
        }
    }
}
