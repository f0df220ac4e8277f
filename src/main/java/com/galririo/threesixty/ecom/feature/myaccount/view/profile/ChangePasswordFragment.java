/*
 * Supplies BaseChangePasswordFragment with a ChangePasswordPresenter injected from
 * MyAccountComponent in setUpDagger. The inherited form reads it through
 * getChangePasswordPresenter, so injection must happen before initDefaultData attaches the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;

import javax.inject.Inject;

/**
 * Change password of a store account, opened from the store login screen.
 */
public class ChangePasswordFragment extends BaseChangePasswordFragment {

    @Inject
    ChangePasswordPresenter mChangePasswordPresenter;

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected ChangePasswordPresenter getChangePasswordPresenter() {
        return mChangePasswordPresenter;
    }
}
