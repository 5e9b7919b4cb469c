package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FanAndTrackingTextWatcher implements TextWatcher {
    public final EditText editText;
    public final FanAndTrackingDialogFragment fragment;

    public FanAndTrackingTextWatcher(EditText editText, FanAndTrackingDialogFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes while the field is not focusable are ignored and trigger no reload.
        if (!editText.isFocusable()) return ;

        // Reset paging and reload the list for the new search text
        this.fragment.getViewModel().setLoading(false);
        this.fragment.getViewModel().setPageNumber(1);
        // Paging state is reset before loadMembers, so that call sees page 1, not loading
        // and an empty list.
        this.fragment.getViewModel().getFollowList().clear();
        this.fragment.getViewModel().setOwnProfile(false);

        FanAndTrackingHelper.loadMembers(this.fragment, false);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
