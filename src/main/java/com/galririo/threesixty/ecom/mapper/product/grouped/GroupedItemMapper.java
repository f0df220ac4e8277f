/*
 * Converts grouped-product items between the ecom model (GroupedItemModel) and the domain model
 * (GroupedItemBiz), field by field, in both directions. Each single-item method copies the same
 * fourteen properties and hands only the price to the injected PriceMapper, so mPriceMapper must
 * be injected before either direction is called. The list methods wrap the single-item ones, and
 * only the Biz-to-model list is passed to GroupedProductUtils.sort before it is returned.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.utils.product.GroupedProductUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupedItemMapper {

    /**
     * Field-injected, so it is null until the injector has run; both single-item methods
     * dereference it to convert the price.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public GroupedItemMapper() {
    }


    /**
     * Returns a new list and never null: a null or empty input gives an empty list. Order follows
     * the input, since this direction applies no sort.
     */
    public List<GroupedItemBiz> transform2(List<GroupedItemModel> groupedItemModelList) {
        List<GroupedItemBiz> groupedItemBizList = new ArrayList<>();
        if (groupedItemModelList != null && !groupedItemModelList.isEmpty()) {
            for (GroupedItemModel itemModel : groupedItemModelList) {
                groupedItemBizList.add(transform2(itemModel));
            }
        }
        return groupedItemBizList;
    }

    /**
     * item must be non-null because its getters are called directly; a new GroupedItemBiz is built
     * on every call.
     */
    public GroupedItemBiz transform2(GroupedItemModel item) {
        GroupedItemBiz jmItem = new GroupedItemBiz();
        jmItem.setQty(item.getQty());
        jmItem.setProductId(item.getProductId());
        jmItem.setSku(item.getSku());
        jmItem.setDefaultQty(item.getDefaultQty());
        jmItem.setInStock(item.isInStock());
        jmItem.setName(item.getName());
        jmItem.setSaleable(item.isSaleable());
        jmItem.setPosition(item.getPosition());
        jmItem.setShowImage(item.isShowImage());
        jmItem.setImage(item.getImage());
        jmItem.setInputQuantity(item.getInputQuantity());
        jmItem.setPriceBiz(mPriceMapper.transform2(item.getPriceModel()));
        jmItem.setSortingIndex(item.getSortingIndex());
        jmItem.setAvailable(item.isAvailable());
        return jmItem;
    }

    public GroupedItemModel transform(GroupedItemBiz item) {
        GroupedItemModel model = new GroupedItemModel();
        model.setQty(item.getQty());
        model.setProductId(item.getProductId());
        model.setSku(item.getSku());
        model.setDefaultQty(item.getDefaultQty());
        model.setInStock(item.isInStock());
        model.setName(item.getName());
        model.setSaleable(item.isSaleable());
        model.setPosition(item.getPosition());
        model.setShowImage(item.isShowImage());
        model.setImage(item.getImage());
        model.setInputQuantity(item.getInputQuantity());
        model.setPriceModel(mPriceMapper.transform(item.getPriceBiz()));
        model.setSortingIndex(item.getSortingIndex());
        model.setAvailable(item.isAvailable());
        return model;
    }

    /**
     * A null input gives an empty list. Otherwise every item is converted in input order, and the
     * result list is handed to GroupedProductUtils.sort before it is returned.
     */
    public List<GroupedItemModel> transform(List<GroupedItemBiz> groupedItems) {
        List<GroupedItemModel> models = new ArrayList<>();
        if (groupedItems != null) {
            for (GroupedItemBiz item : groupedItems) {
                models.add(transform(item));
            }
            GroupedProductUtils.sort(models);
        }
        return models;
    }
}
