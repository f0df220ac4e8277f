/*
 * Binds the webview and viewProcessing views of a TwitterWebFragment's layout to its fields, and
 * clears both again on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class TwitterWebFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not the field's type. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.webView = null;
    target.viewProcessing = null;
  }
}
