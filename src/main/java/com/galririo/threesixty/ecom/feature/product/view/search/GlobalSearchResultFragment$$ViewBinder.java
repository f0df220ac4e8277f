/*
 * Connects GlobalSearchResultFragment to its layout. bind looks up the catalogue box, two loading
 * boxes, the bottom action bar, the product list, the sort box, the filter and layout-switch
 * icons, the load-more and processing views and the empty-result view. It also hooks the sort box,
 * the filter icon and the layout switch to the fragment's click handlers. unbind clears the same
 * eleven fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GlobalSearchResultFragment$$ViewBinder<T extends GlobalSearchResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id boxProductCatalogue fills the field boxProductList, so renaming either side
    // must keep this pairing.
    view = finder.findRequiredView(source, R.id.boxProductCatalogue, "field 'boxProductList'");
    target.boxProductList = view;
    // Every lookup is required and throws if the layout lacks the id, so each of these views must
    // exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.boxLoading, "field 'boxLoading'");
    target.boxLoading = view;
    view = finder.findRequiredView(source, R.id.boxLoading2, "field 'boxLoading2'");
    target.boxLoading2 = view;
    view = finder.findRequiredView(source, R.id.boxBottomAction, "field 'boxBottomAction'");
    target.boxBottomAction = view;
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'rcvProduct'");
    target.rcvProduct = finder.castView(view, R.id.rcvProduct, "field 'rcvProduct'");
    // Views that are also tap targets use one lookup for both the field and the click listener.
    view = finder.findRequiredView(source, R.id.boxSorting, "field 'boxSorting' and method 'onClickBoxSorting'");
    target.boxSorting = finder.castView(view, R.id.boxSorting, "field 'boxSorting'");
    // Debounced so that a quick double tap runs onClickBoxSorting only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBoxSorting();
      }
    });
    view = finder.findRequiredView(source, R.id.imvFilter, "field 'imvFilter' and method 'onClickFilter'");
    // The filter icon is kept as a plain View, without a cast.
    target.imvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
    target.imvSwitchLayout = finder.castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSwitchLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
    target.viewLoadMore = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    // castView converts to the field's declared type and throws if the view in the layout is of
    // another type.
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
    // tvNoProductFound is a plain View here, while the GalriRio result binder casts the same id.
    target.tvNoProductFound = view;
  }

  @Override public void unbind(T target) {
    // unbind clears references only; the listeners set in bind stay on their views.
    target.boxProductList = null;
    target.boxLoading = null;
    target.boxLoading2 = null;
    target.boxBottomAction = null;
    target.rcvProduct = null;
    target.boxSorting = null;
    target.imvFilter = null;
    target.imvSwitchLayout = null;
    target.viewLoadMore = null;
    target.viewProcessing = null;
    target.tvNoProductFound = null;
  }
}
