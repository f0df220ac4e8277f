package com.galririo.threesixty.ecom.feature.guide.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideMyAccountView;

/**
 * Builds the two pages of the My Account tour and shows one page at a time.
 */
public interface GuideMyAccountPresenter extends Presenter<GuideMyAccountView> {

    void initData();

    void showGuideView(int position);
}
