package com.galririo.threesixty.ecom.feature.menu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MainMenuView$$ViewBinder<T extends MainMenuView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvMenu, "field 'rcvMenu'");
    target.rcvMenu = finder.castView(view, R.id.rcvMenu, "field 'rcvMenu'");
    view = finder.findRequiredView(source, R.id.srlMainMenu, "field 'srlMainMenu'");
    target.srlMainMenu = finder.castView(view, R.id.srlMainMenu, "field 'srlMainMenu'");
    view = finder.findRequiredView(source, R.id.viewMyAccountWrapper, "field 'viewMyAccountWrapper' and method 'onClickMyAccount'");
    target.viewMyAccountWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.tvMyAccount, "field 'tvMyAccount'");
    target.tvMyAccount = view;
    view = finder.findRequiredView(source, R.id.tvAccountName, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tvAccountName, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tvAccountEmail, "field 'tvAccountEmail'");
    target.tvAccountEmail = finder.castView(view, R.id.tvAccountEmail, "field 'tvAccountEmail'");
    view = finder.findRequiredView(source, R.id.imvAvatar, "field 'imvAvatar'");
    target.imvAvatar = finder.castView(view, R.id.imvAvatar, "field 'imvAvatar'");
    view = finder.findRequiredView(source, R.id.boxNotifications, "field 'boxNotifications' and method 'onClickNotificationIcon'");
    target.boxNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.imvNotifications, "field 'imvNotifications'");
    target.imvNotifications = finder.castView(view, R.id.imvNotifications, "field 'imvNotifications'");
    view = finder.findRequiredView(source, R.id.tvNotificationLabel, "field 'tvNotificationLabel' and method 'onClickNotificationLabel'");
    target.tvNotificationLabel = finder.castView(view, R.id.tvNotificationLabel, "field 'tvNotificationLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationLabel();
      }
    });
    view = finder.findRequiredView(source, R.id.tvNotificationCounter, "field 'tvNotificationCounter'");
    target.tvNotificationCounter = finder.castView(view, R.id.tvNotificationCounter, "field 'tvNotificationCounter'");
    view = finder.findRequiredView(source, R.id.tvBuildInfo, "field 'tvBuildInfo'");
    target.tvBuildInfo = finder.castView(view, R.id.tvBuildInfo, "field 'tvBuildInfo'");
    view = finder.findRequiredView(source, R.id.tvGodMode, "field 'tvGodMode' and method 'enterGodMode'");
    target.tvGodMode = finder.castView(view, R.id.tvGodMode, "field 'tvGodMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterGodMode();
      }
    });
    view = finder.findRequiredView(source, R.id.viewScanWrapper, "field 'viewScanWrapper' and method 'onClickScan'");
    target.viewScanWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rcvMenu = null;
    target.srlMainMenu = null;
    target.viewMyAccountWrapper = null;
    target.tvMyAccount = null;
    target.tvAccountName = null;
    target.tvAccountEmail = null;
    target.imvAvatar = null;
    target.boxNotifications = null;
    target.imvNotifications = null;
    target.tvNotificationLabel = null;
    target.tvNotificationCounter = null;
    target.tvBuildInfo = null;
    target.tvGodMode = null;
    target.viewScanWrapper = null;
  }
}
