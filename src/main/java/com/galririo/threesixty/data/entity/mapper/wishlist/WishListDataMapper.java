package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps the wish lists between the data types and the domain types: the one kept on the device
 * (products by id) and the shop's own (items with quantity, note and product). Products go
 * through the product mapper.
 */
public class WishListDataMapper {

    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public WishListDataMapper() {
    }

    /**
     * The product as the wish list on the device keeps it. Null gives null.
     */
    public ProductItemData transform(ProductBiz productBiz) {
        return productBiz == null ? null : mProductEntityDataMapper.transform(productBiz);
    }

    /**
     * The wish list kept on the device; null gives an empty list of items.
     */
    public WishListBiz transform(WishListData wishListData) {
        WishListBiz wishListBiz = new WishListBiz();
        List<WishListItemBiz> itemList = new ArrayList<>();
        if (wishListData != null && wishListData.getItems() != null) {
            for (WishListItemData itemData : wishListData.getItems().values()) {
                if (itemData != null && itemData.getProductItemEntity() != null) {
                    WishListItemBiz itemBiz = new WishListItemBiz();
                    itemBiz.setProductBiz(mProductEntityDataMapper.transform(itemData.getProductItemEntity()));
                    itemList.add(itemBiz);
                }
            }
        }
        wishListBiz.setItemList(itemList);
        return wishListBiz;
    }

    /**
     * The item sent to the shop's wish list. Null gives null.
     */
    public WishListItemData transform(WishListItemV2Biz itemBiz) {
        WishListItemData itemData = null;
        if (itemBiz != null) {
            itemData = new WishListItemData();
            itemData.setItemId(itemBiz.getItemId());
            itemData.setQty(itemBiz.getQty());
            itemData.setDescription(itemBiz.getDescription());
            ProductBiz productBiz = itemBiz.getProductBiz();
            if (productBiz != null) {
                itemData.setProductItemEntity(mProductEntityDataMapper.transform(productBiz));
                itemData.setProductId(productBiz.getId());
            } else {
                itemData.setProductId(itemBiz.getProductId());
            }
        }
        return itemData;
    }

    /**
     * The shop's wish list kept on the device, items by id; null gives null.
     */
    public WishListDataV2 transform(WishListV2Biz wishListBiz) {
        WishListDataV2 wishListData = null;
        if (wishListBiz != null) {
            wishListData = new WishListDataV2();
            Map<String, WishListItemDataV2> items = new LinkedHashMap<>();
            if (wishListBiz.getItemList() != null) {
                for (WishListItemV2Biz itemBiz : wishListBiz.getItemList()) {
                    if (itemBiz != null) {
                        WishListItemDataV2 itemData = new WishListItemDataV2();
                        itemData.setItemId(itemBiz.getItemId());
                        itemData.setProductId(itemBiz.getProductId());
                        itemData.setQty(itemBiz.getQty());
                        itemData.setDescription(itemBiz.getDescription());
                        itemData.setOnShoppingCart(itemBiz.isOnShoppingCart());
                        itemData.setValidOption(itemBiz.isValidOption());
                        items.put(itemBiz.getItemId(), itemData);
                    }
                }
            }
            wishListData.setItems(items);
        }
        return wishListData;
    }

    /**
     * The shop's wish list; null gives an empty list of items.
     */
    public WishListV2Biz transformV2(WishListDataV2 wishListData) {
        WishListV2Biz wishListBiz = new WishListV2Biz();
        List<WishListItemV2Biz> itemList = new ArrayList<>();
        if (wishListData != null && wishListData.getItems() != null) {
            for (WishListItemDataV2 itemData : wishListData.getItems().values()) {
                if (itemData != null) {
                    itemList.add(transformV2(itemData));
                }
            }
        }
        wishListBiz.setItemList(itemList);
        return wishListBiz;
    }

    /**
     * An item of the shop's wish list. Null gives null.
     */
    public WishListItemV2Biz transformV2(WishListItemDataV2 itemData) {
        WishListItemV2Biz itemBiz = null;
        if (itemData != null) {
            itemBiz = new WishListItemV2Biz();
            itemBiz.setItemId(itemData.getItemId());
            itemBiz.setProductId(itemData.getProductId());
            itemBiz.setQty(itemData.getQty());
            itemBiz.setDescription(itemData.getDescription());
            itemBiz.setOnShoppingCart(itemData.isOnShoppingCart());
            itemBiz.setValidOption(itemData.isValidOption());
            if (itemData.getProduct() != null) {
                itemBiz.setProductBiz(mProductEntityDataMapper.transformV2(itemData.getProduct()));
            }
        }
        return itemBiz;
    }
}
