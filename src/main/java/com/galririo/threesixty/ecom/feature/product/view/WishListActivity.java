/*
 * Hosts the wish list in a screen of its own. onCreate installs the toolbar as the action bar with
 * an up arrow and, on first creation only, adds a WishListFragmentV2 to the container.
 * injectInjector builds a ProductComponent, which getComponent returns to whoever asks through
 * HasComponent. Between onStart and onStop the activity is registered on the default EventBus, and
 * a wish-list-to-details product event starts ProductCatalogueActivity. The up arrow finishes the
 * activity.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The wish list on a screen of its own, outside a catalogue. A tapped item opens its product.
 */
public class WishListActivity extends BaseSingleTaskActivity
        implements HasComponent<ProductComponent> {

    /**
     * Set from the view with id tbMain by WishListActivity$$ViewBinder, which assigns the field
     * directly, so the field cannot be private.
     */
    @Bind(R.id.tbMain)
    Toolbar tbMain;

    /**
     * Built in injectInjector; getComponent returns null until that has run.
     */
    private ProductComponent mProductComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, WishListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(tbMain);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.my_wish_list_title);
        }

        // Only on first creation: after a configuration change the fragment manager restores the
        // fragment itself, and adding another would stack a second list in the container.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Tagged with the class name so the fragment can later be found with
            // findFragmentByTag.
            ft.add(R.id.fragment_container, WishListFragmentV2.newInstance(),
                    WishListFragmentV2.class.getName());
            commitFragmentTransaction(ft);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because EventBus throws when an object that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Paired with onStart, so events posted while the screen is stopped are not delivered
        // here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_wish_list;
    }

    @Override
    protected void injectInjector() {
        // Combines the application component with this activity's module, then injects this
        // activity; the component is kept so getComponent can return it.
        mProductComponent = DaggerProductComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mProductComponent.inject(this);
    }

    @Override
    public ProductComponent getComponent() {
        return mProductComponent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen, returning to whatever is below it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The item's product opens in the catalogue screen.
     */
    @Subscribe
    public void onEvent(ProductEvent event) {
        // Other kinds of product event are ignored, and so are events whose wish list item or
        // product is null.
        if (event.getEvent() == ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS) {
            WishList2ItemModel item = event.getWishList2Item();
            if (item != null && item.getProductBaseModel() != null) {
                startActivity(ProductCatalogueActivity.getCallingIntent(this,
                        item.getProductBaseModel()));
            }
        }
    }
}
