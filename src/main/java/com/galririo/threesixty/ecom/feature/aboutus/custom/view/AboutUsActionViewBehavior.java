package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

/**
 * What the portrait and the landscape about-us action menus both do: show the contact actions the
 * module has, and fan them out from the menu button or fold them back onto it.
 */
public interface AboutUsActionViewBehavior {

    void addCallback(ActionViewCallback callback);

    /**
     * Places the actions onto the menu button once the layout is known; the menu starts folded.
     */
    void initialize();

    void renderPhone(boolean enabled, String actionUrl);

    void renderEmail(boolean enabled, String actionUrl);

    void renderSite(boolean enabled, String actionUrl);

    void renderTwitter(boolean enabled, String actionUrl);

    void renderFacebook(boolean enabled, String actionUrl, String actionIdUrl);

    void renderInstagram(boolean enabled, String actionUrl);

    void expand();

    void collapse();
}
