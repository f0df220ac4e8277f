/*
 * Lists the calls a presenter makes on the product share dialog: five share targets, opening the
 * store for a given app and package, and closing.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.melridex.common.JmCommon;

/**
 * The share dialog of a product.
 */
public interface DialogShareView extends LoadDataView {

    void openStoreToInstallApp(JmCommon.Share.App socialApp, String packageName);

    /**
     * Takes a message, while the other four share calls take a link.
     */
    void shareWhatsapp(String message);

    void shareFacebook(String link);

    void shareTwitter(String link);

    void shareInstagram(String link);

    void sharePinterest(String link);

    void dismissDialog();
}
