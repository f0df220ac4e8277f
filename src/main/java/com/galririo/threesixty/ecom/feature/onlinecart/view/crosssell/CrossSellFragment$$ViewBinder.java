/*
 * Connects CrossSellFragment to its inflated layout through ButterKnife. bind looks up the product
 * list and the processing view by id and casts each into the fragment's field. It also wires the
 * continue-shopping button to onContinueClick. unbind clears the two fields so the fragment no
 * longer holds those views.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CrossSellFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the layout lacks this
    // id, so a layout change breaks binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.rcvProduct, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "method 'onContinueClick'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not start the cart check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener stays on the button; only the two field references are released.
    target.mRecycleView = null;
    target.viewProcessing = null;
  }
}
