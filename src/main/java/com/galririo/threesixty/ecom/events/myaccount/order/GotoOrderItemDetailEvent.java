/*
 * Carries one MagentoOrderProductItemV2Model, the single product line to open in detail; the
 * reference is stored as given and may be swapped with the setter.
 */
package com.galririo.threesixty.ecom.events.myaccount.order;

import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

public class GotoOrderItemDetailEvent {

    private MagentoOrderProductItemV2Model productModel;

    public GotoOrderItemDetailEvent(MagentoOrderProductItemV2Model productModel) {
        this.productModel = productModel;
    }

    public MagentoOrderProductItemV2Model getProductModel() {
        return productModel;
    }

    public void setProductModel(MagentoOrderProductItemV2Model productModel) {
        this.productModel = productModel;
    }

}
