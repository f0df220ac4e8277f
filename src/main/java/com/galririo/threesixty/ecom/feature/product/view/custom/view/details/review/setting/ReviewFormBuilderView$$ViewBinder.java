/*
 * Binds the viewRoot container of ReviewFormBuilderView to its layout view, failing with the field
 * description if the id is missing, and clears the field on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewFormBuilderView$$ViewBinder<T extends ReviewFormBuilderView>
		implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
		target.viewRoot = (LinearLayout) finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
	}

	@Override
	public void unbind(T target)
	{
		target.viewRoot = null;
	}
}
