/*
 * Builds a review form by turning each ReviewItemModel into a question view chosen by its type
 * string and stacking these views in the vertical viewRoot container. After renderForm, the
 * container's children are the only link between models and views. showViewInError finds a child
 * by item id, highlights it and returns a scroll offset, and clearError unhighlights every child.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class ReviewFormBuilderView extends CustomView
{

	@Bind(R.id.viewRoot)
	LinearLayout viewRoot;

	public ReviewFormBuilderView(Context context)
	{
		super(context);

	}

	public ReviewFormBuilderView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ReviewFormBuilderView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.cs_product_details_create_review_builder;
	}

	@Override
	protected void initUI()
	{
		viewRoot.setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * Always empties the container first, so a null or empty list leaves the form blank. Each view
	 * gets the callback and is attached before renderInputField fills it, and items whose type
	 * matches no known form are skipped.
	 */
	public void renderForm(List<ReviewItemModel> reviewItemModelList, OptionSelectedCallback callback, String firstName)
	{
		viewRoot.removeAllViews();

		if (reviewItemModelList == null || reviewItemModelList.isEmpty())
		{
			return;
		}

		for (ReviewItemModel itemModel : reviewItemModelList)
		{
			BaseReviewFormView baseReviewFormView = createFormByType(itemModel);
			if (baseReviewFormView != null)
			{
				baseReviewFormView.setCallback(callback);
				viewRoot.addView(baseReviewFormView);
				baseReviewFormView.renderInputField(itemModel, firstName);
			}
		}
	}

	public int showViewInError(List<ReviewItemModel> reviewItemModels)
	{
		// Every highlight is cleared first, so only the items passed now end up marked.
		clearError();

		// Returns the first nonzero offset in list order: offsets 0, 450 and 300 give 450. A
		// result of 0 means no child matched, or the match's bottom equals the action bar height.
		int first = 0;
		for (ReviewItemModel reviewItemModel : reviewItemModels) {
			int current = showViewInError(reviewItemModel);
			if (first == 0) {
				first = current;
			}
		}
		return first;
	}

	/**
	 * When several children share the id, each is highlighted and the last one's offset is
	 * returned. The offset is the child's bottom minus the action bar height: bottom 900 and bar
	 * 112 give 788, and no match gives 0.
	 */
	public int showViewInError(ReviewItemModel reviewItemModel)
	{
		int positionOnError = 0;

		int reviewId = reviewItemModel.getId();

		final int size = viewRoot.getChildCount();
		for (int i = 0; i < size; i++) {
			View view = viewRoot.getChildAt(i);
			if (view instanceof BaseReviewFormView) {
				ReviewItemModel currentItem = ((BaseReviewFormView) view).getReviewItem();
				if (currentItem != null && currentItem.getId() == reviewId) {
					((BaseReviewFormView) view).highlightView();

					int actionBarHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.common_action_bar_height);

					positionOnError = view.getBottom() - actionBarHeight;

				}
			}
		}

		return positionOnError;
	}

	public void clearError()
	{
		final int size = viewRoot.getChildCount();
		for (int i = 0; i < size; i++) {
			View view = viewRoot.getChildAt(i);
			if (view instanceof BaseReviewFormView) {
				((BaseReviewFormView) view).clearHighlightView();
			}
		}
	}

	/**
	 * Type names match ignoring case; any other type, including null, yields null.
	 */
	@Nullable
	private BaseReviewFormView createFormByType(ReviewItemModel itemModel)
	{
		BaseReviewFormView formView = null;

		final String formType = itemModel.getType();

		if ("radio".equalsIgnoreCase(formType))
		{
			// Rating view
			formView = new ReviewFormRatingView(getContext());
		}
		else if ("area".equalsIgnoreCase(formType))
		{
			// TextView
			ReviewFormTextView areaView = new ReviewFormTextView(getContext());
			areaView.setMode(ReviewFormTextView.Mode.AREA);
			formView = areaView;
		}

		else if ("field".equalsIgnoreCase(formType))
		{
			ReviewFormTextView textView = new ReviewFormTextView(getContext());
			textView.setMode(ReviewFormTextView.Mode.FIELD);
			formView = textView;
		}
		else if ("text&multimedia".equalsIgnoreCase(formType))
		{
			// Review media
			ReviewBoxMediaView reviewBoxMediaView = new ReviewBoxMediaView(getContext(), itemModel);
			// The media view is filled here, before it is attached, since its renderInputField
			// does nothing; the other views are filled later by renderForm.
			reviewBoxMediaView.renderData(itemModel);
			formView = reviewBoxMediaView;
		}
		else if ("select".equalsIgnoreCase(formType))
		{
			// Select
			formView = new ReviewFormSelectView(getContext());
		}
		else if ("t&c".equalsIgnoreCase(formType))
		{
			// T&C
			formView = new ReviewFormCheckView(getContext());
		}
		else if ("recommended".equalsIgnoreCase(formType)) {
			// recommended
			formView = new ReviewFormRecommendView(getContext());
		}

		return formView;
	}
}
