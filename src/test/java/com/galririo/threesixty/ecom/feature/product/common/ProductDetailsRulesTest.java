/*
 * Checks the static rules of ProductDetailsUtils against SimpleProductModel fixtures: stock and
 * availability, the cart and price switches for each app type, the price label picked from options
 * and tax display, and the text naming a bundle's chosen selections. Every product comes from one
 * factory that switches all flags on except stock, so each assertion turns only on the app type,
 * the Galri Rio kind or the one field a test changes.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView.PriceDisplayType;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.melridex.common.JmConstants.AppType;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Stock, cart and price rules of the details screen: a Magento shop takes stock from the product,
 * a Galri Rio catalogue never sells its SIMPLEST products, shows prices only for priced
 * catalogues, and labels the price by the product's kind and tax display.
 */
public class ProductDetailsRulesTest {

    /**
     * Sets every switch to true and only stock from the argument, so a false result comes from the
     * rule under test and not from a flag left off; Magento products pass a null kind.
     */
    private static SimpleProductModel product(GalriRioProductType kind, boolean inStock) {
        SimpleProductModel product = new SimpleProductModel();
        product.setType("simple");
        product.setjMangoProductType(kind);
        product.setInStock(inStock);
        product.setAvailable(true);
        product.setShoppingCartEnabled(true);
        product.setPriceEnabled(true);
        product.setShowPriceLabel(true);
        return product;
    }

    @Test
    public void stockFollowsTheProductAndSimplestIsNeverSold() {
        // For MAGENTO the answer mirrors the product's own stock flag: true in gives true, false
        // in gives false.
        assertTrue(ProductDetailsUtils.isInStock(AppType.MAGENTO, product(null, true)));
        assertFalse(ProductDetailsUtils.isInStock(AppType.MAGENTO, product(null, false)));
        assertTrue(ProductDetailsUtils.isInStock(AppType.GALRIRIO,
                product(GalriRioProductType.TEXT_PHOTO_BASE, true)));
        // SIMPLEST is out of stock even though the product itself says it is in stock.
        assertFalse(ProductDetailsUtils.isInStock(AppType.GALRIRIO,
                product(GalriRioProductType.SIMPLEST, true)));
        // Availability is separate from stock here: a Magento product out of stock but available
        // is still available.
        assertTrue(ProductDetailsUtils.isAvailable(AppType.MAGENTO, product(null, false)));
    }

    @Test
    public void cartAndPriceDependOnTheCatalogueKind() {
        // The cart stays enabled for a Magento product that is out of stock.
        assertTrue(ProductDetailsUtils.isShoppingCartEnabled(AppType.MAGENTO, product(null, false)));
        assertFalse(ProductDetailsUtils.isShoppingCartEnabled(AppType.GALRIRIO,
                product(GalriRioProductType.SIMPLEST, true)));
        assertTrue(ProductDetailsUtils.isShoppingCartEnabled(AppType.GALRIRIO,
                product(GalriRioProductType.QUOTE, true)));

        assertTrue(ProductDetailsUtils.isPriceEnabled(AppType.MAGENTO, product(null, true)));
        assertTrue(ProductDetailsUtils.isPriceEnabled(AppType.GALRIRIO,
                product(GalriRioProductType.TEXT_PHOTO_BASE, true)));
        // A QUOTE product keeps its cart but shows no price.
        assertFalse(ProductDetailsUtils.isPriceEnabled(AppType.GALRIRIO,
                product(GalriRioProductType.QUOTE, true)));
    }

    @Test
    public void priceLabelFollowsOptionsAndLogin() {
        SimpleProductModel plain = product(null, true);
        // No options and a visible price label give the plain PRICE.
        assertEquals(PriceDisplayType.PRICE, ProductDetailsUtils.getPriceDisplayType(plain));

        SimpleProductModel withOptions = product(null, true);
        // One empty option is enough to switch the label to PRICE_AS_CONFIGURED.
        withOptions.setOptions(new ArrayList<>(Collections.singletonList(new SimpleOptionModel())));
        assertEquals(PriceDisplayType.PRICE_AS_CONFIGURED, ProductDetailsUtils.getPriceDisplayType(withOptions));

        SimpleProductModel hidden = product(null, true);
        // Hiding the price label with tax indicator 2 gives the login label that includes tax.
        hidden.setShowPriceLabel(false);
        hidden.setPriceTaxLabelIndicator(2);
        assertEquals(PriceDisplayType.LOGIN_TO_VIEW_PRICE_INCL_TAX, ProductDetailsUtils.getPriceDisplayType(hidden));
    }

    @Test
    public void bundleVariantNamesTheChosenSelections() {
        BundleSelectionModel cola = new BundleSelectionModel();
        cola.setName("Cola");
        // Only Cola is selected; Tea stays unselected and must not appear in the text.
        cola.setSelected(true);
        BundleSelectionModel tea = new BundleSelectionModel();
        tea.setName("Tea");
        BundleOptionModel drink = new BundleOptionModel();
        drink.setTitle("Drink");
        drink.setSelections(new ArrayList<>(Arrays.asList(cola, tea)));
        BundleProductModel bundle = new BundleProductModel();
        bundle.setType("bundle");
        bundle.setBundleOptions(new ArrayList<>(Collections.singletonList(drink)));

        // The option title and the chosen name are joined by a dash, and the trailing ",  : " is
        // part of the exact text pinned here.
        assertEquals("Drink-Cola,  : ", ProductDetailsUtils.getSelectedValue(bundle));
    }
}
