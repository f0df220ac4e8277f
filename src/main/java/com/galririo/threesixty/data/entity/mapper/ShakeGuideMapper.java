package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;

import javax.inject.Inject;

/**
 * Maps the stored state of the shake guide (how often it was shown, whether it is done) between
 * the data type and the domain type.
 */
public class ShakeGuideMapper {

    @Inject
    public ShakeGuideMapper() {
    }

    /**
     * Null gives null.
     */
    public ShakeGuideBiz transform2(ShakeGuideData shakeGuideData) {
        ShakeGuideBiz shakeGuideBiz = null;
        if (shakeGuideData != null) {
            shakeGuideBiz = new ShakeGuideBiz();
            shakeGuideBiz.setCount(shakeGuideData.getCount());
            shakeGuideBiz.setDone(shakeGuideData.isDone());
        }
        return shakeGuideBiz;
    }

    /**
     * Null gives null.
     */
    public ShakeGuideData transform(ShakeGuideBiz shakeGuideBiz) {
        ShakeGuideData shakeGuideData = null;
        if (shakeGuideBiz != null) {
            shakeGuideData = new ShakeGuideData();
            shakeGuideData.setCount(shakeGuideBiz.getCount());
            shakeGuideData.setDone(shakeGuideBiz.isDone());
        }
        return shakeGuideData;
    }
}
