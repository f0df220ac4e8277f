/*
 * Bundles one UserBiz, its list of AddressBiz entries and a SuccessBiz into a single result
 * object. Each field starts null and is filled only by its own setter. Nothing links the three, so
 * a caller may set any subset of them.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.SuccessBiz;

import java.util.List;

public class UserAndAddressResponseBiz {

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;
    private SuccessBiz successBiz;

    public UserBiz getUserBiz() {
        return userBiz;
    }

    public void setUserBiz(UserBiz userBiz) {
        this.userBiz = userBiz;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also show up in this object.
     */
    public List<AddressBiz> getAddressBizs() {
        return addressBizs;
    }

    public void setAddressBizs(List<AddressBiz> addressBizs) {
        this.addressBizs = addressBizs;
    }

    public SuccessBiz getSuccessBiz() {
        return successBiz;
    }

    public void setSuccessBiz(SuccessBiz successBiz) {
        this.successBiz = successBiz;
    }
}
