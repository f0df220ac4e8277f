/*
 * Holds the second registration body: an account as UserData, a list of AddressData2 and the OAuth
 * info, with the same keys as RequestRegister for both Gson and LoganSquare. It is added to the
 * BaseRequest fields. Apart from the address element type, it matches RequestRegister field for
 * field.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.OAuthInfoData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Registration of the first API version with addresses in the second form.
 */
@JsonObject
public class RequestRegister2 extends BaseRequest {

    @SerializedName("account")
    @JsonField(name = "account")
    private UserData account;

    /**
     * A null list leaves out the "addresses" key, while an empty list sends [].
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<AddressData2> addresses;

    /**
     * The JSON key is "oauthInfo", though the field and its accessors are named oAuthInfoData,
     * getoAuthInfoData and setoAuthInfoData. The mapper calls the accessors by those exact names.
     */
    @SerializedName("oauthInfo")
    @JsonField(name = "oauthInfo")
    private OAuthInfoData oAuthInfoData;

    public UserData getAccount() {
        return account;
    }

    public void setAccount(UserData account) {
        this.account = account;
    }

    public List<AddressData2> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressData2> addresses) {
        this.addresses = addresses;
    }

    public OAuthInfoData getoAuthInfoData() {
        return oAuthInfoData;
    }

    public void setoAuthInfoData(OAuthInfoData oAuthInfoData) {
        this.oAuthInfoData = oAuthInfoData;
    }
}
