/*
 * Binds the boxContainer field of RelatedProductBuilderView to the R.id.boxContainer view found in
 * the given source, failing if that view is absent.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RelatedProductBuilderView$$ViewBinder<T extends RelatedProductBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxContainer, "field 'boxContainer'");
    target.boxContainer = finder.castView(view, R.id.boxContainer, "field 'boxContainer'");
  }

  @Override public void unbind(T target) {
    // Clears the reference so the target no longer holds the bound view.
    target.boxContainer = null;
  }
}
