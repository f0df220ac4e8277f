/*
 * Shows one saved customer address read-only and lets the user delete it through an injected
 * DeleteAddressPresenter. newInstance puts the address in the fragment arguments under the
 * "address" key. initDefaultData reads it back, attaches this view to the presenter and asks the
 * presenter for the country list. displayAddress fills the fields both on resume and when the
 * countries arrive, because the country name can only be found once that list is loaded. A
 * successful delete hides the fragment and posts events to refresh the address list and open the
 * profile editor; a failure shows a toast.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class EditAddressFragment extends BaseFragment implements EditAddressView {

    private static final String TAG = EditAddressFragment.class.getSimpleName();

    //==============================================================================================
    // Binding variables
    //==============================================================================================

    @Bind(R.id.edtFirstName) TextView mEdtFirstName;
    @Bind(R.id.edtLastName) TextView mEdtLastName;
    @Bind(R.id.edtPhone) TextView mEdtPhone;
    @Bind(R.id.edtAddress) TextView mEdtAddress;
    @Bind(R.id.edtCitySuburb) TextView mEdtCitySuburb;
    @Bind(R.id.edtState) TextView mEdtState;
    @Bind(R.id.edtCountry) TextView mEdtCountry;
    @Bind(R.id.edtPostZipCode) TextView mEdtPostZipCode;
    @Bind(R.id.progress_bar) ProgressBar mProgressBar;
    @Bind(R.id.tvDeleteAddress) TextView mTvDeleteAddress;
    @Bind(R.id.viewStateWrapper) LinearLayout mInputStateLayout;

    //==============================================================================================
    // Static methods
    //==============================================================================================

    public static EditAddressFragment newInstance(AddressModel address) {
        EditAddressFragment fragment = new EditAddressFragment();
        Bundle bundle = new Bundle();
        // putSerializable requires AddressModel to be Serializable; initDefaultData reads it back
        // under the same key.
        bundle.putSerializable("address", address);
        fragment.setArguments(bundle);
        return fragment;
    }

    //==============================================================================================
    // Member variables
    //==============================================================================================

    @Inject
    DeleteAddressPresenter mDeleteAddressPresenter;

    /**
     * Set from the arguments in initDefaultData; it stays null if the fragment has no arguments.
     */
    public AddressModel mAddressEditing;
    /**
     * Starts empty, so an address shown before the countries load gets a blank country name.
     */
    List<CountryModel> mCountries = new ArrayList<>();

    //==============================================================================================
    // Life Cycle Methods
    //==============================================================================================

    @Override
    public void onResume() {
        super.onResume();

        // Fills the fields again each time the fragment comes back to the foreground.
        displayAddress(mAddressEditing);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Puts back the account title on leaving, since initDefaultData replaced it with the
        // address title.
        setTitleBar(getString(R.string.my_account_actionbar_title));
    }

    //==============================================================================================
    // Implement Abstract Methods
    //==============================================================================================

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delete_address;
    }

    @Override
    protected void setUpDagger() {
        // Injection sets mDeleteAddressPresenter, which getPresenter and initDefaultData rely on.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // No EventBus subscription is needed; this fragment only posts events.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mDeleteAddressPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_address_title));

        Bundle bundle = getArguments();
        if (bundle != null) {
            mAddressEditing = (AddressModel) bundle.getSerializable("address");
        }

        // The view is attached before loadCountries, so the presenter has a target to render the
        // countries into.
        mDeleteAddressPresenter.setView(this);
        mDeleteAddressPresenter.loadCountries();
    }

    //==============================================================================================
    // Click Listener
    //==============================================================================================

    @OnClick(R.id.tvDeleteAddress)
    public void deleteAddress() {
        // Deletes the address read from the arguments, not anything shown in the text fields.
        mDeleteAddressPresenter.deleteAddress(mAddressEditing);
    }

    //==============================================================================================
    // Implement View Methods - EditAddressView
    //==============================================================================================

    @Override
    public void renderEditAddressResponse(Boolean isEditedSuccessfully) {

    }

    @Override
    public void renderDeleteAddressResponse(Boolean isDeletedSuccessfully) {
        if (isDeletedSuccessfully) {
            // On success the fragment hides itself rather than being removed. It then leaves
            // reloading the list and navigating to whoever subscribes to the two events posted
            // below.
            showToastMessage(getString(R.string.text_edit_address_delete_success));

            // Hide the delete fragment
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();

            // Refresh the address list and go back to the profile
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);

            EventBus.getDefault().post(NavigationEvent.OPEN_EDIT_PROFILE);
        } else {
            // A false result shows only the generic failure text, while renderDeleteAddressFail
            // shows a message supplied by the presenter.
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }
    }

    @Override
    public void renderDeleteAddressFail(String message) {
        showToastMessage(message);
    }

    @Override
    public void renderCountrySpinner(List<CountryModel> countryModels) {
        // The list is replaced rather than added to, so repeated loads leave no duplicates.
        mCountries.clear();
        mCountries.addAll(countryModels);

        // Redrawn now because the country name lookup in displayAddress needs this list.
        displayAddress(mAddressEditing);
    }

    @Override
    public void showErrorMissingFirstName() {
        // Each missing-field error marks its own field and moves focus there, so when several are
        // reported, the last one keeps the focus.
        mEdtFirstName.setError(getString(R.string.my_account_address_error_missing_first_name));
        mEdtFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastName() {
        mEdtLastName.setError(getString(R.string.my_account_address_error_missing_last_name));
        mEdtLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {

    }

    @Override
    public void showErrorInvalidEmail() {

    }

    @Override
    public void showErrorMissingPhone() {
        mEdtPhone.setError(getString(R.string.my_account_address_error_missing_phone));
        mEdtPhone.requestFocus();
    }

    @Override
    public void showErrorMissingAddress() {
        mEdtAddress.setError(getString(R.string.my_account_address_error_missing_address));
        mEdtAddress.requestFocus();
    }

    @Override
    public void showErrorMissingCitySuburb() {
        mEdtCitySuburb.setError(getString(R.string.my_account_address_error_missing_city));
        mEdtCitySuburb.requestFocus();
    }

    @Override
    public void showErrorMissingState() {
        mEdtState.setError(getString(R.string.my_account_address_error_missing_state));
        mEdtState.requestFocus();
    }

    @Override
    public void showErrorMissingCountry() {

    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.my_account_address_error_missing_post));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void showLoading() {
        // While loading, the delete label shows a wait message; hideLoading restores the delete
        // text.
        mProgressBar.setVisibility(View.VISIBLE);
        mTvDeleteAddress.setText(getString(R.string.common_message_wait));
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mTvDeleteAddress.setText(getString(R.string.my_account_action_delete_address));
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the application context instead of the activity, so getActivity must be non-null
        // when this is called.
        return getActivity().getApplicationContext();
    }

    //==============================================================================================
    // Override Methods
    //==============================================================================================

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    //==============================================================================================
    // Private Methods
    //==============================================================================================

    /**
     * Display address information of current customer address
     *
     * @param address current address
     */
    private void displayAddress(AddressModel address) {
        // The state row is shown only for a non-empty region; otherwise its visibility and text
        // are left as they were.
        if (address.getRegionDisplay() != null && !address.getRegionDisplay().isEmpty()) {
            mInputStateLayout.setVisibility(View.VISIBLE);
            mEdtState.setText(address.getRegionDisplay());
        }

        mEdtFirstName.setText(address.getFirstName());
        mEdtLastName.setText(address.getLastName());
        mEdtPhone.setText(address.getContactNumber());
        mEdtAddress.setText(address.getStreetAddress());
        mEdtCitySuburb.setText(address.getSuburb());

        String countryId = address.getCountryId();
        String countryName = "";

        // Example: a countryId of "au" matches a country whose id is "AU" because the comparison
        // ignores case. With no match, or before the countries load, the country field is set to
        // an empty string.
        for (int i = 0; i < mCountries.size(); i++) {
            CountryModel countryModel = mCountries.get(i);
            if (countryModel.getId().equalsIgnoreCase(countryId)) {
                countryName = countryModel.getName();
                break;
            }
        }

        mEdtCountry.setText(countryName);
        mEdtPostZipCode.setText(address.getPostCode());
    }


}
