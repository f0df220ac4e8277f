/*
 * Connects a MagentoSortDialog to its layout. bind finds five sort rows by id in source, casts
 * each to its field's type and stores it, and gives each a click listener that calls the matching
 * handler on the dialog. The rows are newest first, price low to high, price high to low, name A
 * to Z and name Z to A; the name A to Z row calls onNameAZtSelected. unbind sets the five fields
 * back to null but leaves the listeners on the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoSortDialog$$ViewBinder<T extends MagentoSortDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the ids (normal_sort_newest fills sortNewestFirst), so renaming
    // either side means changing the matching line here.
    view = finder.findRequiredView(source, R.id.normal_sort_newest, "field 'sortNewestFirst' and method 'onNewestSelected'");
    target.sortNewestFirst = finder.castView(view, R.id.normal_sort_newest, "field 'sortNewestFirst'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous click has run, so a quick double tap triggers one sort.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNewestSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.normal_sort_price_low_high, "field 'sortPriceLowHigh' and method 'onPriceLowHighSelected'");
    target.sortPriceLowHigh = finder.castView(view, R.id.normal_sort_price_low_high, "field 'sortPriceLowHigh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPriceLowHighSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.normal_sort_price_high_low, "field 'sortPriceHighLow' and method 'onPriceHighLowSelected'");
    target.sortPriceHighLow = finder.castView(view, R.id.normal_sort_price_high_low, "field 'sortPriceHighLow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPriceHighLowSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.normal_sort_name_az, "field 'sortNameAZ' and method 'onNameAZtSelected'");
    target.sortNameAZ = finder.castView(view, R.id.normal_sort_name_az, "field 'sortNameAZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNameAZtSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.normal_sort_name_za, "field 'sortNameZA' and method 'onNameZASelected'");
    target.sortNameZA = finder.castView(view, R.id.normal_sort_name_za, "field 'sortNameZA'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNameZASelected();
      }
    });
  }

  @Override public void unbind(T target) {
    target.sortNewestFirst = null;
    target.sortPriceLowHigh = null;
    target.sortPriceHighLow = null;
    target.sortNameAZ = null;
    target.sortNameZA = null;
  }
}
