/*
 * Keeps a character counter under the rating comment up to date. On each text change it reads the
 * fragment's binding and shows the trimmed text's length over a fixed 150.
 */
package com.dalvoza.chicTrip.UI.RateAnswers;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalvoza.chicTrip.databinding.RateAnswersFragmentBinding;

import kotlin.text.StringsKt;

/**
 *
 *
 * CommentLengthWatcher
 *
 * 用評論內容觀察者
 */
public final class CommentLengthWatcher implements TextWatcher {

    public final RateAnswersFragment fragment;

    public CommentLengthWatcher(RateAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence content, int start, int count, int after) {
        // Trimming comes before counting, so "  ab " shows 2/150, and a field of only spaces shows
        // 0/150.
        final String editNewContent = String.valueOf(content != null ? StringsKt.trim(content) : null);
        final RateAnswersFragmentBinding binding = fragment.getBinding();
        binding.wordCountText.setText(editNewContent.length() + "/150");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
