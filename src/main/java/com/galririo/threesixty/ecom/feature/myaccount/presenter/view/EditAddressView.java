/*
 * Callbacks of the edit-address screen: results of saving and deleting the address (a failed
 * delete carries a message), the country list for the spinner, and one error call for each
 * required field or a malformed e-mail. The caller decides which fields are wrong; the view only
 * marks them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.List;

/**
 * Edit and delete of one saved address, with an error per missing or wrong field.
 */
public interface EditAddressView extends LoadDataView {

    void renderEditAddressResponse(Boolean isEditedSuccessfully);

    void renderDeleteAddressResponse(Boolean isDeletedSuccessfully);

    void renderDeleteAddressFail(String message);

    void renderCountrySpinner(List<CountryModel> countryModels);

    void showErrorMissingFirstName();

    void showErrorMissingLastName();

    void showErrorMissingEmail();

    void showErrorInvalidEmail();

    void showErrorMissingPhone();

    void showErrorMissingAddress();

    void showErrorMissingCitySuburb();

    void showErrorMissingState();

    void showErrorMissingCountry();

    void showErrorMissingPostZipCode();
}
