/*
 * Loads one catalogue module through GetTextBaseUseCase with fake repositories and checks how the
 * app's product-ordering meta data shapes it. The catalogue starts with cart, price and stock all
 * enabled and root category 7. The product repository returns one product in category 7 and one in
 * category 8. Each load builds fresh fakes, resets the currency formatter made for its app
 * repository and runs the use case synchronously, returning the first catalogue emitted. The three
 * cases cover ordering with prices, ordering without prices, and no ordering.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.melridex.common.product.GalriRioProductType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

import rx.Observable;
import rx.observers.TestSubscriber;

import static com.galririo.threesixty.domain.Fakes.directExecutor;
import static com.galririo.threesixty.domain.Fakes.fake;
import static com.galririo.threesixty.domain.Fakes.immediateThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// RxJava reads the Android version once the Android classes are on the class path, so its tests
// run under Robolectric.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalriRioCatalogueUseCaseTest {

    /**
     * ordering sets the meta data's product-ordering flag and showPrices sets the price flag of
     * the ordering settings; the use case can only reach both through getAppMetaData.
     */
    private static PhotoCatalogueBiz load(boolean ordering, boolean showPrices) {
        AppMetaDataBiz meta = new AppMetaDataBiz();
        meta.setEnableProductOrdering(ordering);
        ProductOrderingSettingBiz settings = new ProductOrderingSettingBiz();
        settings.setShowPrices(showPrices);
        meta.setProductOrderingSettings(settings);

        PhotoCategoryBiz root = new PhotoCategoryBiz();
        // The root id is the string "7" while product categories are integers; the test still
        // expects the product in category 7 under this root.
        root.setId("7");
        PhotoCatalogueBiz catalogue = new PhotoCatalogueBiz(new BaseModuleBiz());
        catalogue.setId("m1");
        catalogue.setModuleName("Shop");
        catalogue.setRootCategory(root);
        // All three flags start on, so any that end up off were turned off by the use case.
        catalogue.setShoppingCartEnabled(true);
        catalogue.setPriceEnabled(true);
        catalogue.setStockEnabled(true);

        ProductBiz inCategory = new ProductBiz();
        inCategory.setType("simple");
        inCategory.setInStock(true);
        inCategory.setCategories(Collections.singletonList(7));
        PriceBiz price = new PriceBiz();
        // Only this product carries a price and a stock flag, and it is the one the test later
        // expects in the list.
        price.setPrice(12);
        inCategory.setPriceBiz(price);
        ProductBiz elsewhere = new ProductBiz();
        elsewhere.setType("simple");
        // Category 8 is not the root's, and the test expects this product to be left out of the
        // root's product list.
        elsewhere.setCategories(Collections.singletonList(8));

        // getAppCurrency answers a plain string while getAppMetaData answers an observable; the
        // fake returns exactly what each function gives.
        AppRepository appRepository = fake(AppRepository.class,
                "getAppCurrency", (Function<Object[], Object>) args -> "USD",
                "getAppMetaData", (Function<Object[], Object>) args -> Observable.just(meta));
        // The formatter is reset with the same app repository the use case gets, before the use
        // case is built.
        CurrencyFormatterUseCase.newInstance(appRepository).reset();
        GetTextBaseUseCase useCase = new GetTextBaseUseCase(directExecutor(), immediateThread(),
                fake(ProductRepository.class, "getProductsByModuleId",
                        (Function<Object[], Object>) args -> Observable.just(Arrays.asList(inCategory, elsewhere))),
                appRepository,
                fake(ModuleRepository.class, "getModuleById",
                        (Function<Object[], Object>) args -> Observable.just(catalogue)));
        ProductFilterBiz filter = new ProductFilterBiz();
        filter.setModuleId("m1");
        // The filter's module id m1 is what the fakes' module and product lookups receive, though
        // they ignore their arguments.
        useCase.setParameter(filter);
        TestSubscriber<PhotoCatalogueBiz> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);
        // No error is allowed; the catalogue returned is the first value the subscriber received.
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    @Test
    public void orderingSettingsDecideWhatTheCatalogueOffers() {
        PhotoCatalogueBiz selling = load(true, true);
        // Ordering with prices yields TEXT_PHOTO_BASE and keeps cart, price and stock on.
        assertEquals(GalriRioProductType.TEXT_PHOTO_BASE, selling.getjMangoProductType());
        assertTrue(selling.isShoppingCartEnabled() && selling.isPriceEnabled() && selling.isStockEnabled());
        ProductBiz product = selling.getRootCategory().getProductList().get(0);
        // The list holds one product, the one in category 7.
        assertEquals(1, selling.getRootCategory().getProductList().size());
        // Each product is given the module id it was loaded for, m1.
        assertEquals("m1", product.getModuleId());
        // The product itself is also set to show its price and to be added to the cart straight
        // from the list.
        assertTrue(product.isPriceEnabled() && product.isAddFromListEnabled());

        PhotoCatalogueBiz quote = load(true, false);
        // Ordering without prices becomes QUOTE: the cart stays on but prices go off.
        assertEquals(GalriRioProductType.QUOTE, quote.getjMangoProductType());
        assertTrue(quote.isShoppingCartEnabled());
        assertFalse(quote.isPriceEnabled());

        PhotoCatalogueBiz showOnly = load(false, true);
        // Without ordering, the catalogue becomes SIMPLEST.
        assertEquals(GalriRioProductType.SIMPLEST, showOnly.getjMangoProductType());
        // Cart, price and stock all end up off, although the module enabled them.
        assertFalse(showOnly.isShoppingCartEnabled() || showOnly.isPriceEnabled() || showOnly.isStockEnabled());
    }
}
