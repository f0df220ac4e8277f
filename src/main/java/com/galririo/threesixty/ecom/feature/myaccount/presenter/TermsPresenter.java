/*
 * Declares a presenter for TermsView with one operation taking a module id String.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TermsView;

public interface TermsPresenter extends Presenter<TermsView> {

    void loadModule(String moduleId);
}
