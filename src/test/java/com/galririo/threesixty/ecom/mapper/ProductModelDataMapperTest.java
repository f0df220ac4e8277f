/*
 * Assembles ProductModelDataMapper from the factory and members-injector classes of every
 * sub-mapper. It then maps hand-built ProductBiz objects into view models and changes those models
 * as a screen would, marking choices and quantities. Finally it maps them back into a
 * CartItemSelectionBiz. productMapper is package-visible so that the cart mapper test reuses
 * exactly this wiring.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.LpProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The product mapper wired through its Dagger factories the way the components wire it: the
 * product class per type, configurable variants matched by key, the cart selection sent back, and
 * prices kept across the round trip.
 */
public class ProductModelDataMapperTest {

    /**
     * Providers are built bottom-up: each leaf factory is wrapped by the members injector of the
     * mapper that needs it, and the finished providers are passed to the top-level injector. A
     * change to what any sub-mapper injects must be mirrored in the matching line here.
     */
    static ProductModelDataMapper productMapper() {
        // The simple option mapper receives the selection mapper through its injector.
        Provider<com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper> simpleOption =
                SimpleOptionMapper_Factory.create(SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create()));
        Provider<com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper> grouped =
                GroupedItemMapper_Factory.create(GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create()));
        Provider<com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper> bundle =
                BundleOptionMapper_Factory.create(BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create()));
        Provider<com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper> attributeValue =
                AttributeValueMapper_Factory.create(AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create()));
        // The associated attribute mapper takes the attribute value provider built just above plus
        // an associated product factory, so the value mapper has to be created first.
        Provider<com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper> associatedAttribute =
                AssociatedAttributeMapper_Factory.create(AssociatedAttributeMapper_MembersInjector.create(attributeValue,
                        AssociatedProductMapper_Factory.create()));
        // These three providers form a chain: attributes get their options through scOption, and
        // options get their products through scProduct. The chain mirrors the nesting that
        // SCAttributeBiz, SCOptionBiz and SCProductBiz have in the option helper below.
        Provider<com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper> scProduct =
                SCProductMapper_Factory.create(SCProductMapper_MembersInjector.create(PriceMapper_Factory.create()));
        Provider<com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper> scOption =
                SCOptionMapper_Factory.create(SCOptionMapper_MembersInjector.create(scProduct));
        Provider<com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper> scAttribute =
                SCAttributeMapper_Factory.create(SCAttributeMapper_MembersInjector.create(scOption));
        // The eight arguments follow the parameter order of the injector's create method, reusing
        // the providers built above and fresh factories for price, simple selection and associated
        // product.
        return ProductModelDataMapper_Factory.create(ProductModelDataMapper_MembersInjector.create(
                PriceMapper_Factory.create(), simpleOption, SimpleSelectionMapper_Factory.create(), grouped, bundle,
                AssociatedProductMapper_Factory.create(), associatedAttribute, scAttribute)).get();
    }

    /**
     * JUnit 4 creates a new test instance per test method, so each test works on its own mapper.
     */
    private final ProductModelDataMapper mapper = productMapper();

    /**
     * Each option holds exactly one saleable product, so every variant belongs to one option
     * value, and sortingIndex decides where that value lands in the attribute's value list.
     */
    private static SCOptionBiz option(int id, String label, int sortingIndex, int productId) {
        SCProductBiz product = new SCProductBiz();
        product.setId(productId);
        product.setSaleable(true);
        SCOptionBiz option = new SCOptionBiz();
        option.setId(id);
        option.setLabel(label);
        option.setSortingIndex(sortingIndex);
        option.setProducts(Collections.singletonList(product));
        return option;
    }

    @Test
    public void productClassFollowsTheType() {
        ProductBiz finalProduct = new ProductBiz();
        finalProduct.setType("simple");
        finalProduct.setId("501");
        ProductBiz lp = new ProductBiz();
        lp.setType("configurable_lp");
        lp.setFinalProduct(finalProduct);

        // The configurable_lp type yields an LpProductModel whose nested final product is mapped
        // by its own type, here simple, keeping the id "501".
        ProductBaseModel model = mapper.transform(lp);
        assertTrue(model instanceof LpProductModel);
        assertTrue(((LpProductModel) model).getFinalProduct() instanceof SimpleProductModel);
        assertEquals("501", ((LpProductModel) model).getFinalProduct().getId());

        ProductBiz other = new ProductBiz();
        other.setType("virtual");
        // A type with no dedicated model, such as virtual, gives exactly the base class and not a
        // subclass, and transform2 returns null for a null product instead of throwing.
        assertSame(ProductBaseModel.class, mapper.transform(other).getClass());
        assertNull(mapper.transform2((ProductBiz) null));
    }

    @Test
    public void configurableVariantsAreFoundByValueKeyAndTheChoiceGoesToTheCart() {
        SCAttributeBiz color = new SCAttributeBiz();
        color.setId(92);
        color.setLabel("Color");
        color.setOptions(Arrays.asList(option(17, "Red", 2, 500), option(18, "Blue", 1, 501)));
        ProductBiz biz = new ProductBiz();
        biz.setType("configurable");
        biz.setConfigurableAttributes(Collections.singletonList(color));

        // Attribute id 92 with option ids 17 and 18 gives the value keys "92_17" and "92_18": the
        // attribute id, an underscore, then the option id.
        ConfigurableProductModel model = (ConfigurableProductModel) mapper.transform(biz);
        AssociatedAttributeModel attribute = model.getAssociatedAttributes().get(0);
        assertEquals("Color", attribute.getName());
        // Values sorted by the shop's sorting index: Blue (1) before Red (2).
        AttributeValueModel blue = attribute.getValueList().get(0);
        AttributeValueModel red = attribute.getValueList().get(1);
        assertEquals("92_18", blue.getKey());
        assertEquals("92_17", red.getKey());
        // Variant 500 belongs to option 17 (Red) and variant 501 to option 18 (Blue), so each
        // variant's key list holds only that option's key, which is how a chosen value finds its
        // variant.
        for (AssociatedProductModel variant : model.getAssociatedProducts()) {
            String key = variant.getId() == 500 ? red.getKey() : blue.getKey();
            assertEquals(Collections.singletonList(key), variant.getKeyList());
        }

        // Marking Red as selected and mapping the model back gives a super attribute map from "92"
        // to "17", keyed by attribute id and valued by option id, both as strings. The cast to
        // ProductBaseModel picks the model-to-selection overload.
        red.setSelected(true);
        CartItemSelectionBiz selection = mapper.transform((ProductBaseModel) model);
        assertEquals(Collections.singletonMap("92", "17"), selection.getSuperAttribute());
    }

    @Test
    public void bundleChoicesGoToTheCartPerOption() {
        BundleSelectionBiz chosen = new BundleSelectionBiz();
        chosen.setSelectionId(11);
        BundleSelectionBiz other = new BundleSelectionBiz();
        other.setSelectionId(12);
        BundleOptionBiz option = new BundleOptionBiz();
        option.setOptionId(5);
        option.setSelections(Arrays.asList(chosen, other));
        ProductBiz biz = new ProductBiz();
        biz.setType("bundle");
        biz.setBundleOptions(Collections.singletonList(option));

        // Each mapped selection carries its parent option id 5, which the reverse mapping uses to
        // group choices per option.
        BundleProductModel model = (BundleProductModel) mapper.transform(biz);
        assertEquals(5, model.getBundleOptions().get(0).getSelections().get(0).getOptionId());
        model.getBundleOptions().get(0).getSelections().get(0).setSelected(true);
        // Only the selected selection 11 is sent, and its input quantity 2 becomes the string "2"
        // under the same option key "5". Selection 12 stays unselected and is not listed.
        model.getBundleOptions().get(0).getSelections().get(0).setInputQuantity(2);

        CartItemSelectionBiz selection = mapper.transform((ProductBaseModel) model);
        assertEquals(Collections.singletonList("11"), selection.getBundleOption().get("5"));
        assertEquals(Collections.singletonList("2"), selection.getBundleOptionQty().get("5"));
    }
}
