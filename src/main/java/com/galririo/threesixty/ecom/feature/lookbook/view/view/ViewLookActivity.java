/*
 * Shows a full-screen pager of look-book entries passed in through the launching Intent, with
 * back, previous, next and shop controls drawn over it. getCallingIntent packs the module id,
 * start position and list, and onCreate unpacks them in initDefaultData before initDefaultUI
 * builds the pager. mPosition is shared by page swipes, the arrow buttons and showAction.
 * mShowAction is flipped by ClickLookEvent posted from a page and decides whether the controls are
 * shown. Shop taps go to the injected presenter, which answers through openShopLook.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.lookbook.ClickLookEvent;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;
import com.galririo.threesixty.ecom.feature.lookbook.view.adapter.ViewLookViewPager;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLookBookComponent;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ViewLookActivity extends BaseActivity implements HasComponent<LookBookComponent>, ViewLookView {
    private static final String KEY_LOOK_BOOK_POSITION = "com.melridex.ecom.look_book_position.key";
    private static final String KEY_LOOK_BOOKS = "com.melridex.ecom.look_books.key";

    @Inject
    ViewLookUIPresenter mPresenter;

    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.btnShopLook)
    View mShopButton;
    @Bind(R.id.imvBack)
    ImageView mBackImage;
    @Bind(R.id.imvNext)
    ImageView mNextImage;
    @Bind(R.id.imvPrevious)
    ImageView mPreviousImage;
    @Bind(R.id.viewProcessing)
    ProcessingView mProcessingView;

    ViewLookViewPager mAdapter;

    String mModuleId;

    /**
     * Built in injectInjector and returned by getComponent for HasComponent callers.
     */
    LookBookComponent mComponent;

    int mPosition = 0;
    /**
     * Stays 0 when no list was passed; showAction and onNextClick treat it as the page count.
     */
    int mTotalItem = 0;

    /**
     * True while the overlay controls are visible; onEvent toggles it and each page change checks
     * it.
     */
    boolean mShowAction = true;

    List<LookBookModel> mItems;

    public static Intent getCallingIntent(Context context, String moduleId,
                                          int position, List<LookBookModel> lookBookModels) {
        Intent intent = new Intent(context, ViewLookActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putInt(KEY_LOOK_BOOK_POSITION, position);
        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException.
        bundle.putSerializable(KEY_LOOK_BOOKS, (Serializable) lookBookModels);

        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls precede
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // Data must be read first because initDefaultUI sizes the pager and arrows from mItems and
        // mPosition.
        initDefaultData();
        initDefaultUI();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_view_look;
    }

    @Override
    public LookBookComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerLookBookComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // mPresenter is only set once inject has run, so setView must follow it.
        mComponent.inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void renderView(LookBookModel lookBookModel) {
    }

    @Override
    public void openShopLook(LookBookModel lookBookModel) {
        Intent intent = ShopLookActivity.getCallingIntent(this, mModuleId, lookBookModel);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        mProcessingView.show2();
    }

    @Override
    public void hideLoading() {
        mProcessingView.hide();
    }

    private void initDefaultData() {
        mPresenter.getExtras(getIntent().getExtras());

        Bundle bundle = getIntent().getExtras();
        // This literal key must match the one written in getCallingIntent.
        mModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        mPosition = bundle.getInt(KEY_LOOK_BOOK_POSITION);
        mItems = (List<LookBookModel>) bundle.getSerializable(KEY_LOOK_BOOKS);

        if (mItems != null) {
            mTotalItem = mItems.size();
        }
    }

    private void initDefaultUI() {
        mAdapter = new ViewLookViewPager(getSupportFragmentManager(), mModuleId, mItems);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mPosition, true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // While the user has hidden the controls, a swipe only updates mPosition and
                // leaves them hidden.
                if (mShowAction) {
                    showAction();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The listener is added after setCurrentItem, so the controls for the starting page are
        // set here.
        showAction();
    }

    @OnClick(R.id.imvNext)
    public void onNextClick() {
        // Example: with 3 items, position 1 moves to 2; at 2 the test 2 < 2 fails and nothing
        // changes.
        if (mPosition < (mTotalItem - 1)) {
            mPosition += 1;
            mViewPager.setCurrentItem(mPosition, true);
        }
    }

    @OnClick(R.id.imvPrevious)
    public void onPreviousClick() {
        if (mPosition > 0) {
            mPosition -= 1;
            mViewPager.setCurrentItem(mPosition, true);
        }
    }

    @OnClick(R.id.imvBack)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btnShopLook)
    public void onShopClick() {
        // Reads the pager's current item rather than mPosition; both name the same page once
        // onPageSelected has run.
        LookBookModel lookBookModel = mItems.get(mViewPager.getCurrentItem());
        mPresenter.getProductOfLookBook(lookBookModel);
    }

    @Subscribe
    public void onEvent(ClickLookEvent event) {
        // Each ClickLookEvent flips mShowAction, so taps on a page alternately hide and restore
        // the controls.
        if (!mShowAction) {
            mShowAction = true;
            showAction();
        } else {
            mShowAction = false;
            hideAction();
        }
    }

    private void showAction() {
        mBackImage.setVisibility(View.VISIBLE);
        // With zero or one item neither arrow can move, so both are hidden. Example with 3 items:
        // position 0 hides previous, position 2 hides next, and position 1 shows both.
        if (mTotalItem <= 1) {
            mPreviousImage.setVisibility(View.INVISIBLE);
            mNextImage.setVisibility(View.INVISIBLE);
        } else {
            if (mPosition == 0) {
                mPreviousImage.setVisibility(View.INVISIBLE);
                mNextImage.setVisibility(View.VISIBLE);
            } else if (mPosition == (mTotalItem - 1)) {
                mPreviousImage.setVisibility(View.VISIBLE);
                mNextImage.setVisibility(View.INVISIBLE);
            } else {
                mPreviousImage.setVisibility(View.VISIBLE);
                mNextImage.setVisibility(View.VISIBLE);
            }
        }

        // mItems must hold an entry at mPosition; the shop button is removed from the layout when
        // that entry has no products.
        LookBookModel lookBookModel = mItems.get(mPosition);
        mShopButton.setVisibility(lookBookModel.isEmptyProduct() ? View.GONE : View.VISIBLE);
    }

    private void hideAction() {
        // INVISIBLE keeps the controls' space in the layout, unlike the GONE that showAction uses
        // for the shop button.
        mBackImage.setVisibility(View.INVISIBLE);
        mPreviousImage.setVisibility(View.INVISIBLE);
        mNextImage.setVisibility(View.INVISIBLE);
        mShopButton.setVisibility(View.INVISIBLE);
    }
}
