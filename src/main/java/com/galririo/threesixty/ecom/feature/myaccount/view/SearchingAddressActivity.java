/*
 * Lets the user choose a place for a new address by typing a search, using the device's current
 * location, or entering it manually, then hands that place to another screen through an event.
 * Static factories build the launching intent with an int "type" plus whatever address and user
 * extras that mode needs. onCreate sets up the UI, gives those extras to the presenter, starts the
 * location service and asks for location permission if it is missing. Typed text is debounced and
 * sent to the presenter, which calls back the render methods to switch between results, a
 * not-found box and the current-location box. A reported location is reverse-geocoded by an intent
 * service, and its reply returns through AddressResultReceiver.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.address.CreateAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddBillingAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoGuestAddAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SearchingAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.SearchingAddressAdapter;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.FetchAddressIntentService;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppStateImageView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the presenter's view, the adapter's item-click callback and the search box's
 * editor-action listener, so all three paths end in presenter calls made from here.
 */
public class SearchingAddressActivity extends BaseActivity implements HasComponent<LocationComponent>,
        SearchingAddressView, SearchingAddressAdapter.Callback, TextView.OnEditorActionListener {

    /**
     * These values are stored under the "type" extra, one per factory method below, and reach the
     * presenter through getExtras.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_CHECKOUT_MAGENTO_OFFLINE = 2;
    public static final int TYPE_CHECKOUT_MAGENTO_ONLINE = 3;
    public static final int TYPE_CHECKOUT_GALRIRIO = 4;
    public static final int TYPE_CREATE_FOR_SHIPPING = 5;
    public static final int TYPE_CREATE_FOR_GUEST = 6;

    @Bind(R.id.boxCurrentLocation)
    View mBoxCurrentLocation;
    @Bind(R.id.boxNotFoundAddress)
    View mBoxNotFoundAddress;
    @Bind(R.id.boxAddAddress)
    View mBoxAddAddress;

    @Bind(R.id.tvAddress)
    TextView mAddressText;
    @Bind(R.id.tvAddressNotFound)
    TextView mAddressNotFoundText;

    @Bind(R.id.edtSearch)
    EditText mSearchText;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Injected in injectInjector, which then gives the presenter this activity as its view.
     */
    @Inject
    SearchingAddressPresenter mPresenter;
    @Bind(R.id.imvClear)
    AppStateImageView imvClear;

    @Bind(R.id.viewProcessing)
    ProcessingView mViewProcessing;

    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;

    /**
     * Built in injectInjector and returned by getComponent.
     */
    LocationComponent mComponent;
    /**
     * Created in initDefaultData and passed to the service on every fetchAddressHandler call, so
     * it must exist before the first location arrives.
     */
    AddressResultReceiver mResultReceiver;

    SearchingAddressAdapter mAdapter;
    /**
     * Subscription to the debounced search-text stream, released in onDestroy.
     */
    Subscription mSearchSubscription;

    /**
     * Plain create mode, which sets only the type extra.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_CREATE);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Stores TYPE_CHECKOUT_MAGENTO_OFFLINE with the address type, both addresses and the user; of
     * the three checkout factories, only this one carries a user.
     */
    public static Intent getCallingIntent(Context context, String address_type, AddressModel address,
                                          AddressModel billingAddress, UserModel currentUser) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_CHECKOUT_MAGENTO_OFFLINE);
        bundle.putString("address_type", address_type);
        bundle.putSerializable("address", address);
        bundle.putSerializable("address_billing", billingAddress);
        bundle.putSerializable("user", currentUser);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Has the same extras as the overload above minus the user, under
     * TYPE_CHECKOUT_MAGENTO_ONLINE; Java picks it by its shorter argument list.
     */
    public static Intent getCallingIntent(Context context, String address_type, AddressModel address,
                                          AddressModel billingAddress) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_CHECKOUT_MAGENTO_ONLINE);
        bundle.putString("address_type", address_type);
        bundle.putSerializable("address", address);
        bundle.putSerializable("address_billing", billingAddress);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Java picks this overload over the other five-argument one when the third argument is a
     * String. It stores the checkout method type and puts the shipping address under
     * "address_shipping" rather than "address".
     */
    public static Intent getCallingIntent(Context context, String address_type,
                                          String checkoutMethodType,
                                          AddressModel billingAddress,
                                          AddressModel shippingAddress) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_CHECKOUT_GALRIRIO);
        bundle.putString("address_type", address_type);
        bundle.putString("checkout_method_type", checkoutMethodType);
        bundle.putSerializable("address_billing", billingAddress);
        bundle.putSerializable("address_shipping", shippingAddress);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Has the same extras as the offline checkout intent except address_type.
     */
    public static Intent getIntentForShipping(Context context, AddressModel address, AddressModel billingAddress, UserModel currentUser) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_CREATE_FOR_SHIPPING);
        bundle.putSerializable("address", address);
        bundle.putSerializable("address_billing", billingAddress);
        bundle.putSerializable("user", currentUser);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Passes only the user, with no address extras.
     */
    public static Intent getIntentForGuest(Context context, UserModel currentUser) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_CREATE_FOR_GUEST);
        bundle.putSerializable("user", currentUser);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class runs first; initDefaultUI uses bound views and the presenter, so both
        // must be ready by then.
        super.onCreate(savedInstanceState);
        initDefaultUI();
        // Data setup follows UI setup so that render callbacks such as renderAddress find mAdapter
        // already attached.
        initDefaultData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the debounced stream so it no longer calls the presenter after the screen is gone;
        // the presenter is torn down after that.
        mSearchSubscription.unsubscribe();
        mPresenter.destroy();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // The component is built before inject, and setView comes last because mPresenter is only
        // assigned by the injection.
        mComponent = DaggerLocationComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_searching_address_toolbar;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_searching_address;
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the request made in getCurrentLocation. If permission is still not
        // granted, nothing is called and the current-location box stays as it was.
        switch (requestCode) {
            case 2:
                if (canAccessLocation()) {
                    mPresenter.getCurrentLocation();
                }
                break;
        }
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    /**
     * This screen shows no generic loading; only the location fetch below shows progress.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadingGetLocation() {
        // The supporting overlay is shown together with the processing view, and
        // hideLoadingGetLocation hides both.
        mViewProcessing.show2();
        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingGetLocation() {
        mViewProcessing.hide();
        viewSupportLoading.setVisibility(View.GONE);
    }

    @Override
    public void getAddressFromLocation(LatLng location) {
        // The presenter asks for reverse-geocoding, and the answer comes back through
        // AddressResultReceiver.
        fetchAddressHandler(location);
    }

    @Override
    public void renderAddress(List<PlaceModel> places) {
        // Results and the not-found state share the screen, so showing results hides both
        // not-found boxes and clears the not-found text.
        mRecyclerView.setVisibility(View.VISIBLE);
        mBoxNotFoundAddress.setVisibility(View.GONE);
        mBoxAddAddress.setVisibility(View.GONE);
        mAddressNotFoundText.setText(null);

        mAdapter.notifyDataSetChanged(places);
    }

    @Override
    public void renderNotFoundAddress(String address) {
        // This is the opposite state: the list is hidden, and the given text is shown together
        // with the manual-add box.
        mRecyclerView.setVisibility(View.GONE);
        mBoxNotFoundAddress.setVisibility(View.VISIBLE);
        mBoxAddAddress.setVisibility(View.VISIBLE);
        mAddressNotFoundText.setText(address);
    }

    @Override
    public void renderCurrentAddress(String address) {
        mBoxCurrentLocation.setVisibility(View.VISIBLE);
        mAddressText.setText(address);
    }

    @Override
    public void renderNotFoundCurrentAddress() {
        mBoxCurrentLocation.setVisibility(View.GONE);
    }

    @Override
    public void renderNotFoundAddress() {
        // Unlike renderNotFoundAddress(String), this overload only shows an error bar and leaves
        // the list and boxes unchanged.
        MessageBar.showErrorMessage(this, "", getString(R.string.my_account_address_address_not_found));
    }

    @Override
    public void openCreateAddress(final PlaceDetailModel placeDetail) {
        // finish runs first and the event is posted 500 ms later on a main-thread Handler, so its
        // subscribers get it after this activity has started closing.
        finish();
        new Handler().postDelayed(
                () -> EventBus.getDefault().post(new CreateAddressEvent(placeDetail)), 500);
    }

    @Override
    public void openCreateAddress(PlaceDetailModel placeDetail,
                                  String addressType,
                                  AddressModel address,
                                  AddressModel billingAddress,
                                  UserModel currentUser) {
        finish();
        // Follows the same pattern, but this variant forwards the user as well as both addresses.
        new Handler().postDelayed(() -> {
            GoToGuestAddAddressEvent goToGuestAddAddressEvent =
                    new GoToGuestAddAddressEvent(
                            addressType,
                            address,
                            billingAddress,
                            currentUser,
                            placeDetail);
            EventBus.getDefault().post(goToGuestAddAddressEvent);
        }, 500);
    }

    @Override
    public void openCreateAddress(PlaceDetailModel placeDetail, String addressType, AddressModel address, AddressModel billingAddress) {
        // Identical to the overload above except that no user is passed.
        finish();
        new Handler().postDelayed(() -> {
            GoToGuestAddAddressEvent goToGuestAddAddressEvent =
                    new GoToGuestAddAddressEvent(
                            addressType,
                            address,
                            billingAddress,
                            placeDetail);
            EventBus.getDefault().post(goToGuestAddAddressEvent);
        }, 500);
    }

    @Override
    public void openCreateAddress(PlaceDetailModel placeDetail,
                                  String addressType,
                                  String checkoutMethodType,
                                  AddressModel billingAddress,
                                  AddressModel shippingAddress) {
        finish();
        new Handler().postDelayed(() -> {
            // The event takes the shipping address before the billing one, the reverse of this
            // method's parameter order.
            GoToGalririoGuestAddAddressEvent goToGuestAddAddressEvent =
                    new GoToGalririoGuestAddAddressEvent(
                            addressType,
                            checkoutMethodType,
                            shippingAddress,
                            billingAddress,
                            placeDetail);
            EventBus.getDefault().post(goToGuestAddAddressEvent);
        }, 500);
    }

    @Override
    public void openCreateShippingAddress(final PlaceDetailModel placeDetail) {
        finish();
        new Handler().postDelayed(() -> {
            GoToAddShippingAddressEvent goToAddShippingAddressEvent = new GoToAddShippingAddressEvent(placeDetail);
            EventBus.getDefault().post(goToAddShippingAddressEvent);
        }, 500);
    }

    @Override
    public void openCreateShippingAddress(PlaceDetailModel placeDetail, UserModel currentUser) {
        // Posts GoToGuestAddBillingAddressEvent with the place and user, after the same
        // finish-then-delay sequence.
        finish();
        new Handler().postDelayed(() -> {
            GoToGuestAddBillingAddressEvent event = new GoToGuestAddBillingAddressEvent(placeDetail, currentUser);
            EventBus.getDefault().post(event);
        }, 500);
    }

    @Override
    public void onItemClick(int position, PlaceModel place) {
        // The presenter loads details for the tapped suggestion; the cast of getContext() requires
        // that context to be a BaseActivity.
        mPresenter.getAddressDetail(place);
        KeyboardUtils.hideKeyboard((BaseActivity) getContext());
    }

    @OnClick(R.id.boxCurrentLocation)
    public void onCurrentAddressClick() {
        // Hides the keyboard after handing the current-location choice to the presenter;
        // onAddAddress below does the same for manual entry.
        mPresenter.openCreateAddressFromCurrentLocation();
        KeyboardUtils.hideKeyboard((BaseActivity) getContext());
    }

    @OnClick(R.id.boxAddAddress)
    public void onAddAddress() {
        mPresenter.openCreateAddressManually();
        KeyboardUtils.hideKeyboard((BaseActivity) getContext());
    }

    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        // Clearing the text fires onAfterTextChanged, which hides this icon, and the debounced
        // stream, which then searches with an empty string.
        mSearchText.setText(null);
    }

    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable e) {
        // For example, typing "a" gives length 1 and shows the clear icon, and deleting it gives
        // length 0 and hides the icon again.
        if (e.length() > 0) {
            imvClear.setVisibility(View.VISIBLE);
        } else {
            imvClear.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search and done keys both submit at once, bypassing the debounce. If the text
        // changed less than 300 ms earlier, the debounced stream sends the same query again
        // afterwards. Returning true consumes the action; false leaves other keys to default
        // handling.
        final boolean searchAction = actionId == EditorInfo.IME_ACTION_SEARCH;
        boolean isOnclick = false;

        if (searchAction || actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(mSearchText, getContext());
            mPresenter.searchAddress(mSearchText.getText().toString().trim());
            isOnclick = true;
        }

        return isOnclick;
    }

    private void initDefaultUI() {
        mSearchText.requestFocus();

        Observable<CharSequence> searchObservable = RxTextView.textChanges(mSearchText);
        // debounce emits only after 300 ms pass with no new change, on the main thread, so typing
        // "pizza" quickly sends one trimmed query instead of five.
        mSearchSubscription = searchObservable.debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(charSequence ->
                        mPresenter.searchAddress(charSequence.toString().trim()));

        // Adds keyboard submission on top of the debounced stream.
        mSearchText.setOnEditorActionListener(this);

        // The list uses a vertical linear layout, and the adapter reports taps back through
        // onItemClick.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchingAddressAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initDefaultData() {
        // The Handler is made here on the main thread, so onReceiveResult runs there and can
        // update the presenter and views directly.
        mResultReceiver = new AddressResultReceiver(new Handler());
        // Extras reach the presenter before the location service starts and before any location
        // request.
        mPresenter.getExtras(getIntent().getExtras());
        mPresenter.initLocationService(this);
        getCurrentLocation();
    }

    private void getCurrentLocation() {
        if (!canAccessLocation()) {
            // Requests LOCATION_PERMS with code 2; the answer arrives in
            // onRequestPermissionsResult, which repeats the presenter call.
            requestPermissions(PermissionRequestCallback.LOCATION_PERMS, 2);
        } else {
            mPresenter.getCurrentLocation();
        }
    }

    private boolean canAccessLocation() {
        // Only fine location is checked, so coarse permission alone counts as no access.
        return AndroidHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void fetchAddressHandler(LatLng location) {
        // Only latitude and longitude are copied into a new Location, and that is all the service
        // receives.
        Location currentLocation = new Location("ExampleShop");
        currentLocation.setLatitude(location.latitude);
        currentLocation.setLongitude(location.longitude);

        FetchAddressIntentService.startActionGetAddress(this, currentLocation, mResultReceiver);
    }

    /**
     * Receives the service's replies on the Handler given to it, and ignores any result code other
     * than SUCCESS_RESULT.
     */
    private class AddressResultReceiver extends ResultReceiver {
        AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The action extra tells which kind of request this reply answers.
            String action = resultData.getString("com.cognil.rides.service.action");
            if (resultCode == FetchAddressIntentService.SUCCESS_RESULT) {
                if ("com.cognil.rides.service.action.GET_ADDRESS".equals(action)) {
                    String address = resultData.getString("com.cognil.rides.RESULT_DATA_KEY");
                    Address locationAddress = resultData.getParcelable("com.cognil.rides.RESULT_ADDRESS_KEY");

                    if (address != null) {
                        // Carriage returns and line feeds each become a space, so "12 Main
                        // St\nSpringfield" is shown as "12 Main St Springfield".
                        address = address.replaceAll("(\\r|\\n)", " ");
                    }

                    // Fall back to the first address line when no formatted text came back
                    if ((address == null || address.isEmpty())
                            && locationAddress != null
                            && locationAddress.getAddressLine(0) != null) {
                        address = locationAddress.getAddressLine(0);
                    }

                    // The presenter may get a null Address, and text that is still null or empty
                    // when neither source gave anything.
                    mPresenter.setCurrentAddress(locationAddress, address);
                } else if ("com.cognil.rides.service.action.GET_LOCATION".equals(action)) {
                    LatLng location = resultData.getParcelable("com.cognil.rides.RESULT_DATA_KEY");
                }
            }
        }
    }
}
