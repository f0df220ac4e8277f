/*
 * Wires an ActionViewLandscape to its layout. bind looks up each required view by id, stores it in
 * the matching field and attaches a debouncing click listener that calls the target's handler. The
 * six icon handlers receive the clicked view, and the menu handler takes no argument. unbind
 * clears all eight fields, dropping the target's references to its views.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionViewLandscape$$ViewBinder<T extends ActionViewLandscape> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, so a missing view reports which binding
    // failed.
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = view;
    view = finder.findRequiredView(source, R.id.imvPhone, "field 'imvPhone' and method 'onClickPhone'");
    target.imvPhone = view;
    // DebouncingOnClickListener suppresses clicks fired in quick succession, so a fast double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the handler can read the action string stored in its tag.
        target.onClickPhone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail' and method 'onClickEmail'");
    target.imvEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvSite, "field 'imvSite' and method 'onClickSite'");
    target.imvSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvTwitter, "field 'imvTwitter' and method 'onClickTwitter'");
    target.imvTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvFacebook, "field 'imvFacebook' and method 'onClickFacebook'");
    target.imvFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvInstagram, "field 'imvInstagram' and method 'onClickInstagram'");
    target.imvInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstagram(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewMenu, "field 'viewMenu' and method 'onClickMenu'");
    // viewMenu is typed as CircularMenuButtonView, so the found view is cast to that type, and the
    // given description is reported if the layout holds another class.
    target.viewMenu = finder.castView(view, R.id.viewMenu, "field 'viewMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The menu handler takes no view, so the listener's argument is dropped.
        target.onClickMenu();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views the target held once it is unbound.
    target.boxContent = null;
    target.imvPhone = null;
    target.imvEmail = null;
    target.imvSite = null;
    target.imvTwitter = null;
    target.imvFacebook = null;
    target.imvInstagram = null;
    target.viewMenu = null;
  }
}
