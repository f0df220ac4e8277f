package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.domain.model.SuccessBiz;

import javax.inject.Inject;

/**
 * Maps the blocks that many answers share, such as the success block, to the domain.
 */
public class CommonEntityMapper {

    @Inject
    public CommonEntityMapper() {
    }

    /**
     * Null gives null.
     */
    public SuccessBiz transform(SuccessEntity successEntity) {
        SuccessBiz successBiz = null;
        if (successEntity != null) {
            successBiz = new SuccessBiz();
            successBiz.setCode(successEntity.getCode());
            successBiz.setType(successEntity.getType());
            successBiz.setMessage(successEntity.getMessage());
        }
        return successBiz;
    }
}
