/*
 * Extends the BaseActivity binding for SimpleWebActivity. It binds the tvTitle field and sends
 * taps on the toolbar close button to onCloseClick. unbind clears tvTitle after the base fields.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class SimpleWebActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.action.SimpleWebActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class fields are bound first, so a missing base view fails before this class's own
    // views are looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The close button gets a click listener only. It has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_toolbar_close, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // The base fields are cleared before tvTitle. The close button listener stays attached.
    super.unbind(target);

    target.tvTitle = null;
  }
}
