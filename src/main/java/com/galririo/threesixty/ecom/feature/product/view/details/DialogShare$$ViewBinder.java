/*
 * Connects the share dialog's cancel text and its Facebook, Twitter, Instagram and WhatsApp boxes
 * to the matching click methods on DialogShare. bind looks up each view by id in the source and
 * attaches a listener that calls the target's method. unbind does nothing, since bind stores no
 * view fields on the target.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DialogShare$$ViewBinder<T extends DialogShare> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws, with the quoted method name in its message, when the id is
		// absent, so every id below must exist in the source view.
		view = (View) finder.findRequiredView(source, R.id.txtCancel, "method 'onCancelClick'");
		// The debouncing listener ignores further clicks until the current one has been handled,
		// so a quick double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCancelClick();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.boxFacebook, "method 'onFacebookClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onFacebookClick();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.boxTwitter, "method 'onTwitterClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTwitterClick();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.boxInstagram, "method 'onInstagramClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onInstagramClick();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.boxWhatsApp, "method 'onWhatsAppClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onWhatsAppClick();
			}
		});
	}

	@Override
	public void unbind(T target) {
	}
}
