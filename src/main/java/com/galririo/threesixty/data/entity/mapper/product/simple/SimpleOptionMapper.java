/*
 * Copies a product's custom options and their selections field by field between the data types and
 * the domain types, in both directions. Each direction nests: the list method calls the
 * single-option method, and the single-option method builds a new selection list by calling the
 * per-selection method. A null value at any level gives null, not an empty object. The mapper
 * keeps no state, so the order of calls does not matter.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.simple.SimpleSelectionData;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts the custom options of a product and their selections between the data types and the
 * domain types, in both directions.
 */
public class SimpleOptionMapper {

    /**
     * The mapper keeps no state, so any instance gives the same results.
     */
    @Inject
    public SimpleOptionMapper() {
    }

    /**
     * A null list gives null; each option keeps its position in the list.
     */
    public List<SimpleOptionBiz> transform2(List<SimpleOptionData> simpleOptionDataList) {
        if (simpleOptionDataList == null) {
            return null;
        }
        // A null element maps to a null entry through the single-option overload, so the output
        // list always has the same size as the input.
        List<SimpleOptionBiz> simpleOptionBizList = new ArrayList<>();
        for (SimpleOptionData simpleOptionData : simpleOptionDataList) {
            simpleOptionBizList.add(transform2(simpleOptionData));
        }
        return simpleOptionBizList;
    }

    /**
     * The option's own fields are copied one to one, and its selections go through the selection
     * overload below.
     */
    public SimpleOptionBiz transform2(SimpleOptionData simpleOptionData) {
        if (simpleOptionData == null) {
            return null;
        }
        SimpleOptionBiz simpleOptionBiz = new SimpleOptionBiz();
        simpleOptionBiz.setOptionId(simpleOptionData.getOptionId());
        simpleOptionBiz.setTitle(simpleOptionData.getTitle());
        simpleOptionBiz.setInputType(simpleOptionData.getInputType());
        simpleOptionBiz.setRequired(simpleOptionData.isRequired());
        simpleOptionBiz.setPosition(simpleOptionData.getPosition());
        // The selections stay null when the source has none, so null and empty stay different: an
        // option with an empty selection list maps to one with a new, empty list.
        List<SimpleSelectionBiz> selectionBizList = null;
        if (simpleOptionData.getSelections() != null) {
            selectionBizList = new ArrayList<>();
            for (SimpleSelectionData selectionData : simpleOptionData.getSelections()) {
                // A null selection in the source becomes a null entry here.
                selectionBizList.add(transform2(selectionData));
            }
        }
        simpleOptionBiz.setSelections(selectionBizList);
        return simpleOptionBiz;
    }

    /**
     * Copies every field of the selection, including the input value and the selected flag, so a
     * round trip through both directions keeps the selection's state.
     */
    public SimpleSelectionBiz transform2(SimpleSelectionData selectionData) {
        if (selectionData == null) {
            return null;
        }
        SimpleSelectionBiz selectionBiz = new SimpleSelectionBiz();
        selectionBiz.setValueId(selectionData.getValueId());
        selectionBiz.setSku(selectionData.getSku());
        selectionBiz.setName(selectionData.getName());
        selectionBiz.setPrice(selectionData.getPrice());
        selectionBiz.setPriceType(selectionData.getPriceType());
        selectionBiz.setPosition(selectionData.getPosition());
        selectionBiz.setMaxCharacters(selectionData.getMaxCharacters());
        selectionBiz.setInputValue(selectionData.getInputValue());
        selectionBiz.setSelected(selectionData.isSelected());
        return selectionBiz;
    }

    /**
     * A null list gives null; each option keeps its position in the list.
     */
    public List<SimpleOptionData> transform(List<SimpleOptionBiz> simpleOptionBizList) {
        if (simpleOptionBizList == null) {
            return null;
        }
        // The output keeps the input's size and order, with null entries kept.
        List<SimpleOptionData> simpleOptionDataList = new ArrayList<>();
        for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizList) {
            simpleOptionDataList.add(transform(simpleOptionBiz));
        }
        return simpleOptionDataList;
    }

    /**
     * Does the reverse of the data-to-domain option mapping, keeping the same difference between a
     * null and an empty selection list.
     */
    public SimpleOptionData transform(SimpleOptionBiz simpleOptionBiz) {
        if (simpleOptionBiz == null) {
            return null;
        }
        SimpleOptionData simpleOptionData = new SimpleOptionData();
        simpleOptionData.setOptionId(simpleOptionBiz.getOptionId());
        simpleOptionData.setTitle(simpleOptionBiz.getTitle());
        simpleOptionData.setInputType(simpleOptionBiz.getInputType());
        simpleOptionData.setRequired(simpleOptionBiz.isRequired());
        simpleOptionData.setPosition(simpleOptionBiz.getPosition());
        List<SimpleSelectionData> selectionDataList = null;
        if (simpleOptionBiz.getSelections() != null) {
            selectionDataList = new ArrayList<>();
            for (SimpleSelectionBiz selectionBiz : simpleOptionBiz.getSelections()) {
                selectionDataList.add(transform(selectionBiz));
            }
        }
        simpleOptionData.setSelections(selectionDataList);
        return simpleOptionData;
    }

    /**
     * Does the reverse of the data-to-domain selection mapping, field for field.
     */
    public SimpleSelectionData transform(SimpleSelectionBiz selectionBiz) {
        if (selectionBiz == null) {
            return null;
        }
        SimpleSelectionData selectionData = new SimpleSelectionData();
        selectionData.setValueId(selectionBiz.getValueId());
        selectionData.setSku(selectionBiz.getSku());
        selectionData.setName(selectionBiz.getName());
        selectionData.setPrice(selectionBiz.getPrice());
        selectionData.setPriceType(selectionBiz.getPriceType());
        selectionData.setPosition(selectionBiz.getPosition());
        selectionData.setMaxCharacters(selectionBiz.getMaxCharacters());
        selectionData.setInputValue(selectionBiz.getInputValue());
        selectionData.setSelected(selectionBiz.isSelected());
        return selectionData;
    }
}
