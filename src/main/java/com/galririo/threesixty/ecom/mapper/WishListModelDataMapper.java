package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps wish list items between the domain and the view; the product with its chosen options goes
 * through the product mapper.
 */
public class WishListModelDataMapper {

    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public WishListModelDataMapper() {
    }

    /**
     * The item to add or update for a product with the options chosen on it. The item id is left
     * unset; an update sets it afterwards.
     */
    public WishListItemV2Biz transform(ProductBaseModel product, int quantity) {
        WishListItemV2Biz biz = new WishListItemV2Biz();
        biz.setProductBiz(mProductModelDataMapper.transform2(product));
        biz.setQty(quantity);
        return biz;
    }

    /**
     * Null gives an empty list; null items are left out.
     */
    public List<WishList2ItemModel> transform(WishListV2Biz wishListBiz) {
        List<WishList2ItemModel> models = new ArrayList<>();
        if (wishListBiz != null && wishListBiz.getItemList() != null) {
            for (WishListItemV2Biz itemBiz : wishListBiz.getItemList()) {
                if (itemBiz != null) {
                    models.add(transform(itemBiz));
                }
            }
        }
        return models;
    }

    /**
     * itemBiz must be non-null. A missing quantity counts as 1.
     */
    public WishList2ItemModel transform(WishListItemV2Biz itemBiz) {
        WishList2ItemModel model = new WishList2ItemModel();
        model.setItemId(itemBiz.getItemId());
        model.setDescription(itemBiz.getDescription());
        model.setQty(itemBiz.getQty() != null ? itemBiz.getQty() : 1);
        model.setProductBaseModel(mProductModelDataMapper.transform2(itemBiz.getProductBiz()));
        return model;
    }

    /**
     * itemModel must be non-null.
     */
    public WishListItemV2Biz transform2(WishList2ItemModel itemModel) {
        WishListItemV2Biz biz = new WishListItemV2Biz();
        biz.setItemId(itemModel.getItemId());
        biz.setDescription(itemModel.getDescription());
        biz.setQty(itemModel.getQty());
        biz.setProductBiz(mProductModelDataMapper.transform2(itemModel.getProductBaseModel()));
        return biz;
    }
}
