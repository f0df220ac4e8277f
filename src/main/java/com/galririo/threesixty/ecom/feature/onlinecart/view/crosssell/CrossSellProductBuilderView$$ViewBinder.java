/*
 * Binds the boxContainer LinearLayout of CrossSellProductBuilderView by id when its layout is
 * inflated and clears the field on unbind; binding fails with the quoted field name if the layout
 * has no boxContainer.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CrossSellProductBuilderView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxContainer, "field 'boxContainer'");
    target.boxContainer = finder.castView(view, R.id.boxContainer, "field 'boxContainer'");
  }

  @Override
  public void unbind(T target) {
    target.boxContainer = null;
  }
}
