/*
 * Abstract base for review form views, holding the bound root layout and title view, a review item
 * and an optional OptionSelectedCallback. Subclasses report user choices through the protected
 * onAddOption, onRemoveOption, onReplaceOption, onNothingSelected and onOptionValueChanged
 * methods. Each of these forwards to the callback passed to setCallback. Subclasses must also
 * supply highlightView and clearHighlightView.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public abstract class BaseReviewFormView extends CustomView implements ReviewFormViewBehavior {

    @Bind(R.id.viewRoot)
    protected LinearLayout viewRoot;
    @Bind(R.id.tvTitle)
    protected TextView    tvTitle;

    /**
     * Never assigned in this class; getReviewItem returns null until a subclass sets it.
     */
    protected ReviewItemModel    mReviewItemModel;
    protected OptionSelectedCallback mOptionSelectedCallback;

    public BaseReviewFormView(Context context) {
        super(context);
    }

    public BaseReviewFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseReviewFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReviewItemModel getReviewItem() {
        return mReviewItemModel;
    }

    public void setCallback(OptionSelectedCallback callback) {
        mOptionSelectedCallback = callback;
    }

    /**
     * Each forwarder drops the event when no callback is set, so a form used before setCallback
     * still works but reports nothing.
     */
    protected void onAddOption(Object optionModel) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onAddOption(optionModel);
        }
    }

    protected void onRemoveOption(Object optionModel) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onRemoveOption(optionModel);
        }
    }

    /**
     * Passes both the old and the new option, so the receiver sees the change as one replacement.
     */
    protected void onReplaceOption(Object oldOption, Object newOption) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onReplaceOption(oldOption, newOption);
        }
    }

    protected void onNothingSelected(Object optionModel) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onNothingSelected(optionModel);
        }
    }

    protected void onOptionValueChanged(Object model, Object value) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onOptionValueChanged(model, value);
        }
    }

    /**
     * Paired with clearHighlightView; each subclass decides how it marks and unmarks itself.
     */
    public abstract void highlightView();

    public abstract void clearHighlightView();
}
