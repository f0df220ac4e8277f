/*
 * Holds one int for each of the card, list and grid layouts, each defaulting to 0. The class
 * attaches no meaning or range to the values and leaves their interpretation to its users.
 */
package com.galririo.threesixty.domain.model.module;

public class AlignInfoBiz {

    private int cardView;
    private int listView;
    private int gridView;

    public int getCardView() {
        return cardView;
    }

    public void setCardView(int cardView) {
        this.cardView = cardView;
    }

    public int getListView() {
        return listView;
    }

    public void setListView(int listView) {
        this.listView = listView;
    }

    public int getGridView() {
        return gridView;
    }

    public void setGridView(int gridView) {
        this.gridView = gridView;
    }
}
