/*
 * Lets the confirm presenter tell its dialog to go on and show the message detail.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface ConfirmMessageView extends LoadDataView {

    void showMessageDetail();
}
