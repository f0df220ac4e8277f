/*
 * Lists the calls a presenter makes on a product's review form: fill the form items along with a
 * first name, show the product, switch the submit button off or on, confirm success with a
 * message, and flag the items that fail.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

import java.util.List;

/**
 * The write-a-review form of one product.
 */
public interface CreateReviewView extends LoadDataView {

    void renderReviewInputForm(List<ReviewItemModel> reviewItemModelList, String customFirstName);

    void renderProductView(ProductBaseModel product);

    void disableSubmitButton();

    void enableSubmitButton();

    void showSuccessDialog(String msg);

    /**
     * Marks the form items that failed the check.
     */
    void showError(List<ReviewItemModel> reviewItemModels);
}
