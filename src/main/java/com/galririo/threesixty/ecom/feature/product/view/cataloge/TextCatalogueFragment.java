/*
 * Gives PhotoBaseFragment's catalogue screen its text-only variant. The fragment injects itself
 * through TextCatalogueComponent and passes itself to the presenter, and it uses the search view
 * and toolbar only when its host is TextCatalogueActivity.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;

/**
 * A text catalogue: the photo catalogue's screen without product photos in its list, injected by
 * the text catalogue's component.
 */
public class TextCatalogueFragment extends PhotoBaseFragment {

    @Override
    protected void setUpDagger() {
        getComponent(TextCatalogueComponent.class).inject(this);
        // This runs after inject, so the presenter that the component supplied is the one that
        // receives this view.
        mPresenter.setView(this);
    }

    @Override
    protected ActionBarSearchView getActionBarSearchView() {
        // Under any other host activity there is no search view, and null is returned.
        return getActivity() instanceof TextCatalogueActivity
                ? ((TextCatalogueActivity) getActivity()).getActionBarSearchView() : null;
    }

    @Override
    protected boolean isPhotoCatalogue() {
        return false;
    }

    @Override
    public void doOnBack() {
        super.doOnBack();
        // The toolbar reset runs only after the base back handling and only under the text
        // catalogue activity.
        if (getActivity() instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) getActivity()).setUpToolbarForDefault();
        }
    }
}
