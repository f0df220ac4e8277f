package com.galririo.threesixty.ecom.view.settings;

/**
 * How a product list is laid out, and the order the layout button steps through. WISH_LIST is
 * the layout of the wish list, outside that order.
 */
public final class ProductSettings {

    public enum DisplayMode {
        LIST,
        GRID,
        CARD,
        WISH_LIST
    }

    private ProductSettings() {
    }

    /**
     * The defaultLayout of a catalogue module: 0 list, 1 grid, 2 card; anything else is a list.
     */
    public static DisplayMode convertToDisplayMode(int defaultLayout) {
        switch (defaultLayout) {
            case 1:
                return DisplayMode.GRID;
            case 2:
                return DisplayMode.CARD;
            default:
                return DisplayMode.LIST;
        }
    }

    /**
     * List, then grid, then card, then list again. A null mode starts at list; the wish list
     * layout stays.
     */
    public static DisplayMode nextMode(DisplayMode displayMode) {
        if (displayMode == null) {
            return DisplayMode.LIST;
        }
        switch (displayMode) {
            case LIST:
                return DisplayMode.GRID;
            case GRID:
                return DisplayMode.CARD;
            case WISH_LIST:
                return DisplayMode.WISH_LIST;
            default:
                return DisplayMode.LIST;
        }
    }
}
