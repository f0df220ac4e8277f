/*
 * Holds the reply to the app list call: the BaseResponse fields plus the apps list.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the developer's app list call.
 */
@JsonObject
public class ResponseGetAppList extends BaseResponse {

    /**
     * Null when apps is absent or not an array; otherwise a fresh list in the received order,
     * possibly empty.
     */
    @SerializedName("apps")
    @JsonField(name = "apps")
    private List<AppEntityData> appEntityDataList;

    public List<AppEntityData> getAppEntityDataList() {
        return appEntityDataList;
    }

    public void setAppEntityDataList(List<AppEntityData> appEntityDataList) {
        this.appEntityDataList = appEntityDataList;
    }
}
