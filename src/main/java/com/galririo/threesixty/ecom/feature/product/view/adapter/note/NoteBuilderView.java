/*
 * Shows a wish list item's note on one text line and edits it in a dialog. build must run first:
 * it stores the item and fragment manager, applies the width cap and fills the line, showing an
 * add-note prompt when the description is empty. A tap on the line reaches onClickNote, which
 * opens an AlertDialog with an EditText filled with the current description. On OK the trimmed
 * text and the item go to the callback. The view does not change its own text or the item here, so
 * the shown note stays as it was until build runs again.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The customer's note on a wish list item. A tap opens a box to write or change it; the new note
 * is reported to the callback.
 */
public class NoteBuilderView extends CustomView {

    /**
     * Applied through an InputFilter.LengthFilter in onClickNote, so typed or pasted text beyond
     * 255 characters is cut off.
     */
    private static final int MAX_NOTE_LENGTH = 255;

    public interface Callback {

        void onUpdateNewNote(WishList2ItemModel wishList2ItemModel, String note);
    }

    @Bind(R.id.tvNote)
    TextView tvNote;

    private WishList2ItemModel mItem;
    private FragmentManager mFragmentManager;
    private Callback mCallback;

    public NoteBuilderView(Context context) {
        super(context);
    }

    public NoteBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_note_view;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * maxWidth caps the note line, so a long note does not push the row's actions away.
     */
    public void build(int maxWidth, WishList2ItemModel item, FragmentManager fragmentManager) {
        mItem = item;
        mFragmentManager = fragmentManager;
        // A maxWidth of 0 or below leaves the layout's own width limit in place.
        if (maxWidth > 0) {
            tvNote.setMaxWidth(maxWidth);
        }
        String note = item.getDescription();
        if (TextUtils.isEmpty(note)) {
            tvNote.setText(R.string.my_wish_list_add_note);
        } else {
            tvNote.setText(note);
        }
    }

    @OnClick(R.id.tvNote)
    public void onClickNote() {
        // Before build has run there is no item to edit, so the tap does nothing.
        if (mItem == null) {
            return;
        }
        final EditText edtNote = new EditText(getContext());
        edtNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NOTE_LENGTH)});
        edtNote.setText(mItem.getDescription());
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.my_wish_list_note_title)
                .setView(edtNote)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Trimmed, so a note of only spaces reaches the callback as an empty string.
                    String note = edtNote.getText().toString().trim();
                    // Without a callback the edited note is dropped when OK is pressed.
                    if (mCallback != null) {
                        mCallback.onUpdateNewNote(mItem, note);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
