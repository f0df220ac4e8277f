/*
 * Shows a terms-and-conditions question as a checkbox whose state is stored as the string "true"
 * or "false" through onOptionValueChanged. The title joins two string resources and colours the
 * second one blue, and a tap on it posts a ShowTermReviewEvent on the default EventBus.
 * Highlighting shows an error message bar instead of marking the view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.review.ShowTermReviewEvent;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import org.greenrobot.eventbus.EventBus;

public class ReviewFormCheckView extends BaseReviewFormView
{
	Context mContext;
	@Bind(R.id.cbBoolean)
	CheckBox cbBoolean;

	public ReviewFormCheckView(Context context)
	{
		super(context);
		mContext = context;
	}

	public ReviewFormCheckView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mContext = context;
	}

	public ReviewFormCheckView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		mContext = context;
	}

	@Override
	public void renderInputField(ReviewItemModel reviewItem, String firstName)
	{
		this.mReviewItemModel = reviewItem;

		// Boolean.parseBoolean gives true only for "true" in any case, so a null or other
		// selection starts unchecked.
		boolean isSelected = Boolean.parseBoolean(reviewItem.getSelected());
		cbBoolean.setChecked(isSelected);

		String term1 = mContext.getString(R.string.product_review_term1);
		String term2 = mContext.getString(R.string.product_review_term2);

		SpannableString spannableString = new SpannableString(term1 + " " + term2);

		// The span starts after term1 and the joining space and runs to the end, so only term2 is
		// blue; a 12-character term1 colours from index 13.
		spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), term1.length() + 1, spannableString.length(), 0);
		tvTitle.setText(spannableString);

	}

	@Override
	public void renderData(ReviewItemModel reviewItem)
	{
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.cs_product_details_create_review_check_view;
	}

	@Override
	public void highlightView()
	{
		// The context must be a BaseActivity, since it is cast to one for the message bar.
		MessageBar.showErrorMessage((BaseActivity) getContext(), "", getContext().getString(R.string.product_review_require_term_condition));
	}

	@Override
	public void clearHighlightView()
	{
	}

	@OnClick(R.id.cbBoolean)
	public void onCheckedChange()
	{
		// The tap has already toggled the box, so isChecked gives the new state, which is reported
		// as "true" or "false".
		boolean checked = cbBoolean.isChecked();
		cbBoolean.setChecked(checked);

		onOptionValueChanged(mReviewItemModel, String.valueOf(checked));
	}

	@OnClick(R.id.tvTitle)
	public void onTextClick()
	{
		ShowTermReviewEvent event = new ShowTermReviewEvent(mReviewItemModel);
		EventBus.getDefault().post(event);
	}
}
