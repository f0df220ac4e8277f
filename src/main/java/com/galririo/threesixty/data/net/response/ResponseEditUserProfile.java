package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.entity.NetError;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the edit profile call; an edit error is reported in its own block.
 */
@JsonObject
public class ResponseEditUserProfile extends BaseResponse {

    @SerializedName("editProfileError")
    @JsonField(name = "editProfileError")
    private NetError editProfileError;

    public NetError getEditProfileError() {
        return editProfileError;
    }

    public void setEditProfileError(NetError editProfileError) {
        this.editProfileError = editProfileError;
    }
}
