/*
 * Looks up the required rootView child by id in the given source, casts it and stores it on the
 * target's rootView field; unbind clears that field again so the target no longer holds the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoRegisterAccountView$$ViewBinder<T extends MagentoRegisterAccountView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
  }

  @Override public void unbind(T target) {
    target.rootView = null;
  }
}
