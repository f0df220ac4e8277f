/*
 * Attaches GalririoCheckoutFragment to its inflated layout. bind looks up each view by id, casts
 * it to the type of the matching fragment field and assigns it; for the clickable rows, tabs and
 * button it also installs a debouncing click listener that calls the fragment's handler, and the
 * instruction field gets a text watcher instead. unbind nulls every field bind set. Because every
 * lookup is required, a layout lacking any one of these ids makes bind fail at that view.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views and clicks of GalririoCheckoutFragment. Its address rows and subtotal row take their clicks by the numbers that public.xml keeps for them.
 */
public class GalririoCheckoutFragment$$ViewBinder<T extends GalririoCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder resolves ids inside source. The steps run in a fixed order, field then listener for
   * each view, so a failure partway through leaves the earlier fields set and the later ones null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the declared type of the target field; a view of another class in the
    // layout fails here with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.pickupTotalPrice, "field 'pickupTotalPrice'");
    target.pickupTotalPrice = finder.castView(view, R.id.pickupTotalPrice, "field 'pickupTotalPrice'");
    view = finder.findRequiredView(source, R.id.deliveryTotalPrice, "field 'deliveryTotalPrice'");
    target.deliveryTotalPrice = finder.castView(view, R.id.deliveryTotalPrice, "field 'deliveryTotalPrice'");
    // The description names both the field and the method because this one view serves both; the
    // same view object is reused for the listener set just below.
    view = finder.findRequiredView(source, R.id.pAddressLayout, "field 'pickupAddressLayout' and method 'pickupAddressClick'");
    target.pickupAddressLayout = finder.castView(view, R.id.pAddressLayout, "field 'pickupAddressLayout'");
    // A tap on this row calls pickupAddressClick on the fragment; the debouncing listener ignores
    // a second tap that lands before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupAddressClick();
      }
    });
    // The billing, shipping and delivery billing rows follow the same pattern: assign the field
    // first, then attach the listener to that same view.
    view = finder.findRequiredView(source, R.id.pBillingAddressLayout, "field 'pickupBillingAddressLayout' and method 'pickupBillingAddressClick'");
    target.pickupBillingAddressLayout = finder.castView(view, R.id.pBillingAddressLayout, "field 'pickupBillingAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupBillingAddressClick();
      }
    });
    // The handler here is shippingAddressClick while the field is deliveryShippingAddressLayout;
    // both names must match the fragment exactly, since they are referenced directly.
    view = finder.findRequiredView(source, R.id.dShippingAddressLayout, "field 'deliveryShippingAddressLayout' and method 'shippingAddressClick'");
    target.deliveryShippingAddressLayout = finder.castView(view, R.id.dShippingAddressLayout, "field 'deliveryShippingAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shippingAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dBillingAddressLayout, "field 'deliveryBillingAddressLayout' and method 'deliveryBillingAddressClick'");
    target.deliveryBillingAddressLayout = finder.castView(view, R.id.dBillingAddressLayout, "field 'deliveryBillingAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deliveryBillingAddressClick();
      }
    });
    // From here the views are bound as fields only, with no listener, until timeLayout.
    view = finder.findRequiredView(source, R.id.subtotalPrice, "field 'subtotalPrice'");
    target.subtotalPrice = finder.castView(view, R.id.subtotalPrice, "field 'subtotalPrice'");
    view = finder.findRequiredView(source, R.id.pBillingAddressText, "field 'pickupBillingAddressText'");
    target.pickupBillingAddressText = finder.castView(view, R.id.pBillingAddressText, "field 'pickupBillingAddressText'");
    view = finder.findRequiredView(source, R.id.dShippingAddressText, "field 'deliveryShippingAddressText'");
    target.deliveryShippingAddressText = finder.castView(view, R.id.dShippingAddressText, "field 'deliveryShippingAddressText'");
    view = finder.findRequiredView(source, R.id.dBillingAddressText, "field 'deliveryBillingAddressText'");
    target.deliveryBillingAddressText = finder.castView(view, R.id.dBillingAddressText, "field 'deliveryBillingAddressText'");
    // The time row calls pickupTimeClick; its title and value texts are bound separately as
    // timeTitleText and timeText.
    view = finder.findRequiredView(source, R.id.timeLayout, "field 'timeLayout' and method 'pickupTimeClick'");
    target.timeLayout = finder.castView(view, R.id.timeLayout, "field 'timeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.timeText, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.deliveryLayout, "field 'deliveryLayout'");
    target.deliveryLayout = finder.castView(view, R.id.deliveryLayout, "field 'deliveryLayout'");
    view = finder.findRequiredView(source, R.id.pickupLayout, "field 'pickupLayout'");
    target.pickupLayout = finder.castView(view, R.id.pickupLayout, "field 'pickupLayout'");
    // Both tabs get a click handler, deliveryTabClick and pickupTabClick, while the two indicator
    // views between them are bound without a listener.
    view = finder.findRequiredView(source, R.id.deliveryTab, "field 'deliveryTab' and method 'deliveryTabClick'");
    target.deliveryTab = finder.castView(view, R.id.deliveryTab, "field 'deliveryTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deliveryTabClick();
      }
    });
    view = finder.findRequiredView(source, R.id.deliveryIndicator, "field 'deliveryIndicator'");
    // The indicators are assigned without castView, so these fields take the result as a plain
    // View and no type check applies.
    target.deliveryIndicator = view;
    view = finder.findRequiredView(source, R.id.pickupIndicator, "field 'pickupIndicator'");
    target.pickupIndicator = view;
    view = finder.findRequiredView(source, R.id.pickupTab, "field 'pickupTab' and method 'pickupTabClick'");
    target.pickupTab = finder.castView(view, R.id.pickupTab, "field 'pickupTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupTabClick();
      }
    });
    view = finder.findRequiredView(source, R.id.timeTitleText, "field 'timeTitleText'");
    target.timeTitleText = finder.castView(view, R.id.timeTitleText, "field 'timeTitleText'");
    // The ids pNoteLayout and pNoteText bind to fields named noteLayout and noteText; a rename on
    // either side needs the other changed to match.
    view = finder.findRequiredView(source, R.id.pNoteLayout, "field 'noteLayout'");
    target.noteLayout = finder.castView(view, R.id.pNoteLayout, "field 'noteLayout'");
    view = finder.findRequiredView(source, R.id.pNoteText, "field 'noteText'");
    target.noteText = finder.castView(view, R.id.pNoteText, "field 'noteText'");
    // The instruction view is wired through a TextWatcher rather than a click listener; the
    // explicit cast below throws if the view is not a TextView or subclass.
    view = finder.findRequiredView(source, R.id.instructionText, "field 'instructionText' and method 'onInstructionTextChanged'");
    target.instructionText = finder.castView(view, R.id.instructionText, "field 'instructionText'");
    ((android.widget.TextView) view).addTextChangedListener(
      new android.text.TextWatcher() {
        // onTextChanged fires on every edit, including any setText call on this view; the handler
        // receives none of the change details, so it reads the field itself.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onInstructionTextChanged();
        }
        // The before and after callbacks do nothing; only onTextChanged reaches the fragment.
        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      }
    );
    // The price layouts, subtotal text, shipping fee and selection tab are bound as fields only.
    view = finder.findRequiredView(source, R.id.shippingFeeLayout, "field 'shippingFeeLayout'");
    target.shippingFeeLayout = finder.castView(view, R.id.shippingFeeLayout, "field 'shippingFeeLayout'");
    view = finder.findRequiredView(source, R.id.pickupPriceLayout, "field 'pickupPriceLayout'");
    target.pickupPriceLayout = finder.castView(view, R.id.pickupPriceLayout, "field 'pickupPriceLayout'");
    view = finder.findRequiredView(source, R.id.deliveryPriceLayout, "field 'deliveryPriceLayout'");
    target.deliveryPriceLayout = finder.castView(view, R.id.deliveryPriceLayout, "field 'deliveryPriceLayout'");
    view = finder.findRequiredView(source, R.id.subtotalText, "field 'subtotalText'");
    target.subtotalText = finder.castView(view, R.id.subtotalText, "field 'subtotalText'");
    view = finder.findRequiredView(source, R.id.shippingFeePrice, "field 'shippingFeePrice'");
    target.shippingFeePrice = finder.castView(view, R.id.shippingFeePrice, "field 'shippingFeePrice'");
    view = finder.findRequiredView(source, R.id.selectionTab, "field 'selectionTab'");
    target.selectionTab = finder.castView(view, R.id.selectionTab, "field 'selectionTab'");
    view = finder.findRequiredView(source, R.id.contactDetailText, "field 'contactDetailText'");
    target.contactDetailText = finder.castView(view, R.id.contactDetailText, "field 'contactDetailText'");
    // pickupContactDetailClick is the handler of the one contact detail row bound here, despite
    // its pickup prefix.
    view = finder.findRequiredView(source, R.id.contactDetailLayout, "field 'contactDetailLayout' and method 'pickupContactDetailClick'");
    target.contactDetailLayout = finder.castView(view, R.id.contactDetailLayout, "field 'contactDetailLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupContactDetailClick();
      }
    });
    // The place-order button is both a field and a click source calling onClickPlaceOrder;
    // debouncing keeps a rapid double tap from reaching the handler twice in the same moment.
    view = finder.findRequiredView(source, R.id.btnPlaceOrder, "field 'placeOrderButton' and method 'onClickPlaceOrder'");
    target.placeOrderButton = finder.castView(view, R.id.btnPlaceOrder, "field 'placeOrderButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlaceOrder();
      }
    });
    // This id is also used by the ordered-product screen; that causes no clash because each lookup
    // searches only its own source.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // subtotalLayout is looked up for its click only and kept in no field, so unbind has nothing
    // to clear for it and its listener stays on the view.
    view = finder.findRequiredView(source, R.id.subtotalLayout, "method 'subtotalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.subtotalClick();
      }
    });
  }

  /**
   * Clears the same 32 fields bind assigned, in the same order; a field added to bind has to be
   * added here too, or the fragment keeps that view after unbinding. The listeners and the text
   * watcher are not removed.
   */
  @Override public void unbind(T target) {
    target.pickupTotalPrice = null;
    target.deliveryTotalPrice = null;
    target.pickupAddressLayout = null;
    target.pickupBillingAddressLayout = null;
    target.deliveryShippingAddressLayout = null;
    target.deliveryBillingAddressLayout = null;
    target.subtotalPrice = null;
    target.pickupBillingAddressText = null;
    target.deliveryShippingAddressText = null;
    target.deliveryBillingAddressText = null;
    target.timeLayout = null;
    target.timeText = null;
    target.deliveryLayout = null;
    target.pickupLayout = null;
    target.deliveryTab = null;
    target.deliveryIndicator = null;
    target.pickupIndicator = null;
    target.pickupTab = null;
    target.timeTitleText = null;
    target.noteLayout = null;
    target.noteText = null;
    target.instructionText = null;
    target.shippingFeeLayout = null;
    target.pickupPriceLayout = null;
    target.deliveryPriceLayout = null;
    target.subtotalText = null;
    target.shippingFeePrice = null;
    target.selectionTab = null;
    target.contactDetailText = null;
    target.contactDetailLayout = null;
    target.placeOrderButton = null;
    target.viewProcessing = null;
  }
}
