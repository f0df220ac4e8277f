/*
 * A dialog that fills its name, phone and e-mail fields from its arguments, lets the user edit
 * them and, on save, checks all three before posting the result on the default EventBus and
 * closing. initUI relies on the view binder having already set the three EditText fields.
 * onClickSave trims and checks the input, marking each bad field with an error and staying open.
 * Cancel closes without posting anything.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.EditContactDetailEvent;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the contact details of an order: name, phone and e-mail, given in the "name", "phone" and
 * "email" arguments. Save checks them and posts an EditContactDetailEvent.
 */
public class ContactDetailDialogFragment extends BaseDialogFragment {

    @Bind(R.id.edtContactName)
    EditText edtContactName;

    @Bind(R.id.edtContactPhone)
    EditText edtContactPhone;

    @Bind(R.id.edtContactEmail)
    EditText edtContactEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contact_detail;
    }

    @Override
    protected void initUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null for a missing key, and setText treats null as empty text, so
            // an absent argument shows an empty field.
            edtContactName.setText(bundle.getString("name"));
            edtContactPhone.setText(bundle.getString("phone"));
            edtContactEmail.setText(bundle.getString("email"));
        }
    }

    @OnClick(R.id.btnSaveContact)
    public void onClickSave() {
        // Trimming first means an entry of only spaces counts as empty below, and the saved values
        // carry no leading or trailing whitespace.
        String name = edtContactName.getText().toString().trim();
        String phone = edtContactPhone.getText().toString().trim();
        String email = edtContactEmail.getText().toString().trim();

        // Every check runs even after one fails, so all bad fields show their error after a single
        // press instead of one per press.
        boolean valid = true;
        if (TextUtils.isEmpty(name)) {
            edtContactName.setError(getString(R.string.common_error_missing_field));
            valid = false;
        }
        if (TextUtils.isEmpty(phone)) {
            edtContactPhone.setError(getString(R.string.common_error_missing_field));
            valid = false;
        }
        if (TextUtils.isEmpty(email)) {
            edtContactEmail.setError(getString(R.string.common_error_missing_field));
            valid = false;
        } else if (!EmailUtils.isEmailValid(email)) {
            edtContactEmail.setError(getString(R.string.common_error_invalid_email));
            valid = false;
        }
        if (!valid) {
            return;
        }

        // Reached only when all checks passed; the event carries a new ContactDetailModel, and
        // dismiss comes after the post, so the dialog closes only on a successful save.
        ContactDetailModel contactDetail = new ContactDetailModel();
        contactDetail.setName(name);
        contactDetail.setPhone(phone);
        contactDetail.setEmail(email);
        EventBus.getDefault().post(new EditContactDetailEvent(contactDetail));
        dismiss();
    }

    @OnClick(R.id.btnCancelContact)
    public void onClickCancel() {
        dismiss();
    }
}
