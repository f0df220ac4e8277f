/*
 * Binds GalriRioLoginActivity's views after the base activity's binding. It finds the main content
 * and the close icon, stores them in the activity's fields, and wires a debounced click on the
 * close icon to onClickClose. unbind clears both fields after the base unbind, so the activity
 * keeps no views it no longer owns.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class GalriRioLoginActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mMainLayout'");
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
    // castView checks that the view is an ImageView and names the field in any failure.
    target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
    // The debouncing listener ignores a repeat click that comes before the first has been handled,
    // so a double tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mMainLayout = null;
    target.imvClose = null;
  }
}
