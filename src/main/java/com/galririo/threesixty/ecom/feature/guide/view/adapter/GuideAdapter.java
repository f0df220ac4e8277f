/*
 * Pager adapter for the tour: the page count follows the model list, and each requested position
 * builds a new GuideFragment from that position's model.
 */
package com.galririo.threesixty.ecom.feature.guide.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galririo.threesixty.ecom.feature.guide.view.product.GuideFragment;
import com.galririo.threesixty.ecom.model.guide.GuideModel;

import java.util.List;

/**
 * One GuideFragment page per GuideModel, in the list's order.
 */
public class GuideAdapter extends FragmentStatePagerAdapter {

    private final List<GuideModel> mItems;

    public GuideAdapter(FragmentManager fm, List<GuideModel> items) {
        super(fm);
        mItems = items;
    }

    @Override
    public Fragment getItem(int position) {
        return GuideFragment.newInstance(mItems.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position in it.
        return mItems == null ? 0 : mItems.size();
    }
}
