/*
 * Binds itinerary_comment_options_sheet_fragment, a NestedScrollView root holding a comment text
 * and three text views used as report, delete and cancel actions. inflate creates the layout and
 * calls bind, which finds the four children in order and builds the holder; getRoot returns the
 * scroll view.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItineraryCommentOptionsSheetFragmentBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView commentText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView reportButton;

    @NonNull
    public final MaterialTextView deleteButton;

    @NonNull
    public final MaterialTextView cancelButton;

    /**
     * All four text parameters share a type, so the order given here is what places each view in
     * its field.
     */
    public ItineraryCommentOptionsSheetFragmentBinding(@NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView materialTextView,
            @NonNull MaterialTextView reportButton, @NonNull MaterialTextView deleteButton, @NonNull MaterialTextView cancelButton) {
        this.scrollView = nestedScrollView;
        this.commentText = materialTextView;
        this.reportButton = reportButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.scrollView;
    }

    @NonNull
    public static ItineraryCommentOptionsSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null, but attachToParent true with a null parent throws at addView. false
        // is passed to the inflater so that it returns the scroll view for bind.
        View root = inflater.inflate(R.layout.itinerary_comment_options_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItineraryCommentOptionsSheetFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // commentText is checked first, then the three actions; the id of the first one
            // missing is the one reported.
            id = R.id.commentText;
            MaterialTextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }
            id = R.id.reportButton;
            MaterialTextView reportButton = ViewBindings.findChildViewById(rootView, id);
            if (reportButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            MaterialTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The layout's root must be a NestedScrollView; otherwise ClassCastException is thrown
            // here, after all lookups have succeeded.
            return new ItineraryCommentOptionsSheetFragmentBinding((NestedScrollView) rootView, commentText, reportButton, deleteButton, cancelButton);
        }
        // getResourceName turns the kept id into a readable name, such as that of
        // R.id.deleteButton when only the delete action is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
