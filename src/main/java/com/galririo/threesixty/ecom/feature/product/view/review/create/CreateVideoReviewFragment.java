/*
 * Screen for entering a video link and caption for a product review, used both to add a new video
 * and to edit an existing one. Each edit to the link asks the presenter for a thumbnail, which
 * comes back through displayThumbnailView, and switches the host toolbar between its initial and
 * ready states. The toolbar's submit arrives as a ProductEvent on the EventBus. If the link passes
 * validation, the fragment removes itself and posts an AddedMediaEvent with the link, the caption
 * and the presenter's thumbnail URL.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateVideoReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateVideoReviewView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateVideoReviewFragment
        extends BaseFragment
        implements CreateVideoReviewView {

    @Inject
    CreateVideoReviewPresenter mPresenter;

    @Bind(R.id.edtLink)
    EditText mLinkText;
    @Bind(R.id.edtCaption)
    EditText edtCaption;
    @Bind(R.id.imvThumbnail)
    ImageView mThumbnailImage;
    @Bind(R.id.boxPreviewVideo)
    View mPreviewVideoLayout;
    @Bind(R.id.imvPlay)
    ImageView mPlayImage;

    /**
     * Mode values for mViewMode. Bundle.getInt returns 0 for a missing key, so arguments without
     * "viewMode" also mean ADD_VIDEO.
     */
    private final static int ADD_VIDEO = 0;
    private final static int UPDATE_VIDEO = 1;
    private int mViewMode = ADD_VIDEO;

    /**
     * Set only from the arguments, and read only in update mode to prefill the fields.
     */
    private ReviewItemModel reviewItemModel;
    /**
     * Id sent back with an update event; it stays null in add mode.
     */
    private String mVideoId;

    /**
     * The no-argument factory sets no arguments, so initDefaultData does nothing and the fragment
     * stays in ADD_VIDEO mode.
     */
    public static CreateVideoReviewFragment newInstance() {
        CreateVideoReviewFragment fragment = new CreateVideoReviewFragment();
        return fragment;
    }

    @Override
    protected void initDefaultData() {
        // initUpdateData writes into mLinkText and edtCaption, so the views must already be bound
        // when this runs.
        Bundle b = getArguments();
        if (b != null) {
            reviewItemModel = (ReviewItemModel) b.getSerializable("data");
            mViewMode = b.getInt("viewMode");
            mVideoId = b.getString("id");
            initUpdateData();
            updateTitle();
        }
    }

    /**
     * Stores the model, the id and UPDATE_VIDEO under the keys that initDefaultData reads back.
     */
    public static CreateVideoReviewFragment newInstance(ReviewItemModel itemModel, String videoID) {
        Bundle args = new Bundle();
        args.putSerializable("data", itemModel);
        args.putString("id", videoID);
        args.putInt("viewMode", CreateVideoReviewFragment.UPDATE_VIDEO);
        CreateVideoReviewFragment fragment = new CreateVideoReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initUpdateData() {
        if (mViewMode == CreateVideoReviewFragment.UPDATE_VIDEO) {
            // Filling mLinkText triggers onAfterTextChange, which fetches the thumbnail and
            // enables submit for the prefilled link.
            String videoUrl = getVideoUrl(reviewItemModel);
            String videoCaption = getVideoCaption(reviewItemModel);
            mLinkText.setText(videoUrl);
            edtCaption.setText(videoCaption);
        }
    }

    private String getVideoUrl(ReviewItemModel reviewItemModel) {
        // Only the first video selection is used. A null model or null selection list gives an
        // empty string, which leaves the field blank.
        if(reviewItemModel != null && reviewItemModel.getVideoSelections() != null) {
            return reviewItemModel.getVideoSelections().get(0).getUrl();
        }
        return "";
    }

    private String getVideoCaption(ReviewItemModel reviewItemModel) {
        if(reviewItemModel != null && reviewItemModel.getVideoSelections() != null) {
            return reviewItemModel.getVideoSelections().get(0).getCaption();
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_video_review;
    }

    @Override
    protected void setUpDagger() {
        // Both host activities provide a ProductComponent. Injection is attempted only for these
        // two hosts, and then the presenter gets this fragment as its view.
        if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof RelatedProductActivity) {
            getComponent(ProductComponent.class).inject(this);
        }
        mPresenter.setView(this);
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
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void displayThumbnailView(String url) {
        // An empty URL hides the whole preview box. Otherwise the box is shown, and the thumbnail
        // and play icon are shown or hidden depending on whether the image loads.
        if (TextUtils.isEmpty(url)) {
            mPreviewVideoLayout.setVisibility(View.GONE);
        } else {
            mPreviewVideoLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(url, mThumbnailImage, new SimpleImageLoadingListener(){
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    mThumbnailImage.setVisibility(View.GONE);
                    mPlayImage.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    mThumbnailImage.setVisibility(View.VISIBLE);
                    mPlayImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @OnTextChanged(R.id.edtLink)
    public void onAfterTextChange(Editable editable) {
        // Reads the field rather than the parameter and trims it, so a link of only spaces counts
        // as empty and disables submit. The presenter is still asked for a thumbnail on every
        // change.
        String link = mLinkText.getText().toString().trim();

        mPresenter.getThumbnailOfVideo(link);

        if (TextUtils.isEmpty(link)) {
            enableSubmitButton(false);
        } else {
            enableSubmitButton(true);
        }
    }

    @OnClick(R.id.boxPreviewVideo)
    public void onPreviewVideoClick() {
        // Unlike onAfterTextChange, this uses the untrimmed text.
        String url = mLinkText.getText().toString();

        if (validateYoutubeLink()) {
            Intent sceneIntent;
            // A non-null launch intent means the YouTube app is installed. It is then opened
            // through the vnd.youtube scheme with the video id the presenter extracts; otherwise
            // the plain URL goes to any ACTION_VIEW handler.
            Intent checkIntent = getContext().getPackageManager()
                    .getLaunchIntentForPackage("com.google.android.youtube");
            if (checkIntent != null) {
                sceneIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("vnd.youtube:" + mPresenter.getYoutubeVideoIdFromUrl(url)));
            } else {
                sceneIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }

            // If no activity can handle the intent, the exception is only printed and nothing is
            // shown to the user.
            try {
                startActivity(sceneIntent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void enableSubmitButton(boolean isEnable) {
        // Only a ProductCatalogueActivity host has these toolbar states; with any other host, this
        // does nothing.
        if (getActivity() instanceof ProductCatalogueActivity) {
            if (isEnable) {
                ((ProductCatalogueActivity) getActivity()).setUpToolbarForCreateReviewReady();
            } else {
                ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateMedia();
            }
        }
    }

    @Override
    protected void initUI() {
        updateTitle();
        // Caps the caption at 255 characters as it is typed.
        edtCaption.setFilters(new InputFilter[] {new InputFilter.LengthFilter(255)});

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateMedia();
        }
    }

    /**
     * Called from both initDefaultData and initUI, so the title reflects the mode whichever of
     * them runs last.
     */
    private void updateTitle() {
        String title = getString(R.string.product_review_add_video);
        if (mViewMode == UPDATE_VIDEO) {
            title = getString(R.string.product_review_edit_video);
        }
        setTitleBar(title);
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        switch (event.getEvent()) {
            // Submit action from the toolbar
            case ProductEvent.SUBMIT_REVIEW:
                // The keyboard is hidden before validation, so any error dialog is not covered by
                // it.
                KeyboardUtils.hideKeyboard(getActivity());
                onVideoSelected();
                break;
            default:
                break;
        }
    }

    public void onVideoSelected() {
        // An invalid link shows the dialog from validateYoutubeLink and leaves the screen open.
        if (validateYoutubeLink()) {
            // Remove the current Fragment
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(CreateVideoReviewFragment.this)
                    .commit();
            // Back to the last Fragment
            getActivity().getSupportFragmentManager().popBackStack();

            // Reading the fields after remove still works: commit only schedules the transaction,
            // and the bound fields are not yet cleared.
            String url = mLinkText.getText().toString();
            String caption = edtCaption.getText().toString();

            AddedMediaEvent event;
            // A new video gets a fresh random id. An edit reuses mVideoId from the arguments and
            // is marked UPDATE_VIDEO.
            if (mViewMode == ADD_VIDEO) {
                event = new AddedMediaEvent(
                        url,
                        caption,
                        mPresenter.getThumbnailUrl(),
                        AddedMediaEvent.ViewType.ADD_VIDEO,
                        StringUtil.randomString());
            } else {
                event = new AddedMediaEvent(
                        url,
                        caption,
                        mPresenter.getThumbnailUrl(),
                        AddedMediaEvent.ViewType.UPDATE_VIDEO,
                        mVideoId);
            }
            EventBus.getDefault().post(event);
        }
    }

    private boolean validateYoutubeLink() {
        boolean isValid = false;
        if (mLinkText.getText().toString().contains("youtube.com")) {
            isValid = true;
        } else {
            String message = getString(R.string.product_review_require_link_youtube);
            MessageDialog messageDialog = MessageDialog.newInstance(getContext(), message, null, false, null);
            messageDialog.show();
        }

        return isValid;
    }
}
