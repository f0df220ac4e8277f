package com.galririo.threesixty.ecom.feature.guide.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.guide.GuideModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.List;

/**
 * The catalogue tour overlay.
 */
public interface GuideView extends LoadDataView {

    void renderTourView(List<GuideModel> guideModelList);

    void renderView(SortOptModel sortOptModel, ProductSettings.DisplayMode mode);

    /**
     * Hides every highlight box; the wish list and filter boxes take no space when disabled.
     */
    void renderDefaultGuideView(boolean enableWisthlist, boolean enableFilter);

    void renderGuideView(int type);

    void renderSkipView(int currentPosition, int size);
}
