package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.ecom.model.SuccessModel;

import javax.inject.Inject;

/**
 * Maps the small models several answers share, such as the notice that comes with a success.
 */
public class CommonModelDataMapper {

    @Inject
    public CommonModelDataMapper() {
    }

    /**
     * Null gives null.
     */
    public SuccessModel transform(SuccessBiz successBiz) {
        SuccessModel model = null;
        if (successBiz != null) {
            model = new SuccessModel();
            model.setType(successBiz.getType());
            model.setMessage(successBiz.getMessage());
        }
        return model;
    }

    /**
     * Null gives null.
     */
    public SuccessBiz transform(SuccessModel successModel) {
        SuccessBiz biz = null;
        if (successModel != null) {
            biz = new SuccessBiz();
            biz.setType(successModel.getType());
            biz.setMessage(successModel.getMessage());
        }
        return biz;
    }
}
