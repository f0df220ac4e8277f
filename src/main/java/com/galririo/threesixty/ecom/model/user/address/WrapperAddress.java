package com.galririo.threesixty.ecom.model.user.address;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The addresses a guest has entered in this checkout.
 */
public class WrapperAddress implements Serializable, Cloneable {

    private List<AddressModel> addressModels;

    public WrapperAddress() {
    }

    public WrapperAddress(List<AddressModel> addressModels) {
        this.addressModels = addressModels;
    }

    public List<AddressModel> getAddressModels() {
        return addressModels;
    }

    public void setAddressModels(List<AddressModel> addressModels) {
        this.addressModels = addressModels;
    }

    /**
     * Copies the list, so the copy can be changed without changing this one; the addresses are shared.
     */
    @Override
    public Object clone() {
        try {
            WrapperAddress copy = (WrapperAddress) super.clone();
            if (addressModels != null) {
                copy.addressModels = new ArrayList<>(addressModels);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            return null;
        }
    }
}
