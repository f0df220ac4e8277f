/*
 * Binds the catalogue fragment's views by id and wires its click handlers. bind looks up each
 * required view in source, casts it where the field has a narrower type than View, and attaches
 * debouncing click listeners that call the fragment's handler methods. unbind clears every view
 * field on the fragment. All fifteen fields are required, so a layout lacking any of these ids
 * fails the whole bind.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ProductCatalogueFragment$$ViewBinder<T extends ProductCatalogueFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup only feeds the error message raised when the
   * view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swrProduct, "field 'swrProduct'");
    target.swrProduct = finder.castView(view, R.id.swrProduct, "field 'swrProduct'");
    // This view is both stored in a field and given a listener; the listener is attached to the
    // found view after the cast has succeeded.
    view = finder.findRequiredView(source, R.id.tvCategoryName, "field 'tvCategoryName' and method 'onClickCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tvCategoryName, "field 'tvCategoryName'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables them, so a quick double tap calls onClickCategoryName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCategoryName();
      }
    });
    // Fields typed as plain View are assigned directly, with no castView step.
    view = finder.findRequiredView(source, R.id.boxSubCategory, "field 'boxSubCategory'");
    target.boxSubCategory = view;
    view = finder.findRequiredView(source, R.id.boxSubCategoryList, "field 'boxSubCategoryList'");
    target.boxSubCategoryList = finder.castView(view, R.id.boxSubCategoryList, "field 'boxSubCategoryList'");
    view = finder.findRequiredView(source, R.id.boxProductCatalogue, "field 'boxProductCatalogue'");
    target.boxProductCatalogue = view;
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'rcvProduct'");
    target.rcvProduct = finder.castView(view, R.id.rcvProduct, "field 'rcvProduct'");
    view = finder.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
    target.tvNoProductFound = view;
    view = finder.findRequiredView(source, R.id.boxStaticBlock, "field 'boxStaticBlock'");
    target.boxStaticBlock = view;
    view = finder.findRequiredView(source, R.id.boxStaticBlockList, "field 'boxStaticBlockList'");
    target.boxStaticBlockList = finder.castView(view, R.id.boxStaticBlockList, "field 'boxStaticBlockList'");
    view = finder.findRequiredView(source, R.id.boxBottomAction, "field 'boxBottomAction'");
    target.boxBottomAction = view;
    // boxSorting is cast to the field's own type, and the same view's click opens or closes the
    // sorting dialog through onClickBoxSorting.
    view = finder.findRequiredView(source, R.id.boxSorting, "field 'boxSorting' and method 'onClickBoxSorting'");
    target.boxSorting = finder.castView(view, R.id.boxSorting, "field 'boxSorting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBoxSorting();
      }
    });
    // imvFilter is a plain View, so no cast is needed; its click calls onClickFilter.
    view = finder.findRequiredView(source, R.id.imvFilter, "field 'imvFilter' and method 'onClickFilter'");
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
    // viewLoadMore is only stored; the fragment uses it as the anchor for its load-more snackbar.
    view = finder.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
    target.viewLoadMore = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.swrProduct = null;
    target.tvCategoryName = null;
    target.boxSubCategory = null;
    target.boxSubCategoryList = null;
    target.boxProductCatalogue = null;
    target.rcvProduct = null;
    target.tvNoProductFound = null;
    target.boxStaticBlock = null;
    target.boxStaticBlockList = null;
    target.boxBottomAction = null;
    target.boxSorting = null;
    target.imvFilter = null;
    target.imvSwitchLayout = null;
    target.viewLoadMore = null;
    target.viewProcessing = null;
  }
}
