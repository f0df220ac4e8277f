package com.galririo.threesixty.ecom.feature.guide.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideView;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

/**
 * Builds the pages of the catalogue tour from the catalogue's settings and shows one page at a
 * time.
 */
public interface GuidePresenter extends Presenter<GuideView> {

    void initData(boolean enableWisthlist, boolean enableSubCategories,
                  SortOptModel sortOptModel, ProductSettings.DisplayMode displayMode,
                  boolean enableProductListing, boolean enableFilter);

    void showGuideView(int position);
}
