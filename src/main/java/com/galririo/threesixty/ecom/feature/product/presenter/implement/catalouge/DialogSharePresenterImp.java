/*
 * Handles a share dialog's choice of social app: checkSocialAppInstalled maps the chosen app to
 * its Android package name, asks PackageManager whether that package is installed, and then either
 * has the view open the store for it or calls the matching share method on the view with a fixed
 * link. setView and setContext must be called before checkSocialAppInstalled, since it uses both
 * stored fields.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.feature.product.presenter.DialogSharePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.DialogShareView;
import com.melridex.common.JmCommon;

public class DialogSharePresenterImp implements DialogSharePresenter {

  private DialogShareView mView;

  private Context mContext;

  private JmCommon.Share.App mAppSelected;

  String linkTest = "http://dantri.com.vn/";

  @Override
  public void resume() {

  }

  @Override
  public void pause() {
  }

  @Override
  public void destroy() {
  }

  @Override
  public void setView(@NonNull DialogShareView view) {
    mView = view;
  }

  @Override
  public void setContext(Context context) {
    mContext = context;
  }

  @Override
  public void checkSocialAppInstalled(JmCommon.Share.App app) {
    mAppSelected = app;
    // An App value without a case below keeps this initial package name, and shareApp has no case
    // for it either, so nothing is shared for it.
    String packageName = "com.facebook.katana";

    switch (app) {
      case FACEBOOK:
        packageName = "com.facebook.katana";
        break;
      case TWITTER:
        packageName = "com.twitter.android";
        break;
      case INSTAGRAM:
        packageName = "com.instagram.android";
        break;
      case WHATSAPP:
        packageName = "com.whatsapp";
        break;
      case PINTEREST:
        packageName = "com.pinterest";
        break;
    }

    boolean isInstalled = isInstalled(packageName);

    if (!isInstalled) {
      mView.openStoreToInstallApp(app, packageName);
    } else {
      shareApp(app);
    }
  }

  /**
   * getPackageInfo throws NameNotFoundException when no package has that name, so catching the
   * exception is how a missing app is detected.
   */
  private boolean isInstalled(String packageName) {
    PackageManager packageManager = mContext.getPackageManager();
    boolean isInstalled;

    try {
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      isInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
      isInstalled = false;
    }
    return isInstalled;
  }

  /**
   * Each listed app gets the same linkTest value, and the view method decides how it is shared.
   */
  private void shareApp(JmCommon.Share.App app) {
    switch (app) {
      case FACEBOOK:
        mView.shareFacebook(linkTest);
        break;
      case TWITTER:
        mView.shareTwitter(linkTest);
        break;
      case INSTAGRAM:
        mView.shareInstagram(linkTest);
        break;
      case WHATSAPP:
        mView.shareWhatsapp(linkTest);
        break;
      case PINTEREST:
        mView.sharePinterest(linkTest);
        break;
    }
  }
}
