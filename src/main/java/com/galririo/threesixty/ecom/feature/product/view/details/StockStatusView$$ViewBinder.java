/*
 * Fills StockStatusView's text and image fields. bind finds each required id in the source, casts
 * it to TextView or ImageView and assigns it to the target. unbind sets both fields back to null
 * so the target no longer refers to the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class StockStatusView$$ViewBinder<T extends StockStatusView> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tvStockStatus, "field 'tvStockStatus'");
		target.tvStockStatus = (TextView) finder.castView(view, R.id.tvStockStatus, "field 'tvStockStatus'");
		view = (View) finder.findRequiredView(source, R.id.imvStockStatus, "field 'imvStockStatus'");
		target.imvStockStatus = (ImageView) finder.castView(view, R.id.imvStockStatus, "field 'imvStockStatus'");
	}

	@Override
	public void unbind(T target) {
		target.tvStockStatus = null;
		target.imvStockStatus = null;
	}
}
