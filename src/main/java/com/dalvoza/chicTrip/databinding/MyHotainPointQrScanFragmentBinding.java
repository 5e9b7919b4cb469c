/*
 * Binds my_hotain_point_qr_scan_fragment: a ConstraintLayout root with images, scroll and content
 * containers, a code input, texts, a submit button, a SurfaceView and an included tools bar.
 * inflate creates the tree and passes the root to bind, which resolves ten ids in order. For the
 * tools bar, bind delegates to ToolsBarViewBinding.bind so the included layout gets a binding of
 * its own.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.SurfaceView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class MyHotainPointQrScanFragmentBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView qrImage;

    public final ConstraintLayout contentLayout;

    public final NestedScrollView scrollView;

    public final MaterialButton  submitButton;

    public final TextInputEditText codeInput;

    public final MaterialTextView hintText;

    public final ShapeableImageView iconImage;

    public final MaterialTextView resultText;

    public final SurfaceView cameraPreview;

    /**
     * Not a view but a nested binding for the included tools bar layout, built from the view found
     * under R.id.toolsBar.
     */
    public final ToolsBarViewBinding toolsBar;

    /**
     * Stores each argument unchanged; the toolsBar argument must already be a binding, so a caller
     * constructing this directly has to bind the tools bar first.
     */
    public MyHotainPointQrScanFragmentBinding(ConstraintLayout rootView,
                                              ShapeableImageView qrImage,
                                              ConstraintLayout contentLayout,
                                              NestedScrollView scrollView,
                                              MaterialButton  submitButton,
                                              TextInputEditText codeInput,
                                              MaterialTextView hintText,
                                              ShapeableImageView iconImage,
                                              MaterialTextView resultText,
                                              SurfaceView cameraPreview,
                                              ToolsBarViewBinding toolsBar) {
        this.rootView = rootView;
        this.qrImage = qrImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.resultText = resultText;
        this.cameraPreview = cameraPreview;
        this.toolsBar = toolsBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of my_hotain_point_qr_scan_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static MyHotainPointQrScanFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Each lookup sets id first, so a break carries the failing id to the message; with codeInput
    // missing, for instance, the first four lookups succeed and the error names codeInput.
    missingId: {
      id = R.id.qrImage;
      ShapeableImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      id = R.id.hintText;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.resultText;
      MaterialTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }
      id = R.id.cameraPreview;
      // SurfaceView is a framework class, so any SurfaceView subclass declared under
      // R.id.cameraPreview passes the cast.
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // checked by the nested bind.
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      // Runs only after the tools bar view is found, and no break path covers it: any exception
      // from ToolsBarViewBinding.bind propagates unchanged instead of being reported under
      // R.id.toolsBar.
      ToolsBarViewBinding toolsBarBinding = ToolsBarViewBinding.bind(toolsBarView);
      // ShapeableImageView and MaterialTextView arguments come in pairs, so their positions must
      // match the constructor's to land in the right fields.
      return new MyHotainPointQrScanFragmentBinding((ConstraintLayout) rootView, qrImage, contentLayout, scrollView, submitButton, codeInput, hintText, iconImage, resultText, cameraPreview, toolsBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyHotainPointQrScanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params; the root is attached separately below, so
    // it is added at most once.
    View root = inflater.inflate(R.layout.my_hotain_point_qr_scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws after the root is already in parent.
    return bind(root);
  }
}
