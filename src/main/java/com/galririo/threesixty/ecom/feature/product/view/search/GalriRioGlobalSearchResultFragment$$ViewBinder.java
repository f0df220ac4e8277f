/*
 * Connects GalriRioGlobalSearchResultFragment to its layout. bind looks up the result list, sort
 * icon, layout switcher, catalogue footer and empty-result text, and hooks the sort icon and the
 * switcher to onClickSort and onSwitchClick. unbind clears the same five fields once the views go
 * away.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalriRioGlobalSearchResultFragment$$ViewBinder<T extends GalriRioGlobalSearchResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws when the id is missing from the layout, so a renamed id fails at bind
    // time rather than later.
    view = finder.findRequiredView(source, R.id.rcvProductSearch, "field 'rcvProductSearch'");
    target.rcvProductSearch = finder.castView(view, R.id.rcvProductSearch, "field 'rcvProductSearch'");
    // This view is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.imvSort, "field 'sortIcon' and method 'onClickSort'");
    target.sortIcon = finder.castView(view, R.id.imvSort, "field 'sortIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSort();
      }
    });
    view = finder.findRequiredView(source, R.id.photo_catalog_view_switcher, "field 'mSwitchImage' and method 'onSwitchClick'");
    target.mSwitchImage = finder.castView(view, R.id.photo_catalog_view_switcher, "field 'mSwitchImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.product_catalog_footer, "field 'mProductCatalogFooterView'");
    // The footer is stored as a plain View, so no cast is needed.
    target.mProductCatalogFooterView = view;
    view = finder.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
    target.tvNoProductFound = finder.castView(view, R.id.tvNoProductFound, "field 'tvNoProductFound'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the old views while the fragment instance lives on.
    target.rcvProductSearch = null;
    target.sortIcon = null;
    target.mSwitchImage = null;
    target.mProductCatalogFooterView = null;
    target.tvNoProductFound = null;
  }
}
