package com.galririo.threesixty.ecom.model.product.scp;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;

import java.util.List;

/**
 * A simple configurable product: attributes whose options each point to the simple products that
 * have it.
 */
public class SCProductModel extends ProductBaseModel {

    private List<SCAttributeModel> scAttributeModelList;

    public List<SCAttributeModel> getScAttributeModelList() {
        return scAttributeModelList;
    }

    public void setScAttributeModelList(List<SCAttributeModel> scAttributeModelList) {
        this.scAttributeModelList = scAttributeModelList;
    }
}
