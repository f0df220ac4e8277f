/*
 * Holds the look book and module id passed in the launch extras, renders that look book, and opens
 * the shop-the-look screen for it on request; setView must be called before getData.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.ViewLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

public class ViewLookPresenterImp implements ViewLookPresenter {

    private ViewLookView mView;
    private LookBookModel mLookBookModel;
    private String mModuleId;

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull ViewLookView view) {
        mView = view;
    }

    @Override
    public void getData(Bundle extras) {
        mLookBookModel = (LookBookModel) extras.getSerializable("com.melridex.ecom.look_book.key");
        mModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
        // This renders even when the extras hold no look book, so the view receives null in that
        // case.
        mView.renderView(mLookBookModel);
    }

    @Override
    public void shopLook() {
        // Without a look book, nothing is opened.
        if(mLookBookModel != null){
            mView.openShopLook(mLookBookModel);
        }
    }

    @Override
    public String getModuleId() {
        return mModuleId;
    }
}
