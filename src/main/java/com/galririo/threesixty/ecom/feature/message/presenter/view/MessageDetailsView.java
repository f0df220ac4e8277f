package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

public interface MessageDetailsView extends LoadDataView {

    void renderMessageDetails(MessageModel messageModel);

    /**
     * type: 0 product not found, 1 category not found, 2 module not found or message not valid,
     * 5 catalogue not found.
     */
    void renderPageNotFound(int type, MessageModel messageModel);

    void linkToModule(ModuleModel moduleModel);

    void linkToModuleAndCatId(ModuleModel moduleModel, int catId);

    void linkToMagentoProduct(ProductBaseModel productBaseModel);

    void linkToGalriRioProduct(ProductBaseModel productBaseModel);

    /**
     * The message changed (it was marked read), so lists showing it reload.
     */
    void notifyViewUpdated();
}
