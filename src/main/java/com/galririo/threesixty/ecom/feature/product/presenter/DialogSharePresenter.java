package com.galririo.threesixty.ecom.feature.product.presenter;

import android.content.Context;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.DialogShareView;
import com.melridex.common.JmCommon;

/**
 * Shares a product link to a social app, or sends the user to the store when the app is missing.
 */
public interface DialogSharePresenter extends Presenter<DialogShareView> {

    void setContext(Context context);

    void checkSocialAppInstalled(JmCommon.Share.App app);
}
