/*
 * Renders one configurable home-screen module. The module id comes from the fragment arguments and
 * goes to the injected presenter, which calls renderModuleData back. That call sets the host
 * activity's toolbar, search box and cart box, fills an auto-advancing slide pager and stacks rows
 * of buttons. Button clicks become OnMenuActionEvent posts on the event bus, and NEW_SEARCH events
 * from the bus open search in the host. A single Handler drives the slide cycle: each page
 * selection re-posts the advance runnable, and onDestroy cancels it.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.events.search.SearchEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.home.common.HomeModuleCalculator;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;
import com.galririo.threesixty.ecom.feature.home.view.adapter.HomeSlidesAdapterV15;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonOneView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonThreeView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonTwoView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonUI15View;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelButtonStyleV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class HomeModuleFragmentV15 extends BaseFragment implements HomeScreenViewV15,
        ButtonUI15View.Callback, ViewPager.OnPageChangeListener {

    /**
     * Milliseconds between automatic slide changes, used by Handler.postDelayed.
     */
    private static final int DELAY_TIME = 5000;

    @Bind(R.id.vpSlide)
    ViewPager vpSlide;
    @Bind(R.id.boxSlide)
    View boxSlide;
    @Bind(R.id.boxButtons)
    LinearLayout boxButtons;
    @Bind(R.id.home_screen_indicator)
    CirclePageIndicator homeSlideIndicator;

    @Inject
    HomeScreenPresenterV15 mHomePresenter;

    private String mModuleId;
    /**
     * Created lazily and shared by renderSlideShow and onPageSelected, so removeCallbacks always
     * targets the one pending advance.
     */
    private Handler mHandler;

    // Moves the slide show to the next slide, wrapping around; goes backwards in RTL layouts
    private Runnable runnableAutoRunSlideShow = new Runnable() {
        @Override
        public void run() {
            // With zero or one slide there is nothing to advance, and no page selection follows,
            // so the cycle stops here.
            if (vpSlide.getAdapter() != null && vpSlide.getAdapter().getCount() > 1) {
                int size = vpSlide.getAdapter().getCount();
                int position = vpSlide.getCurrentItem();
                int nextPosition;
                // RTL moves backwards: with size 4, position 0 wraps to 3. In LTR, position 3
                // wraps to 0.
                if (ScreenUtils.isRtl(getContext(), Locale.getDefault())) {
                    nextPosition = (position == 0) ? size - 1 : position - 1;
                } else {
                    nextPosition = (position == size - 1) ? 0 : position + 1;
                }
                // A smooth change fires onPageSelected, which schedules this runnable again; that
                // callback is what keeps the slide show running.
                vpSlide.setCurrentItem(nextPosition, true);
            }
        }
    };

    @Override
    protected void setUpDagger() {
        // Fills the @Inject field mHomePresenter, which initDefaultData and getPresenter rely on.
        getComponent(HomeScreenComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected Presenter getPresenter() {
        return mHomePresenter;
    }

    @Override
    protected void initUI() {
        vpSlide.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The fragment listens to its own pager, so every page change, manual or automatic,
        // restarts the advance countdown.
        vpSlide.addOnPageChangeListener(this);
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before loadModule so the presenter has a target for
        // renderModuleData.
        mHomePresenter.setView(this);
        Bundle bundle = getArguments();
        // Without arguments no module is loaded and the screen stays empty.
        if (bundle != null) {
            mModuleId = bundle.getString("MODULE_ID_BUNDLE_KEY");
            mHomePresenter.loadModule(mModuleId);
        }
    }

    @Override
    public void doOnBack() {
        // The toolbar is restored only when the host is HomeModuleActivityV15.
        if (getActivity() instanceof HomeModuleActivityV15) {
            //SHOW toolbar
            ((HomeModuleActivityV15) getActivity()).showToolbar();
        }
    }

    @Override
    public void renderModuleData(HomeScreenModelV15 homeScreenModel) {
        // renderSearchBox and renderShoppingCartBox cast getActivity() without a type check, so
        // this render assumes a HomeModuleActivityV15 host.
        renderTitleBar(homeScreenModel);
        renderSlideShow(homeScreenModel);
        renderContent(homeScreenModel);
        renderSearchBox(homeScreenModel);
        renderShoppingCartBox(homeScreenModel);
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
    public void onButtonItemClicked(HomeButtonV15 homeButtonV15) {
        // Every click is tracked before routing, whichever branch is taken.
        GAUtils.getInstance().trackEvent(homeButtonV15.getModuleName(),
                "Open Category from Homescreen",
                homeButtonV15.getModuleId());
        // Branches are tried in order, and type matching ignores case. A WEB button with non-empty
        // text is titled by that text. A WEB button with null or empty text falls through to the
        // later branches.
        if (homeButtonV15.getActionModuleType() != null
                && homeButtonV15.getActionModuleType().equalsIgnoreCase
                ("WEB") && (homeButtonV15.getText() != null)
                && !homeButtonV15.getText().equalsIgnoreCase("")) {
            mEventBus.post(
                    new OnMenuActionEvent(homeButtonV15.getText(), homeButtonV15.getModuleId(),
                            homeButtonV15.getActionModuleType(),
                            homeButtonV15.getActionForType()));
        } else if (homeButtonV15.getActionModuleType() != null && homeButtonV15
                .getActionModuleType()
                .equalsIgnoreCase("PRODUCT_BARCODE_SCAN")) {
            // Barcode scan uses the same four arguments as WEB, but the text may be null or empty
            // here.
            mEventBus.post(
                    new OnMenuActionEvent(homeButtonV15.getText(), homeButtonV15.getModuleId(),
                            homeButtonV15.getActionModuleType(),
                            homeButtonV15.getActionForType()));
        } else if (homeButtonV15.isWebLinked()) {
            // Web-linked buttons use the five-argument form, which carries the action content and
            // web link instead of getActionForType.
            mEventBus.post(
                    new OnMenuActionEvent(homeButtonV15.getModuleName(),
                            homeButtonV15.getModuleId(),
                            homeButtonV15.getActionModuleType(),
                            homeButtonV15.getActionContent(),
                            homeButtonV15.getWebLink()));
        } else {
            // Default route: titled by the module name and carrying the type plus
            // getActionForType.
            mEventBus.post(
                    new OnMenuActionEvent(homeButtonV15.getModuleName(),
                            homeButtonV15.getModuleId(),
                            homeButtonV15.getActionModuleType(),
                            homeButtonV15.getActionForType()));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Cancelling before re-posting keeps at most one advance pending, so a manual swipe resets
        // the full countdown.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableAutoRunSlideShow);
        } else {
            mHandler = new Handler();
        }
        mHandler.postDelayed(runnableAutoRunSlideShow, DELAY_TIME);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending advance stops the runnable from touching vpSlide after the fragment
        // is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableAutoRunSlideShow);
        }
    }

    private void renderTitleBar(HomeScreenModelV15 model) {
        boolean isDisplayScreenTitle = model.isDisplayScreenTitle();
        // data is either the title text or the logo URL, depending on the display flag.
        String data = isDisplayScreenTitle ? model.getScreenTitle() : model
                .getScreenTitleLogoUrl();
        // Toolbar transparency follows the slide show flag.
        boolean enableSlideShow = model.isSlideShowEnabled();
        if (getActivity() instanceof HomeModuleActivityV15) {
            //SHOW toolbar
            ((HomeModuleActivityV15) getActivity()).showToolbar();
            if (isDisplayScreenTitle) {
                ((HomeModuleActivityV15) getActivity()).setHomeTitle(data);
                ((HomeModuleActivityV15) getActivity()).hideHomeLogo();
            } else {
                ((HomeModuleActivityV15) getActivity()).setHomeLogo(data);
                ((HomeModuleActivityV15) getActivity()).hideHomeTitle();
            }
            ((HomeModuleActivityV15) getActivity()).setTransparentToolBar(enableSlideShow);
        }
    }

    public void renderSearchBox(HomeScreenModelV15 homeScreenModelV15) {
        if (homeScreenModelV15.isSearchOptionEnabled()) {
            ((HomeModuleActivityV15) getActivity()).showSearchBox();
        } else {
            ((HomeModuleActivityV15) getActivity()).hideSearchBox();
        }
    }

    public void renderShoppingCartBox(HomeScreenModelV15 homeScreenModelV15) {
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        // When business settings are null, the cart box is left in whatever state it had.
        if (businessSettingModel != null) {
            //show shopping cart box when product ordering and shopping cart are enabled
            if (businessSettingModel.isProductOrderingEnabled()) {
                // The cart box shows only when both product ordering and the module's cart flag
                // are on.
                if (homeScreenModelV15.isShoppingCartEnabled()) {
                    ((HomeModuleActivityV15) getActivity()).showShoppingCartBox();
                } else {
                    ((HomeModuleActivityV15) getActivity()).hideShoppingCartBox();
                }
            } else {
                //hide if product ordering disable
                ((HomeModuleActivityV15) getActivity()).hideShoppingCartBox();
            }
        }
    }

    private void renderSlideShow(HomeScreenModelV15 model) {
        boolean enableSlideShow = model.isSlideShowEnabled();
        if (enableSlideShow) {
            int screenW = ScreenHelper.getScreenWidth(getActivity());
            ViewGroup.LayoutParams params = boxSlide.getLayoutParams();
            // Slide box height is derived from the screen width by HomeModuleCalculator.
            params.height = HomeModuleCalculator.getSlideHeight(screenW);

            List<HomeModelSlide> homeModelSlideList = model.getHomeSlides();

            // The model's own list is reversed in place. Combined with starting at the last index,
            // RTL shows the same first slide: [A,B,C] becomes [C,B,A], and position 2 shows A.
            if (homeModelSlideList != null && ScreenUtils.isRtl(getContext(), Locale.getDefault())) {
                Collections.reverse(homeModelSlideList);
            }

            HomeSlidesAdapterV15 homeSlidesAdapterV15 = new HomeSlidesAdapterV15(getContext(), homeModelSlideList,
                    getResources());
            vpSlide.setAdapter(homeSlidesAdapterV15);

            // Binding view pager indicator
            homeSlideIndicator.setViewPager(vpSlide);
            int firstPosition = 0;

            if (ScreenUtils.isRtl(getContext(), Locale.getDefault())) {
                firstPosition = ((homeModelSlideList != null && !homeModelSlideList.isEmpty() ?
                        homeModelSlideList.size() - 1 : 0));
            }
            vpSlide.setCurrentItem(firstPosition, true);
            // The indicator is told directly so its dot matches even when the pager fires no
            // selection callback, as when position 0 is already current.
            homeSlideIndicator.onPageSelected(firstPosition);
            homeSlideIndicator.setStrokeColor(Color.WHITE);

            // Dots appear only when there are two or more slides.
            if (homeModelSlideList != null && homeModelSlideList.size() > 1) {
                homeSlideIndicator.setVisibility(View.VISIBLE);
            } else {
                homeSlideIndicator.setVisibility(View.GONE);
            }

            // A null or empty list collapses the box to zero height instead of hiding it, and no
            // timer is started.
            if (homeModelSlideList == null || homeModelSlideList.size() < 1) {
                //hide slide image
                params = boxSlide.getLayoutParams();
                params.height = 0;
                boxSlide.setLayoutParams(params);
            } else {
                boxSlide.setVisibility(View.VISIBLE);
                // Starts the first countdown; later ones are scheduled from onPageSelected.
                if (mHandler != null) {
                    mHandler.removeCallbacks(runnableAutoRunSlideShow);
                } else {
                    mHandler = new Handler();
                }
                mHandler.postDelayed(runnableAutoRunSlideShow, DELAY_TIME);
            }
        } else {
            // With the slide show disabled, the box is collapsed to zero height.
            ViewGroup.LayoutParams params = boxSlide.getLayoutParams();
            params.height = 0;
            boxSlide.setLayoutParams(params);
        }
    }

    private void renderContent(HomeScreenModelV15 homeScreenModel) {
        // Each data item becomes one row of buttons; a null or empty list adds no rows.
        List<HomeModuleDataItemV15> dataItemList = homeScreenModel.getHomeButtonGroups();
        if (dataItemList == null || dataItemList.isEmpty()) {
            return;
        }
        HomeModelButtonStyleV15 buttonStyleV15 = homeScreenModel.getButtonStyleV15();
        String backgroundStringColor = buttonStyleV15 == null ? null : buttonStyleV15.getBgColor();
        // A missing style or colour passes 0 to build. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, which aborts this render.
        int buttonBackgroundColor = backgroundStringColor == null ? 0 : Color.parseColor
                (backgroundStringColor);
        int screenW = ScreenHelper.getScreenWidth(getActivity());
        // Every row gets the same height, computed from the screen width.
        int buttonHeight = HomeModuleCalculator.getButtonHeight(screenW);
        for (HomeModuleDataItemV15 dataItemV15 : dataItemList) {
            ButtonUI15View buttonV15View = createButtonView(dataItemV15);
            if (buttonV15View == null) {
                continue;
            }
            ViewGroup.LayoutParams params = buttonV15View.getLayoutParams();
            // A freshly constructed view has no layout params until it is added, so a default is
            // created to carry the height.
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.height = buttonHeight;
            buttonV15View.setLayoutParams(params);
            // The fragment is the callback, so clicks reach onButtonItemClicked.
            buttonV15View.setCallback(this);
            boxButtons.addView(buttonV15View);
            buttonV15View.build(buttonBackgroundColor, dataItemV15);
        }
    }

    private ButtonUI15View createButtonView(HomeModuleDataItemV15 dataItemV15) {
        // Row type follows the button count. 1 gives ButtonOneView, 2 gives ButtonTwoView, and 3
        // or more give ButtonThreeView (5 buttons still use the three-button view). A count of 0
        // or a null list returns null, and the caller skips it.
        int buttonSize = dataItemV15.getButtons() == null ? 0 : dataItemV15.getButtons().size();
        if (buttonSize > 0) {
            switch (buttonSize) {
                case 1:
                    return new ButtonOneView(getActivity());

                case 2:
                    return new ButtonTwoView(getActivity());

                default:
                    return new ButtonThreeView(getActivity());
            }
        }
        return null;
    }

    /**
     * Returns a fifth of the full screen height when a banner is enabled, otherwise a fifth of the
     * content view height; a 1920-pixel screen gives 384.
     */
    private int getButtonHeight(boolean enableBanner) {
        int buttonHeight;
        if (enableBanner) {
            int screenH = ScreenHelper.getScreenHeight(getActivity());
            buttonHeight = screenH / 5;
        } else {
            int layoutContentH = ScreenHelper.getScreenContentViewHeight(getActivity());
            buttonHeight = layoutContentH / 5;
        }
        return buttonHeight;
    }

    @Subscribe
    public void onEvent(SearchEvent event) {
        // Only NEW_SEARCH events are handled, and only in a HomeModuleActivityV15 host; all others
        // are ignored.
        if (SearchEvent.NEW_SEARCH == event.getEvent() && getActivity() instanceof HomeModuleActivityV15) {
            String keyword = event.getKeyword();
            ((HomeModuleActivityV15) getActivity()).showSearchWithKeyword(keyword);
        }
    }

}
