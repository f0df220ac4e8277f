/*
 * Puts the gallery's image pager and its pager box from the inflated layout into the matching
 * fields of a ProductGalleryView, and nulls both fields again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProductGalleryView$$ViewBinder<T extends ProductGalleryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so the layout must define vpImage and boxPager with types that
    // fit the fields.
    view = finder.findRequiredView(source, R.id.vpImage, "field 'vpImage'");
    target.vpImage = finder.castView(view, R.id.vpImage, "field 'vpImage'");
    view = finder.findRequiredView(source, R.id.boxPager, "field 'boxPager'");
    target.boxPager = finder.castView(view, R.id.boxPager, "field 'boxPager'");
  }

  @Override public void unbind(T target) {
    target.vpImage = null;
    target.boxPager = null;
  }
}
