/*
 * Shows the details of one location: a header photo sized to the screen, the address, the
 * distance, contact rows, weekly opening hours and a map marker. onCreate reads the location and a
 * menu flag from the intent extras, builds the UI and the map fragment, then asks the injected
 * presenter to show the detail. The presenter answers through the render methods of
 * LocationDetailView. The map arrives later through onMapReady, which configures it and asks for
 * the detail again so the marker can be placed. Taps on the contact rows, the map and the
 * direction button go to the presenter or to LocationDirectionActivity.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.LocationUtils;
import com.galririo.threesixty.ecom.utils.MapUtils;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements HasComponent so other code can get the Dagger component built in injectInjector, and
 * OnMapReadyCallback so getMapAsync in setUpGoogleMap can deliver the map to onMapReady.
 */
public class LocationDetailActivity extends BaseActivity implements HasComponent<LocationComponent>,
        LocationDetailView, OnMapReadyCallback {
    /***************** Start: Butter Knife **************************************************/
    @Bind(R.id.address_txt)
    TextView mAddressTxt;
    @Bind(R.id.distance_txt)
    TextView mDistanceTxt;
    @Bind(R.id.mobile_layout)
    View mMobileLayout;
    @Bind(R.id.email_layout)
    View mEmailLayout;
    @Bind(R.id.web_layout)
    View mWebLayout;
    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;
    @Bind(R.id.view_gradient)
    View mViewGradient;

    @Bind(R.id.phone_txt)
    TextView mPhoneTxt;
    @Bind(R.id.email_txt)
    TextView mEmailTxt;
    @Bind(R.id.web_txt)
    TextView mWebTxt;

    @Bind(R.id.opening_hours_layout)
    View mViewOpeningHours;

    @Bind(R.id.monday)
    TextView mMondayTxt;
    @Bind(R.id.tuesday)
    TextView mTuesdayTxt;
    @Bind(R.id.wednesday)
    TextView mWednesdayTxt;
    @Bind(R.id.thursday)
    TextView mThursdayTxt;
    @Bind(R.id.friday)
    TextView mFridayTxt;
    @Bind(R.id.saturday)
    TextView mSaturdayTxt;
    @Bind(R.id.sunday)
    TextView mSundayTxt;

    @Bind(R.id.mon_text)
    TextView mMonTxt;
    @Bind(R.id.tue_text)
    TextView mTueTxt;
    @Bind(R.id.wed_text)
    TextView mWedTxt;
    @Bind(R.id.thur_text)
    TextView mThurTxt;
    @Bind(R.id.fri_text)
    TextView mFriTxt;
    @Bind(R.id.sat_text)
    TextView mSatTxt;
    @Bind(R.id.sun_text)
    TextView mSunTxt;

    @Bind(R.id.location_img)
    ImageView mLocationImg;

    @Bind(R.id.actionButton)
    FloatingActionButton actionButton;

    @Bind(R.id.locationButtonLayout)
    RelativeLayout locationButtonLayout;

    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;

    @Bind(R.id.image_layout)
    FrameLayout mImageLayout;
    /***************** End: Butter Knife **************************************************/

    // Fields
    LocationComponent mComponent;
    /**
     * Read from the intent extras in onCreate. When true, the left toolbar button shows a menu
     * icon and can open the drawer. Otherwise it acts as back and the drawer is locked closed.
     */
    boolean isShowMenu = false;
    /**
     * Set up in onCreate, before anything is rendered, because formatDistanceText depends on it.
     */
    private DecimalFormat mFormatter;
    /**
     * Set in initDefaultData just before the first showLocationDetail call. It decides whether
     * formatDistanceText prints metres/kilometres or miles.
     */
    private LocationUtils.Unit mUnit;

    @Inject
    LocationDetailPresenter mPresenter;

    protected SupportMapFragment mMapFragment;
    /**
     * Stays null until onMapReady runs, so configurationGoogleMap and renderMapView can run
     * earlier with no map.
     */
    private GoogleMap mMap;

    /**
     * Assigned in setUpToolBar. configViews checks it for null before turning on the transparent
     * toolbar mode.
     */
    Toolbar mainToolbar;

    /**
     * Interface definition for a callback to be invoked when the map is ready for use.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Configuration runs here as well as in setUpGoogleMap, because the earlier call finds
        // getMap() null and does nothing.
        configurationGoogleMap();
        // The detail is requested a second time now that mMap is set, so renderMapView can add the
        // marker to a real map.
        mPresenter.showLocationDetail();
    }

    /**
     * Packs the location model, the menu flag and the module id into extras. onCreate reads back
     * the first two under the same keys.
     */
    public static Intent getCallingIntent(Context context, LocationDataModuleModel locationDataModuleModel,
                                          boolean showMenu, String moduleId) {
        Intent callingIntent = new Intent(context, LocationDetailActivity.class);
        callingIntent.putExtra("com.melridex.ecom.location.key", locationDataModuleModel);
        callingIntent.putExtra("com.melridex.ecom.showmenu.key", showMenu);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return callingIntent;
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }

    @Override
    public void renderAddressView(LocationDataModuleModel location) {
        // Sizes and loads the header photo first, so the image area is collapsed or filled before
        // the text rows are set.
        configViews(location);
        setActionBarTitle(location.getName());
        mAddressTxt.setText(location.getAddress());
        double distance = location.getDistance();
        // A distance of zero or below gives an empty string, so the distance row shows no text
        // rather than a zero distance.
        mDistanceTxt.setText(formatDistanceText(distance));
        // Each contact row is shown only when its value is non-empty and hidden with GONE
        // otherwise, so empty rows take no space.
        if (!TextUtils.isEmpty(location.getPhonenumber())) {
            mMobileLayout.setVisibility(View.VISIBLE);
            mPhoneTxt.setText(location.getPhonenumber().trim());
        } else {
            mMobileLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(location.getEmail())) {
            mEmailLayout.setVisibility(View.VISIBLE);
            mEmailTxt.setText(location.getEmail());
        } else {
            mEmailLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(location.getHomepageUrl())) {
            mWebLayout.setVisibility(View.VISIBLE);
            mWebTxt.setText(location.getHomepageUrl());
        } else {
            mWebLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderMapView(LocationDataModuleModel location) {
        // The marker is skipped only when both coordinates are exactly zero, which is treated as
        // "no position". A location at latitude 0 with a non-zero longitude is still drawn.
        if (location.getLocationLat() != 0 || location.getLocationLong() != 0) {
            // Add a marker at the location and move the camera
            LatLng latLng = new LatLng(location.getLocationLat(), location.getLocationLong());

            MapUtils.addMarker(getMap(), location.getName(), location.getAddress(), latLng, 0, false);
            // Zoom level 12 centres the camera on the marker at roughly city scale.
            MapUtils.moveCamera(getMap(), latLng, 12);
        }

    }

    @Override
    public void renderOpeningHoursView(LocationDataModuleModel location) {
        LocationDataModuleModel.OpeningHrs openinghrs = location.getOpeninghrs();
        // The whole section is hidden when the hours object is missing, reports itself empty, or
        // has all seven days empty. If only some days are filled, the empty ones show "closed"
        // through setDailyHours.
        if (openinghrs == null || openinghrs.isEmpty() || isEmptyOpeningHours(openinghrs)) {
            mViewOpeningHours.setVisibility(View.GONE);
        } else {
            setDailyHours(mMonTxt, openinghrs.getMon());
            setDailyHours(mTueTxt, openinghrs.getTue());
            setDailyHours(mWedTxt, openinghrs.getWed());
            setDailyHours(mThurTxt, openinghrs.getThu());
            setDailyHours(mFriTxt, openinghrs.getFri());
            setDailyHours(mSatTxt, openinghrs.getSat());
            setDailyHours(mSunTxt, openinghrs.getSun());

            // DAY_OF_WEEK uses the device's default time zone. Both the weekday label and its
            // hours text are bolded for today. For example, on a Friday mFriTxt and mFridayTxt
            // become bold.
            int dateOffWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            switch (dateOffWeek) {
                case Calendar.MONDAY:
                    mMonTxt.setTypeface(null, Typeface.BOLD);
                    mMondayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.TUESDAY:
                    mTueTxt.setTypeface(null, Typeface.BOLD);
                    mTuesdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.WEDNESDAY:
                    mWedTxt.setTypeface(null, Typeface.BOLD);
                    mWednesdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.THURSDAY:
                    mThurTxt.setTypeface(null, Typeface.BOLD);
                    mThursdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.FRIDAY:
                    mFriTxt.setTypeface(null, Typeface.BOLD);
                    mFridayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.SATURDAY:
                    mSatTxt.setTypeface(null, Typeface.BOLD);
                    mSaturdayTxt.setTypeface(null, Typeface.BOLD);
                    break;
                case Calendar.SUNDAY:
                    mSunTxt.setTypeface(null, Typeface.BOLD);
                    mSundayTxt.setTypeface(null, Typeface.BOLD);
                    break;
            }
        }
    }

    @Override
    public void renderConfirmCallView(final LocationDataModuleModel location) {
        // Asks the user to confirm before dialling. Only the Yes callback acts, and "No" simply
        // closes the dialog.
        ConfirmDialog.newInstance(LocationDetailActivity.this,
                getString(R.string.location_message_confirm_phone_call),
                getString(R.string.common_action_yes),
                getString(R.string.common_action_no),
                true,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        // The presenter makes the call using the navigator and this activity as
                        // context.
                        mPresenter.openPhone(mNavigator, LocationDetailActivity.this);
                    }

                    @Override
                    public void onClickNo() {
                    }
                }).show();
    }

    @Override
    public void showErrorGetCurrentLocationView() {
        // Success and failure of getting the current location are posted as events on the default
        // EventBus, for any subscriber to react to.
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_FAIL);
    }

    @Override
    public void showSuccessGetCurrentLocationView() {
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_SUCCESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras, the presenter gets no location model and isShowMenu keeps its false
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // mPresenter is used right after super.onCreate, so it must already be injected by
            // this point.
            LocationDataModuleModel location = (LocationDataModuleModel)
                    bundle.getSerializable("com.melridex.ecom.location.key");
            mPresenter.setLocationModel(location);
            isShowMenu = bundle.getBoolean("com.melridex.ecom.showmenu.key", false);
        }
        // Locale.US always gives a '.' decimal separator. The pattern "0.00" keeps at least one
        // integer digit and exactly two decimals, for example 3.14159 becomes "3.14".
        NumberFormat dFormat = NumberFormat.getNumberInstance(Locale.US);
        mFormatter = (DecimalFormat) dFormat;
        mFormatter.applyPattern("0.00");
        // The UI is built before the data, because initDefaultUI creates the map fragment and
        // views that the render callbacks fill.
        initDefaultUI();
        initDefaultData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities the presenter started (phone, email, web) are passed back to it.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 2 is the one setUpGoogleMap uses when it asks for the location
            // permissions.
            case 2:
                // The permission is checked again here instead of reading grantResults. The map is
                // configured only if fine location was actually granted.
                if (canAccessLocation()) {
                    configurationGoogleMap();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onClickActionLeft() {
        // The drawer opens only when the menu flag is set, the fragment back stack is empty and a
        // drawer exists. Every other case behaves as back.
        if (isShowMenu) {
            int countBack = getSupportFragmentManager().getBackStackEntryCount();
            if (countBack == 0) {
                if (drlMain != null) {
                    drlMain.openDrawer(Gravity.START);
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the component from the activity module and the application component. It is kept
        // in mComponent so getComponent can return it, and inject(this) fills the @Inject fields
        // such as mPresenter.
        mComponent = DaggerLocationComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();

        mComponent.inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_location_detail;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_location_tool_bar;
    }

    @Override
    protected void setUpToolBar() {
        mainToolbar = ButterKnife.findById(this, R.id.tbMain);

        if (mainToolbar != null) {
            // Configurate the toolbar for the Collapsing layout
            final ViewGroup.LayoutParams params = mainToolbar.getLayoutParams();
            final CollapsingToolbarLayout.LayoutParams newParams;
            // The toolbar's parameters are reused if they already belong to the collapsing layout,
            // and copied into that type otherwise. Either way the parallax collapse mode can then
            // be set.
            if (params instanceof CollapsingToolbarLayout.LayoutParams) {
                newParams = (CollapsingToolbarLayout.LayoutParams) params;
            } else {
                newParams = new CollapsingToolbarLayout.LayoutParams(params);
            }

            newParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
            mainToolbar.setLayoutParams(newParams);
            mainToolbar.requestLayout();

            // Configurate the Transparent Toolbar
            if (mainToolbar instanceof AppToolbarTransparent) {
                ((AppToolbarTransparent) mainToolbar).setActivityContext(this);
                ((AppToolbarTransparent) mainToolbar).reload();
            }

            // The toolbar must become the support action bar before getSupportActionBar can return
            // it for the settings below.
            setSupportActionBar(mainToolbar);
            ActionBar actionBarMain = getSupportActionBar();
            if (actionBarMain != null) {
                actionBarMain.setDisplayUseLogoEnabled(false);
                actionBarMain.setDisplayShowHomeEnabled(false);
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                // The up indicator is a back arrow unless the menu flag is set, in which case it
                // is a menu icon. initDefaultUI sets it again after onCreate has read the flag.
                if (!isShowMenu) {
                    actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                } else {
                    actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                }

                // hide the title of the action bar
                actionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Config the Google Map
     */
    public void configurationGoogleMap() {
        // Turning on my-location needs the fine-location permission, so the whole setup is skipped
        // without it and rerun from onRequestPermissionsResult once it is granted.
        if (canAccessLocation()) {
            if (getMap() != null) {

                getMap().setMyLocationEnabled(true);
                getMap().setBuildingsEnabled(true);
                getMap().setIndoorEnabled(true);

                UiSettings uiSettings = getMap().getUiSettings();
                // The blue my-location dot is shown, but the map's own locate button and zoom
                // controls are hidden, while the gestures stay on.
                uiSettings.setMyLocationButtonEnabled(false);
                // gesture of google map
                uiSettings.setAllGesturesEnabled(true);
                uiSettings.setCompassEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setZoomGesturesEnabled(true);
                uiSettings.setTiltGesturesEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);

                // A tap anywhere on the map opens the directions screen, the same as the direction
                // button.
                getMap().setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        onGetDirectionClick();
                    }
                });

                getMap().setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        onGetDirectionClick();
                        // Returning true consumes the marker tap, so the map does not do its
                        // default marker handling and only the directions screen opens.
                        return true;
                    }
                });
            }
        }
    }

    public GoogleMap getMap() {
        return mMap;
    }

    /***************** Start: Butter Knife ****************/
    @OnClick(R.id.phone_txt)
    public void onCallClick() {
        mPresenter.showConfirmCallDialog();
    }

    @OnClick(R.id.email_txt)
    public void onEmailClick() {
        mPresenter.openEmail(mNavigator, LocationDetailActivity.this);
    }

    @OnClick(R.id.web_txt)
    public void onWebClick() {
        mPresenter.openHomePage(mNavigator, LocationDetailActivity.this);
    }

    @OnClick(R.id.get_direction_btn)
    public void onGetDirectionClick() {
        // The directions screen gets the location model the presenter holds, which was set from
        // the intent in onCreate.
        Intent intent = LocationDirectionActivity.getCallingIntent(getContext(), mPresenter.getLocationModel());
        startActivity(intent);
    }
    /***************** End: Butter Knife ****************/

    /**
     * Init the default settings
     */
    protected void initDefaultData() {
        // The distance unit must be known before showLocationDetail, because renderAddressView
        // formats the distance straight away.
        mUnit = LocationUtils.getDistanceUnit(this);

        // The view is attached before the location service starts and before the detail is
        // requested, because the presenter answers through the render methods.
        mPresenter.setView(this);
        mPresenter.initLocationService(LocationDetailActivity.this);
        mPresenter.showLocationDetail();
    }

    /**
     * Marked for API 23 because Activity.requestPermissions only exists from that level.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void setUpGoogleMap() {
        // The layout must contain a SupportMapFragment with id map. The map is delivered to
        // onMapReady asynchronously.
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);

        // Without permission, request code 2 is used so onRequestPermissionsResult can match the
        // answer. With permission, configuration runs now but waits on onMapReady if the map is
        // not ready yet.
        if (!canAccessLocation()) {
            this.requestPermissions(PermissionRequestCallback.LOCATION_PERMS, 2);
        } else {
            configurationGoogleMap();
        }
    }

    /***************** Start: Util **************************/
    private String formatDistanceText(double distance) {
        String distanceTxt;
        // Distances under 1 in kilometre mode are shown in metres. For example, 0.4567 becomes
        // 456.7, printed "456.70". In mile mode a value under 1 stays in miles, for example
        // "0.46". A value of 1 or more, such as 3.5, prints as "3.50" in its unit.
        if (distance <= 0) {
            distanceTxt = "";
        } else if (0 < distance && distance < 1) {
            if (mUnit == LocationUtils.Unit.KILOMETER) {
                distance = distance * 1000;
                distanceTxt = getString(R.string.location_message_m_away,
                        String.valueOf(mFormatter.format(distance)));
            } else {
                distanceTxt = getString(R.string.location_message_mile_away,
                        String.valueOf(mFormatter.format(distance)));
            }
        } else {
            if (mUnit == LocationUtils.Unit.KILOMETER) {
                distanceTxt = getString(R.string.location_message_km_away,
                        String.valueOf(mFormatter.format(distance)));
            } else {
                distanceTxt = getString(R.string.location_message_mile_away,
                        String.valueOf(mFormatter.format(distance)));
            }
        }
        return distanceTxt;
    }

    private void initDefaultUI() {
        // The transition name lets a shared-element transition from the calling screen target the
        // collapsing toolbar.
        ViewCompat.setTransitionName(mToolbarLayout, "MyTransition");
        ThemeModel model = mAppThemeProvider.getThemeByType(AppThemeProvider.TYPE_TITLE_BAR);
        int bgColor = model.getBackgroundColorCode();
        int fgColor = model.getForegroundColorCode();

        // The expanded title is transparent, so the title appears only once the toolbar collapses,
        // in the theme's foreground colour over the theme's background scrim.
        mToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        mToolbarLayout.setCollapsedTitleTextColor(fgColor);
        mToolbarLayout.setContentScrimColor(bgColor);

        // In back mode the drawer is locked closed so it cannot be swiped open. In menu mode it
        // stays unlocked so onClickActionLeft can open it.
        if (!isShowMenu) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        tvTitle.setTextColor(fgColor);

        // Runs last, after the views and colours are set, because it starts the map load and may
        // show the permission request.
        setUpGoogleMap();
    }

    private void setDailyHours(TextView mMonTxt, String hours) {
        // Both an empty value and "closed" in any letter case show the localized closed label. Any
        // other text is shown as given.
        if (TextUtils.isEmpty(hours)) {
            mMonTxt.setText(getString(R.string.location_label_closed));
        } else {
            if ("closed".equalsIgnoreCase(hours)) {
                mMonTxt.setText(getString(R.string.location_label_closed));
            } else {
                mMonTxt.setText(hours);
            }
        }
    }

    private void configViews(LocationDataModuleModel location) {
        String imageUrl = location.getPhoto();
        ViewGroup.LayoutParams params = mImageLayout.getLayoutParams();

        // With no photo, the image area gets a height of 0, so the header collapses and the
        // transparent toolbar mode is not turned on.
        if (imageUrl == null || imageUrl.trim().isEmpty()) {
            params.height = 0;
            mImageLayout.setLayoutParams(params);
        } else {
            // -----------------------------------------------------
            // Check and config color for Transparent Toolbar
            // -----------------------------------------------------
            if (mainToolbar != null) {
                if (mainToolbar instanceof AppToolbarTransparent) {
                    ((AppToolbarTransparent) mainToolbar).setEnableTransparent(true);
                }
            }

            // In portrait the image area takes two fifths of the screen height, for example 1920 *
            // 2 / 5 = 768 pixels, at full width. In landscape only the width is set, and the
            // height is left as the layout already has it.
            int orientation = getResources().getConfiguration().orientation;
            Point p = ScreenHelper.getScreenSize(this);
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    params.height = p.y * 2 / 5;
                    params.width = p.x;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    params.width = p.x;
                    break;
                default:
                    break;
            }
            mImageLayout.setLayoutParams(params);

            // ----------------------------------------------------
            // load the Image
            // ----------------------------------------------------
            UILUtils.displayImageForView(imageUrl, mLocationImg, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);

                    // If the image fails to load, a grey background replaces it and the gradient
                    // overlay is hidden. A successful load shows the gradient again.
                    mViewGradient.setVisibility(View.GONE);
                    mLocationImg.setImageResource(R.drawable.xml_background_grey);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);

                    mViewGradient.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private boolean isEmptyOpeningHours(LocationDataModuleModel.OpeningHrs openingHrs) {
        // Returns true only when all seven days are null or empty. A single filled day keeps the
        // opening-hours section visible.
        return TextUtils.isEmpty(openingHrs.getMon()) &&
                TextUtils.isEmpty(openingHrs.getTue()) &&
                TextUtils.isEmpty(openingHrs.getWed()) &&
                TextUtils.isEmpty(openingHrs.getThu()) &&
                TextUtils.isEmpty(openingHrs.getFri()) &&
                TextUtils.isEmpty(openingHrs.getSat()) &&
                TextUtils.isEmpty(openingHrs.getSun());
    }

    private boolean canAccessLocation() {
        // Only fine location is checked. The same test gates the map setup and the permission
        // request.
        return AndroidHelper.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION");
    }
}
