/*
 * Shows a yes/no recommendation question as two radio buttons and stores the answer as the string
 * "true" or "false". renderInputField restores a saved answer. Clicks go through
 * onRadioButtonClicked to onOptionValueChanged. highlightView shows an error message bar rather
 * than recoloring anything.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

public class ReviewFormRecommendView extends BaseReviewFormView {

    @Bind(R.id.rdRecommendNo)
    RadioButton rdRecommendNo;
    @Bind(R.id.rdRecommendYes)
    RadioButton rdRecommendYes;

    public ReviewFormRecommendView(Context context) {
        super(context);
    }

    public ReviewFormRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String firstName) {
        mReviewItemModel = reviewItem;
        tvTitle.setText(reviewItem.getTitle());
        // Null or empty keeps both buttons unchecked. Boolean.valueOf is true only for "true" in
        // any letter case, so any other text, such as "yes", checks No.
        if (reviewItem.getSelected() != null && !reviewItem.getSelected().isEmpty()) {
            boolean isSelected = Boolean.valueOf(reviewItem.getSelected());
            if (isSelected) {
                rdRecommendYes.setChecked(true);
            } else {
                rdRecommendNo.setChecked(true);
            }
        }
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_recommended_view;
    }

    @Override
    public void highlightView() {
        // The context must be a BaseActivity, otherwise the cast throws ClassCastException; the
        // message bar gets an empty title and the required-recommendation text.
        MessageBar.showErrorMessage((BaseActivity) getContext(), "",
                                    getContext().getString(R.string.product_review_require_recommend));
    }

    /**
     * Nothing to undo here, since highlighting only shows a message bar and leaves these views
     * unchanged.
     */
    @Override
    public void clearHighlightView() {

    }

    @OnClick({R.id.rdRecommendNo, R.id.rdRecommendYes})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // The checked state is read after the click, so only a button that ends up checked
        // reports; tapping Yes, for example, sends "true".
        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {
            case R.id.rdRecommendNo:
                if (checked) {
                    onOptionValueChanged(mReviewItemModel, String.valueOf(false));
                }
                break;
            case R.id.rdRecommendYes:
                if (checked) {
                    onOptionValueChanged(mReviewItemModel, String.valueOf(true));
                }
                break;
        }
    }
}
