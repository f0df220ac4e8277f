/*
 * Full-screen dialog that pages through a list of images in zoomable views, with a row of dot
 * indicators below. Each constructor inflates the layout, binds the fields and attaches one
 * adapter. setResources then loads the URL list into that adapter, rebuilds one dot per image and
 * jumps to the image whose name matches. Page changes come back through onPageSelected, which
 * selects the dot whose tag equals the new position.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogPhotoShower extends Dialog implements ViewPager.OnPageChangeListener {

    @Bind(R.id.vpImage)
    ExtendedViewPager vpImage;
    @Bind(R.id.boxPager)
    LinearLayout boxPager;

    /**
     * Created once in initLayout and reused by every setResources call.
     */
    private PhotoShowerAdapter mAdapter;
    /**
     * One indicator view per image, in order, each tagged with its index. It stays null until the
     * first setResources with a non-empty list.
     */
    private List<View> mPagerItems;

    public DialogPhotoShower(Context context) {
        // Every constructor calls initLayout, so the fields and adapter exist before any public
        // method runs.
        super(context, R.style.DialogPhotoShowerStyle);
        initLayout();
    }

    public DialogPhotoShower(Context context, int theme) {
        super(context, theme);
        initLayout();
    }

    protected DialogPhotoShower(Context context, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (mPagerItems != null && !mPagerItems.isEmpty()) {
            for (View pagerItem : mPagerItems) {
                // The Integer tag set in makePager is unboxed and compared, so for an in-range
                // position exactly one dot ends up selected.
                pagerItem.setSelected((Integer) pagerItem.getTag() == position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Public methods
    public void setResources(List<String> imageNameList, String imageName) {
        // A null or empty list is ignored, and the images and dots already shown stay in place.
        if (imageNameList != null && !imageNameList.isEmpty()) {
            // The adapter is updated first, so the pager already has the new page count when
            // setCurrentItem runs below.
            mAdapter.notifyDataChanged(imageNameList);

            makePager(imageNameList.size());

            // Falls back to the first image when imageName is null or not found. Matching ignores
            // case and stops at the first hit, so for [a.jpg, B.jpg] and "b.jpg" the index is 1.
            int pagerIndex = 0;
            if (imageName != null) {
                for (int i = 0; i < imageNameList.size(); i++) {
                    if (imageNameList.get(i).equalsIgnoreCase(imageName)) {
                        pagerIndex = i;
                        break;
                    }
                }
            }

            vpImage.setCurrentItem(pagerIndex);
            // Called directly because ViewPager fires onPageSelected only when the current item
            // changes, and index 0 on a pager already at 0 would leave the dots unsynced.
            onPageSelected(pagerIndex);
        }
    }

    @OnClick(R.id.imvClose)
    public void onCloseClicked() {
        dismiss();
    }

    // Private methods
    private void initLayout() {
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_shower);

        // The dialog is both the binding target and the source, so views are looked up in its own
        // content.
        ButterKnife.bind(this, this);

        mAdapter = new PhotoShowerAdapter(getContext(), this.vpImage);
        vpImage.setAdapter(mAdapter);
        vpImage.setOnPageChangeListener(this);
    }

    private void makePager(int itemCount) {
        if (mPagerItems == null) {
            mPagerItems = new ArrayList<>();
        } else {
            mPagerItems.clear();
        }

        // All dots share this one LayoutParams object. The dimension sets the width, the height
        // and the top, bottom and right margins, so each square dot is spaced by its own size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int size = getContext().getResources().getDimensionPixelSize(R.dimen
                .photo_shower_pager_item_size);
        params.width = size;
        params.height = size;
        params.topMargin = size;
        params.bottomMargin = size;
        params.rightMargin = size;

        // The box and the list are cleared together, so a later call with a different count leaves
        // no stale dots.
        boxPager.removeAllViews();

        for (int i = 0; i < itemCount; i++) {
            View item = new View(getContext());
            item.setLayoutParams(params);
            item.setBackgroundResource(R.drawable.xml_photo_shower_pager_item_bg);
            item.setTag(i);

            // Dot 0 is preselected, and setResources then moves the selection to the chosen index.
            if (i == 0) {
                item.setSelected(true);
            }

            this.boxPager.addView(item);
            mPagerItems.add(item);
        }
    }

    /**
     * Keeps its own copy of the image URL list and builds a TouchImageView for each page it is
     * asked for.
     */
    private class PhotoShowerAdapter extends PagerAdapter {

        private Context mContext;
        private ViewPager mViewPager;
        private List<String> mItems;

        public PhotoShowerAdapter(Context context, ViewPager viewPager) {
            this.mItems = new ArrayList<>();
            this.mContext = context;
            this.mViewPager = viewPager;
        }

        @Override
        public int getCount() {
            // Returns 0 when mItems is null, although the constructor already sets it to an empty
            // list.
            return mItems == null ? 0 : mItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TouchImageView imageView = new TouchImageView(mContext);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView);

            // Each string is handed to UILUtils as the image address for this page.
            String url = mItems.get(position);
            UILUtils.displayImageForView(url, imageView);

            return imageView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so a new list replaces the images already shown.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the view itself, as returned by instantiateItem.
            return view == object;
        }

        public void notifyDataChanged(List<String> Items) {
            // The items are copied into the adapter's own list, and a null or empty input leaves
            // the current items and pages untouched.
            if (Items != null && !Items.isEmpty()) {
                mItems.clear();
                mItems.addAll(Items);

                notifyDataSetChanged();
            }
        }

    }

}
