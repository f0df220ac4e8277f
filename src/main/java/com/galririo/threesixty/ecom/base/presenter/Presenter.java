package com.galririo.threesixty.ecom.base.presenter;

/**
 * A presenter follows the life of the screen that holds it and talks to that screen through its
 * view interface, a LoadDataView.
 */
public interface Presenter<T extends LoadDataView> {

    /**
     * Called from the view's onResume.
     */
    void resume();

    /**
     * Called from the view's onPause.
     */
    void pause();

    /**
     * Called from the view's onDestroy: running use cases are unsubscribed here.
     */
    void destroy();

    void setView(T view);
}
