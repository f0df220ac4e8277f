/*
 * Wires the address selection fragment to its layout. bind assigns the recycler view found under
 * rcvAddress and attaches debounced clicks to the add and back buttons; unbind nulls the recycler
 * view only.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the address list and buttons of SelectAddressFragment.
 */
public class SelectAddressFragment$$ViewBinder<T extends SelectAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name in the message, mRecyclerView, differs from the id, and both appear in the
    // error when the view is missing.
    view = finder.findRequiredView(source, R.id.rcvAddress, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rcvAddress, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btnAddAddress, "method 'onClickAddNewAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddNewAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
