/*
 * Tour screen contract: it takes a page list for the tour, then for each shown page a highlight
 * type, and the position with the list size for skipping.
 */
package com.galririo.threesixty.ecom.feature.guide.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.guide.GuideModel;

import java.util.List;

/**
 * The My Account tour overlay.
 */
public interface GuideMyAccountView extends LoadDataView {

    void renderTourView(List<GuideModel> items);

    void renderGuideView(int type);

    void renderSkipView(int position, int listSize);
}
