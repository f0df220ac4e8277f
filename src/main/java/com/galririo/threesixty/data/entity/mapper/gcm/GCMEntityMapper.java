package com.galririo.threesixty.data.entity.mapper.gcm;

import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.domain.model.module.GCMBiz;

import javax.inject.Inject;

/**
 * Maps the stored push token and the app id it was requested for to the domain.
 */
public class GCMEntityMapper {

    @Inject
    public GCMEntityMapper() {
    }

    /**
     * Null gives null.
     */
    public GCMBiz transform(GCMEntity gcmEntity) {
        GCMBiz gcmBiz = null;
        if (gcmEntity != null) {
            gcmBiz = new GCMBiz();
            gcmBiz.setAppId(gcmEntity.getAppId());
            gcmBiz.setGcmToken(gcmEntity.getGcmToken());
        }
        return gcmBiz;
    }
}
