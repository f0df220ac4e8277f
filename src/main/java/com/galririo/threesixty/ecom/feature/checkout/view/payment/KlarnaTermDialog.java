/*
 * A dialog that loads the URL passed to newInstance into its WebView and closes on the Close
 * button. newInstance keeps the URL in the fragment arguments, so a recreated dialog can read it
 * again in initUI.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

/**
 * Shows one of Klarna's terms pages, linked from the web payment page, over the payment.
 */
public class KlarnaTermDialog extends BaseDialogFragment {

    private static final String KEY_URL = "klarna_term_url";

    @Bind(R.id.wvKlarnaTerm)
    WebView wvKlarnaTerm;

    public static KlarnaTermDialog newInstance(String url) {
        KlarnaTermDialog dialog = new KlarnaTermDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_klarna_term;
    }

    @Override
    protected int getDialogStyle() {
        // STYLE_NO_TITLE drops the dialog's title area, leaving the room to the page.
        return STYLE_NO_TITLE;
    }

    @Override
    protected void initUI() {
        // Links of the terms page open in the dialog too.
        wvKlarnaTerm.setWebViewClient(new WebViewClient());
        // With no arguments or no URL the WebView stays empty and only Close does anything.
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        if (url != null) {
            wvKlarnaTerm.loadUrl(url);
        }
    }

    @OnClick(R.id.btnCloseKlarnaTerm)
    public void onClickClose() {
        dismiss();
    }
}
