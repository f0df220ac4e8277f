/*
 * Look-book grid screen. LookBookFragment injects its presenter from the host's LookBookComponent,
 * passes it the fragment arguments, and shows whatever list the presenter renders in a two-column
 * LookBookAdapter grid. The presenter also drives the loading view and the error dialog through
 * the LookBookView methods. Tapping a look starts ViewLookActivity with the module id, the tapped
 * position and the full list.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookView;
import com.galririo.threesixty.ecom.feature.lookbook.view.adapter.LookBookAdapter;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.divider.GridViewDivider;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LookBookFragment extends BaseFragment implements LookBookView,
        LookBookAdapter.Callback {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    LookBookPresenter mPresenter;

    LookBookAdapter mAdapter;

    /**
     * Last rendered list, kept so onItemClick can pass the whole set along with the tapped
     * position. It is never null after renderLookBookView.
     */
    List<LookBookModel> mLookBookModels;

    /**
     * Uses the same MODULE_ID_BUNDLE_KEY as LookBookActivity, and initDefaultData gives these
     * arguments to the presenter.
     */
    public static LookBookFragment newInstance(String moduleId) {
        LookBookFragment fragment = new LookBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Android recreates fragments through this no-argument constructor, so state must travel in
     * the arguments set by newInstance.
     */
    public LookBookFragment() {
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_book;
    }

    /**
     * Injection must come before setView, since mPresenter is null until inject runs.
     */
    @Override
    protected void setUpDagger() {
        getComponent(LookBookComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.initData(getArguments());
    }

    @Override
    protected void initUI() {
        super.initUI();
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the view's own
        // size. The grid has two columns.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addItemDecoration(new GridViewDivider(16, 2));

        mAdapter = new LookBookAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String error) {
        MessageDialog.newInstance(getActivity(), error, null, true, null).show();
    }

    @Override
    public void renderLookBookView(List<LookBookModel> lookBookModels) {
        // A null list becomes empty, so the grid shows no items and mLookBookModels stays non-null
        // for onItemClick.
        if (lookBookModels == null) {
            lookBookModels = new ArrayList<>();
        }

        mLookBookModels = lookBookModels;

        mAdapter.notifyDataSetChanged(lookBookModels);
    }

    /*****************************
     * Event Listeners
     ****************************/
    @Override
    public void onItemClick(int position, LookBookModel lookBookModel) {
        // The position comes from the adapter and indexes mLookBookModels, the same list the
        // adapter shows.
        Intent intent = ViewLookActivity.getCallingIntent(getActivity(), mPresenter.getModuleId(),
                position, mLookBookModels);
        startActivity(intent);
    }
}
