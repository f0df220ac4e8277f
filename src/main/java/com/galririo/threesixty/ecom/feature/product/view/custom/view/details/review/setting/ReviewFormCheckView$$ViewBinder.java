/*
 * Extends the base binder for ReviewFormCheckView. It binds the cbBoolean checkbox and sends its
 * clicks to onCheckedChange, and it sends clicks on tvTitle to onTextClick without storing that
 * view here. unbind clears only cbBoolean beyond what the base binder clears.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;

import com.galririo.threesixty.ecom.R;

public class ReviewFormCheckView$$ViewBinder<T extends ReviewFormCheckView> extends BaseReviewFormView$$ViewBinder<T>
{

	@Override
	public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source)
	{
		super.bind(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.cbBoolean, "field 'cbBoolean' and method 'onCheckedChange'");
		target.cbBoolean = finder.castView(view, R.id.cbBoolean, "field 'cbBoolean'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					android.view.View p0
			)
			{
				target.onCheckedChange();
			}
		});
		view = finder.findRequiredView(source, R.id.tvTitle, "method 'onTextClick'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					android.view.View p0
			)
			{
				target.onTextClick();
			}
		});
	}

	@Override
	public void unbind(T target)
	{
		super.unbind(target);
		target.cbBoolean = null;
	}
}
