/*
 * Renders a recommended-type review item as one HTML line, a bold localized yes or no followed by
 * the item title in grey, plus a matching yes or no icon. The row has no label to align, so it
 * reports width 0 and ignores the builder's label resizing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

public class ReviewDisplayRecommenView extends BaseReviewDisplayView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.imvYesNo)
    ImageView imvYesNo;

    public ReviewDisplayRecommenView(Context context) {
        super(context);
    }

    public ReviewDisplayRecommenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayRecommenView(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel reviewItemModel, int position) {
        // Boolean.valueOf returns true only for the text true in any letter case; null, empty text
        // or values such as yes or 1 all count as not recommended.
        boolean selected = Boolean.valueOf(reviewItemModel.getSelected());
        // A null title becomes empty so the formatted line never shows the word null.
        String title = reviewItemModel.getTitle() == null ? "" : reviewItemModel.getTitle();
        String format = "<b>%s</b>, <font color=#666666>%s</font>";
        String sourceString;

        if (selected) {
            String yes = this.getContext().getString(R.string.common_action_yes);
            sourceString = String.format(format, yes, title);
            tvTitle.setText(Html.fromHtml(sourceString));
            imvYesNo.setImageResource(R.drawable.ic_recommend_yes);
        } else {
            String no = this.getContext().getString(R.string.common_action_no);
            sourceString = String.format(format, no, title);
            tvTitle.setText(Html.fromHtml(sourceString));
            imvYesNo.setImageResource(R.drawable.ic_recommend_no);
        }

    }

    /**
     * Returning 0 keeps this row out of the widest-label calculation.
     */
    @Override
    public int getLabelWidth() {
        return 0;
    }

    @Override
    public void setLabelWidth(int parentWidth, int width) {
        // Do nothing
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_recommend_view;
    }
}
