/*
 * Holds three int column counts keyed cardView, gridView and listView, mapped alike for Gson and
 * LoganSquare.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * How many columns the card, grid and list layouts of a catalogue show.
 */
@JsonObject
public class AlignInfoData {

    /**
     * Primitive ints default to 0, so a key absent from the input reads as 0 columns.
     */
    @SerializedName("cardView")
    @JsonField(name = "cardView")
    private int cardView;

    @SerializedName("gridView")
    @JsonField(name = "gridView")
    private int gridView;

    @SerializedName("listView")
    @JsonField(name = "listView")
    private int listView;

    public int getCardView() {
        return cardView;
    }

    /**
     * No range check is made; zero or negative counts are stored as given.
     */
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
