/*
 * Connects TermsDialog's fields and cancel button to the views of the layout it is bound against.
 * bind looks up the web view and the title by id, failing with the quoted field name when a
 * required view is absent, and wires the cancel image to onCancelClick through a debouncing click
 * listener. unbind clears only the two fields, so the click listener stays on the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class TermsDialog$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("ConstantConditions")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webViewAboutUs, "field 'wvAboutUs'");
    target.wvAboutUs = (WebView) finder.castView(view, R.id.webViewAboutUs, "field 'wvAboutUs'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imvCancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.wvAboutUs = null;
    target.tvTitle = null;
  }
}
