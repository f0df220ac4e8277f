package com.galririo.threesixty.ecom.feature.product.presenter.view;

import android.graphics.Bitmap;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The add or edit photo screen of a review.
 */
public interface UploadPhotoView extends LoadDataView {

    void enableSubmitButton(boolean isEnable);

    void onPhotoSelected(String url, String thumb);

    void displayImageView(Bitmap bitmap);
}
