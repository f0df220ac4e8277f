/*
 * Generated binder that looks up the payment web view and the processing overlay in the inflated
 * layout, casts them and stores them in the fragment's fields; unbind clears them again.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import im.delight.android.webview.AdvancedWebView;

public class MagentoWebPaymentFragment$$ViewBinder<T extends MagentoWebPaymentFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
            Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, so a
        // layout missing either view breaks binding.
        view = finder.findRequiredView(source,
                R.id.magento_web_payment, "field 'mWebView'");
        target.mWebView = (AdvancedWebView) finder.castView(view,
                R.id.magento_web_payment, "field 'mWebView'");
        view = finder.findRequiredView(source,
                R.id.viewProcessing, "field 'mProcessingView'");
        target.mProcessingView = (ProcessingView) finder.castView(view,
                R.id.viewProcessing, "field 'mProcessingView'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null, fragment callbacks that still touch mWebView or mProcessingView
        // would hit null references.
        target.mWebView = null;
        target.mProcessingView = null;
    }
}
