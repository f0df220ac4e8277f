package com.galririo.threesixty.ecom.model.product.scp.attribute;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.List;

/**
 * An attribute of an SCP product (colour, size, ...) with its options; index is its place in the
 * product.
 */
public class SCAttributeModel implements Serializable, Cloneable {

    private int id;
    private String label;
    private String code;
    private int index;
    private int sortingIndex;
    private List<SCOptionModel> optionModelList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<SCOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<SCOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /**
     * Shallow copy: lists are shared with the copy. Returns null only if cloning fails.
     */
    @Override
    public SCAttributeModel clone() {
        try {
            return (SCAttributeModel) super.clone();
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            return null;
        }
    }

    /**
     * True when at least one option has a non-empty image URL, so the options show as swatches.
     */
    public boolean isSupportColorSwatches() {
        if (optionModelList == null || optionModelList.isEmpty()) {
            return false;
        }
        for (SCOptionModel optionModel : optionModelList) {
            if (optionModel.getImageUrl() != null && !optionModel.getImageUrl().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
