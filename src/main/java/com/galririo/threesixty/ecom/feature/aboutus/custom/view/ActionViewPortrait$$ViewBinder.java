/*
 * Connects an ActionViewPortrait's fields and click handlers to the views of its inflated layout.
 * bind looks up each required view by id in source, stores it on the target, and attaches
 * debouncing click listeners that forward to the target's handlers. unbind drops those references
 * again. bind has to run after the layout exists in source and before the target reads any bound
 * field; the bound fields then stay set until unbind clears them.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionViewPortrait$$ViewBinder<T extends ActionViewPortrait> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call passes a description naming the field, and any handler, that needs
   * the id, so a missing id fails with a message saying what could not be bound. Lookups are
   * independent of each other, so their order here does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = view;
    view = finder.findRequiredView(source, R.id.boxPhone, "field 'boxPhone'");
    target.boxPhone = view;
    // The text and the icon of a row both forward to the same handler and pass the tapped view.
    // The handler reads its action string from that view's tag, so both views must carry the same
    // tag.
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClickPhone'");
    // Only fields declared with a narrower type than View go through castView. Plain View fields
    // such as imvPhone are assigned directly.
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPhone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvPhone, "field 'imvPhone' and method 'onClickPhone'");
    target.imvPhone = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPhone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.boxEmail, "field 'boxEmail'");
    target.boxEmail = view;
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'onClickEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEmail(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail' and method 'onClickEmail'");
    target.imvEmail = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEmail(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.boxSite, "field 'boxSite'");
    target.boxSite = view;
    view = finder.findRequiredView(source, R.id.tvSite, "field 'tvSite' and method 'onClickSite'");
    target.tvSite = finder.castView(view, R.id.tvSite, "field 'tvSite'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvSite, "field 'imvSite' and method 'onClickSite'");
    target.imvSite = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.boxTwitter, "field 'boxTwitter'");
    target.boxTwitter = view;
    view = finder.findRequiredView(source, R.id.tvTwitter, "field 'tvTwitter' and method 'onClickTwitter'");
    target.tvTwitter = finder.castView(view, R.id.tvTwitter, "field 'tvTwitter'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTwitter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvTwitter, "field 'imvTwitter' and method 'onClickTwitter'");
    target.imvTwitter = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTwitter(p0);
      }
    });
    // The Facebook and Instagram containers are looked up before their inner views. Each lookup
    // searches source on its own, so this ordering has no effect.
    view = finder.findRequiredView(source, R.id.boxFacebook, "field 'boxFacebook'");
    target.boxFacebook = view;
    view = finder.findRequiredView(source, R.id.boxInstagram, "field 'boxInstagram'");
    target.boxInstagram = view;
    view = finder.findRequiredView(source, R.id.tvFacebook, "field 'tvFacebook' and method 'onClickFacebook'");
    target.tvFacebook = finder.castView(view, R.id.tvFacebook, "field 'tvFacebook'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFacebook(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvFacebook, "field 'imvFacebook' and method 'onClickFacebook'");
    target.imvFacebook = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFacebook(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvInstagram, "field 'tvInstagram' and method 'onClickInstagram'");
    target.tvInstagram = finder.castView(view, R.id.tvInstagram, "field 'tvInstagram'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickInstagram(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvInstagram, "field 'imvInstagram' and method 'onClickInstagram'");
    target.imvInstagram = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickInstagram(p0);
      }
    });
    // The menu listener calls onClickMenu without the view because that handler takes no
    // parameter.
    view = finder.findRequiredView(source, R.id.viewMenu, "field 'viewMenu' and method 'onClickMenu'");
    target.viewMenu = finder.castView(view, R.id.viewMenu, "field 'viewMenu'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views, which
   * still hold the target through them.
   */
  @Override public void unbind(T target) {
    target.boxContent = null;
    target.boxPhone = null;
    target.tvPhone = null;
    target.imvPhone = null;
    target.boxEmail = null;
    target.tvEmail = null;
    target.imvEmail = null;
    target.boxSite = null;
    target.tvSite = null;
    target.imvSite = null;
    target.boxTwitter = null;
    target.tvTwitter = null;
    target.imvTwitter = null;
    target.boxFacebook = null;
    target.boxInstagram = null;
    target.tvFacebook = null;
    target.imvFacebook = null;
    target.tvInstagram = null;
    target.imvInstagram = null;
    target.viewMenu = null;
  }
}
