package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

import java.util.List;

/**
 * The grid of looks of a look book module.
 */
public interface LookBookView extends LoadDataView {

    void renderLookBookView(List<LookBookModel> lookBookModels);
}
