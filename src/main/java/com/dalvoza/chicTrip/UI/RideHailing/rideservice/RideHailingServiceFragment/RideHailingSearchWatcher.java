/*
 * Keeps the ride hailing search field's decorations in step with its text. After each change, if
 * the trimmed text is non-empty, the input indicator is marked selected and the phone number icon
 * is shown. Otherwise the indicator is deselected and the icon is removed from the layout.
 */
package com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalvoza.chicTrip.databinding.RideHailingServiceFragmentBinding;

import kotlin.text.StringsKt;

/**
 *
 *
 * RideHailingSearchWatcher
 *
 * 輸入內容觀察者
 */
public final class RideHailingSearchWatcher implements TextWatcher {

    public final RideHailingServiceFragment fragment;

    public RideHailingSearchWatcher(RideHailingServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence content, int start, int count, int after) {
        // Whitespace-only input trims to empty, so typing "   " counts as no input.
        final String editNewContent = String.valueOf(content != null ? StringsKt.trim(content) : null);
        final RideHailingServiceFragmentBinding binding = fragment.getBinding();
        // The indicator's selected flag and the icon's visibility follow the same non-empty test,
        // so they always change together.
        final boolean checkEditContent = editNewContent.length() > 0;
        binding.inputIndicator.setSelected(checkEditContent);
        if (editNewContent.length() != 0) {
            fragment.getBinding().phoneNumberImageView.setVisibility(View.VISIBLE);
        } else {
            // GONE, rather than INVISIBLE, also frees the space the icon took in the layout.
            fragment.getBinding().phoneNumberImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
