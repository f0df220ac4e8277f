/*
 * Declares the contract of the photo upload view's presenter: it reads the screen's Bundle,
 * receives activity results, and selects, sets, updates or uploads photo paths for that view.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UploadPhotoView;

/**
 * Picks a review photo from the camera or gallery and uploads it.
 */
public interface UploadPhotoPresenter extends Presenter<UploadPhotoView> {

    void parserBundleData(Bundle bundle);

    void updatePhoto(String currentPhoto, String currentThumb);

    void uploadImagePath(String imagePath);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSelectPhoto();

    void setImagePath(String imagePath);
}
