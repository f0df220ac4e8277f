/*
 * Static helpers that read a product model, and for most checks the JmConstants.AppType, to decide
 * how a product details screen shows price, stock, cart and wish list, and to build short text
 * summaries. The app-type checks give LIGHT_SPEED and MAGENTO either a fixed answer or a model
 * flag, while other app types also test the product's GalriRioProductType. getSelectedValue
 * chooses a builder by the type string; the three builders join selected options into "name-values
 * : " segments. No state is kept between calls.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.CatalogDisplayModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.JmConstants;
import com.melridex.common.product.GalriRioProductType;

public class ProductDetailsUtils {

    /**
     * Prefers the catalog display details value when it is non-empty, falls back to a non-empty
     * custom label, and returns null when neither exists or the product is null.
     */
    public static String getCatalogDisplay(ProductBaseModel productBaseModel) {
        String catalogDisplay = null;
        if (productBaseModel != null
                && productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getDetails() != null
                && !TextUtils.isEmpty(productBaseModel.getCatalogDisplay().getDetails().getValue())) {
            catalogDisplay =
                    productBaseModel.getCatalogDisplay().getDetails().getValue();
        } else if (productBaseModel != null
                && productBaseModel.getCustomLabel() != null
                && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            catalogDisplay = productBaseModel.getCustomLabel();
        }

        return catalogDisplay;
    }

    /**
     * The product must be non-null. When the price label is hidden, the tax indicator picks the
     * login variant: 0 plain, 1 excluding tax, 2 including tax, any other value plain. When it is
     * shown, only a simple product with no options keeps PRICE; every other type, a null type
     * included, gets PRICE_AS_CONFIGURED.
     */
    public static ProductDetailsView.PriceDisplayType getPriceDisplayType(ProductBaseModel productBaseModel) {
        String type = productBaseModel.getType();
        ProductDetailsView.PriceDisplayType displayType = ProductDetailsView.PriceDisplayType.PRICE;

        if (!productBaseModel.isShowPriceLabel()) {
            switch (productBaseModel.getPriceTaxLabelIndicator()) {
                case 0:
                    displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE;
                    break;
                case 1:
                    displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_EXCL_TAX;
                    break;
                case 2:
                    displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_INCL_TAX;
                    break;
                default:
                    displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE;
                    break;
            }
        } else {
            if ("simple".equalsIgnoreCase(type)) {
                // A "simple" type must belong to a SimpleProductModel instance, or this cast
                // throws ClassCastException.
                SimpleProductModel simpleProductModel = (SimpleProductModel) productBaseModel;

                if (simpleProductModel.getOptions() != null && !simpleProductModel.getOptions()
                        .isEmpty()) {
                    displayType = ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED;
                }
            } else {
                displayType = ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED;
            }
        }

        return displayType;
    }

    /**
     * There are some app type which display add to cart button regardless of real data .
     *
     * @param appType
     * @param productBaseModel
     * @return
     */
    public static boolean isShoppingCartEnabled(JmConstants.AppType appType,
            ProductBaseModel productBaseModel) {

        boolean isShoppingCartEnabled = false;
        // LIGHT_SPEED and MAGENTO always enable the cart, whatever the model says. Other app types
        // need a non-SIMPLEST product with its own cart flag set, so only those paths read the
        // product.
        switch (appType) {
            case LIGHT_SPEED:
                isShoppingCartEnabled = true;
                break;
            case MAGENTO:
                isShoppingCartEnabled = true;
                break;
            default:
                //SIMPLEST DO NOT SUPPORT ADD CART
                GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
                isShoppingCartEnabled = (GalriRioProductType.SIMPLEST != galriRioProductType)
                        && productBaseModel.isShoppingCartEnabled();
                break;
        }
        return isShoppingCartEnabled;
    }

    public static boolean isStockEnabled(JmConstants.AppType appType,
            BusinessSettingModel businessSettingModel,
            ProductBaseModel productBaseModel) {
        boolean isStockEnabled = false;
        // LIGHT_SPEED and MAGENTO follow the product's show-stock-label flag; other app types use
        // its stock-enabled flag.
        switch (appType) {
            case LIGHT_SPEED:
                isStockEnabled = productBaseModel.isShowStockLabel();
                break;
            case MAGENTO:
                isStockEnabled = productBaseModel.isShowStockLabel();
                break;
            default:
                isStockEnabled = productBaseModel.isStockEnabled();
                break;
        }
        return isStockEnabled;
    }

    public static boolean isPriceEnabled(JmConstants.AppType appType, ProductBaseModel productBaseModel) {
        boolean isPriceEnabled = false;
        // Unlike the cart and stock checks, other app types need the product type to equal
        // TEXT_PHOTO_BASE, and the product's price flag must also be set.
        switch (appType) {
            case LIGHT_SPEED:
                isPriceEnabled = true;
                break;
            case MAGENTO:
                isPriceEnabled = true;
                break;
            default:
                GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
                isPriceEnabled = (GalriRioProductType.TEXT_PHOTO_BASE == galriRioProductType)
                        && productBaseModel.isPriceEnabled();
                break;
        }
        return isPriceEnabled;
    }


    public static boolean isInStock(JmConstants.AppType appType, ProductBaseModel productBaseModel) {
        boolean isInStock = false;
        // Other app types report SIMPLEST products as out of stock, whatever their stock flag
        // says.
        switch (appType) {
            case LIGHT_SPEED:
                isInStock = productBaseModel.isInStock();
                break;
            case MAGENTO:
                isInStock = productBaseModel.isInStock();
                break;
            default:
                GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
                isInStock =
                        (GalriRioProductType.SIMPLEST != galriRioProductType) && productBaseModel
                                .isInStock();
                break;
        }
        return isInStock;
    }

    public static boolean isAvailable(JmConstants.AppType appType, ProductBaseModel productBaseModel) {
        boolean isAvailable = true;
        // The result is the product's own availability flag, so the product must be non-null.
        isAvailable = productBaseModel.isAvailable();
        return isAvailable;
    }

    /**
     * Only available for magento
     *
     * @return
     */
    public static boolean isWishListEnabled(BusinessSettingModel businessSettingModel,
            ProductBaseModel productBaseModel) {
        boolean isWishListEnabled = false;
        // The wish list is off for type "configurable_scp"; a null product passes this type test.
        // It also needs a business setting with a Magento setting whose online wish list flag is
        // on, so a null setting at either level gives false.
        isWishListEnabled = (productBaseModel == null
                || !"configurable_scp"
                .equalsIgnoreCase(productBaseModel.getType()))
                &&
                businessSettingModel != null
                && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist();
        return isWishListEnabled;
    }

    /**
     * The product and its type must be non-null. Only "bundle", "simple" and "configurable"
     * (case-insensitive) build a summary; any other type returns "".
     */
    public static String getSelectedValue(ProductBaseModel productData) {
        String selectedValue = "";
        if (productData.getType().equalsIgnoreCase("bundle")) {
            selectedValue = getBundleProductOption((BundleProductModel) productData);
        } else if (productData.getType().equalsIgnoreCase("simple")) {
            selectedValue = getProductCustomOption((SimpleProductModel) productData);
        } else if (productData.getType().equalsIgnoreCase("configurable")) {
            selectedValue = getConfigurableProductOption((ConfigurableProductModel) productData);
        }
        return selectedValue;
    }

    private static String getBundleProductOption(BundleProductModel bundleProductModel) {
        String selectedOption = "";
        if (bundleProductModel != null
                && bundleProductModel.getBundleOptions() != null) {
            StringBuilder stringBuilder = new StringBuilder();

            // Each selected name is followed by ", ", and option titles are joined with " : ".
            // Option "Color" with Red and Blue selected gives "Color-Red, Blue,  : ". An option
            // with no selection still adds "Color- : ", and each option's selection list must be
            // non-null.
            for (BundleOptionModel productOptionModel : bundleProductModel.getBundleOptions()) {
                String temp = "";
                String optionValue = "";
                for (BundleSelectionModel selection : productOptionModel.getSelections()) {
                    if (selection.isSelected()) {
                        temp += selection.getName() + ", ";
                        optionValue = temp;
                    }
                }
                stringBuilder.append(productOptionModel.getTitle())
                        .append("-")
                        .append(optionValue)
                        .append(" : ");
            }
            selectedOption = stringBuilder.toString();
        }
        return selectedOption;
    }

    private static String getProductCustomOption(SimpleProductModel simpleProductModel) {
        String selectedOption = "";

        if (simpleProductModel != null
                && simpleProductModel.getOptions() != null) {
            StringBuilder stringBuilder = new StringBuilder();

            for (SimpleOptionModel productOptionModel : simpleProductModel.getOptions()) {
                String fieldSelectedValue = "";
                for (SimpleSelectionModel simpleSelectionModel : productOptionModel.getSelections
                        ()) {
                    if (simpleSelectionModel.isSelected()) {
                        // Free-entry input types (field, area, date, date_time, time) contribute
                        // the typed input value; other types contribute the selection's value id.
                        // Each entry is followed by a space, so a field typed "Hi" under
                        // "Engraving" gives "Engraving-Hi  : ".
                        if (!"field".equalsIgnoreCase(productOptionModel.getInputType())
                                && !"area".equalsIgnoreCase(productOptionModel.getInputType())
                                && !"date".equalsIgnoreCase(productOptionModel.getInputType())
                                && !"date_time".equalsIgnoreCase(productOptionModel.getInputType())
                                && !"time".equalsIgnoreCase(productOptionModel.getInputType())) {
                            fieldSelectedValue += simpleSelectionModel.getValueId() + " ";
                        } else {
                            fieldSelectedValue += simpleSelectionModel.getInputValue() + " ";
                        }
                    }
                }
                stringBuilder.append(productOptionModel.getTitle())
                        .append("-")
                        .append(fieldSelectedValue)
                        .append(" : ");
            }
            selectedOption = stringBuilder.toString();
        }

        return selectedOption;
    }

    private static String getConfigurableProductOption(ConfigurableProductModel
                                                               configurableProductModel) {
        String selectedOption = "";
        if (configurableProductModel != null
                && configurableProductModel.getAssociatedProducts() != null) {
            StringBuilder stringBuilder = new StringBuilder();

            // The loop walks the associated attributes, which must be non-null; selected value
            // names are joined with spaces, so "Size" with M selected gives "Size-M  : ".
            for (AssociatedAttributeModel productOptionModel : configurableProductModel
                    .getAssociatedAttributes()) {
                String temp = "";
                String optionValue = "";
                for (AttributeValueModel selection : productOptionModel.getValueList()) {
                    if (selection.isSelected()) {
                        temp += selection.getName() + " ";
                        optionValue = temp;
                    }
                }
                stringBuilder.append(productOptionModel.getName())
                        .append("-")
                        .append(optionValue)
                        .append(" : ");
            }
            selectedOption = stringBuilder.toString();
        }
        return selectedOption;
    }

    /**
     * @return {Category -> Mini name }
     */
    public static String getBrandName(CatalogDisplayModel catalogDisplay) {
        String subName = "";
        String miniName = "";
        // The list value comes first: list "Nike" and details "Shoes" give "Nike -> Shoes". The
        // method returns null only when both values are null. A null model leaves both empty and
        // gives " -> ", while a single null value shows as "null" in the text.
        if (catalogDisplay != null && catalogDisplay.getDetails() != null) {
            subName = catalogDisplay.getDetails().getValue();
        }

        if (catalogDisplay != null && catalogDisplay.getList() != null) {
            miniName = catalogDisplay.getList().getValue();
        }
        if (subName == null && miniName == null) {
            return null;
        }
        return miniName + " -> " + subName;
    }

    /**
     * Stock status is shown only for simple and configurable types; the product must be non-null.
     */
    public static boolean isShowStockStatus(ProductBaseModel product) {
        String type = product.getType();
        return  "simple".equalsIgnoreCase(type) || "configurable".equalsIgnoreCase(type);
    }

    /**
     * Same rule applied to a type string; a null type gives false.
     */
    public static boolean isShowStockStatus(String type) {
        return  "simple".equalsIgnoreCase(type) || "configurable".equalsIgnoreCase(type);
    }
}
