/*
 * Hosts a two-page ViewPager, the list at page 0 and the map at page 1, with two tab buttons whose
 * text and underline colors swap to mark the selected page. Swipes, tab clicks and the initial
 * setup all restyle the tabs through listFragmentSelected or mapFragmentSelected. Location
 * detection is requested by posting a LocationEvent on the default EventBus after a one-second
 * delay, with a spinner and a message bar shown meanwhile. The same event type comes back to
 * onEvent, which hides the spinner on success or failure and shows an error message on failure.
 */
package com.galririo.threesixty.ecom.feature.location.view.common;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.view.list.LocationListFragment;
import com.galririo.threesixty.ecom.feature.location.view.map.LocationMapFragment;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.LocationMessageBar;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationFragment extends BaseFragment {
    /**
     * Filled from the arguments in initDefaultData and handed to both pages; stays null when there
     * are no arguments.
     */
    String mModuleId;
    @Bind(R.id.about_us_map_icon)
    ImageView mMapIcon;
    @Bind(R.id.about_us_list_icon)
    ImageView mListIcon;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.text_about_us_map)
    TextView textAboutUsMap;
    @Bind(R.id.text_about_us_list)
    TextView textAboutUsList;
    @Bind(R.id.about_us_map_button)
    LinearLayout mMapTextButton;
    @Bind(R.id.about_us_list_button)
    LinearLayout mListTextButton;
    @Bind(R.id.about_us_map_separate)
    View mMapSeparate;
    @Bind(R.id.about_us_list_separate)
    View mListSeparate;
    @Bind(R.id.locationButtonLayout)
    RelativeLayout locationButtonLayout;
    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;
    @Bind(R.id.imgLocation)
    ImageView imgLocation;
    @Bind(R.id.messageBar)
    LocationMessageBar messageBar;

    OurViewPagerAdapter mViewPagerAdapter;
    private boolean mShowHomeAsUpButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected void setUpDagger() {
        getComponent(LocationComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        mViewPagerAdapter = new OurViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    listFragmentSelected();
                } else {
                    mapFragmentSelected();
                }
            }
        });
        // With only two pages, a limit of 2 keeps both children alive, so switching tabs does not
        // recreate the list or the map.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        // Called directly because selecting page 0 while it is already current does not fire
        // onPageSelected.
        listFragmentSelected();
        // Starts automatic detection as soon as the UI is built, with no user tap.
        getCurrentLocation();
    }

    @Override
    protected void initDefaultData() {
        Bundle extras = getArguments();
        if (extras != null) {
            // Missing keys leave the module id null and the up-button flag false.
            mModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
            mShowHomeAsUpButton = extras.getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");
        }
    }

    @OnClick(R.id.about_us_list_button)
    public void onListClick() {
        listFragmentSelected();
        // Moving the pager also fires onPageSelected, so the tab styling is applied a second time
        // with the same result.
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.about_us_map_button)
    public void onMapClick() {
        mapFragmentSelected();
        mViewPager.setCurrentItem(1);
        // On API 23 and up, asks the activity for LOCATION_PERMS with request code 2; below that,
        // nothing is requested here.
        if (!AndroidHelper.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().requestPermissions(
                        PermissionRequestCallback.LOCATION_PERMS,
                        2
                );
            }
        }
    }

    /**
     * The spinner and the location icon occupy the same slot, so exactly one of them is visible at
     * a time.
     */
    public void showLoadingLocation() {
        progress_bar.setVisibility(View.VISIBLE);
        imgLocation.setVisibility(View.GONE);
    }

    public void hideLoadingLocation() {
        progress_bar.setVisibility(View.GONE);
        imgLocation.setVisibility(View.VISIBLE);
    }

    public void showMessageBarSimpleMessage(String content) {
        messageBar.showSimpleMessage(content);
    }

    public void showMessageBarErrorMessage(String content) {
        messageBar.showErrorMessage(content);
    }

    @OnClick(R.id.locationButtonLayout)
    public void onGetLocationClick() {
        showLoadingLocation();
        showMessageBarSimpleMessage(getString(R.string.location_message_detecting_location));
        // The Handler is bound to the calling thread's looper, here the main thread from the
        // click, and the request goes out one second later.
        new Handler().postDelayed(() -> {
            // Manual taps post GET_CURRENT_LOCATION, while startup posts
            // AUTO_GET_CURRENT_LOCATION, so subscribers can tell the two apart.
            EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION);
        }, 1000);
    }

    @Subscribe
    public void onEvent(LocationEvent event) {
        // Ignores events while the activity is finishing or the fragment is detached.
        if (getActivity().isFinishing() || !isAdded())
            return;

        if (LocationEvent.GET_CURRENT_LOCATION_FAIL == event) {
            new Handler().postDelayed(() -> {
                // Checked again inside the delayed task because the fragment may be detached or
                // lose its view during the one-second wait.
                if (!isAdded() || getView() == null)
                    return;
                showMessageBarErrorMessage(getString(R.string.location_message_detect_location_failed));
                hideLoadingLocation();
            }, 1000);

        } else if (LocationEvent.GET_CURRENT_LOCATION_SUCCESS == event) {
            new Handler().postDelayed(() -> {
                if (isAdded() && getView() != null)
                    hideLoadingLocation();
            }, 1000);
        }
    }

    private void mapFragmentSelected() {
        mMapSeparate.setVisibility(View.VISIBLE);
        mListSeparate.setVisibility(View.VISIBLE);

        // The selected tab uses the title-bar text color, the other tab a shade derived from it by
        // shadeColor2, and the title-bar background color is used for one underline.
        int themeColor = getTextThemedColor(AppThemeProvider.TYPE_TITLE_BAR);
        int unselectedColor = ColorUtils.shadeColor2(themeColor);
        int bgSelectedColor = getBackgroundThemedColor(AppThemeProvider.TYPE_TITLE_BAR);

        textAboutUsList.setTextColor(unselectedColor);
        textAboutUsMap.setTextColor(themeColor);

        // Map mode gives the list underline the background color and the map underline the shaded
        // color; listFragmentSelected applies the reverse.
        mListSeparate.setBackgroundColor(bgSelectedColor);
        mMapSeparate.setBackgroundColor(unselectedColor);
    }

    private void listFragmentSelected() {
        mListSeparate.setVisibility(View.VISIBLE);
        mMapSeparate.setVisibility(View.VISIBLE);

        int themeColor = getTextThemedColor(AppThemeProvider.TYPE_TITLE_BAR);
        int unselectedColor = ColorUtils.shadeColor2(themeColor);
        int bgSelectedColor = getBackgroundThemedColor(AppThemeProvider.TYPE_TITLE_BAR);

        // setting text color
        textAboutUsList.setTextColor(themeColor);
        textAboutUsMap.setTextColor(unselectedColor);

        mListSeparate.setBackgroundColor(unselectedColor);
        mMapSeparate.setBackgroundColor(bgSelectedColor);
    }

    public void getCurrentLocation() {
        showLoadingLocation();
        showMessageBarSimpleMessage(getString(R.string.location_message_detecting_location));
        // Same delay and flow as a manual tap, but with the automatic event.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(LocationEvent.AUTO_GET_CURRENT_LOCATION);
        }, 1000);
    }

    /**
     * FragmentPagerAdapter calls getItem only when a page is first created, so mModuleId and
     * mShowHomeAsUpButton are read at that moment.
     */
    private class OurViewPagerAdapter extends FragmentPagerAdapter {

        OurViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return LocationListFragment.newInstance(mModuleId, mShowHomeAsUpButton);
            } else if (position == 1) {
                return LocationMapFragment.newInstance(mModuleId);
            }
            // getCount returns 2, so only positions 0 and 1 are ever requested.
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased with the default locale; any position other than 0 or 1 gets
            // null.
            String titleLabel = null;
            Locale l = Locale.getDefault();
            switch (position) {
                case 0:
                    titleLabel = LocationFragment.this.getString(R.string.location_label_tab_list).toUpperCase(l);
                    break;
                case 1:
                    titleLabel = LocationFragment.this.getString(R.string.location_label_tab_map).toUpperCase(l);
                    break;
            }
            return titleLabel;
        }
    }
}
