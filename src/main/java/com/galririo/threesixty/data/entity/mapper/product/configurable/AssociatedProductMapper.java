/*
 * Copies associated products (id, qty, stock and saleable flags, final price and map) between
 * AssociatedProductData and AssociatedProductBiz. The list methods loop and hand each element to
 * the single-object overload of the same name: transform2 goes from data to domain, transform from
 * domain to data. No state is kept and the inputs are only read.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts the simple products behind a configurable product of the first product API between
 * the data type and the domain type, in both directions.
 */
public class AssociatedProductMapper {

    @Inject
    public AssociatedProductMapper() {
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<AssociatedProductBiz> transform2(List<AssociatedProductData> associatedProductDataList) {
        if (associatedProductDataList == null) {
            return null;
        }
        List<AssociatedProductBiz> associatedProductBizList = new ArrayList<>();
        for (AssociatedProductData associatedProductData : associatedProductDataList) {
            // A null element becomes a null entry, so the output list has the input's size; for
            // example [p, null] gives [p', null].
            associatedProductBizList.add(transform2(associatedProductData));
        }
        return associatedProductBizList;
    }

    public AssociatedProductBiz transform2(AssociatedProductData associatedProductData) {
        if (associatedProductData == null) {
            return null;
        }
        // A new AssociatedProductBiz on every call; the input object is only read.
        AssociatedProductBiz associatedProductBiz = new AssociatedProductBiz();
        associatedProductBiz.setId(associatedProductData.getId());
        associatedProductBiz.setQty(associatedProductData.getQty());
        associatedProductBiz.setInStock(associatedProductData.isInStock());
        associatedProductBiz.setSaleable(associatedProductData.isSaleable());
        associatedProductBiz.setFinalPrice(associatedProductData.getFinalPrice());
        // The map value passes straight from getter to setter with no conversion.
        associatedProductBiz.setMap(associatedProductData.getMap());
        return associatedProductBiz;
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<AssociatedProductData> transform(List<AssociatedProductBiz> associatedProductBizList) {
        if (associatedProductBizList == null) {
            return null;
        }
        List<AssociatedProductData> associatedProductDataList = new ArrayList<>();
        for (AssociatedProductBiz associatedProductBiz : associatedProductBizList) {
            associatedProductDataList.add(transform(associatedProductBiz));
        }
        return associatedProductDataList;
    }

    /**
     * Reverse of transform2 for one product: the same six fields, and null in gives null out.
     */
    public AssociatedProductData transform(AssociatedProductBiz associatedProductBiz) {
        if (associatedProductBiz == null) {
            return null;
        }
        AssociatedProductData associatedProductData = new AssociatedProductData();
        associatedProductData.setId(associatedProductBiz.getId());
        associatedProductData.setQty(associatedProductBiz.getQty());
        associatedProductData.setInStock(associatedProductBiz.isInStock());
        associatedProductData.setSaleable(associatedProductBiz.isSaleable());
        associatedProductData.setFinalPrice(associatedProductBiz.getFinalPrice());
        associatedProductData.setMap(associatedProductBiz.getMap());
        return associatedProductData;
    }
}
