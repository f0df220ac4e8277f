/*
 * Shows one review video as a thumbnail with a caption and lets the user open it for playback.
 * newInstance puts the VideoSelectionModel in the arguments under "data", and initDefaultData
 * reads it back and fills the thumbnail and caption views, so those views must already be bound by
 * then. Tapping the thumbnail starts a view intent, tapping the media box shows or hides the back
 * button and caption together, and both back paths reset the catalogue toolbar before removing the
 * fragment.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

public class ViewMediaFragment extends BaseFragment {
    @Bind(R.id.imvThumbnail)
    ImageView imvThumbnail;
    @Bind(R.id.tvCaption)
    TextView tvCaption;
    @Bind(R.id.imvBack)
    ImageView imvBack;

    /**
     * Null until initDefaultData reads the arguments, and stays null if no model was passed.
     */
    VideoSelectionModel mVideoModel;
    /**
     * onClickMedia reads and flips this flag, so it must stay in step with the visibility of the
     * caption and back views.
     */
    boolean mShowCaption = true;

    public static ViewMediaFragment newInstance(VideoSelectionModel videoSelectionModel){
        ViewMediaFragment viewMediaFragment = new ViewMediaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", videoSelectionModel);
        viewMediaFragment.setArguments(bundle);
        return viewMediaFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_view_media;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            mVideoModel = (VideoSelectionModel) bundle.getSerializable("data");
        }

        if (mVideoModel != null) {
            String thumbnailUrl = mVideoModel.getThumbnailUrl();
            // The thumbnail source falls back in order: the model's URL, then a YouTube image
            // address formatted from the id, then an empty string. For example, a null URL with id
            // "abc" formats "abc" into the YouTube image path, and a null URL with a null id
            // passes "" to UILUtils.
            if (thumbnailUrl == null && mVideoModel.getId() != null) {
                thumbnailUrl = String.format("https://img.youtube.com/vi/%s/0.jpg", mVideoModel.getId());
            }
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }

            UILUtils.displayImageForView(thumbnailUrl, imvThumbnail);
            tvCaption.setText(mVideoModel.getCaption());
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    /**
     * The toolbar is reset to its default only when the host is ProductCatalogueActivity. In any
     * host the fragment is removed and the back stack is popped.
     */
    @Override
    public void doBackPress() {
        if(this.getActivity() instanceof ProductCatalogueActivity){
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Unlike doBackPress, this only switches the catalogue toolbar to its search setup and leaves
     * the fragment in place.
     */
    @Override
    public void doOnBack() {
        if(this.getActivity() instanceof ProductCatalogueActivity){
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForSearch();
        }
    }

    @OnClick(R.id.imvThumbnail)
    public void onPlayClick() {
        // The playback target depends on whether the YouTube app has a launch intent. If it does,
        // a vnd.youtube URI is built from the id that the model extracts from its URL. Otherwise
        // the model's raw URL is used, and any app can handle it.
        Intent youtubeIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.google.android.youtube");
        Intent intent;
        if (youtubeIntent != null) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("vnd.youtube:" + mVideoModel.getYoutubeVideoIdFromUrl()));
        } else {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(mVideoModel.getUrl()));
        }
        // When no activity can handle the intent, the exception is only logged and the tap does
        // nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imvBack)
    public void onClickBack() {
        if(this.getActivity() instanceof ProductCatalogueActivity){
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.boxMedia)
    public void onClickMedia() {
        // The back button and caption are hidden or shown together, and mShowCaption is flipped so
        // that the next tap reverses this one.
        if (mShowCaption) {
            mShowCaption = false;
            imvBack.setVisibility(View.GONE);
            tvCaption.setVisibility(View.GONE);
        } else {
            mShowCaption = true;
            tvCaption.setVisibility(View.VISIBLE);
            imvBack.setVisibility(View.VISIBLE);
        }
    }
}
