/*
 * Handles picking a review photo on Android. It takes a camera or gallery result and decodes the
 * picture sampled to the screen size. It turns the picture upright from its EXIF orientation,
 * writes it as a JPEG to one fixed file in app storage, and uploads that file through the injected
 * use case. The passkey and URL for the upload come from the ReviewItemModel read from the bundle.
 * A successful reply stores the returned photo and thumbnail URLs, which onSelectPhoto later hands
 * to the view. setView must run before any method that reaches the view, and setImagePath must run
 * before a camera result arrives.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.review.PhotoResponseBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.UploadPhotoPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UploadPhotoView;
import com.galririo.threesixty.ecom.feature.product.view.review.create.AddPhotoFragment;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class UploadPhotoPresenterImp extends BasePresenter implements UploadPhotoPresenter {

    private BaseUseCase mUploadPhotoUseCase;

    private UploadPhotoView mView;

    private ReviewItemModel mReviewItemModel;

    /**
     * URLs of the last uploaded photo and its thumbnail, set either by updatePhoto or by a
     * successful upload reply.
     */
    private String mCurrentPhoto;
    private String mCurrentThumb;

    /**
     * The last decoded and rotated bitmap, kept until the next decode replaces it.
     */
    private Bitmap mPhoto;
    /**
     * This field is static, so the camera's target path is shared by all instances of this
     * presenter rather than held per object.
     */
    private static String mSaveImagePath;

    @Inject
    public UploadPhotoPresenterImp(BaseUseCase useCase) {
        this.mUploadPhotoUseCase = useCase;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            // The model is read under the key "data". A null bundle leaves mReviewItemModel null,
            // so getKeypass and getUploadUrl fall back to empty strings.
            mReviewItemModel = (ReviewItemModel) bundle.getSerializable("data");
        }
    }

    @Override
    public void updatePhoto(String currentPhoto, String currentThumb) {
        mCurrentPhoto = currentPhoto;
        mCurrentThumb = currentThumb;
    }

    @Override
    public void uploadImagePath(String imagePath) {
        // Loading stays visible until the onNext or onError of UploadImageSubscriber hides it.
        mView.showLoading();
        String keypass = getKeypass();
        String url = getUploadUrl();
        mUploadPhotoUseCase.setParameters(imagePath, keypass, url);

        mUploadPhotoUseCase.execute(new UploadImageSubscriber());
    }

    private String getKeypass() {
        // Checks model, settings and passkey in turn and returns an empty string at the first
        // missing link, so the upload still runs.
        if (mReviewItemModel == null
                || mReviewItemModel.getMultimediaSettings() == null
                || mReviewItemModel.getMultimediaSettings().getPassKey() == null) {
            return "";
        }
        return mReviewItemModel.getMultimediaSettings().getPassKey();
    }

    /**
     * Uses the same null-chain fallback as getKeypass, here for the submit URL.
     */
    private String getUploadUrl() {
        if (mReviewItemModel == null
                || mReviewItemModel.getMultimediaSettings() == null
                || mReviewItemModel.getMultimediaSettings().getSubmitUrl() == null) {
            return "";
        }
        return mReviewItemModel.getMultimediaSettings().getSubmitUrl();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AddPhotoFragment.CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera wrote to the path given earlier through setImagePath, so the result
                // intent is not read here.
                processImage(mSaveImagePath);
            }
        } else if (requestCode == AddPhotoFragment.GET_IMAGE_FROM_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // The gallery result carries a content Uri, which BitmapUtils.getPath resolves to
                // a file path for decoding and for reading EXIF.
                Uri selectedImage = data.getData();
                String imagePath = BitmapUtils.getPath(getContext(), selectedImage);
                processImage(imagePath);
            }
        }
    }

    @Override
    public void onSelectPhoto() {
        // Both values are null if no upload has succeeded and updatePhoto was never called.
        mView.onPhotoSelected(mCurrentPhoto, mCurrentThumb);
    }

    @Override
    public void setImagePath(String imagePath) {
        UploadPhotoPresenterImp.mSaveImagePath = imagePath;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mUploadPhotoUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull UploadPhotoView view) {
        mView = view;
    }

    private Context getContext() {
        // Screen-size, file-directory and error-message lookups all go through the view's context,
        // so setView must come first.
        return mView.getContext();
    }

    /**
     * Empty or null paths do nothing. Steps run in this order: decode, rotate, save, upload,
     * display. A file that does not decode as a picture is neither saved, uploaded nor displayed.
     */
    private void processImage(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            Point screen = ScreenUtils.getScreenSize(getContext());
            int screenWidth = screen.x;
            int screenHeight = screen.y;
            try {
                mPhoto = BitmapUtils.sampledBitmapFromFile(imagePath, screenWidth, screenHeight);

                ExifInterface ei = new ExifInterface(imagePath);
                // A missing orientation tag reads as ORIENTATION_NORMAL, which leaves the matrix
                // unrotated.
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                Matrix matrix = new Matrix();
                // EXIF values 6, 3 and 8 need a clockwise turn of 90, 180 and 270 degrees to
                // display upright. Any other value, mirrored ones included, gets no rotation.
                if (orientation == 6) {
                    matrix.postRotate(90);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                if (mPhoto != null) {
                    // Makes an upright copy through the matrix with filtering on. For orientation
                    // 6, a 1200x900 bitmap becomes 900x1200.
                    mPhoto = Bitmap.createBitmap(mPhoto, 0, 0, mPhoto.getWidth(), mPhoto.getHeight(), matrix, true);
                }
            } catch (IOException e) {
                // If reading EXIF fails after a successful decode, mPhoto keeps the unrotated
                // bitmap, which is still saved and uploaded below.
                e.printStackTrace();
            }

            // A file that does not decode as a picture leaves mPhoto null and is not uploaded.
            if (mPhoto != null) {
                // Each pick overwrites the same temp.jpg.
                File tempFile = createTempFile();
                saveImage(mPhoto, tempFile.getAbsolutePath());
                // The upload reads the rotated JPEG rather than the picked file, so the uploaded
                // image is the upright one.
                uploadImagePath(tempFile.getAbsolutePath());
            }

            if (mPhoto != null) {
                mView.displayImageView(mPhoto);
            }
        }
    }


    private void saveImage(Bitmap bmp, String imagePath) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagePath);
            // A failure here is only logged, and the upload still goes ahead with whatever the
            // file holds.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private File createTempFile() {
        // A fixed name in the app's private files directory. createNewFile runs only when the file
        // is missing, and FileOutputStream truncates it on each save.
        final File tempFile = new File(getContext().getFilesDir(), "temp.jpg");
        if (!tempFile.exists()) {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return tempFile;
    }

    private class UploadImageSubscriber extends DefaultSubscriber<PhotoResponseBiz> {

        @Override
        public void onNext(PhotoResponseBiz photoResponse) {
            mView.hideLoading();
            // The returned URLs are stored for onSelectPhoto before submit is enabled.
            mCurrentPhoto = photoResponse.getUrl();
            mCurrentThumb = photoResponse.getThumbnail();
            mView.enableSubmitButton(true);
        }

        @Override
        public void onError(Throwable e) {
            // Loading is hidden on failure as well, and the submit button is left as it was.
            mView.hideLoading();
            e.printStackTrace();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }
}
