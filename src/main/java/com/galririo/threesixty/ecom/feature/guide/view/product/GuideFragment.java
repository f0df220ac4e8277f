/*
 * Displays one tutorial page: its icon, title and detail text. newInstance stores a GuideModel in
 * the fragment's arguments under a fixed key, and initDefaultData reads it back under that key to
 * fill the views. The page uses no injection, presenter or event bus, and it only reads the model
 * it was given. If no model is stored, the views keep their layout defaults.
 */
package com.galririo.threesixty.ecom.feature.guide.view.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.guide.GuideModel;

public class GuideFragment extends BaseFragment {

    @Bind(R.id.imvIcon)
    ImageView mIconImage;

    @Bind(R.id.tvTitle)
    TextView mTitleText;

    @Bind(R.id.tvDetail)
    TextView mDetailText;

    /**
     * Pages should be built through this method, because initDefaultData reads its model only from
     * these arguments.
     */
    public static GuideFragment newInstance(GuideModel guideModel) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.melridex.ecom.guide.key", guideModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    /**
     * Empty, since this page has nothing to inject.
     */
    @Override
    protected void setUpDagger() {

    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    /**
     * Null, because the page is driven only by its arguments.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The key must match the one used in newInstance exactly, or the lookup returns null and
        // the views are left untouched.
        GuideModel guideModel = (GuideModel) getArguments().getSerializable("com.melridex.ecom.guide.key");
        if (guideModel != null) {
            mTitleText.setText(guideModel.getTitle());
            mDetailText.setText(guideModel.getDetail());
            // An icon id of 0 means the page has no icon. The view is then made INVISIBLE, which
            // keeps its space so the title and detail do not shift.
            if (guideModel.getIcon() != 0) {
                mIconImage.setImageResource(guideModel.getIcon());
                mIconImage.setVisibility(View.VISIBLE);
            } else {
                mIconImage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
