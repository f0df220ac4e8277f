package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

/**
 * One look shown full screen, with a button that opens its products.
 */
public interface ViewLookView extends LoadDataView {

    void renderView(LookBookModel lookBookModel);

    void openShopLook(LookBookModel lookBookModel);
}
