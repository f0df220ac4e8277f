/*
 * Holds a portrait and a landscape action menu in one layout, shows only one of them at a time,
 * and copies every render call and callback registration to both. It also listens to both menus
 * itself. When a menu expands, the background view becomes clickable and the menus are raised
 * above it. A tap on that background collapses them, and collapsing makes the background inert
 * again. Call addCallback and the render methods once the bound views exist, then
 * initializePortrait or initializeLandscape to pick the visible menu.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class AboutUsActionView extends CustomView implements ActionViewCallback {

    /**
     * Both menus exist at the same time, and only their visibility decides which one the user
     * sees.
     */
    @Bind(R.id.viewPortrait)
    ActionViewPortrait viewPortrait;

    @Bind(R.id.viewLandscape)
    ActionViewLandscape viewLandscape;

    /**
     * Clickable only while a menu is expanded, so a tap outside an open menu closes it.
     */
    @Bind(R.id.viewBackground)
    View viewBackground;

    public AboutUsActionView(Context context) {
        super(context);
    }

    public AboutUsActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutUsActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_action_menu;
    }

    @Override
    protected void initUI() {
        // Registering this first puts it ahead of any outside callback in each menu's list, so the
        // background is toggled before others are told of an expand or collapse.
        viewPortrait.addCallback(this);
        viewLandscape.addCallback(this);
        // Starts inert so that, until a menu expands, the background takes no taps.
        disableViewBackground();
    }

    /*Implement action view callback*/
    @Override
    public void onExpanded() {
        enableViewBackground();
    }

    @Override
    public void onCollapsed() {
        disableViewBackground();
    }

    @Override
    public void onClickPhone(String action) {

    }

    @Override
    public void onClickEmail(String action) {

    }

    @Override
    public void onClickSite(String action) {

    }

    @Override
    public void onClickTwitter(String action) {

    }

    @Override
    public void onClickFacebook(String action) {

    }

    @Override
    public void onClickInstagram(String action) {

    }
    /*End implementation of action view callback*/

    public void addCallback(ActionViewCallback callback) {
        // Goes to both menus so the callback keeps firing after the visible menu is switched;
        // adding the same callback twice makes it fire twice.
        viewPortrait.addCallback(callback);
        viewLandscape.addCallback(callback);
    }

    public void renderPhone(boolean visible, String action) {
        // Both menus get the same tag and visibility, so switching between them later needs no
        // re-render.
        viewPortrait.renderPhone(visible, action);
        viewLandscape.renderPhone(visible, action);
    }

    public void renderEmail(boolean visible, String action) {
        viewPortrait.renderEmail(visible, action);
        viewLandscape.renderEmail(visible, action);
    }

    public void renderSite(boolean visible, String action) {
        viewPortrait.renderSite(visible, action);
        viewLandscape.renderSite(visible, action);
    }

    public void renderTwitter(boolean visible, String action) {
        viewPortrait.renderTwitter(visible, action);
        viewLandscape.renderTwitter(visible, action);
    }

    public void renderFacebook(boolean visible, String action, String pageId) {
        viewPortrait.renderFacebook(visible, action, pageId);
        viewLandscape.renderFacebook(visible, action, pageId);
    }

    public void renderInstagram(boolean visible, String action) {
        viewPortrait.renderInstagram(visible, action);
        viewLandscape.renderInstagram(visible, action);
    }

    public void initializePortrait() {
        viewPortrait.setVisibility(View.VISIBLE);
        // Only the menu being shown has initialize called here; the hidden one is left as it was.
        viewPortrait.initialize();
        viewLandscape.setVisibility(View.GONE);
    }

    public void initializeLandscape() {
        viewPortrait.setVisibility(View.GONE);
        viewLandscape.setVisibility(View.VISIBLE);
        viewLandscape.initialize();
    }

    public void setBackgroundView(Drawable drawable) {
        viewBackground.setBackgroundDrawable(drawable);
    }

    @OnClick(R.id.viewBackground)
    public void onClickViewBackground() {
        // Collapsing both does no harm, because the landscape menu's collapse does nothing when it
        // is already collapsed.
        viewPortrait.collapse();
        viewLandscape.collapse();
    }

    private void enableViewBackground() {
        viewBackground.setClickable(true);
        // Raising the menus keeps them drawn above the now clickable background, so taps on their
        // icons still reach them.
        viewPortrait.bringToFront();
        viewLandscape.bringToFront();
    }

    private void disableViewBackground() {
        viewBackground.setClickable(false);
    }
}
