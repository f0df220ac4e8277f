/*
 * Drives the three details behaviours for simple, grouped and bundle products against a proxy view
 * that records each call and a proxy currency formatter that prints the last double argument in
 * euros. Each test builds a product from the small factories below and passes its behaviour
 * through behaviour() before setProduct. It then checks that validateSelections reports the
 * missing choice and feeds selections through onAddOption or onReplaceOption. After each change it
 * reads the price from the last recorded render call. The calls list is shared by the whole run of
 * one test, so the assertions depend on each step leaving its render call last.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The option and price rules behind the details screen: what must be chosen before a product goes
 * to the cart (required custom options, a quantity for a grouped set, the required bundle
 * options), and the price shown as the options change (extra cost of options, tier prices).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductOptionRulesTest {

    /** What the details behaviours told the screen, "method:args". */
    private final List<String> calls = new ArrayList<>();
    /**
     * Rebuilt in setUp for each test, since JUnit makes a new instance of the class per test.
     */
    private ProductDetailsView view;

    @Before
    public void setUp() {
        // getContext is answered with the Robolectric application and is not recorded, so the list
        // holds only what the behaviours told the screen.
        final Context context = RuntimeEnvironment.getApplication();
        view = (ProductDetailsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProductDetailsView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getContext")) {
                        return context;
                    }
                    // A call renderBasePrice with the argument "€45.00" is recorded as
                    // "renderBasePrice:[€45.00]", the form the assertions compare against.
                    calls.add(method.getName() + ":" + (args == null ? "" : Arrays.toString(args)));
                    Class<?> type = method.getReturnType();
                    // Default answers for queries from the behaviours: false for booleans, 1 for
                    // ints, and null for everything else, including void calls.
                    if (type == boolean.class) {
                        return false;
                    } else if (type == int.class) {
                        return 1;
                    }
                    return null;
                });
    }

    /**
     * Formats the last argument when it is a Double, so 45.0 becomes "€45.00"; Locale.US keeps the
     * decimal point. Any other call yields just "€".
     */
    private static final CurrencyFormatter EURO = (CurrencyFormatter) Proxy.newProxyInstance(
            ProductOptionRulesTest.class.getClassLoader(), new Class<?>[]{CurrencyFormatter.class},
            (proxy, method, args) -> args != null && args.length > 0 && args[args.length - 1] instanceof Double
                    ? String.format(Locale.US, "€%.2f", (Double) args[args.length - 1]) : "€");

    /**
     * Wires the recording view and the euro formatter, so every price the behaviour renders lands
     * in calls.
     */
    private <T extends BaseProductDetails> T behaviour(T details) {
        details.setView(view);
        details.setCurrencyFormatter(EURO);
        return details;
    }

    private static PriceModel price(int mode, double price) {
        PriceModel model = new PriceModel();
        // Splits the mode into its hundreds and remainder: for 110 the base is 100 and the
        // remainder 10, and the tier flag is set only when that remainder equals
        // PriceBizMode.TIER.
        model.setPriceBizMode(new PriceBizMode(mode - mode % 100, mode % 100 == PriceBizMode.TIER));
        // Price, sell price and final price are set to the same value, so the result is the same
        // whichever one the rules read.
        model.setPrice(price);
        model.setSellPrice(price);
        model.setFinalPrice(price);
        return model;
    }

    /**
     * A null valueId stands for a free-text option, as in the engraving and wallet fields.
     */
    private static SimpleSelectionModel selection(String optionId, String valueId, double price) {
        SimpleSelectionModel selection = new SimpleSelectionModel();
        selection.setOptionId(optionId);
        selection.setValueId(valueId);
        selection.setName("value " + valueId);
        selection.setPrice(price);
        return selection;
    }

    /**
     * The varargs are copied into an ArrayList so the option holds a mutable list of selections.
     */
    private static SimpleOptionModel option(String id, String type, boolean required,
                                            SimpleSelectionModel... selections) {
        SimpleOptionModel option = new SimpleOptionModel();
        option.setOptionId(id);
        option.setTitle("option " + id);
        option.setInputType(type);
        option.setRequired(required);
        option.setSelections(new ArrayList<>(Arrays.asList(selections)));
        return option;
    }

    @Test
    public void simpleProductNeedsItsRequiredOptionsAndAddsTheirPrice() {
        // Small is free, large costs 5 extra, and the engraving text field costs 2.5.
        SimpleSelectionModel small = selection("1", "11", 0);
        SimpleSelectionModel large = selection("1", "12", 5);
        SimpleSelectionModel engraving = selection("2", null, 2.5);
        SimpleProductModel shirt = new SimpleProductModel();
        shirt.setType("simple");
        shirt.setPriceEnabled(true);
        shirt.setShowPriceLabel(true);
        shirt.setPriceModel(price(PriceBizMode.BASE, 40));
        shirt.setOptions(new ArrayList<>(Arrays.asList(option("1", "radio", true, small, large),
                option("2", "field", false, engraving))));

        SimpleProductDetailsImp details = behaviour(new SimpleProductDetailsImp());
        details.setProduct(shirt);

        // Nothing is chosen yet and option 1 is a required radio, so the result must be
        // MISSING_OPTION.
        ErrorModel error = details.validateSelections();
        assertNotNull("a required option is not chosen", error);
        assertEquals(ErrorModel.Type.MISSING_OPTION, error.getType());
        assertEquals("Please choose all the required options.", error.getMessage());
        assertFalse(details.isAllOptionSelected());

        // With large chosen the price is 40 + 5 = 45.
        details.onAddOption(large);
        assertNull(details.validateSelections());
        assertTrue(details.isAllOptionSelected());
        assertEquals("renderBasePrice:[€45.00]", calls.get(calls.size() - 1));

        // The optional engraving still adds its price once added: 45 + 2.5 = 47.50.
        details.onAddOption(engraving);
        assertEquals("renderBasePrice:[€47.50]", calls.get(calls.size() - 1));

        // Swapping large for the free small leaves 40 + 0 + 2.5 = 42.50, and the options now cost
        // 2.5 on top of the base price.
        details.onReplaceOption(large, small);
        assertEquals("renderBasePrice:[€42.50]", calls.get(calls.size() - 1));
        assertEquals(2.5, details.calculateAdditionalPrice(), 0.001);
    }

    @Test
    public void requiredTextOptionCountsOnlyWithText() {
        SimpleSelectionModel text = selection("3", null, 0);
        SimpleProductModel wallet = new SimpleProductModel();
        wallet.setType("simple");
        wallet.setPriceModel(price(PriceBizMode.BASE, 20));
        wallet.setOptions(new ArrayList<>(Arrays.asList(option("3", "field", true, text))));

        SimpleProductDetailsImp details = behaviour(new SimpleProductDetailsImp());
        details.setProduct(wallet);
        // Adding a required text selection without text does not satisfy it.
        details.onAddOption(text);
        assertFalse("selected without text", details.isAllOptionSelected());

        // The typed text is stored on the selection itself as its input value.
        details.onOptionValueChanged(text, "A.S.");
        assertTrue(details.isAllOptionSelected());
        assertEquals("A.S.", text.getInputValue());
    }

    /**
     * The special price is always one below the price, and the tier list is copied into a mutable
     * list.
     */
    private static GroupedItemModel item(int id, int mode, double price, TierPriceModel... tiers) {
        GroupedItemModel item = new GroupedItemModel();
        item.setProductId(id);
        item.setName("item " + id);
        PriceModel priceModel = price(mode, price);
        priceModel.setSpecialPrice(price - 1);
        priceModel.setTierPriceList(new ArrayList<>(Arrays.asList(tiers)));
        item.setPriceModel(priceModel);
        return item;
    }

    private static TierPriceModel tier(int qty, double price) {
        TierPriceModel tier = new TierPriceModel();
        tier.setQty(qty);
        tier.setPrice(price);
        return tier;
    }

    @Test
    public void groupedSetNeedsAQuantityAndUsesTheBestTierPrice() {
        // The balm costs 10 and drops to 9 from 5 pieces and to 8 from 10 pieces; the comb costs 6
        // and has no tiers.
        GroupedItemModel balm = item(1, 110, 10, tier(5, 9), tier(10, 8));
        GroupedItemModel comb = item(2, 200, 6);
        GroupedProductModel set = new GroupedProductModel();
        set.setType("grouped");
        set.setGroupedItems(new ArrayList<>(Arrays.asList(balm, comb)));

        GroupedProductDetailsImp details = behaviour(new GroupedProductDetailsImp());
        details.setProduct(set);

        // No item has a quantity yet, so the set fails with INVALID_QUANTITY.
        ErrorModel error = details.validateSelections();
        assertNotNull("nothing has a quantity", error);
        assertEquals(ErrorModel.Type.INVALID_QUANTITY, error.getType());
        assertEquals("Please enter a quantity for at least one item.", error.getMessage());

        // This model has no tiers of its own, so the 9 each asserted below can only come from the
        // set's item with the same id 1.
        GroupedItemModel choice = item(1, 110, 10);
        choice.setInputQuantity(7);
        details.onAddOption(choice);
        assertNull(details.validateSelections());
        // 7 reach the tier of 5 at 9 each, not the one of 10
        assertEquals("renderPriceAsConfigured:[€63.00]", calls.get(calls.size() - 1));
        // Every item in the set needs a quantity before all options count as selected.
        assertFalse("the comb has no quantity yet", details.isAllOptionSelected());

        GroupedItemModel combs = item(2, 200, 6);
        combs.setInputQuantity(2);
        details.onAddOption(combs);
        // the comb sells at its special price, 5
        assertEquals("renderPriceAsConfigured:[€73.00]", calls.get(calls.size() - 1));
        assertTrue(details.isAllOptionSelected());
    }

    /**
     * Each selection starts with a quantity of 1; canChangeQty says whether the shopper may change
     * it.
     */
    private static BundleSelectionModel bundleSelection(int optionId, int id, double price,
                                                        boolean canChangeQty) {
        BundleSelectionModel selection = new BundleSelectionModel();
        selection.setOptionId(optionId);
        selection.setSelectionId(id);
        selection.setName("selection " + id);
        selection.setPrice(price);
        selection.setCanChangeQty(canChangeQty);
        selection.setInputQuantity(1);
        return selection;
    }

    private static BundleOptionModel bundleOption(int id, boolean required, BundleSelectionModel... selections) {
        BundleOptionModel option = new BundleOptionModel();
        option.setOptionId(id);
        option.setTitle("bundle option " + id);
        option.setRequired(required);
        option.setSelections(new ArrayList<>(Arrays.asList(selections)));
        return option;
    }

    @Test
    public void bundleNeedsEveryRequiredOptionAndPricesTheSelections() {
        // Wallet (20) and belt (30) both belong to the required option 1; the card (2) belongs to
        // the optional option 2 and its quantity may change.
        BundleSelectionModel wallet = bundleSelection(1, 11, 20, false);
        BundleSelectionModel belt = bundleSelection(1, 12, 30, false);
        BundleSelectionModel card = bundleSelection(2, 21, 2, true);
        BundleProductModel box = new BundleProductModel();
        box.setType("bundle");
        // The box itself costs 5.
        PriceModel priceModel = price(PriceBizMode.BASE, 5);
        priceModel.setDisplayPrice("€5.00");
        box.setPriceModel(priceModel);
        box.setBundleOptions(new ArrayList<>(Arrays.asList(bundleOption(1, true, wallet, belt),
                bundleOption(2, false, card))));

        BundleProductDetailsImp details = behaviour(new BundleProductDetailsImp());
        details.setProduct(box);

        ErrorModel error = details.validateSelections();
        assertNotNull(error);
        assertEquals(ErrorModel.Type.MISSING_OPTION, error.getType());
        // The error carries the unmet option, here option 1.
        assertEquals(1, ((BundleOptionModel) error.getData()).getOptionId());

        // Three cards give 5 + 3 × 2 = 11, while the required option 1 is still open.
        card.setInputQuantity(3);
        details.onAddOption(card);
        assertNotNull("the optional card does not replace the required choice", details.validateSelections());
        assertEquals("renderPriceAsConfigured:[€11.00]", calls.get(calls.size() - 1));

        // Choosing the belt settles option 1.
        details.onAddOption(belt);
        assertNull(details.validateSelections());
        assertTrue(details.isAllOptionSelected());
        // 5 for the box, 30 for the belt and 3 cards at 2
        assertEquals("renderPriceAsConfigured:[€41.00]", calls.get(calls.size() - 1));
    }
}
