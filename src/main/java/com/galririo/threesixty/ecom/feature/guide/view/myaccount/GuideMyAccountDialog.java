/*
 * A full-screen dialog that pages through the my-account tour and shows the matching area of the
 * screen for each page. setUpDagger injects the presenter; initData then gives the presenter this
 * view and asks it for data, and the presenter calls back renderTourView with the pages. Each page
 * selection goes to the presenter's showGuideView. That call uses renderGuideView to toggle the
 * account and notification views and renderSkipView to swap the skip text. In RTL locales the page
 * list is reversed in place, so the first page sits at the right-hand end.
 */
package com.galririo.threesixty.ecom.feature.guide.view.myaccount;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideMyAccountView;
import com.galririo.threesixty.ecom.feature.guide.view.adapter.GuideAdapter;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.model.guide.GuideModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GuideMyAccountDialog extends BaseDialogFragment implements GuideMyAccountView {

    @Inject
    GuideMyAccountPresenter mPresenter;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.indicator)
    CirclePageIndicator mIndicator;
    @Bind(R.id.tvSkipTutorial)
    TextView mSkipTutorialText;
    @Bind(R.id.viewMyAccountWrapper)
    View mMyAccountView;
    @Bind(R.id.boxNotifications)
    View mNotificationView;

    GuideAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my_account_guide;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen;
    }

    @Override
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    protected void setUpDagger() {
        super.setUpDagger();
        // Injection must come before setLifeCyclePresenter, which is handed the injected
        // presenter.
        getApplicationComponent().inject(this);
        setLifeCyclePresenter(mPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is changed before super.onCreateView so the dialog window gets the
        // transparent background and bottom-centred gravity.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initData() {
        super.initData();
        // setView must come first because the presenter reads strings through this view's Context.
        mPresenter.setView(this);
        mPresenter.initData();
    }

    @Override
    public void renderTourView(List<GuideModel> items) {
        if (isRtl()) {
            // This reverses the presenter's own mItems too, since it is the same list. Later
            // showGuideView positions therefore still index the page the pager shows.
            Collections.reverse(items);
        }

        mAdapter = new GuideAdapter(getChildFragmentManager(), items);
        mViewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewPager);

        // Example: two pages in RTL give index 1, so the pager starts at the last list entry,
        // which was the first page before reversing.
        int index = 0;
        if (isRtl()) {
            index = items != null && !items.isEmpty() ? items.size() - 1 : 0;
            // The first page is reported directly because the change listener is only attached
            // after setCurrentItem, so the listener would not see this initial selection.
            mPresenter.showGuideView(items.size() - 1);
        } else {
            mPresenter.showGuideView(0);
        }

        mViewPager.setCurrentItem(index, true);
        // The indicator is told the start page directly so its dot matches the pager from the
        // outset.
        mIndicator.onPageSelected(index);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPresenter.showGuideView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void renderGuideView(int type) {
        // INVISIBLE keeps the hidden view's layout space. Any type other than 9 or 10 leaves both
        // views as they are.
        switch (type) {
            case 9: {
                mMyAccountView.setVisibility(View.VISIBLE);
                mNotificationView.setVisibility(View.INVISIBLE);
                break;
            }
            case 10: {
                mMyAccountView.setVisibility(View.INVISIBLE);
                mNotificationView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void renderSkipView(int position, int listSize) {
        // The final guide page shows the end text and every other page shows the skip text. In RTL
        // the list is reversed, so the final page sits at position 0.
        if (position == (isRtl() ? 0 : listSize - 1)) {
            mSkipTutorialText.setText(getString(R.string.guide_end_tutorial));
        } else {
            mSkipTutorialText.setText(getString(R.string.guide_skip_tutorial));
        }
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

    @OnClick(R.id.tvSkipTutorial)
    public void onSkipClick() {
        // Any exception from dismiss is printed and not propagated, so the click handler returns
        // normally.
        try {
            dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        // This requires the dialog to be attached, and the cast fails unless the application
        // context is GalriRioApplication.
        return ((GalriRioApplication)getActivity().getApplicationContext()).getApplicationComponent();
    }

    private boolean isRtl() {
        // Layout direction comes from the context together with the default Locale.
        return ScreenUtils.isRtl(getContext(), Locale.getDefault());
    }
}
