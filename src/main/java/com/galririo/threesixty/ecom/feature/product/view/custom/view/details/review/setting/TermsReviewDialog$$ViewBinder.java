/*
 * Connects a TermsReviewDialog to its inflated layout: bind looks up the web view, the title and
 * the cancel button by id, stores the first two in the target's fields and routes cancel clicks to
 * onCancelClick, and unbind clears the two stored fields. findRequiredView fails with the quoted
 * description if an id is missing from the layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class TermsReviewDialog$$ViewBinder<T extends TermsReviewDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webViewAboutUs, "field 'wvAboutUs'");
    target.wvAboutUs = finder.castView(view, R.id.webViewAboutUs, "field 'wvAboutUs'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imvCancel, "method 'onCancelClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on cancel calls
    // onCancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.wvAboutUs = null;
    target.tvTitle = null;
  }
}
