/*
 * Shows a swipeable gallery of product images from a list of URL strings, with a row of small dot
 * views under it that marks the page on screen. setResources drives everything: it may reverse the
 * list for right-to-left locales, rebuilds the dots through makePager, and installs a fresh
 * PhotoShowerAdapter on the ViewPager. The view listens to its own pager, so onPageSelected can
 * move the selected state between dots by matching their Integer tags to the page position. Taps
 * on any image go to the Callback set through setCallback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProductGalleryView
    extends CustomView
    implements ViewPager.OnPageChangeListener {

    @Bind(R.id.vpImage)
    ViewPager vpImage;
    @Bind(R.id.boxPager)
    LinearLayout boxPager;

    /**
     * The URL list as last given to setResources, after any right-to-left reversal;
     * getCurrentImageUrl indexes into it with the pager position.
     */
    private List<String> mUrls;
    /**
     * Dot views built by makePager, each tagged with the page index it stands for; onPageSelected
     * walks this list to update them.
     */
    private List<View> mPagerItems;

    private Callback mCallback;

    public ProductGalleryView(Context context) {
        super(context);
    }

    public ProductGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_image_gallery_view;
    }

    @Override
    protected void initUI() {
        // Registering here lets onPageSelected update the dots whenever the user swipes or
        // setCurrentItem changes the page.
        vpImage.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selects the dot whose tag equals the new position and clears every other one; the tag
        // was stored as an int in makePager, so it comes back boxed and must be cast to Integer
        // before comparing.
        if (mPagerItems != null && !mPagerItems.isEmpty()) {
            for (View view : mPagerItems) {
                view.setSelected(((Integer)view.getTag()) == position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setResources(List<String> resources) {
        this.mUrls = resources;

        // Right-to-left is decided from the default locale, so the gallery can read from right to
        // left in those languages.
        final boolean isRtl = ScreenUtils.isRtl(getContext(), Locale.getDefault());

        if (isRtl && mUrls != null) {
            // Reverses the passed list itself rather than a copy, so the caller's list and mUrls
            // both take the new order; the adapter copies the list only after this step, so pages
            // and URLs stay aligned.
            Collections.reverse(mUrls);
        }
        // A null list counts as zero pages, and makePager draws no dots for zero or one page.
        makePager(mUrls == null ? 0 : mUrls.size());

        // A new adapter is built on every call, so the pager always reflects the latest list.
        PhotoShowerAdapter adapter = new PhotoShowerAdapter(getContext(), mUrls);
        vpImage.setAdapter(adapter);

        int index = 0;

        // In right-to-left mode the pager opens on the last index, which after reversal holds the
        // first URL given; for example a, b, c become c, b, a and the pager starts at index 2,
        // showing a.
        if (isRtl) {
            if (mUrls == null || mUrls.isEmpty()) {
                index = 0;
            } else {
                index = mUrls.size() - 1;
            }
        }

        vpImage.setCurrentItem(index);
    }

    public String getCurrentImageUrl() {
        int index = vpImage.getCurrentItem();
        // mUrls and the adapter share the same order, so the pager position maps straight to a
        // URL; null is returned when there are no images.
        return mUrls == null || mUrls.isEmpty() ? null : mUrls.get(index);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Rebuilds the dot row from scratch for countPage pages; dots are only drawn for two or more
     * pages.
     */
    private void makePager(int countPage) {
        boxPager.removeAllViews();

        if (countPage > 1) {
            if (mPagerItems == null) {
                mPagerItems = new ArrayList<>();
            } else {
                mPagerItems.clear();
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

            // One dimension sizes everything: a value of 8 pixels gives 8 by 8 dots with 4-pixel
            // top, bottom and right margins. All dots share this single LayoutParams object.
            int paddingMardin = getContext().getResources().getDimensionPixelSize(
                R.dimen.product_details_image_gallery_pager_item_size);
            layoutParams.width = paddingMardin;
            layoutParams.height = paddingMardin;
            layoutParams.topMargin = paddingMardin / 2;
            layoutParams.bottomMargin = paddingMardin / 2;
            layoutParams.rightMargin = paddingMardin / 2;

            boolean isRtl = ScreenUtils.isRtl(getContext(), Locale.getDefault());

            // In right-to-left mode dots are added in descending tag order, so with three pages
            // the row holds tags 2, 1, 0 from first child to last; in both branches the dot tagged
            // 0 starts selected.
            if (isRtl) {
                for (int i = countPage - 1; i >= 0; i--) {
                    View v = new View(getContext());
                    v.setLayoutParams(layoutParams);
                    v.setBackgroundResource(R.drawable.xml_photo_shower_pager_item_bg2);
                    v.setTag(i);
                    if (i == 0) {
                        v.setSelected(true);
                    }

                    boxPager.addView(v);
                    mPagerItems.add(v);
                }
            } else {
                for (int i = 0; i < countPage; i++) {
                    View v = new View(getContext());
                    v.setLayoutParams(layoutParams);
                    v.setBackgroundResource(R.drawable.xml_photo_shower_pager_item_bg2);
                    v.setTag(i);
                    if (i == 0) {
                        v.setSelected(true);
                    }

                    boxPager.addView(v);
                    mPagerItems.add(v);
                }
            }
        }
    }

    /**
     * Pager adapter that turns each URL into a full-size ImageView; it is an inner class so its
     * click listener can reach mCallback.
     */
    class PhotoShowerAdapter
        extends PagerAdapter {

        private Context mContext;
        private List<String> mItems;

        /**
         * One listener shared by all pages; it reads mCallback at click time, so a callback set
         * after setResources still receives clicks.
         */
        private View.OnClickListener onClickListener = view -> {
            if (mCallback != null) {
                mCallback.onClickGallery();
            }
        };

        PhotoShowerAdapter(Context context, List<String> items) {
            mContext = context;
            // Copies the list so later changes to mUrls don't alter the adapter's count; a null
            // list leaves mItems null and getCount returns zero.
            if (items != null) {
                mItems = new ArrayList<>();
                mItems.addAll(items);
            }
        }

        @Override
        public int getCount() {
            return mItems == null ? 0 : mItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(onClickListener);
            container.addView(imageView);

            String url = mItems.get(position);
            // Image loading is handed to UILUtils with the URL and the new view.
            UILUtils.displayImageForView(url, imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are rebuilt on demand in instantiateItem, so the removed view is simply
            // dropped from the container.
            container.removeView((ImageView)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }
    }

    public interface Callback {
        void onClickGallery();
    }
}
