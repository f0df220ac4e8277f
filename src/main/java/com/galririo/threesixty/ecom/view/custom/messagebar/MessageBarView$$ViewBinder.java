/*
 * Binds MessageBarView's four annotated fields to views inside a given source by resource ID, and
 * clears them again on unbind. Every lookup is required, so a layout that lacks any of the IDs
 * makes bind fail with the quoted field name in the error. Unbind nulls all four fields so the
 * target no longer holds the views.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageBarView$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // viewWrapper is kept as a plain View, so it needs no cast; the three TextView fields go
        // through castView.
        view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
        target.viewWrapper = view;

        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");

        view = finder.findRequiredView(source, R.id.tvOneLineMessage, "field 'tvOneLineMessage'");
        target.tvOneLineMessage = finder.castView(view, R.id.tvOneLineMessage, "field 'tvOneLineMessage'");
    }

    @Override
    public void unbind(final T target) {
        target.viewWrapper = null;
        target.tvTitle = null;
        target.tvMessage = null;
        target.tvOneLineMessage = null;
    }
}
