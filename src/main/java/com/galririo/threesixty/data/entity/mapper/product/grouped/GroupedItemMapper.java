/*
 * Converts grouped-product items between the domain GroupedItemBiz and the data GroupedItemData
 * forms, either one item at a time or as lists. The list methods loop over the single-item
 * methods. Each single-item method copies the shared fields one by one and hands the price work to
 * the injected PriceMapper. transform goes from domain to data, while transform1 and transform2 go
 * from data to domain and differ only in which PriceMapper method builds the price. A null item
 * always maps to null, so the lists that come back can contain null entries.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupedItemMapper {

    /**
     * Filled by field injection when the injector builds this mapper. An instance made with plain
     * new keeps it null, and converting any non-null item would then fail at the price step.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public GroupedItemMapper() {

    }

    /**
     * Never returns null: a null or empty input gives a new empty list. The output keeps the
     * input's order and size, so a null element becomes a null entry; for example, [a, null] gives
     * [data(a), null].
     */
    public List<GroupedItemData> transform(List<GroupedItemBiz> jmItemList) {
        List<GroupedItemData> groupedItemDataList = new ArrayList<>();
        if (jmItemList == null || jmItemList.isEmpty()) {
            return groupedItemDataList;
        }

        for (GroupedItemBiz groupedItemBiz : jmItemList) {
            groupedItemDataList.add(transform(groupedItemBiz));
        }

        return groupedItemDataList;
    }

    public GroupedItemData transform(GroupedItemBiz jmItem) {
        GroupedItemData groupedItem = null;
        if (jmItem == null) {
            return groupedItem;
        }

        groupedItem = new GroupedItemData();
        groupedItem.setSku(jmItem.getSku());
        groupedItem.setQuantity(jmItem.getQty());
        groupedItem.setProductId(jmItem.getProductId());
        groupedItem.setDefaultQty(jmItem.getDefaultQty());
        groupedItem.setInstock(jmItem.isInStock());
        groupedItem.setName(jmItem.getName());
        groupedItem.setPosition(jmItem.getPosition());
        groupedItem.setSaleable(jmItem.isSaleable());
        groupedItem.setShowImage(jmItem.isShowImage());
        groupedItem.setImage(jmItem.getImage());
        // Unlike transform1 and transform2, this direction copies no available flag. Price fields
        // are not copied here field by field; instead, the new object and getPriceBiz() are passed
        // to PriceMapper.transform below.
        groupedItem.setInputQuantity(jmItem.getInputQuantity());

        //Price
        mPriceMapper.transform(groupedItem, jmItem.getPriceBiz());
        groupedItem.setSortingIndex(jmItem.getSortingIndex());

        return groupedItem;
    }

    /**
     * Builds a domain item from a data item. The price comes from PriceMapper.transform1, which
     * receives the whole data item rather than a price object, and available is copied as well.
     */
    public GroupedItemBiz transform1(GroupedItemData groupedItemData) {
        GroupedItemBiz groupedItemBiz = null;
        if (groupedItemData == null) {
            return groupedItemBiz;
        }

        groupedItemBiz = new GroupedItemBiz();
        groupedItemBiz.setSku(groupedItemData.getSku());
        groupedItemBiz.setQty(groupedItemData.getQuantity());
        groupedItemBiz.setProductId(groupedItemData.getProductId());
        groupedItemBiz.setDefaultQty(groupedItemData.getDefaultQty());
        groupedItemBiz.setInStock(groupedItemData.getInstock());
        groupedItemBiz.setName(groupedItemData.getName());
        groupedItemBiz.setPosition(groupedItemData.getPosition());
        groupedItemBiz.setSaleable(groupedItemData.isSaleable());
        groupedItemBiz.setShowImage(groupedItemData.getShowImage());
        groupedItemBiz.setImage(groupedItemData.getImage());
        groupedItemBiz.setInputQuantity(groupedItemData.getInputQuantity());

        //Price
        groupedItemBiz.setPriceBiz(mPriceMapper.transform1(groupedItemData));
        groupedItemBiz.setSortingIndex(groupedItemData.getSortingIndex());
        groupedItemBiz.setAvailable(groupedItemData.isAvailable());

        return groupedItemBiz;
    }

    /**
     * Does the same field copy as transform1; only the price call differs, using
     * PriceMapper.transform2. A change to the shared fields has to be made in both methods.
     */
    public GroupedItemBiz transform2(GroupedItemData groupedItemData) {
        GroupedItemBiz groupedItemBiz = null;
        if (groupedItemData == null) {
            return groupedItemBiz;
        }

        groupedItemBiz = new GroupedItemBiz();
        groupedItemBiz.setSku(groupedItemData.getSku());
        groupedItemBiz.setQty(groupedItemData.getQuantity());
        groupedItemBiz.setProductId(groupedItemData.getProductId());
        groupedItemBiz.setDefaultQty(groupedItemData.getDefaultQty());
        groupedItemBiz.setInStock(groupedItemData.getInstock());
        groupedItemBiz.setName(groupedItemData.getName());
        groupedItemBiz.setPosition(groupedItemData.getPosition());
        groupedItemBiz.setSaleable(groupedItemData.isSaleable());
        groupedItemBiz.setShowImage(groupedItemData.getShowImage());
        groupedItemBiz.setImage(groupedItemData.getImage());
        groupedItemBiz.setInputQuantity(groupedItemData.getInputQuantity());

        //Price
        groupedItemBiz.setPriceBiz(mPriceMapper.transform2(groupedItemData));
        groupedItemBiz.setSortingIndex(groupedItemData.getSortingIndex());
        groupedItemBiz.setAvailable(groupedItemData.isAvailable());

        return groupedItemBiz;
    }

    /**
     * Unlike the list form of transform, a null list returns null here. An empty list returns a
     * new empty list, and null elements come back as null entries.
     */
    public List<GroupedItemBiz> transform1(List<GroupedItemData> groupedItemEntities) {
        if (groupedItemEntities == null) {
            return null;
        }

        List<GroupedItemBiz> groupedItemBizList = new ArrayList<>();
        for (GroupedItemData groupedItemData : groupedItemEntities) {
            GroupedItemBiz groupedItemBiz = transform1(groupedItemData);
            groupedItemBizList.add(groupedItemBiz);
        }
        return groupedItemBizList;
    }

    /**
     * Follows the same null, empty and order rules as the list form of transform1, except that
     * each element goes through transform2.
     */
    public List<GroupedItemBiz> transform2(List<GroupedItemData> groupedItemEntities) {
        if (groupedItemEntities == null) {
            return null;
        }

        List<GroupedItemBiz> groupedItemBizList = new ArrayList<>();
        for (GroupedItemData groupedItemData : groupedItemEntities) {
            GroupedItemBiz groupedItemBiz = transform2(groupedItemData);
            groupedItemBizList.add(groupedItemBiz);
        }
        return groupedItemBizList;
    }
}
