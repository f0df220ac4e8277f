package com.galririo.threesixty.ecom.feature.home.common;

/**
 * Sizes of the V15 home screen, from the screen width alone so the screen keeps its proportions on
 * every device: slides are 16:9, and a row of buttons is a third of the width high (three square
 * buttons side by side).
 */
public final class HomeModuleCalculator {

    private HomeModuleCalculator() {
    }

    /**
     * For example 1080 px gives 607 px.
     */
    public static int getSlideHeight(int screenWidth) {
        return screenWidth * 9 / 16;
    }

    /**
     * For example 1080 px gives 360 px.
     */
    public static int getButtonHeight(int screenWidth) {
        return screenWidth / 3;
    }
}
