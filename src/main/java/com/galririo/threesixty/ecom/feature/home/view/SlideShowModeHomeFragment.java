/*
 * Shows a home screen from a serialized model in its arguments, without a presenter: gallery
 * images become pager pages with a circle indicator, and menu items a three-column button grid.
 * One Handler and one Runnable drive paging. renderSlides posts the first run when there are two
 * or more images. Each run moves one page forward, and the resulting onPageSelected posts the next
 * run.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundBasedGridButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.HomeSlideShowAdapter;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen of the first layout in slide show mode: the gallery images as pages that advance on
 * their own, with the home menu's buttons in a grid below. The model comes in the arguments from
 * HomeModuleActivity.
 */
public class SlideShowModeHomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Milliseconds between automatic page changes.
     */
    private static final int DELAY_TIME = 5000;

    @Bind(R.id.vpHomeSlideShow)
    ViewPager vpHomeSlideShow;
    @Bind(R.id.home_slide_show_indicator)
    CirclePageIndicator slideShowIndicator;
    @Bind(R.id.rcvHomeButtons)
    RecyclerView rcvHomeButtons;

    /**
     * The handler through which every post and removal of the slide timer goes.
     */
    private final Handler mHandler = new Handler();

    private final Runnable mAutoRunSlideShow = new Runnable() {
        @Override
        public void run() {
            // The pager may already be nulled by unbind or may lack an adapter; with one page or
            // none there is nothing to advance to.
            if (vpHomeSlideShow != null && vpHomeSlideShow.getAdapter() != null
                    && vpHomeSlideShow.getAdapter().getCount() > 1) {
                int size = vpHomeSlideShow.getAdapter().getCount();
                // Wraps to the first page after the last: with four pages, index 3 gives (3 + 1) %
                // 4 = 0.
                int next = (vpHomeSlideShow.getCurrentItem() + 1) % size;
                // The run does not repost itself; the page change this causes calls
                // onPageSelected, which schedules the next run.
                vpHomeSlideShow.setCurrentItem(next, true);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_slide_show;
    }

    @Override
    protected void setUpDagger() {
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
    protected void initUI() {
        vpHomeSlideShow.addOnPageChangeListener(this);
        // renderButtons only sets an adapter, so this three-column grid is what lays the buttons
        // out.
        rcvHomeButtons.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    protected void initDefaultData() {
        Bundle arguments = getArguments();
        // No arguments, or no HOME_MODULE model, leaves both the pager and the button list empty.
        if (arguments == null) {
            return;
        }
        HomeScreenModel model = (HomeScreenModel) arguments.getSerializable("HOME_MODULE");
        if (model != null) {
            renderSlides(model.getImages());
            renderButtons(model);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending run so the timer stops with the fragment.
        mHandler.removeCallbacks(mAutoRunSlideShow);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Each page change schedules the next one, so a swipe restarts the countdown.
        mHandler.removeCallbacks(mAutoRunSlideShow);
        // Removing first means a manual swipe replaces the pending run instead of adding a second
        // one beside it.
        mHandler.postDelayed(mAutoRunSlideShow, DELAY_TIME);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void renderSlides(List<HomeModelGalleryItem> images) {
        // A null image list becomes an empty one, so the adapter always gets a list.
        List<HomeModelGalleryItem> gallery = images == null
                ? new ArrayList<HomeModelGalleryItem>() : images;
        vpHomeSlideShow.setAdapter(new HomeSlideShowAdapter(getActivity(), gallery, getResources()));
        slideShowIndicator.setViewPager(vpHomeSlideShow);
        // The indicator shows only with two or more images, the same threshold that starts the
        // timer.
        slideShowIndicator.setVisibility(gallery.size() > 1 ? View.VISIBLE : View.GONE);
        if (gallery.size() > 1) {
            mHandler.postDelayed(mAutoRunSlideShow, DELAY_TIME);
        }
    }

    private void renderButtons(HomeScreenModel model) {
        List<MenuItemModel> items = model.getMenu() == null
                ? null : model.getMenu().getMenuItemModels();
        if (items == null || items.isEmpty()) {
            rcvHomeButtons.setVisibility(View.GONE);
            return;
        }
        rcvHomeButtons.setVisibility(View.VISIBLE);
        rcvHomeButtons.setAdapter(new BackgroundBasedGridButtonAdapter(getActivity(),
                model.getButtonStyle(), items,
                ContextCompat.getColor(getActivity(), R.color.home_button_pressed_color)));
    }
}
