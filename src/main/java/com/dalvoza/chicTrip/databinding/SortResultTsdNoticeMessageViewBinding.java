/*
 * Binds sort_result_tsd_notice_message_view, a ConstraintLayout root with a text view, an image
 * view and a close view. bind requires all three children and passes them to the constructor,
 * which keeps fields for the text and close views. inflate builds the tree and delegates to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class SortResultTsdNoticeMessageViewBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textView;

    /**
     * Typed as plain View, so any view type under the close id satisfies bind; callers needing
     * more than View methods must cast.
     */
    @NonNull
    public final View textMessageCloseBtn;

    public SortResultTsdNoticeMessageViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView imageView, @NonNull MaterialTextView textView, @NonNull View textMessageCloseBtn) {
        this.rootView = rootView;
        this.textView = textView;
        this.textMessageCloseBtn = textMessageCloseBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of sort_result_tsd_notice_message_view in rootView; throws NullPointerException naming the first one missing. */
  public static SortResultTsdNoticeMessageViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Lookup order is textView, imageView, then textMessageCloseBtn, so when several are absent
    // the earliest in that order is named.
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.imageView;
      // The image view must exist for binding to succeed, although the binding exposes no field
      // for it.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.textMessageCloseBtn;
      View textMessageCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (textMessageCloseBtn == null) {
        break missingId;
      }
      // The root is cast after all three lookups; a wrong root type then throws
      // ClassCastException.
      return new SortResultTsdNoticeMessageViewBinding((ConstraintLayout) rootView, imageView, textView, textMessageCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SortResultTsdNoticeMessageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation so the new root is returned; addView below attaches it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.sort_result_tsd_notice_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
