/*
 * Looks up the four required views of the home fragment in the given source through ButterKnife's
 * Finder and casts each one to its field type. unbind clears those same fields. bind must run
 * before the fragment touches vpSlide, boxSlide, boxButtons or homeSlideIndicator, and after
 * unbind all four are null.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeModuleFragmentV15$$ViewBinder<T extends HomeModuleFragmentV15>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description if the layout lacks the id, so
        // a layout missing any of these four views stops binding.
        view = (View) finder.findRequiredView(source, R.id.vpSlide, "field 'vpSlide'");
        target.vpSlide = (ViewPager) finder.castView(view, R.id.vpSlide, "field 'vpSlide'");
        view = (View) finder.findRequiredView(source, R.id.boxSlide, "field 'boxSlide'");
        // boxSlide is declared as a plain View, so no cast is needed.
        target.boxSlide = view;
        view = (View) finder.findRequiredView(source, R.id.boxButtons, "field 'boxButtons'");
        target.boxButtons = (LinearLayout) finder.castView(view, R.id.boxButtons, "field 'boxButtons'");
        view = (View) finder.findRequiredView(source, R.id.home_screen_indicator,
                "field 'homeSlideIndicator'");
        target.homeSlideIndicator = (CirclePageIndicator) finder.castView(view, R.id.home_screen_indicator,
                "field 'homeSlideIndicator'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the fragment drop its references to the destroyed view
        // hierarchy.
        target.vpSlide = null;
        target.boxSlide = null;
        target.boxButtons = null;
        target.homeSlideIndicator = null;
    }
}
