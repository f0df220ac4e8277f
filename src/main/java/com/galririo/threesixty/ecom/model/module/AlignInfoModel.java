/*
 * Stores three int alignment codes, one per layout, with plain getters and setters.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

/**
 * Text alignment of the product list in each layout (card, grid, list).
 */
public class AlignInfoModel implements Serializable {

    /**
     * Each defaults to 0 when not set; this class does not fix which alignment each int value
     * means.
     */
    private int cardView;
    private int gridView;
    private int listView;

    public int getCardView() {
        return cardView;
    }

    public void setCardView(int cardView) {
        this.cardView = cardView;
    }

    public int getGridView() {
        return gridView;
    }

    public void setGridView(int gridView) {
        this.gridView = gridView;
    }

    public int getListView() {
        return listView;
    }

    public void setListView(int listView) {
        this.listView = listView;
    }
}
