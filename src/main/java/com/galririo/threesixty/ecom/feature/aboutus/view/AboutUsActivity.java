/*
 * Shows a configurable About Us screen: a collapsing header with an optional logo, an HTML body in
 * a WebView and a row of contact and social actions. onCreate applies the theme and intent extras,
 * then hands the activity to the injected presenter to load the module. renderModuleData, the
 * AboutUsView entry point, stores the model and drives the logo, WebView and action-row rendering.
 * Taps in the action row arrive through ActionViewCallback and go to the navigator. Links tapped
 * inside the HTML are intercepted and routed by executeAction to a PDF viewer, SMS, mail, an
 * in-app browser or the dialer. Layout is chosen per orientation, and landscape hides the toolbar
 * and locks the drawer.
 */
package com.galririo.threesixty.ecom.feature.aboutus.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.AboutUsActionView;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.ActionViewCallback;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppImageView;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.AboutUsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerAboutUsComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import javax.inject.Inject;

public class AboutUsActivity extends BaseActivity
        implements HasComponent<AboutUsComponent>, AboutUsView,
        ActionViewCallback {

    /**
     * Fully transparent background for the action row, used once the header has collapsed.
     */
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");
    /**
     * Translucent black background for the action row while the header is expanded, so the actions
     * stay readable over the logo.
     */
    private static final int BLURRY_COLOR = Color.parseColor("#99000000");

    @Bind(R.id.viewMain)
    View viewMain;
    @Bind(R.id.viewAppBar)
    AppBarLayout viewAppBar;
    @Bind(R.id.viewCollapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.webViewAboutUs)
    WebView wvAboutUs;
    @Bind(R.id.viewLogoWrapper)
    View viewLogoWrapper;
    @Bind(R.id.imvLogo)
    ImageView imvLogo;
    @Bind(R.id.actionView)
    AboutUsActionView actionView;
    @Bind(R.id.imvCloseDialog)
    AppImageView imvCloseDialog;
    /**
     * Filled by mAboutUsComponent.inject in injectInjector and used by initDefaultData, so
     * injection must happen before onCreate reaches that method.
     */
    @Inject
    AboutUsPresenterImp mAboutUsPresenterImp;
    //variables
    Toolbar mainToolbar;
    private AboutUsComponent mAboutUsComponent;
    /**
     * Holds the last model passed to renderModuleData. When it is null, renderWebView only
     * configures settings and renderActionViews skips the menu.
     */
    private AboutUsModuleModel mAboutUsModuleModel;
    /**
     * Starts as the MODULE_NAME extra, is replaced by the model's name once data arrives, and is
     * passed to every executeVisitUsAction call.
     */
    private String moduleName;

    /**
     * Only completion does any work: once the logo bitmap is known, its aspect ratio decides the
     * scale type or the wrapper size.
     */
    private ImageLoadingListener imageLoadingListener
            = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        }

        @Override
        public void onLoadingComplete(String imageUri,
                                      View view,
                                      Bitmap loadedImage) {
            int orientation = getResources().getConfiguration().orientation;
            ViewGroup.LayoutParams params = viewLogoWrapper.getLayoutParams();
            // Width and height are those of the decoded bitmap, not of the view.
            int width = loadedImage.getWidth();
            int height = loadedImage.getHeight();

            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // In portrait, a wide or square logo is shown whole. A tall logo is cropped to
                    // fill the wrapper that renderImageLogo already sized to two fifths of the
                    // screen height.
                    if (width >= height) {
                        imvLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        imvLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // In landscape, renderImageLogo set only the width, so the height is derived
                    // here. Example: a 1920x1080 screen and a 400x300 image give 1920*300/400 =
                    // 1440, which is then capped to 1080.
                    Point screenSize = ScreenHelper.getScreenSize(AboutUsActivity.this);
                    int expectedWidth = screenSize.x;
                    // Multiplying before dividing keeps integer precision: 1920*300 is divided by
                    // 400, rather than 300/400 truncating to 0 first.
                    int expectedHeight = screenSize.x * height / width;

                    if (expectedHeight > screenSize.y) {
                        expectedHeight = screenSize.y;
                    }

                    params.width = expectedWidth;
                    params.height = expectedHeight;
                    viewLogoWrapper.setLayoutParams(params);
                    imvLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {

        }
    };

    /**
     * This overload writes no up-button flag, so initDefaultUI's getBoolean reads false and the
     * screen uses the menu indicator and normal drawer behaviour.
     */
    public static Intent getCallingIntent(Context context,
                                          String moduleId,
                                          String moduleName) {
        Intent callingIntent = new Intent(context, AboutUsActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    /**
     * The extra flag switches the screen to up-navigation: a back indicator, finish on the left
     * action, and the drawer locked in portrait.
     */
    public static Intent getCallingIntent(Context context,
                                          String moduleId,
                                          String moduleName,
                                          boolean isShowHomeAsUpButton) {
        Intent callingIntent = new Intent(context, AboutUsActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);

        callingIntent.putExtra("com.melridex.ecom.isShowHomeAsUpButton.key", isShowHomeAsUpButton);
        return callingIntent;
    }

    /**
     * Both init steps dereference bound views, mAppThemeProvider and the injected presenter, so
     * they depend on super.onCreate having completed binding and injection. UI setup runs before
     * data loading so the intent extras are read before any model arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultUI();
        initDefaultData();
    }

    /**
     * Pausing the WebView with the activity suspends its timers and media while the screen is not
     * visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (wvAboutUs != null) {
            wvAboutUs.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvAboutUs != null) {
            wvAboutUs.onResume();
        }

        // In portrait, the drawer opens only when the screen was launched without the up button.
        // In landscape it is always locked closed.
        if (drlMain != null) {
            int orientation = getResources().getConfiguration().orientation;

            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    if (mShowHomeAsUpButton) {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    } else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * Builds the screen's component from the application component and the activity module, then
     * injects this activity. The component is kept so getComponent can hand it to other parts of
     * the screen.
     */
    @Override
    protected void injectInjector() {
        super.injectInjector();
        mAboutUsComponent = DaggerAboutUsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mAboutUsComponent.inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_about_us_tool_bar;
    }

    /**
     * With the up button, the left action closes this screen. Otherwise the base class handles it.
     */
    @Override
    protected void onClickActionLeft() {
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

    /**
     * Moves the toolbar into the collapsing layout's pin mode so it stays fixed while the header
     * scrolls away. Existing CollapsingToolbarLayout params are reused, and any other kind is
     * wrapped into new ones.
     */
    @Override
    protected void setUpToolBar() {
        mainToolbar = ButterKnife.findById(this, R.id.tbMain);
        if (mainToolbar != null) {
            ViewGroup.LayoutParams params = mainToolbar.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams newParams;
            if (params instanceof CollapsingToolbarLayout.LayoutParams) {
                newParams = (CollapsingToolbarLayout.LayoutParams) params;
            } else {
                newParams =
                        new CollapsingToolbarLayout.LayoutParams(params);
            }

            newParams.setCollapseMode(CollapsingToolbarLayout
                    .LayoutParams.COLLAPSE_MODE_PIN);
            mainToolbar.setLayoutParams(newParams);
            mainToolbar.requestLayout();

            // The themed transparent toolbar needs the activity context before reload can apply
            // the theme.
            if (mainToolbar instanceof AppToolbarTransparent) {
                ((AppToolbarTransparent) mainToolbar).setActivityContext(this);
                ((AppToolbarTransparent) mainToolbar).reload();
            }

            setSupportActionBar(mainToolbar);
            final ActionBar actionBarMain = getSupportActionBar();

            if (actionBarMain != null) {
                actionBarMain.setDisplayUseLogoEnabled(false);
                actionBarMain.setDisplayShowHomeEnabled(false);
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                // Sets the menu indicator. initDefaultUI also sets the indicator and chooses the
                // back arrow when the up-button flag is on.
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                actionBarMain.setDisplayShowTitleEnabled(false);
            }

            // The toolbar is hidden in landscape, matching the drawer lock in onResume.
            int orientation = getResources().getConfiguration().orientation;

            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    mainToolbar.setVisibility(View.VISIBLE);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    mainToolbar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * A null model still runs every render step: the logo wrapper collapses to zero height, the
     * WebView is configured but gets no content, and the action row is only laid out for the
     * current orientation.
     */
    @Override
    public void renderModuleData(AboutUsModuleModel aboutUsModuleModel) {
        mAboutUsModuleModel = aboutUsModuleModel;
        if (aboutUsModuleModel != null) {
            moduleName = aboutUsModuleModel.getModuleName();
            setActionBarTitle(moduleName);
        }

        // A null model passes a null URL, which renderImageLogo treats the same as a blank one.
        renderImageLogo (aboutUsModuleModel == null ?
                null : aboutUsModuleModel.getImageUrl());
        renderWebView();
        renderActionViews();
    }

    @Override
    public void showFacebookIcon(Boolean isShow, String label) {

    }

    @Override
    public void showTwitterIcon(Boolean isShow, String label) {

    }

    @Override
    public void showUrlIcon(Boolean isShow, String label) {

    }

    @Override
    public void showEmailIcon(Boolean isShow, String label) {

    }

    @Override
    public void showPhoneIcon(Boolean isShow, String label) {

    }

    @Override
    public String getScreenTitle() {
        // Returns null, so this screen supplies no title of its own through this method.
        return null;
    }

    @Override
    public AboutUsComponent getComponent() {
        return mAboutUsComponent;
    }

    /**
     * Called from the action row, as its ActionViewCallback, when the header is expanded or
     * collapsed, so its background can track the header.
     */
    @Override
    public void onExpanded() {
        actionView.setBackgroundView(new ColorDrawable(BLURRY_COLOR));
    }

    @Override
    public void onCollapsed() {
        actionView.setBackgroundView(new ColorDrawable(TRANSPARENT_COLOR));
    }

    /**
     * Each contact or social tap is forwarded to the navigator with a fixed numeric action code
     * and the URL from the menu item. The site and social actions also pass moduleName.
     */
    @Override
    public void onClickPhone(String actionUrl) {
        mNavigator.executeAction(this,
                4, actionUrl);
    }

    @Override
    public void onClickEmail(String actionUrl) {
        mNavigator.executeAction(this,
                3, actionUrl);
    }

    @Override
    public void onClickSite(String actionUrl) {
        mNavigator.executeVisitUsAction(this,
                5,
                actionUrl,
                moduleName);
    }

    @Override
    public void onClickTwitter(String actionUrl) {
        mNavigator.executeVisitUsAction(this,
                2, actionUrl,
                moduleName);
    }

    @Override
    public void onClickFacebook(String actionUrl) {
        mNavigator.executeVisitUsAction(this,
                1,
                actionUrl,
                moduleName);
    }

    @Override
    public void onClickInstagram(String actionUrl) {
        mNavigator.executeVisitUsAction(this,
                7,
                actionUrl,
                moduleName);
    }

    @OnClick(R.id.imvCloseDialog)
    public void onCloseButtonClicked() {
        finish();
    }

    /**
     * The view is registered before loading so that a presenter answering at once already has a
     * target. The module id comes from getSelfModuleId.
     */
    protected void initDefaultData() {
        mAboutUsPresenterImp.setView(this);
        mAboutUsPresenterImp.loadModule(getSelfModuleId());
    }

    private void initDefaultUI() {
        // Gives the header a shared-element transition name so a launching screen can animate into
        // it.
        ViewCompat.setTransitionName(collapsingToolbarLayout, "MyTransition");

        ThemeModel model =
                mAppThemeProvider.getThemeByType(AppThemeProvider.TYPE_TITLE_BAR);

        int backgroundColor = model.getBackgroundColorCode();
        int foregroundColor = model.getForegroundColorCode();

        // An expanded title colour of 0 is fully transparent, so the title shows only once the
        // header collapses, in the theme's foreground colour over its background scrim.
        collapsingToolbarLayout.setExpandedTitleColor(0);
        collapsingToolbarLayout.setCollapsedTitleTextColor(foregroundColor);
        collapsingToolbarLayout.setContentScrimColor(backgroundColor);
        // getExtras is dereferenced directly; both getCallingIntent factories put extras, so
        // launching without them would fail here.
        moduleName = getIntent().getExtras().getString("MODULE_NAME", "");
        mShowHomeAsUpButton =
                getIntent().getExtras().getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");

        final ActionBar actionBarMain = getSupportActionBar();
        if (actionBarMain != null) {
            // The close button is hidden in both branches; only the indicator differs, back arrow
            // for up-navigation and menu icon otherwise.
            if (mShowHomeAsUpButton) {
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                imvCloseDialog.setVisibility(View.GONE);
            } else {
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                imvCloseDialog.setVisibility(View.GONE);
            }
        }

        setActionBarTitle(moduleName);
        // Registers this activity for action-row taps and expand or collapse events.
        actionView.addCallback(this);

        // The themed title and close icon need the activity context before reload can apply the
        // theme.
        if (tvTitle instanceof AppTextView) {
            ((AppTextView) tvTitle).setActivityContext(this);
            ((AppTextView) tvTitle).reload();
        }

        if (imvCloseDialog instanceof AppImageView) {
            imvCloseDialog.setActivityContext(this);
            imvCloseDialog.reload();
        }
    }

    /**
     * Renders one action per menu item and shows the row only when the list has items. Types
     * outside the switch are skipped silently, and a repeated type calls its render method again.
     * The orientation layout is applied even when there is no model.
     */
    private void renderActionViews() {
        if (mAboutUsModuleModel != null) {
            List<AboutUsModuleModel.AboutUsMenu> actionList =
                    mAboutUsModuleModel.getMenuList();
            if (actionList != null && !actionList.isEmpty()) {
                actionView.setVisibility(View.VISIBLE);
                for (AboutUsModuleModel.AboutUsMenu item : actionList) {
                    final int type = item.type;
                    final String action = item.action;

                    // menu types: 1 facebook, 2 twitter, 3 email, 4 phone, 5 website, 7 instagram
                    switch (type) {
                        case 1:
                            // Facebook is the only action that also receives the item's idUrl.
                            actionView.renderFacebook(true, action, item.idUrl);
                            break;
                        case 2:
                            actionView.renderTwitter(true, action);
                            break;
                        case 5:
                            actionView.renderSite(true, action);
                            break;
                        case 3:
                            actionView.renderEmail(true, action);
                            break;
                        case 4:
                            actionView.renderPhone(true, action);
                            break;
                        case 7:
                            actionView.renderInstagram(true, action);
                            break;
                    }
                }
            } else {
                actionView.setVisibility(View.GONE);
            }
        }

        int orientation = getResources().getConfiguration().orientation;

        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                actionView.initializePortrait();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                actionView.initializeLandscape();
                break;
        }
    }

    /**
     * A non-blank URL enables the toolbar's transparency and sizes the logo wrapper before the
     * image loads. A null or whitespace-only URL collapses the wrapper to height 0 so no empty
     * header shows.
     */
    private void renderImageLogo(String url) {
        ViewGroup.LayoutParams params = viewLogoWrapper.getLayoutParams();

        if (url != null && !url.trim().isEmpty()) {
            if (mainToolbar != null && mainToolbar instanceof AppToolbarTransparent) {
                ((AppToolbarTransparent) mainToolbar).setEnableTransparent(true);
            }

            int orientation = getResources().getConfiguration().orientation;
            Point p = ScreenHelper.getScreenSize(this);

            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // In portrait, the wrapper takes the full width and two fifths of the height:
                    // a 1080x1920 screen gives 1080 by 768. In landscape only the width is set
                    // here, and the image listener fixes the height once the bitmap size is known.
                    params.height = p.y * 2 / 5;
                    params.width = p.x;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    params.width = p.x;
                    break;
            }

            viewLogoWrapper.setLayoutParams(params);
            UILUtils.displayImageForAboutUsView(url, imvLogo, imageLoadingListener);
        } else {
            params.height = 0;
            viewLogoWrapper.setLayoutParams(params);
        }
    }


    /**
     * Settings are applied before the null check, so the WebView is configured even without
     * content. HTML is then cleaned by HtmlUtils and loaded with a null base URL.
     */
    private void renderWebView() {
        addDefaultUserAgent();
        wvAboutUs.setWebViewClient(new AppWebClient(this, new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the WebView's own navigation, so every link tapped in the
                // HTML goes through executeAction instead of loading inside the page.
                executeAction(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String targetUrl) {

            }
        }));
        wvAboutUs.setWebChromeClient(new WebChromeClient());
        wvAboutUs.getSettings().setJavaScriptEnabled(true);
        wvAboutUs.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvAboutUs.getSettings().setDomStorageEnabled(true);
        wvAboutUs.getSettings().setLoadWithOverviewMode(true);
        wvAboutUs.getSettings().setUseWideViewPort(true);
        if (mAboutUsModuleModel == null) {
            return;
        }
        String finalHtml =
                HtmlUtils.refineHtmlProductDescriptionContent(mAboutUsModuleModel.getHtmlContent());
        wvAboutUs.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
    }

    /**
     * Appends an app token to the WebView's existing user-agent string rather than replacing it.
     */
    private void addDefaultUserAgent() {
        String userAgent = wvAboutUs.getSettings().getUserAgentString();
        wvAboutUs.getSettings().setUserAgentString(
                userAgent + " JM360-Mobile/1.0.0"
        );
    }

    private String constructSocialNetworkLink(String metaLink) {
        String link = "";

        if (metaLink != null && metaLink.length() > 0) {
            link = metaLink;
            if (!metaLink.startsWith("http")) {
                link = "http://" + metaLink;
            }
        }
        return link;
    }

    /**
     * Case-insensitive suffix test, so "DOC.PDF" counts as a PDF but "a.pdf?x=1" does not.
     */
    private boolean isPdfFile(String webUrl) {
        boolean isPdfFile = false;

        if (webUrl.toLowerCase().endsWith(".pdf")) {
            isPdfFile = true;
        }
        return isPdfFile;
    }

    private void executeAction(String actionUrl) {
        // PDF links are handed to an external viewer. Any failure, such as no app to open it, is
        // logged to Crittercism and leaves the page where it was.
        if (isPdfFile(actionUrl)) {
            String socialNetworkUrl = constructSocialNetworkLink(actionUrl);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialNetworkUrl));
                startActivity(intent);
            } catch (Exception ex) {
                Crittercism.logHandledException(ex);
                ex.printStackTrace();
            }
        } else {
            // Splits on ":" to get the scheme and what follows it: "tel:12345" gives "tel" and
            // "12345". Only the part up to a second colon is kept as content, and an input with no
            // colon leaves content "".
            String[] splitted = actionUrl.split(":");
            String actionSpec = splitted[0].trim();
            String content = "";

            if (splitted.length > 1) {
                content = splitted[1];
            }

            // The sms, mailto and tel schemes show a message dialog when nothing follows the
            // colon, for example "sms:". A link that matches none of the branches is ignored.
            if (actionSpec.equalsIgnoreCase("sms")) {
                if (content.length() > 0) {
                    Intent callIntent =
                            new Intent(Intent.ACTION_VIEW);
                    callIntent.setData(Uri.parse(actionUrl));
                    startActivityForResult(callIntent, 123);
                } else {
                    MessageDialog.newInstance(this,
                            getString(R.string.action_module_message_no_phone_number),
                            null,
                            true,
                            null).show();
                }
            } else if (actionSpec.equalsIgnoreCase("mailto")) {
                if (content.trim().length() > 0) {
                    // The message/rfc822 type limits the chooser to mail apps, and the address
                    // goes in EXTRA_EMAIL as a one-element array.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{content});
                    try {
                        startActivityForResult(Intent.createChooser(i, "Send mail..."),
                                123);
                    } catch (ActivityNotFoundException ex) {
                        Crittercism.logHandledException(ex);
                    }
                } else {
                    MessageDialog.newInstance(this,
                            getString(R.string.action_module_message_no_email_address),
                            null,
                            true,
                            null).show();
                }
            } else if (Patterns.WEB_URL.matcher(actionUrl).matches()) {
                Intent intent = SimpleWebActivity.getCallingIntent(this,
                        "",
                        actionUrl,
                        false,
                        true);
                startActivity(intent);
            } else if (actionSpec.equalsIgnoreCase("tel")){
                if (content.length() > 0) {
                    // The telephony check chooses between opening the dialer and placing the call
                    // directly. Only the direct-call start is wrapped in a try block that logs
                    // failures.
                    if (AndroidHelper.hasTelephonyService(getContext())) {
                        Intent callIntent =
                                new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse(actionUrl));
                        startActivityForResult(callIntent, 123);
                    } else {
                        Intent callIntent =
                                new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse(actionUrl));
                        try {
                            startActivityForResult(callIntent, 123);
                        } catch (Exception ex) {
                            Crittercism.logHandledException(ex);
                        }
                    }
                } else {
                    MessageDialog.newInstance(this,
                            getString(R.string.action_module_message_no_phone_number),
                            null,
                            true,
                            null).show();
                }
            }
        }
    }
}
