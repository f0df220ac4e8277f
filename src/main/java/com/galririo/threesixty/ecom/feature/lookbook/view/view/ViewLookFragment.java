/*
 * Shows one look-book entry as an image page inside ViewLookActivity's pager. newInstance puts the
 * module id and entry into the arguments, and setUpDagger injects the presenter from the
 * LookBookComponent. initDefaultData then hands the arguments to the presenter, which answers
 * through renderView and openShopLook. A tap on the image posts ClickLookEvent so the activity can
 * toggle its controls.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.lookbook.ClickLookEvent;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ViewLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ViewLookFragment extends BaseFragment implements ViewLookView {
    @Inject
    ViewLookPresenter mPresenter;

    @Bind(R.id.imvLook)
    ImageView mLookImage;

    public static ViewLookFragment newInstance(String moduleId, LookBookModel lookBookModel) {
        ViewLookFragment fragment = new ViewLookFragment();

        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        // The whole bundle is later passed to the presenter's getData in initDefaultData.
        bundle.putSerializable("com.melridex.ecom.look_book.key", lookBookModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_look;
    }

    @Override
    protected void setUpDagger() {
        getComponent(LookBookComponent.class).inject(this);
        mPresenter.setView(this);
    }

    /**
     * The page only posts ClickLookEvent and has no handler of its own, so it answers false here.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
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
    public void showError(String s) {

    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The presenter is shared by the pages of one activity, and a page created later has
        // already taken it in setUpDagger, so this page takes it back before it renders.
        mPresenter.setView(this);
        mPresenter.getData(getArguments());
    }

    @OnClick(R.id.btnShopLook)
    public void onShopClick() {
        mPresenter.shopLook();
    }

    @Override
    public void renderView(LookBookModel lookBookModel) {
        // Universal Image Loader fetches the entry's image into mLookImage asynchronously.
        ImageLoader.getInstance().displayImage(lookBookModel.getImage(), mLookImage);
    }

    @Override
    public void openShopLook(LookBookModel lookBookModel) {
        Intent intent = ShopLookActivity.getCallingIntent(getActivity(), mPresenter.getModuleId(), lookBookModel);
        startActivity(intent);
        // Finishing the host activity closes the whole pager screen, as the activity's own
        // openShopLook does.
        getActivity().finish();
    }

    @OnClick(R.id.imvLook)
    public void onImageClick() {
        // ViewLookActivity.onEvent takes this event and flips its controls on each post.
        EventBus.getDefault().post(new ClickLookEvent());
    }
}
