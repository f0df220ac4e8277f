/*
 * Validates and saves an edited address, deletes an address, and fills the country list for an
 * EditAddressView. editAddress and deleteAddress run only when isReadyToProcess from BasePresenter
 * allows it. Each marks the state PROCESSING, passes the address through UserModelDataMapper to
 * its use case, and lets the matching subscriber set DONE and report the result to the view.
 * setView must come before any call, since every path uses the view. destroy unsubscribes both use
 * cases directly instead of keeping subscriber fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Patterns;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class DeleteAddressPresenterImp extends BasePresenter
        implements DeleteAddressPresenter {

    private static final String TAG = DeleteAddressPresenterImp.class.getSimpleName();

    private final BaseUseCase mEditAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;

    private EditAddressView mEditAddressView;
    private UserModelDataMapper mUserModelDataMapper;

    public DeleteAddressPresenterImp(BaseUseCase editAddressUseCase,
                                     BaseUseCase deleteAddressUseCase,
                                     UserModelDataMapper userModelDataMapper) {
        this.mEditAddressUseCase = editAddressUseCase;
        this.mDeleteAddressUseCase = deleteAddressUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    /**
     * Checks fields in a fixed order and shows only the first failure, so an address missing both
     * first name and email shows just the first-name error. The email must also match Android's
     * Patterns.EMAIL_ADDRESS. No request is sent unless every check passes.
     */
    @Override
    public void editAddress(AddressModel address) {
        if (TextUtils.isEmpty(address.getFirstName())) {
            mEditAddressView.showErrorMissingFirstName();
        } else if (TextUtils.isEmpty(address.getEmail())) {
            mEditAddressView.showErrorMissingEmail();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(address.getEmail()).matches()) {
            mEditAddressView.showErrorInvalidEmail();
        } else if (TextUtils.isEmpty(address.getContactNumber())) {
            mEditAddressView.showErrorMissingPhone();
        } else if (TextUtils.isEmpty(address.getStreetAddress())) {
            mEditAddressView.showErrorMissingAddress();
        } else if (TextUtils.isEmpty(address.getSuburb())) {
            mEditAddressView.showErrorMissingCitySuburb();
        } else if (TextUtils.isEmpty(address.getState())) {
            mEditAddressView.showErrorMissingState();
        } else if (TextUtils.isEmpty(address.getCountry())) {
            mEditAddressView.showErrorMissingState();
        } else if (TextUtils.isEmpty(address.getPostCode())) {
            mEditAddressView.showErrorMissingPostZipCode();
        } else if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mEditAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
            mEditAddressUseCase.execute(new EditAddressSubscriber());
        }
    }

    @Override
    public void deleteAddress(AddressModel address) {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            // Unlike editAddress, delete shows a loading indicator, and DeleteAddressSubscriber
            // hides it on both success and failure.
            mEditAddressView.showLoading();
            mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
            mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
        }
    }

    /**
     * Method to load the list of countries
     */
    @Override
    public void loadCountries() {
        // Gets the two-letter ISO 3166 codes. Each one becomes a Locale with no language, so
        // getDisplayCountry gives its name in the default locale.
        final String[] locales = Locale.getISOCountries();
        ArrayList<String> countriesSorted = new ArrayList<>();
        ArrayList<String> countries = new ArrayList<>();
        List<CountryModel> countryModels = new ArrayList<>();
        for (String countryCode : locales) {
            Locale locale = new Locale("", countryCode);
            String name = locale.getDisplayCountry();

            // Skips codes with no display name and any name already seen, keeping the first code
            // for that name. contains on a list makes this check linear for each code.
            if (name.length() > 0 && !countriesSorted.contains(name)) {
                countriesSorted.add(name);
                countries.add(name);
                CountryModel countryModel = new CountryModel(countryCode, name);
                countryModels.add(countryModel);
            }
        }

        // String.compareTo orders by UTF-16 char values, not locale collation, so a name starting
        // with an accented capital sorts after every name starting with a plain ASCII letter.
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        mEditAddressView.renderCountrySpinner(countryModels);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes through the use cases themselves, which is why this class needs no
        // subscriber fields.
        this.mEditAddressUseCase.unsubscribe();
        this.mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull EditAddressView view) {
        this.mEditAddressView = view;
    }

    /**
     * onCompleted is empty because onNext and onError already set the state back to DONE. A
     * failure reaches the view as a false result, not an error message.
     */
    private class EditAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.renderEditAddressResponse(false);
        }

        @Override
        public void onNext(Boolean response) {
            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.renderEditAddressResponse(response);
        }
    }

    /**
     * On failure the view gets the exception's message, which Throwable.getMessage may return as
     * null.
     */
    private class DeleteAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.hideLoading();
            mEditAddressView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean response) {
            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.hideLoading();
            mEditAddressView.renderDeleteAddressResponse(response);
        }
    }
}
