/*
 * Looks up the required recycler_view in source and stores it in the fragment's mRecyclerView on
 * bind, then clears that field on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SelectDataForAddressFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.address.SelectDataForAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
