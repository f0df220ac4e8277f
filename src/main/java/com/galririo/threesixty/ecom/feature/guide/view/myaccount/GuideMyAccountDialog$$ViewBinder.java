/*
 * Wires GuideMyAccountDialog's annotated fields to views in the inflated layout and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted description if
 * the layout lacks that id. It then casts the view to the field's type.
 */
package com.galririo.threesixty.ecom.feature.guide.view.myaccount;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GuideMyAccountDialog$$ViewBinder<T extends GuideMyAccountDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.tvSkipTutorial, "field 'mSkipTutorialText' and method 'onSkipClick'");
    target.mSkipTutorialText = finder.castView(view, R.id.tvSkipTutorial, "field 'mSkipTutorialText'");
    // Tapping the skip text calls onSkipClick. The debouncing listener ignores rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSkipClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewMyAccountWrapper, "field 'mMyAccountView'");
    target.mMyAccountView = view;
    view = finder.findRequiredView(source, R.id.boxNotifications, "field 'mNotificationView'");
    target.mNotificationView = view;
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released once the dialog's view is gone, so the
    // fields must not be used after unbind.
    target.mViewPager = null;
    target.mIndicator = null;
    target.mSkipTutorialText = null;
    target.mMyAccountView = null;
    target.mNotificationView = null;
  }
}
