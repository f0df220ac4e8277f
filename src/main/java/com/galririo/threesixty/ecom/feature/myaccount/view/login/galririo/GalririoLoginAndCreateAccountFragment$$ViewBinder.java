/*
 * Looks up the header view and the pager in a source, stores them in the fragment's fields, and
 * clears those fields again on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.LoginHeaderView;

public class GalririoLoginAndCreateAccountFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalririoLoginAndCreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is not found, and castView
    // uses it again if the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.boxHeader, "field 'boxHeader'");
    target.boxHeader = (LoginHeaderView) finder.castView(view, R.id.boxHeader, "field 'boxHeader'");
    view = (View) finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields stops the fragment from holding the views after the layout is released.
    target.boxHeader = null;
    target.mPager = null;
  }
}
