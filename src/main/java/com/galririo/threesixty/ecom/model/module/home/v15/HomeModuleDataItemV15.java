package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;
import java.util.List;

/**
 * A group of home screen buttons and the layout they are laid out in.
 */
public class HomeModuleDataItemV15 implements Serializable {

    private int layout;
    private List<HomeButtonV15> buttons;

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public List<HomeButtonV15> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeButtonV15> buttons) {
        this.buttons = buttons;
    }
}
