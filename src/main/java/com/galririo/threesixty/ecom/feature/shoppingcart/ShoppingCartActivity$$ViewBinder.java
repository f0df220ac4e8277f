/*
 * Connects a ShoppingCartActivity's views to its fields and click handlers, and later drops those
 * field references. bind first lets the base binder attach the inherited views. It then looks up
 * each view by id and casts it into the matching field of target. For clickable views it also
 * installs a listener that calls the matching activity method. unbind clears only the field
 * assignments. bind must run after the activity's layout is in place, because every lookup here is
 * required.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * source is the object searched for views. finder.findRequiredView fails with an error that
   * quotes the field or method description when an id is absent. A layout missing any of these ids
   * therefore stops binding here rather than leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The same looked-up view serves both the field and the click listener, so the field and the
    // handler always refer to one widget.
    view = finder.findRequiredView(source, R.id.imvScanCard, "field 'imvScanCard' and method 'onClickScanCard'");
    target.imvScanCard = finder.castView(view, R.id.imvScanCard, "field 'imvScanCard'");
    // DebouncingOnClickListener ignores further clicks until its reset has run. A fast double tap
    // on the scan icon therefore calls onClickScanCard only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickScanCard();
      }
    });
    // Views with no click method, such as layoutWebAction, are only cast into their fields and get
    // no listener.
    view = finder.findRequiredView(source, R.id.layoutWebAction, "field 'layoutWebAction'");
    target.layoutWebAction = finder.castView(view, R.id.layoutWebAction, "field 'layoutWebAction'");
    view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickCloseIcon'");
    target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCloseIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.imvDrop, "field 'imvDrop'");
    target.imvDrop = finder.castView(view, R.id.imvDrop, "field 'imvDrop'");
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout' and method 'onClickTitle'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutTitle, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layoutTitle, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.layoutAdyenToolbar, "field 'layoutAdyenToolbar'");
    target.layoutAdyenToolbar = finder.castView(view, R.id.layoutAdyenToolbar, "field 'layoutAdyenToolbar'");
    view = finder.findRequiredView(source, R.id.tvAdyenTitle, "field 'tvAdyenTitle'");
    target.tvAdyenTitle = finder.castView(view, R.id.tvAdyenTitle, "field 'tvAdyenTitle'");
    view = finder.findRequiredView(source, R.id.imvScanCardInRight, "field 'imvScanCardInRight' and method 'onClickScanCardRight'");
    target.imvScanCardInRight = finder.castView(view, R.id.imvScanCardInRight, "field 'imvScanCardInRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickScanCardRight();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutLsCheckout, "field 'layoutLsCheckout' and method 'onClickLsCheckout'");
    target.layoutLsCheckout = finder.castView(view, R.id.layoutLsCheckout, "field 'layoutLsCheckout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLsCheckout();
      }
    });
    view = finder.findRequiredView(source, R.id.tvLsTitle, "field 'tvLsTitle'");
    target.tvLsTitle = finder.castView(view, R.id.tvLsTitle, "field 'tvLsTitle'");
    view = finder.findRequiredView(source, R.id.imvLSClose, "field 'imvLSClose' and method 'onClickLsCloseIcon'");
    target.imvLSClose = finder.castView(view, R.id.imvLSClose, "field 'imvLSClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLsCloseIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.imvLsDrop, "field 'imvLsDrop'");
    target.imvLsDrop = finder.castView(view, R.id.imvLsDrop, "field 'imvLsDrop'");
    // imvBack only receives a click handler and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.imvBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override public void unbind(T target) {
    // The base binder clears the inherited fields first. The fields assigned in bind are then set
    // to null, while the click listeners installed in bind stay on the views.
    super.unbind(target);

    target.imvScanCard = null;
    target.layoutWebAction = null;
    target.imvClose = null;
    target.imvDrop = null;
    target.titleLayout = null;
    target.layoutTitle = null;
    target.layoutAdyenToolbar = null;
    target.tvAdyenTitle = null;
    target.imvScanCardInRight = null;
    target.layoutLsCheckout = null;
    target.tvLsTitle = null;
    target.imvLSClose = null;
    target.imvLsDrop = null;
  }
}
