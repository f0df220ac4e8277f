/*
 * Presenter contract for the view-look screen: reads launch extras from a Bundle and loads the
 * products of one look.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

public interface ViewLookUIPresenter extends Presenter<ViewLookView> {
    void getExtras(Bundle bundle);

    void getProductOfLookBook(LookBookModel lookBookModel);
}
