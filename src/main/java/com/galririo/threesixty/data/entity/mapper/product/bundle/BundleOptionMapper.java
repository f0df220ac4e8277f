/*
 * Copies bundle options, and the selections each option holds, between BundleOptionData and
 * BundleOptionBiz field by field. The option overloads build their selection lists through the
 * selection overloads of the same name, and the list overloads go through the option overloads, so
 * a whole option tree is copied in one call. transform2 goes from data to domain and transform
 * from domain to data; the mapper holds no state.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.bundle.BundleSelectionData;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts the options of a bundle product and the products chosen for them between the data
 * types and the domain types, in both directions. The configured names and prices of a selection
 * are worked out in the domain and have no data counterpart.
 */
public class BundleOptionMapper {

    @Inject
    public BundleOptionMapper() {
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<BundleOptionBiz> transform2(List<BundleOptionData> bundleOptionDataList) {
        if (bundleOptionDataList == null) {
            return null;
        }
        List<BundleOptionBiz> bundleOptionBizList = new ArrayList<>();
        for (BundleOptionData bundleOptionData : bundleOptionDataList) {
            // Null options give null entries, so the result keeps the input's size and positions.
            bundleOptionBizList.add(transform2(bundleOptionData));
        }
        return bundleOptionBizList;
    }

    /**
     * Builds a new BundleOptionBiz and only reads the input; for example an option with selections
     * [s1, s2] gives a biz whose selection list holds two new BundleSelectionBiz in the same
     * order.
     */
    public BundleOptionBiz transform2(BundleOptionData bundleOptionData) {
        if (bundleOptionData == null) {
            return null;
        }
        BundleOptionBiz bundleOptionBiz = new BundleOptionBiz();
        bundleOptionBiz.setOptionId(bundleOptionData.getOptionId());
        bundleOptionBiz.setTitle(bundleOptionData.getTitle());
        bundleOptionBiz.setRequired(bundleOptionData.isRequired());
        bundleOptionBiz.setPosition(bundleOptionData.getPosition());
        bundleOptionBiz.setInputType(bundleOptionData.getInputType());
        List<BundleSelectionBiz> selectionBizList = null;
        // A null selection list stays null and an empty one becomes a new empty list; null
        // selections become null entries, because the selection overload returns null for them.
        if (bundleOptionData.getSelections() != null) {
            selectionBizList = new ArrayList<>();
            for (BundleSelectionData selectionData : bundleOptionData.getSelections()) {
                selectionBizList.add(transform2(selectionData));
            }
        }
        bundleOptionBiz.setSelections(selectionBizList);
        return bundleOptionBiz;
    }

    public BundleSelectionBiz transform2(BundleSelectionData selectionData) {
        if (selectionData == null) {
            return null;
        }
        // Only the seven fields below are copied, so any other field of the new BundleSelectionBiz
        // is left at its initial value.
        BundleSelectionBiz selectionBiz = new BundleSelectionBiz();
        selectionBiz.setSelectionId(selectionData.getSelectionId());
        selectionBiz.setName(selectionData.getName());
        selectionBiz.setPrice(selectionData.getPrice());
        selectionBiz.setSelected(selectionData.isSelected());
        selectionBiz.setCanChangeQty(selectionData.isCanChangeQty());
        selectionBiz.setDefaultQty(selectionData.getDefaultQty());
        selectionBiz.setInputQuantity(selectionData.getInputQuantity());
        return selectionBiz;
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<BundleOptionData> transform(List<BundleOptionBiz> bundleOptionBizList) {
        if (bundleOptionBizList == null) {
            return null;
        }
        List<BundleOptionData> bundleOptionDataList = new ArrayList<>();
        for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
            bundleOptionDataList.add(transform(bundleOptionBiz));
        }
        return bundleOptionDataList;
    }

    /**
     * Domain-to-data counterpart of the option overload above, with the same rules for null input,
     * for null or empty selection lists and for null selections.
     */
    public BundleOptionData transform(BundleOptionBiz bundleOptionBiz) {
        if (bundleOptionBiz == null) {
            return null;
        }
        BundleOptionData bundleOptionData = new BundleOptionData();
        bundleOptionData.setOptionId(bundleOptionBiz.getOptionId());
        bundleOptionData.setTitle(bundleOptionBiz.getTitle());
        bundleOptionData.setRequired(bundleOptionBiz.isRequired());
        bundleOptionData.setPosition(bundleOptionBiz.getPosition());
        bundleOptionData.setInputType(bundleOptionBiz.getInputType());
        List<BundleSelectionData> selectionDataList = null;
        if (bundleOptionBiz.getSelections() != null) {
            selectionDataList = new ArrayList<>();
            for (BundleSelectionBiz selectionBiz : bundleOptionBiz.getSelections()) {
                selectionDataList.add(transform(selectionBiz));
            }
        }
        bundleOptionData.setSelections(selectionDataList);
        return bundleOptionData;
    }

    /**
     * No BundleSelectionBiz field other than these seven is carried over, so a round trip through
     * transform and then transform2 keeps only these seven.
     */
    public BundleSelectionData transform(BundleSelectionBiz selectionBiz) {
        if (selectionBiz == null) {
            return null;
        }
        BundleSelectionData selectionData = new BundleSelectionData();
        selectionData.setSelectionId(selectionBiz.getSelectionId());
        selectionData.setName(selectionBiz.getName());
        selectionData.setPrice(selectionBiz.getPrice());
        selectionData.setSelected(selectionBiz.isSelected());
        selectionData.setCanChangeQty(selectionBiz.isCanChangeQty());
        selectionData.setDefaultQty(selectionBiz.getDefaultQty());
        selectionData.setInputQuantity(selectionBiz.getInputQuantity());
        return selectionData;
    }
}
