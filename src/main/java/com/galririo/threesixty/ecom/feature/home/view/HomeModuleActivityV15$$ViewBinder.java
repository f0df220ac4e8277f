/*
 * Binds the home screen's title, logo, cart badge, search and cart boxes, icons and scroll
 * container from the layout onto an activity's fields, and wires the two boxes' clicks to the
 * activity's handlers. unbind later clears those same fields.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class HomeModuleActivityV15$$ViewBinder<T extends HomeModuleActivityV15> extends BaseActivity$$ViewBinder<T> {
  /**
   * The superclass binding runs first so the base activity's views are in place before these. Each
   * findRequiredView call fails with its description string when the id is missing, so a layout
   * without any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvHomeTitleBar, "field 'homeTitleBar'");
    target.homeTitleBar = finder.castView(view, R.id.tvHomeTitleBar, "field 'homeTitleBar'");
    view = finder.findRequiredView(source, R.id.imvHomeLogo, "field 'homeLogo'");
    target.homeLogo = finder.castView(view, R.id.imvHomeLogo, "field 'homeLogo'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    // The search box is stored as a plain View with no cast, since the field is typed View. Its
    // debounced listener drops rapid repeat taps before calling onClickGlobalSearch.
    view = finder.findRequiredView(source, R.id.boxGlobalSearch, "field 'boxGlobalSearch' and method 'onClickGlobalSearch'");
    target.boxGlobalSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGlobalSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch'");
    target.imvSearch = finder.castView(view, R.id.imvSearch, "field 'imvSearch'");
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'boxShoppingCart' and method 'onClickShoppingCart'");
    target.boxShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    view = finder.findRequiredView(source, R.id.nestedScroll, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScroll, "field 'nestedScrollView'");
  }

  /**
   * Clears every field set in bind, after the base fields, so the activity holds no references to
   * the released views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.homeTitleBar = null;
    target.homeLogo = null;
    target.tvShoppingCartCount = null;
    target.boxGlobalSearch = null;
    target.imvSearch = null;
    target.boxShoppingCart = null;
    target.imvShoppingCart = null;
    target.nestedScrollView = null;
  }
}
