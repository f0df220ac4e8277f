/*
 * Binds the web view, the processing view and the back and next buttons of a SimpleWebFragment.
 * Taps on back, next and the page contact area go to onBackButtonClick, onNextButtonClick and
 * onOpenWebView. unbind clears the four fields, and the listeners stay on the views.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class SimpleWebFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.action.SimpleWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the layout lacks that id, so every view bound here must
    // exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.wvContent, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wvContent, "field 'wvContent'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // The same view reference is used both for the field cast and for attaching the listener.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackButtonClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextButtonClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    // llPageContact gets a click listener only, with no field. A tap on it calls onOpenWebView.
    view = finder.findRequiredView(source, R.id.llPageContact, "method 'onOpenWebView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOpenWebView();
      }
    });
  }

  /**
   * Only these four fields are nulled. The three click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.wvContent = null;
    target.viewProcessing = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
