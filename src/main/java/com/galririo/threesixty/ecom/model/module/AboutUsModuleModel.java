/*
 * Extends ModuleModel with HTML text, an image URL and a list of contact actions. The nested
 * AboutUsMenu entries cannot change, because all three of their fields are final and set only in
 * the constructors.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;

public class AboutUsModuleModel extends ModuleModel {

    private String htmlContent;
    private String imageUrl;
    private List<AboutUsMenu> menuList;

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<AboutUsMenu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<AboutUsMenu> menuList) {
        this.menuList = menuList;
    }

    /**
     * One contact action: type 1 Facebook, 2 Twitter, 3 e-mail, 4 phone, 5 website, 7 Instagram;
     * action is the address, number or link, idUrl the Facebook page link.
     */
    public static class AboutUsMenu implements Serializable {

        /**
         * Public and final, read directly without getters, so an entry never changes after
         * construction.
         */
        public final String action;
        public final int type;
        public final String idUrl;

        public AboutUsMenu(String action, int type) {
            // Delegates to the three-argument constructor with idUrl null, so every entry built
            // this way has no page link.
            this(action, type, null);
        }

        public AboutUsMenu(String action, int type, String idUrl) {
            this.action = action;
            this.type = type;
            this.idUrl = idUrl;
        }
    }
}
