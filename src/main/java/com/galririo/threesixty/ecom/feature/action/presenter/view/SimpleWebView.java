package com.galririo.threesixty.ecom.feature.action.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface SimpleWebView extends LoadDataView {

    /**
     * Loads the page, the plain url or the store's auto-login url for it.
     */
    void loadUrl(String url);
}
