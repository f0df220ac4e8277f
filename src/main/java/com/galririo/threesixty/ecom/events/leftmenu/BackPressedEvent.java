package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.events.common.BackedViews;

/**
 * Posted on back press; views names the screen that was showing, so only its handler acts.
 */
public class BackPressedEvent {

    public BackedViews views = BackedViews.NONE;
}
