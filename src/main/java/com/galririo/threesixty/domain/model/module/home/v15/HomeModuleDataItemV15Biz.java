/*
 * Groups a list of V15 home buttons under an int layout code and an int position. The list is
 * stored and returned by reference, so edits made through either side are shared.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import java.util.List;

public class HomeModuleDataItemV15Biz {

    private int layout;
    private int position;
    private List<HomeButtonV15Biz> buttons;

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<HomeButtonV15Biz> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeButtonV15Biz> buttons) {
        this.buttons = buttons;
    }
}
