/*
 * Binds UpSellProductBuilderView's boxContainer field to the view with id boxContainer, failing
 * with the quoted description if that id is absent, and clears the field in unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class UpSellProductBuilderView$$ViewBinder<T extends UpSellProductBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxContainer, "field 'boxContainer'");
    target.boxContainer = finder.castView(view, R.id.boxContainer, "field 'boxContainer'");
  }

  @Override public void unbind(T target) {
    target.boxContainer = null;
  }
}
