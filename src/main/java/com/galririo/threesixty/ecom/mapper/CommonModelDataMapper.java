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
     * Null gives null. The notice type is a number in text; anything else counts as 0 (no notice).
     */
    public SuccessModel transform(SuccessBiz successBiz) {
        SuccessModel model = null;
        if (successBiz != null) {
            model = new SuccessModel();
            model.setType(parseType(successBiz.getType()));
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
            biz.setType(String.valueOf(successModel.getType()));
            biz.setMessage(successModel.getMessage());
        }
        return biz;
    }

    private int parseType(String type) {
        if (type == null) {
            return 0;
        }
        try {
            return Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
