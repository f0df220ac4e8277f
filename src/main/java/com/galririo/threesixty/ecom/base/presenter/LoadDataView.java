package com.galririo.threesixty.ecom.base.presenter;

import android.content.Context;

/**
 * A view that loads data: it can show and hide its progress and report an error.
 */
public interface LoadDataView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    Context getContext();
}
