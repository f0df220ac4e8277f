/*
 * Pager adapter that creates one ViewLookFragment per look, passing the shared module id and the
 * look at that position. As a FragmentStatePagerAdapter it may destroy off-screen pages and call
 * getItem again when they come back, so each call builds a new fragment. A null list yields zero
 * pages.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookFragment;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

import java.util.List;

public class ViewLookViewPager extends FragmentStatePagerAdapter {
    private String mModuleId;
    private List<LookBookModel> mItems;

    public ViewLookViewPager(FragmentManager fm, String moduleId, List<LookBookModel> lookBookModels) {
        super(fm);
        mItems = lookBookModels;
        mModuleId = moduleId;
    }

    @Override
    public Fragment getItem(int position) {
        return ViewLookFragment.newInstance(mModuleId, mItems.get(position));
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
