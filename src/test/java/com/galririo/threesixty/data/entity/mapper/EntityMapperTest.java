package com.galririo.threesixty.data.entity.mapper;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The entity mappers that build the domain models, wired the way the Dagger factories wire them.
 */
public class EntityMapperTest {

    private final Factory<PriceMapper> priceMapper = PriceMapper_Factory.create();
    private final Provider<ProductEntityDataMapper> productMapper = ProductEntityDataMapper_Factory.create(
            ProductEntityDataMapper_MembersInjector.create(priceMapper, SimpleOptionMapper_Factory.create(),
                    ConfigurableAttributeMapper_Factory.create(ConfigurableAttributeMapper_MembersInjector.create(
                            ConfigurableOptionMapper_Factory.create(ConfigurableOptionMapper_MembersInjector.create(
                                    ConfigurableProductMapper_Factory.create(
                                            ConfigurableProductMapper_MembersInjector.create(priceMapper)))))),
                    BundleOptionMapper_Factory.create(),
                    AssociatedAttributeMapper_Factory.create(
                            AssociatedAttributeMapper_MembersInjector.create(AttributeValueMapper_Factory.create())),
                    GroupedItemMapper_Factory.create(GroupedItemMapper_MembersInjector.create(priceMapper)),
                    AssociatedProductMapper_Factory.create(), LayerNavigationEntityMapper_Factory.create()));

    @Test
    public void configurableProductDetailsBuildOptionsWithTheirProductsAndPrices() throws Exception {
        ResponseGetProductDetailsV2 response = LoganSquare.parse(("{'product':{'id':3,'type':'configurable',"
                + "'title':'Shirt','basePrice':30.0,'finalPrice':25.0,"
                + "'configurableAttributes':[{'id':92,'code':'color','label':'Colour','options':[{'id':15,"
                + "'label':'Red','price':2.0,'products':[{'id':31,'sku':'S-R','stock':4,'inStock':true,"
                + "'basePrice':32.0,'finalPrice':27.0}]}]}],"
                + "'options':[{'optionId':'5','title':'Text','inputType':'field',"
                + "'selections':[{'valueId':'51','price':1.5}]}]}}").replace('\'', '"'),
                ResponseGetProductDetailsV2.class);

        ProductBiz product = productMapper.get().transform(response);

        assertEquals("3", product.getId());
        assertEquals(30.0, product.getPriceBiz().getBasePrice(), 0);
        assertEquals(25.0, product.getPriceBiz().getFinalPrice(), 0);
        assertEquals(-1.0, product.getPriceBiz().getSpecialPrice(), 0);
        assertEquals("color", product.getConfigurableAttributes().get(0).getCode());
        SCOptionBiz red = product.getConfigurableAttributes().get(0).getOptions().get(0);
        assertEquals("Red", red.getLabel());
        assertEquals("S-R", red.getProducts().get(0).getSku());
        assertEquals(27.0, red.getProducts().get(0).getPriceBiz().getFinalPrice(), 0);
        assertEquals(1.5, product.getProductOptions().get(0).getSelections().get(0).getPrice(), 0);
    }

    @Test
    public void firstApiPricesFallBackToThePlainPriceAndGoBackUnchanged() {
        ProductItemData item = new ProductItemData();
        item.setPrice(10.0);
        item.setMinimalPrice(8.0);
        PriceMapper mapper = priceMapper.get();

        PriceBiz price = mapper.transform2(item);
        assertEquals(10.0, price.getBasePrice(), 0);
        assertEquals(10.0, price.getFinalPrice(), 0);
        assertEquals(-1.0, price.getSpecialPrice(), 0);
        assertEquals(8.0, price.getMinimalPrice(), 0);
        assertNull(price.getTierPriceList());

        ProductItemData copy = new ProductItemData();
        mapper.transform(copy, price);
        assertEquals(10.0, copy.getFinalPrice(), 0);
        assertEquals(-1.0, copy.getSpecialPrice(), 0);
        mapper.transform(copy, null);
        assertEquals(10.0, copy.getPrice(), 0);
    }

    @Test
    public void layerNavigationFiltersSurviveTheRoundTrip() {
        LayerNavigationData layer = new LayerNavigationData();
        layer.setKey("color");
        LayerNavigationData.LayerItemEntity red = new LayerNavigationData.LayerItemEntity();
        red.setValue("4");
        red.setCount(2);
        layer.setItems(Collections.singletonList(red));
        LayerNavigationEntityMapper mapper = new LayerNavigationEntityMapper();

        List<LayerNavigationData> back = mapper.transform(mapper.transform2(Collections.singletonList(layer)));

        assertEquals("color", back.get(0).getKey());
        assertEquals("4", back.get(0).getItems().get(0).getValue());
        assertEquals(2, back.get(0).getItems().get(0).getCount());
        assertNull(mapper.transform2(null));
    }

    @Test
    public void shopWishListItemsKeepQuantityNoteAndProduct() throws Exception {
        WishListDataMapper mapper = WishListDataMapper_Factory.create(
                WishListDataMapper_MembersInjector.create(productMapper)).get();
        WishListDataV2 wishList = LoganSquare.parse(("{'wishlist':{'items':{'w1':{'itemId':'w1','qty':2,"
                + "'description':'gift','product':{'id':9,'title':'Mug','finalPrice':4.0}}}}}")
                .replace('\'', '"'), ResponseGetMagentoWishList.class).getWishListEntityV2();

        WishListItemV2Biz item = mapper.transformV2(wishList).getItemList().get(0);

        assertEquals("w1", item.getItemId());
        assertEquals(Integer.valueOf(2), item.getQty());
        assertEquals("gift", item.getDescription());
        assertEquals("Mug", item.getProductBiz().getTitle());
        assertEquals(4.0, item.getProductBiz().getPriceBiz().getFinalPrice(), 0);
        assertEquals("w1", mapper.transform(mapper.transformV2(wishList)).getItems().get("w1").getItemId());
    }
}
