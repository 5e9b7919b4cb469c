/*
 * Wraps an inflated copy of the preview PDF dialog layout in an object that holds typed references
 * to its progress bar, PDF view, inner constraint layout, list and password field. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind. Both paths end in bind, which looks up each child by id and builds the instance only when
 * all five are found.
 */
package com.dalvoza.chicTrip.databinding;

import android.widget.EditText;
import com.github.barteksc.pdfviewer.PDFView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PreviewPdfDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbPdfView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView rvPdfList;

  @NonNull
  public final EditText etPassword;

  /**
   * Private, so bind is the only way to get an instance, and every public field is non-null once
   * one exists.
   */
  private PreviewPdfDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbPdfView, @NonNull PDFView pdfView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView rvPdfList, @NonNull EditText etPassword) {
    this.etPassword = etPassword;
    this.rootView = rootView;
    this.pbPdfView = pbPdfView;
    this.pdfView = pdfView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rvPdfList = rvPdfList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPdfDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPdfDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by hand afterwards, so bind
    // always receives the layout's own root rather than the parent that inflate returns when it
    // attaches. A non-null parent still supplies the root's layout parameters. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.preview_pdf_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPdfDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that just failed. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.pbPdfView;
      ProgressBar pbPdfView = ViewBindings.findChildViewById(rootView, id);
      if (pbPdfView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rvPdfList;
      RecyclerView rvPdfList = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfList == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PreviewPdfDialogFragmentBinding((ConstraintLayout) rootView, pbPdfView, pdfView, mainConstraintLayout, rvPdfList, etPassword);
    }
    // Example: if only the PDF view is absent, the block exits with id equal to R.id.pdfView, and
    // the message ends with that id's resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
