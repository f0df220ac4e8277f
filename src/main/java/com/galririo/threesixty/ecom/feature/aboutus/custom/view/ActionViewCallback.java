package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

/**
 * Told when an about-us action menu opens or closes and which of its contact actions was tapped,
 * with that action's content (a number, an address, a link).
 */
public interface ActionViewCallback {

    void onExpanded();

    void onCollapsed();

    void onClickPhone(String action);

    void onClickEmail(String action);

    void onClickSite(String action);

    void onClickTwitter(String action);

    void onClickFacebook(String action);

    void onClickInstagram(String action);
}
