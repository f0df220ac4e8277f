/*
 * Checks how the price rule picked per product type and shop kind works out a sell price, a
 * subtotal and a display mode for products built in memory. The static helpers put together the
 * price, tier, product and option objects, and each test builds a rule with PriceRuleBuilder.build
 * and compares the result against hand-worked numbers. The cases cover simple products with
 * special and tier prices, the display modes that analyze sets, and the prices of bundle,
 * configurable, simple configurable and grouped products, which come from options or child
 * products.
 */
package com.galririo.threesixty.domain.interactor.product.validation;

import com.galririo.threesixty.domain.Fakes;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.function.Function;

import static com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder.AppType.GALRIRIO;
import static com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder.AppType.MAGENTO;
import static org.junit.Assert.assertEquals;

public class PriceRuleTest {

    /**
     * Builds a price with a regular price, a special price and any number of tiers; with no tiers
     * the tier list is empty rather than null.
     */
    private static PriceBiz price(double price, double special, TierPriceBiz... tiers) {
        PriceBiz priceBiz = new PriceBiz();
        priceBiz.setPrice(price);
        priceBiz.setSpecialPrice(special);
        priceBiz.setTierPriceList(Arrays.asList(tiers));
        return priceBiz;
    }

    /**
     * A tier price that holds from the given quantity upward.
     */
    private static TierPriceBiz tier(int qty, double price) {
        TierPriceBiz tier = new TierPriceBiz();
        tier.setQty(qty);
        tier.setPrice(price);
        return tier;
    }

    /**
     * A product of the given type string, which must match a type the builder knows, carrying the
     * given price.
     */
    private static ProductBiz product(String type, PriceBiz priceBiz) {
        ProductBiz product = new ProductBiz();
        product.setType(type);
        product.setPriceBiz(priceBiz);
        return product;
    }

    /**
     * The special price 15 is below the regular 20 and there is one tier at quantity 5 for 12.
     */
    @Test
    public void simplePriceTakesTheSpecialPriceThenTheTierTheQuantityReaches() {
        PriceRule rule = PriceRuleBuilder.build("simple", MAGENTO);
        ProductBiz product = product("simple", price(20, 15, tier(5, 12)));

        // Quantity 4 has not reached the tier quantity 5, so the special price 15 applies.
        assertEquals(15, rule.calculateSellPrice(product, 4), 0.001);
        // At quantity 5 the tier is reached, and its 12 is below the special 15.
        assertEquals(12, rule.calculateSellPrice(product, 5), 0.001);
        // A special price above the regular one is no special price.
        assertEquals(20, rule.calculateSellPrice(product("simple", price(20, 25)), 1), 0.001);

        // On a Galririo shop the special price holds only within its period.
        product.setSpecialToDate(new Date(System.currentTimeMillis() - 86_400_000L));
        // The special end date is set one day back (86,400,000 ms), so the Galririo rule drops the
        // expired special and falls back to the regular 20.
        assertEquals(20, PriceRuleBuilder.build("simple", GALRIRIO).calculateSellPrice(product, 1), 0.001);
        // The Magento rule does not check the end date here, so the same product still sells at
        // the special 15.
        assertEquals(15, PriceRuleBuilder.build("simple", MAGENTO).calculateSellPrice(product, 1), 0.001);
    }

    @Test
    public void analyzeChoosesTheDisplayMode() {
        // The fake formatter returns "$" joined with its first argument, so a double 15 comes out
        // as "$15.0"; the expected strings below depend on that.
        CurrencyFormatter formatter = Fakes.fake(CurrencyFormatter.class,
                "formatTotalPrice", (Function<Object[], Object>) args -> "$" + args[0]);

        PriceBiz special = PriceRuleBuilder.build("simple", MAGENTO)
                .analyze(product("simple", price(20, 15, tier(5, 12))), formatter);
        // With a special price and a tier, analyze is expected to set mode 210 and to format both
        // the special price and the lowest tier price 12.
        assertEquals(210, special.getPriceBizMode().toIntValue());
        assertEquals("$15.0", special.getDisplaySpecialPrice());
        assertEquals("$12.0", special.getDisplayMinimalPrice());

        PriceBiz base = PriceRuleBuilder.build("simple", MAGENTO)
                .analyze(product("simple", price(20, 0)), formatter);
        // With no special price and no tiers the expected mode is 100.
        assertEquals(100, base.getPriceBizMode().toIntValue());

        // The regular and special prices are zero, and only a from and to range of 10 to 30 is
        // given.
        PriceBiz range = price(0, 0);
        range.setFromPrice(10);
        range.setToPrice(30);
        PriceBiz bundle = PriceRuleBuilder.build("bundle", MAGENTO).analyze(product("bundle", range), formatter);
        // A bundle with such a range is expected to get mode 500.
        assertEquals(500, bundle.getPriceBizMode().toIntValue());
    }

    @Test
    public void optionsAndChildProductsMakeThePriceOfTheOtherTypes() {
        // Dynamic bundle: only the chosen selections count, each times its quantity.
        ProductBiz bundle = product("bundle", price(50, 0));
        // Set to "dynamic", the bundle's own price of 50 does not count toward its price.
        bundle.setPriceType("dynamic");
        BundleSelectionBiz chosen = new BundleSelectionBiz();
        chosen.setPrice(5);
        chosen.setInputQuantity(2);
        BundleSelectionBiz notChosen = new BundleSelectionBiz();
        notChosen.setPrice(7);
        BundleOptionBiz option = new BundleOptionBiz();
        option.setSelections(Arrays.asList(chosen, notChosen));
        bundle.setBundleOptions(Collections.singletonList(option));
        PriceRule bundleRule = PriceRuleBuilder.build("bundle", MAGENTO);
        // The sell price of the dynamic bundle is expected to be 0, since its value comes from its
        // selections and not from its own price.
        assertEquals(0, bundleRule.calculateSellPrice(bundle, 1), 0.001);
        // Only the chosen selection counts, 5 × 2 = 10; the other one has no input quantity set
        // and adds nothing.
        assertEquals(10, bundleRule.calculateSubTotalPrice(bundle), 0.001);

        // Configurable: the selected attribute value adds its price.
        ProductBiz configurable = product("configurable", price(30, 0));
        AttributeValueBiz red = new AttributeValueBiz();
        red.setPrice(4);
        red.setSelected(true);
        AssociatedAttributeBiz color = new AssociatedAttributeBiz();
        color.setValueList(Collections.singletonList(red));
        configurable.setAssociatedAttributes(Collections.singletonList(color));
        // The subtotal is expected to be just the selected value's 4, without the product's base
        // 30.
        assertEquals(4, PriceRuleBuilder.build("configurable", MAGENTO).calculateSubTotalPrice(configurable), 0.001);

        // Simple configurable: the selected options narrow down to one simple product.
        SCProductBiz small = scProduct(1, 9);
        SCProductBiz large = scProduct(2, 11);
        ProductBiz scp = product("configurable_scp", price(30, 0));
        // The selected option of the first attribute allows small and large, and that of the
        // second allows only large; the unselected option listing small is ignored.
        scp.setConfigurableAttributes(Arrays.asList(
                attribute(scOption(true, small, large)),
                attribute(scOption(true, large), scOption(false, small))));
        // The only product that fits both selected options is large, so its final price 11 is the
        // sell price, not the parent's 30.
        assertEquals(11, PriceRuleBuilder.build("configurable_scp", MAGENTO).calculateSellPrice(scp, 1), 0.001);

        // Grouped: each item at its own price times its quantity.
        ProductBiz grouped = product("grouped", price(0, 0));
        // The first item counts 3 × 2 = 6; the second has quantity 0 and adds nothing to its 10.
        grouped.setGroupedItems(Arrays.asList(groupedItem(3, 2), groupedItem(10, 0)));
        // The grouped product's own zero price does not count, so the sell price is the sum of its
        // items, 6.
        assertEquals(6, PriceRuleBuilder.build("grouped", MAGENTO).calculateSellPrice(grouped, 1), 0.001);
    }

    /**
     * A child product of a simple configurable product; the id tells the products apart when the
     * options are intersected.
     */
    private static SCProductBiz scProduct(int id, double finalPrice) {
        SCProductBiz product = new SCProductBiz();
        product.setId(id);
        product.setFinalPrice(finalPrice);
        return product;
    }

    /**
     * An option of a configurable attribute, its selected flag and the child products it allows.
     */
    private static SCOptionBiz scOption(boolean selected, SCProductBiz... products) {
        SCOptionBiz option = new SCOptionBiz();
        option.setSelected(selected);
        option.setProducts(Arrays.asList(products));
        return option;
    }

    private static SCAttributeBiz attribute(SCOptionBiz... options) {
        SCAttributeBiz attribute = new SCAttributeBiz();
        attribute.setOptions(Arrays.asList(options));
        return attribute;
    }

    /**
     * A grouped item with only a regular price (special 0) and the quantity the buyer entered.
     */
    private static GroupedItemBiz groupedItem(double price, int qty) {
        GroupedItemBiz item = new GroupedItemBiz();
        item.setPriceBiz(price(price, 0));
        item.setInputQuantity(qty);
        return item;
    }
}
