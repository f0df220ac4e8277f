package com.galririo.threesixty.ecom.view.custom.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client of the app's web views. Links a web view cannot open (phone, mail, SMS, map
 * and store links) go to the app that handles them; every other link, and the page events, go to
 * the callback.
 */
public class AppWebClient extends WebViewClient {

    private static final String[] EXTERNAL_SCHEMES = {"tel:", "mailto:", "sms:", "smsto:", "geo:", "market:"};

    public interface Callback {
        /**
         * True when the callback handled the link, false to load it in the web view.
         */
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }

    private final Context mContext;
    private final Callback mCallback;

    public AppWebClient(Context context, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && isExternal(url)) {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // Nothing on the device opens it; the page stays as it is.
                e.printStackTrace();
            }
            return true;
        }
        return mCallback != null && mCallback.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mCallback != null) {
            mCallback.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mCallback != null) {
            mCallback.onPageFinished(view, url);
        }
    }

    private boolean isExternal(String url) {
        String lower = url.toLowerCase();
        for (String scheme : EXTERNAL_SCHEMES) {
            if (lower.startsWith(scheme)) {
                return true;
            }
        }
        return false;
    }
}
