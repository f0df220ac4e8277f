/*
 * Plain holder of three independent boolean switches, for the tour product view, the tour account
 * view and the wishlist feature, each read and written through its own getter and setter with no
 * checks or derived state; all start false until set.
 */
package com.galririo.threesixty.data.entity.guide;

public class TourGuideData {
    private boolean isShowTourProduct;
    private boolean isShowTourMyAccount;
    private boolean enableWishlistFeature;

    public boolean isShowTourProduct() {
        return isShowTourProduct;
    }

    public void setShowTourProduct(boolean showTourProduct) {
        isShowTourProduct = showTourProduct;
    }

    public boolean isShowTourMyAccount() {
        return isShowTourMyAccount;
    }

    public void setShowTourMyAccount(boolean showTourMyAccount) {
        isShowTourMyAccount = showTourMyAccount;
    }

    public boolean isEnableWishlistFeature() {
        return enableWishlistFeature;
    }

    public void setEnableWishlistFeature(boolean enableWishlistFeature) {
        this.enableWishlistFeature = enableWishlistFeature;
    }
}
