/*
 * Binds the viewRoot container of a CityStatePostCodeView from its layout and nulls the field on
 * unbind. The lookup is required, and castView checks that the view is a LinearLayout.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CityStatePostCodeView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.<LinearLayout>castView(view, R.id.viewRoot, "field 'viewRoot'");
  }

  @Override
  public void unbind(T target) {
    target.viewRoot = null;
  }
}
