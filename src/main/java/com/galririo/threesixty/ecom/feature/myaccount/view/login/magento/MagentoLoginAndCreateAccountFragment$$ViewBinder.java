/*
 * Binds the two views of MagentoLoginAndCreateAccountFragment and releases them. bind looks up
 * boxHeader and pager in the source by id, reporting the named field if either is missing, then
 * casts each view to its field's type. unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.LoginHeaderView;

public class MagentoLoginAndCreateAccountFragment$$ViewBinder<T extends MagentoLoginAndCreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxHeader, "field 'boxHeader'");
    target.boxHeader = finder.castView(view, R.id.boxHeader, "field 'boxHeader'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
  }

  @Override
  public void unbind(T target) {
    target.boxHeader = null;
    target.mPager = null;
  }
}
