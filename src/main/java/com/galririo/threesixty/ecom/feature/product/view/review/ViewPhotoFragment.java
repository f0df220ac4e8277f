/*
 * Displays one review photo with its caption, plus a top overlay that the user can show or hide.
 * newInstance puts a PhotoSelectionModel in the arguments under "data", and initDefaultData reads
 * it back and fills the image and text views. Tapping the photo or the bottom area shows the top
 * layout, and tapping the top layout hides it. The back button and a back press both reset the
 * catalogue toolbar and remove the fragment.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

public class ViewPhotoFragment extends BaseFragment {
    @Bind(R.id.imvPhoto)
    ImageView imvPhoto;
    @Bind(R.id.layoutTop)
    RelativeLayout layoutTop;
    @Bind(R.id.layoutBottom)
    RelativeLayout layoutBottom;
    @Bind(R.id.imvBack)
    ImageView imvBack;
    @Bind(R.id.tvContent)
    TextView tvContent;

    public static ViewPhotoFragment newInstance(PhotoSelectionModel photoSelectionModel) {
        ViewPhotoFragment viewPhotoFragment = new ViewPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", photoSelectionModel);
        viewPhotoFragment.setArguments(bundle);
        return viewPhotoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_view_photo;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            PhotoSelectionModel photoSelectionModel = (PhotoSelectionModel) bundle.getSerializable("data");
            // A null model yields an empty URL and caption, so both views are still set. If there
            // are no arguments at all, nothing is displayed.
            String url = photoSelectionModel == null ? "" : photoSelectionModel.getUrl();
            String caption = photoSelectionModel == null ? "" : photoSelectionModel.getCaption();

            UILUtils.displayImageForView(url, imvPhoto);
            tvContent.setText(caption);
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
     * The toolbar reset applies only under ProductCatalogueActivity, while removal and the
     * back-stack pop happen in any host, the same as in onClickBack.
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
     * This only switches the catalogue toolbar to its search setup and does not remove the
     * fragment.
     */
    @Override
    public void doOnBack() {
        if(this.getActivity() instanceof ProductCatalogueActivity){
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForSearch();
        }
    }

    /**
     * onClickPhoto and onClickBottom both only show layoutTop, so repeated taps keep it visible.
     * Only onClickTop hides it.
     */
    @OnClick(R.id.imvPhoto)
    public void onClickPhoto() {
        layoutTop.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layoutBottom)
    public void onClickBottom() {
        layoutTop.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layoutTop)
    public void onClickTop() {
        layoutTop.setVisibility(View.GONE);
    }

    /**
     * Runs the same steps as doBackPress, but from the on-screen back button.
     */
    @OnClick(R.id.imvBack)
    public void onClickBack() {
        if(this.getActivity() instanceof ProductCatalogueActivity){
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
