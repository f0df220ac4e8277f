/*
 * Binds three header views of a MyAccountActivity and wires its share and close handlers. It binds
 * the base class's views first, then looks up each view by id in the source, casts it into the
 * target's field and attaches click listeners. unbind clears the base bindings and then sets the
 * three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names the field, and where present the click method, in the error
    // that ButterKnife raises when no view with that id is found in the source.
    view = finder.findRequiredView(source, R.id.autoFillOption, "field 'autoFillOption'");
    target.autoFillOption = finder.castView(view, R.id.autoFillOption, "field 'autoFillOption'");
    view = finder.findRequiredView(source, R.id.imvShare, "field 'imvShare' and method 'onShareClick'");
    target.imvShare = finder.castView(view, R.id.imvShare, "field 'imvShare'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onShareClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onCloseClick'");
    target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Each view field bound in bind is nulled here, so the activity stops referring to these views
    // after unbinding.
    target.autoFillOption = null;
    target.imvShare = null;
    target.imvClose = null;
  }
}
