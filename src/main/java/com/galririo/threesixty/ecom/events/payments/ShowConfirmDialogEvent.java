/*
 * Carries one flag to the confirm dialog: whether the checkout is being done as a guest.
 */
package com.galririo.threesixty.ecom.events.payments;

public class ShowConfirmDialogEvent {

    private boolean guestCheckout;

    public ShowConfirmDialogEvent(boolean guestCheckout) {
        this.guestCheckout = guestCheckout;
    }

    public boolean isGuestCheckout() {
        return guestCheckout;
    }

    public void setGuestCheckout(boolean guestCheckout) {
        this.guestCheckout = guestCheckout;
    }

}
