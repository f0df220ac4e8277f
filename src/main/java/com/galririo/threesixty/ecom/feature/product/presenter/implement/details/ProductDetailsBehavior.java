package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.melridex.common.price.CurrencyFormatter;

/**
 * The product-type part of the details presenter: it keeps the options picked for one product,
 * prices them and checks them before the product goes to the cart or the wish list.
 */
public interface ProductDetailsBehavior {

    /**
     * ORIGIN shows a product from the catalogue; UPDATE edits a cart item and UPDATE_WISH_LIST a
     * wish list item, with their picks already selected.
     */
    enum Mode {
        ORIGIN,
        UPDATE,
        UPDATE_WISH_LIST
    }

    void setMode(Mode mode);

    void setView(ProductDetailsView view);

    /**
     * Needs the view, since the price helper reads the view's context.
     */
    void setCurrencyFormatter(CurrencyFormatter currencyFormatter);

    void setProduct(ProductBaseModel product);

    void prepareProductView();

    void renderOverStock(boolean inStock);

    void renderShowPriceDisabled();

    void renderPrice();

    void renderOptions();

    void renderReloadProduct(ProductBaseModel productBaseModel);

    void renderSCProductLoaded(ProductBaseModel scProduct);

    void renderConfigurableLPLoaded(ProductBaseModel lpProduct);

    void renderConfigurableLPLoaded(AssociatedProductModel lpProduct);

    void onAddOption(Object option);

    void onRemoveOption(Object option);

    void onReplaceOption(Object oldObject, Object newObject);

    void onNothingSelected(Object option);

    void onOptionValueChanged(Object target, Object value);

    void onAllOptionValueFilled();

    boolean isAllOptionSelected();

    boolean isRequiredProductReload();

    /**
     * The product as picked, for the cart or the wish list.
     */
    ProductBaseModel makeFinalProduct();

    int makeFinalQuantity();

    /**
     * Null when the picks are complete, else why not.
     */
    ErrorModel validateSelections();
}
