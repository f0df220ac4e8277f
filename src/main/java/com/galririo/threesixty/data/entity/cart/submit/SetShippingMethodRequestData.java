/*
 * Request body naming a cart by a text id, a shipping method code and the option chosen for it,
 * plus the BaseRequest fields; its mapper leaves out each of the three that is null.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the set shipping method call.
 */
@JsonObject
public class SetShippingMethodRequestData extends BaseRequest {

    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private String cartId;

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    /**
     * Held by reference: the getter returns the same SelectedShippingOptionData object, so changes
     * made through it show up in this request.
     */
    @SerializedName("selectedOption")
    @JsonField(name = "selectedOption")
    private SelectedShippingOptionData selectedOption;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public SelectedShippingOptionData getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(SelectedShippingOptionData selectedOption) {
        this.selectedOption = selectedOption;
    }
}
