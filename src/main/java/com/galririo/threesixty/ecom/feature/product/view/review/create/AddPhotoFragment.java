/*
 * Screen for adding one photo with a caption to a product review, or for editing a photo already
 * in it. Its arguments choose add mode or update mode, and in update mode it looks up the existing
 * photo by its local id and shows it. Tapping the image area opens ActionChoseMediaDialog. The
 * choice is stored in mRequestMode, permissions are checked, and then the camera or the gallery is
 * started for a result, which goes straight to the presenter. This fragment is the presenter's
 * view. A SUBMIT_REVIEW event asks the presenter to finish, and onPhotoSelected closes the screen
 * and posts an AddedMediaEvent.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.UploadPhotoPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UploadPhotoView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPhotoFragment extends BaseFragment implements UploadPhotoView,
        ActionChoseMediaDialog.CallBack {

    /**
     * Request code for the gallery pick; the presenter gets it back through onActivityResult.
     */
    public final static int GET_IMAGE_FROM_GALLERY = 111;

    /**
     * REQUEST_CAMERA and REQUEST_GALLERY are values for mRequestMode, not activity request codes;
     * the camera launch uses CAPTURE_IMAGE.
     */
    public static final int REQUEST_CAMERA = 1;

    public static final int REQUEST_GALLERY = 2;

    public static final int CAPTURE_IMAGE = 222;

    /**
     * The only permission request code that onRequestPermissionsResult acts on.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 126;

    /**
     * Zero is also what getInt returns for a missing "viewMode" key, so arguments without that key
     * mean add mode.
     */
    private static final int ADD_PHOTO = 0;

    private static final int UPDATE_PHOTO = 1;

    @Bind(R.id.imgPhoto)
    ImageView imgPhoto;

    @Bind(R.id.edtCaption)
    EditText edtCaption;

    @Bind(R.id.layoutImage)
    LinearLayout layoutImage;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    @Bind(R.id.tvHintAddPhoto)
    TextView tvHintAddPhoto;

    @Inject
    UploadPhotoPresenter mPresenter;

    /**
     * Local id of the photo being edited; stays null in add mode.
     */
    private String mPhotoId;

    private int mViewMode = ADD_PHOTO;

    private ReviewItemModel reviewItemModel;

    /**
     * Remembers which source the user picked, so the permission result callback can open that
     * source after a grant.
     */
    int mRequestMode = REQUEST_CAMERA;

    /**
     * Add mode: no "id" or "viewMode" entries are stored, so mPhotoId ends up null and mViewMode
     * 0.
     */
    public static AddPhotoFragment newInstance(ReviewItemModel itemModel) {
        Bundle args = new Bundle();
        args.putSerializable("data", itemModel);

        AddPhotoFragment fragment = new AddPhotoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static AddPhotoFragment newInstance(ReviewItemModel itemModel, String photoId) {
        Bundle args = new Bundle();
        args.putSerializable("data", itemModel);
        args.putString("id", photoId);
        args.putInt("viewMode", UPDATE_PHOTO);

        AddPhotoFragment fragment = new AddPhotoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_add_photo;
    }

    @Override
    protected void initDefaultData() {
        // The presenter gets its view before initUpdateData calls updatePhoto on it.
        mPresenter.setView(this);

        Bundle b = getArguments();
        if (b != null) {
            mPresenter.parserBundleData(getArguments());
            reviewItemModel = (ReviewItemModel) b.getSerializable("data");
            mViewMode = b.getInt("viewMode");
            mPhotoId = b.getString("id");

            initUpdateData();

            updateTitle();
        }
    }

    private void initUpdateData() {
        // Add mode leaves the screen empty; only update mode prefills the image and caption.
        if (mViewMode == UPDATE_PHOTO) {
            // If no photo matches, getPhotoModel returns a fresh empty model, so photoUrl can be
            // null here.
            PhotoSelectionModel model = getPhotoModel(reviewItemModel, mPhotoId);
            String photoUrl = model.getUrl();
            String thumbnail = model.getThumbnail();
            // Submit is enabled only when there is a non-empty URL, but the presenter gets
            // updatePhoto even when the URL is null.
            if (photoUrl != null && !photoUrl.isEmpty()) {
                enableSubmitButton(true);
            }
            mPresenter.updatePhoto(photoUrl, thumbnail);
            String photoCaption = model.getCaption();
            UILUtils.displayImageForView(photoUrl, imgPhoto);
            edtCaption.setText(photoCaption);
            displayViewForImageSelected();
        }
    }

    /**
     * Returns the first photo whose local id equals photoId ignoring case. It returns a new empty
     * model when the item, its list or a match is missing.
     */
    private PhotoSelectionModel getPhotoModel(ReviewItemModel reviewItemModel, String photoId) {
        PhotoSelectionModel selectedModel = new PhotoSelectionModel();
        if (reviewItemModel != null && reviewItemModel.getPhotoSelections() != null) {
            for (PhotoSelectionModel photoSelection : reviewItemModel.getPhotoSelections()) {
                if (photoSelection.getLocalId().equalsIgnoreCase(photoId)) {
                    selectedModel = photoSelection;
                    break;
                }
            }
        }
        return selectedModel;
    }

    @Override
    protected void setUpDagger() {
        // The presenter field is injected here and must be set before initDefaultData uses it.
        getComponent(ProductComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
        viewProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageDialog messageDialog = MessageDialog.newInstance(getContext(), message,
                null, false, null);
        messageDialog.show();
    }

    /**
     * Switches the host toolbar between the ready and the initial state; any other host activity
     * is left alone.
     */
    @Override
    public void enableSubmitButton(boolean isEnable) {
        if (getActivity() instanceof ProductCatalogueActivity) {
            if (isEnable) {
                ((ProductCatalogueActivity) getActivity()).setUpToolbarForCreateReviewReady();
            }
            else {
                ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateMedia();
            }
        }
    }

    @Override
    protected void initUI() {
        int screenHeight = ScreenHelper.getScreenHeight(getActivity());
        // Dividing before multiplying truncates: a 1920 px screen gives 384 * 2 = 768, and a 1001
        // px screen gives 200 * 2 = 400.
        int itemHeight = (screenHeight / 5) * 2;
        layoutImage.setMinimumHeight(itemHeight);
        imgPhoto.setMaxHeight(itemHeight);

        // Captions are limited to 255 characters.
        edtCaption.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});

        // The title follows the current mViewMode, which is why initDefaultData calls updateTitle
        // again after reading the mode.
        updateTitle();

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateMedia();
        }
    }

    private void updateTitle() {
        String title = getString(R.string.product_review_add_photo);
        if (mViewMode == UPDATE_PHOTO) {
            title = getString(R.string.product_review_edit_photo);
        }
        setTitleBar(title);
    }

    @Override
    public void onPhotoSelected(String url, String thumb) {
        // A commit is queued rather than run at once, so edtCaption can still be read below when
        // the event is built.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();

        AddedMediaEvent event;
        // A new photo gets a fresh random id from StringUtil, while an edited one keeps mPhotoId
        // so the event points at the existing entry.
        if (mViewMode == ADD_PHOTO) {
            event = new AddedMediaEvent(url,
                    edtCaption.getText().toString(),
                    thumb,
                    AddedMediaEvent.ViewType.ADD_PHOTO,
                    StringUtil.randomString());
        }
        else {
            event = new AddedMediaEvent(url,
                    edtCaption.getText().toString(),
                    thumb,
                    AddedMediaEvent.ViewType.UPDATE_PHOTO,
                    mPhotoId);
        }

        EventBus.getDefault().post(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on without a check of the code, so the presenter has to tell
        // CAPTURE_IMAGE from GET_IMAGE_FROM_GALLERY.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                // Both permissions start as granted and only the ones in this request are
                // overwritten. A camera-only request that is denied sets CAMERA to denied and
                // shows the message, while storage stays granted in the map.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // On any denial the user only sees an explanation, and its OK button does
                    // nothing.
                    String message = getString(R.string.product_review_message_allow_camera);
                    showConfirm(null, message, (dialog, which) -> {
                    });
                }
                else {
                    // All Permissions Granted
                    if (mRequestMode == REQUEST_CAMERA) {
                        openCamera();
                    }
                    else if (mRequestMode == REQUEST_GALLERY) {
                        openGallery();
                    }
                }
                break;
            default:
                // any other request code
        }
    }

    @Override
    public void onSelectCamera() {
        // The mode must be set before checkPermission, because both that method and the permission
        // result read it.
        mRequestMode = REQUEST_CAMERA;

        checkPermission();
    }

    @Override
    public void onSelectGallery() {
        mRequestMode = REQUEST_GALLERY;

        checkPermission();
    }

    @OnClick(R.id.layoutImage)
    public void onAddImage() {
        // Passing this as the callback routes the user's choice back to onSelectCamera or
        // onSelectGallery.
        final ActionChoseMediaDialog dialog = new ActionChoseMediaDialog(getContext(), this);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void displayImageView(Bitmap bitmap) {
        imgPhoto.setImageBitmap(bitmap);
        displayViewForImageSelected();
    }

    /**
     * Once an image is shown, the hint is hidden and the area turns black behind the picture.
     */
    private void displayViewForImageSelected() {
        tvHintAddPhoto.setVisibility(View.GONE);
        layoutImage.setBackgroundColor(Color.BLACK);
    }

    private void checkPermission() {
        String messageAllow = getString(R.string.product_review_message_allow_camera);

        // This branch runs only when both permissions are missing. If just one is missing, the
        // else branch checks only the one the chosen mode needs: for example, with camera granted,
        // storage denied and gallery mode, only storage is requested.
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The explanation is shown first only when Android asks for a rationale for both
            // permissions; its OK button then requests both.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showConfirm(null, messageAllow, (dialog, which) -> {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                });
            }
            else {
                requestPermissions(
                    new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        }
        else {
            if (mRequestMode == REQUEST_CAMERA) {
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
                else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                }
            }
            else if (mRequestMode == REQUEST_GALLERY) {
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                }
                else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                }
            }
        }
    }

    /**
     * A null title shows no title, and the neutral OK button runs the given listener.
     */
    public void showConfirm(String title, String message, DialogInterface.OnClickListener onNeutralClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, onNeutralClick);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle the capture intent, nothing happens and the user gets no message.
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            }
            catch (IOException ex) {
                // Error occurred while creating the File
                showError(ex.getMessage());
            }
            if (photoFile != null) {
                // The presenter gets the file path before launch because, with EXTRA_OUTPUT, the
                // camera app writes the full image to that URI instead of returning it in the
                // result intent.
                mPresenter.setImagePath(photoFile.getAbsolutePath());
                // The authority is the package name plus ".provider" and has to match a
                // FileProvider declared in the manifest, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAPTURE_IMAGE);
            }
        }
    }

    private void openGallery() {
        Intent iGet = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image MIME type is accepted from the content picker.
        iGet.setType("image/*");
        startActivityForResult(iGet, GET_IMAGE_FROM_GALLERY);
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        switch (event.getEvent()) {
            // Submit hides the keyboard and then asks the presenter to finish the photo; other
            // product events are ignored.
            case ProductEvent.SUBMIT_REVIEW:
                KeyboardUtils.hideKeyboard(getActivity());
                mPresenter.onSelectPhoto();
                break;
            default:
                break;
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(System.currentTimeMillis()));
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null, and then createTempFile falls back to the system
        // temp directory.
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random characters between the prefix and the ".jpg" suffix, so two
        // captures in the same second still get different files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

}
