/*
 * Shows a fixed empty-item layout as a fragment with no dependency injection, no event bus
 * subscription and no presenter, so the base fragment receives null from getPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

public class EmptyFragment extends BaseFragment {
    public EmptyFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler_view_empty_item;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }
}
