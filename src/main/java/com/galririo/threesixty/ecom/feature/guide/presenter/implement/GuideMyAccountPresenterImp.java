/*
 * Builds the two-page my-account tour and drives the dialog's view as the pager moves. setView
 * must run before initData, because every label is read through the view's Context. initData must
 * run before showGuideView, because showGuideView indexes into the list that initData fills.
 */
package com.galririo.threesixty.ecom.feature.guide.presenter.implement;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideMyAccountView;
import com.galririo.threesixty.ecom.model.guide.GuideModel;

import java.util.ArrayList;
import java.util.List;

public class GuideMyAccountPresenterImp implements GuideMyAccountPresenter {

    private GuideMyAccountView mView;

    private List<GuideModel> mItems;

    @Override
    public void initData() {
        // Clearing and reusing the list keeps repeated initData calls from stacking duplicate
        // pages.
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        // Types 9 and 10 match the two cases that the dialog's renderGuideView handles.
        mItems.add(new GuideModel(9, getString(R.string.guide_my_account),
                getString(R.string.guide_my_account_detail), 0));

        mItems.add(new GuideModel(10, getString(R.string.guide_message_box),
                getString(R.string.guide_message_box_detail), R.drawable.ic_guide_notification));

        mView.renderTourView(mItems);
    }

    @Override
    public void showGuideView(int position) {
        // position is a pager index. The dialog may have reversed mItems in place for RTL, so the
        // index still matches the page on screen.
        GuideModel guideModel = mItems.get(position);
        mView.renderGuideView(guideModel.getType());
        mView.renderSkipView(position, mItems.size());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull GuideMyAccountView view) {
        mView = view;
    }

    private Context getContext() {
        return mView.getContext();
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }
}
