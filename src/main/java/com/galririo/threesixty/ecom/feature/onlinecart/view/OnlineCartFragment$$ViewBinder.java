/*
 * Connects the online cart fragment to its inflated layout. bind looks up each layout id in
 * source, stores the views in the fragment's package-visible fields, and attaches debounced click
 * listeners that call the fragment's three click methods. unbind clears the same fields afterward
 * so the fragment stops holding the old views. bind must run before the fragment touches any of
 * these fields, and nothing here checks whether it already ran.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class OnlineCartFragment$$ViewBinder<T extends OnlineCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source. The quoted text names the field or
    // method in that error. Fields declared as plain View are assigned as found, with no cast.
    view = finder.findRequiredView(source, R.id.viewTotal, "field 'viewTotal'");
    target.viewTotal = view;
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    // castView casts the found view to the field's declared type, here a TextView. If the layout
    // holds some other view class at this id, it fails with the same description.
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    target.tvSubtotalTitle = finder.castView(view, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    view = finder.findRequiredView(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    target.rcvShoppingCart = finder.castView(view, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    view = finder.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewContent = view;
    view = finder.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.viewEmpty = view;
    // This view is both stored and wired to a click handler, so the error text names the field and
    // the method.
    view = finder.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onClickCheckOut'");
    target.btnCheckOut = view;
    // DebouncingOnClickListener ignores further taps until the first one's re-enable has been
    // posted back to the main thread. A quick double tap therefore calls onClickCheckOut only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCheckOut();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.myScrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.boxCrossSell, "field 'boxCrossSell'");
    target.boxCrossSell = view;
    view = finder.findRequiredView(source, R.id.rcvCrossSell, "field 'rcvCrossSell'");
    target.rcvCrossSell = finder.castView(view, R.id.rcvCrossSell, "field 'rcvCrossSell'");
    view = finder.findRequiredView(source, R.id.crossSellProductBuilderView, "field 'crossSellProductBuilderView'");
    target.crossSellProductBuilderView = finder.castView(view, R.id.crossSellProductBuilderView, "field 'crossSellProductBuilderView'");
    view = finder.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.viewDivider = view;
    view = finder.findRequiredView(source, R.id.emptyScrollView, "field 'emptyScrollView'");
    target.emptyScrollView = view;
    // btnContinueShopping and tvSeeAllCrossSellProducts have no field on the fragment. They are
    // looked up only to attach their listeners.
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "method 'onClickContinueShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContinueShopping();
      }
    });
    view = finder.findRequiredView(source, R.id.tvSeeAllCrossSellProducts, "method 'onClickSeeAllCrossSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSeeAllCrossSell();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fourteen fields are reset. The listeners stay on the views, and the two
    // listener-only views have nothing to clear here.
    target.viewTotal = null;
    target.tvAmount = null;
    target.tvSubtotalTitle = null;
    target.rcvShoppingCart = null;
    target.viewContent = null;
    target.viewEmpty = null;
    target.btnCheckOut = null;
    target.viewProcessing = null;
    target.scrollView = null;
    target.boxCrossSell = null;
    target.rcvCrossSell = null;
    target.crossSellProductBuilderView = null;
    target.viewDivider = null;
    target.emptyScrollView = null;
  }
}
