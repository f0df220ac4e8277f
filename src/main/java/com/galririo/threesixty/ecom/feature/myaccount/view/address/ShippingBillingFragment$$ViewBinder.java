/*
 * Binds the address list, the processing indicator and the add-address tap target of a
 * ShippingBillingFragment from its inflated layout, and clears the two view fields again on
 * unbind. Every lookup is required, so bind fails if one of the three ids is missing from the
 * layout.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ShippingBillingFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.address.ShippingBillingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvAddress, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.rcvAddress, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.<ProcessingView>castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvAddNewAddress, "method 'onCreateAccountClick'");
    // Taps on tvAddNewAddress go through a debouncing listener to onCreateAccountClick. unbind
    // nulls only the two fields and leaves this listener on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.viewProcessing = null;
  }
}
