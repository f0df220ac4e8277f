/*
 * Wires FacebookWebLoginActivity's views once its layout exists. bind first lets the base binder
 * attach the views shared by every BaseActivity, then looks up tvTitle and attaches a debounced
 * click handler on imvClose that calls onCloseClick. unbind clears the title reference after the
 * base unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class FacebookWebLoginActivity$$ViewBinder<T extends FacebookWebLoginActivity>
        extends BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so both ids must exist in the toolbar or content layout.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
  }
}
