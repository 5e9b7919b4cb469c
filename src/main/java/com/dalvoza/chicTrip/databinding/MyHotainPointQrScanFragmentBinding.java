package com.dalvoza.chicTrip.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the QR scan screen. It holds a camera SurfaceView, text input and result views, and
 * a nested ToolsBarViewBinding.
 */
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
     * This is a nested binding, not a view. Reach the toolbar's own views through its fields, and
     * its root through its getRoot.
     */
    public final ToolsBarViewBinding toolsBar;

    /**
     * Argument order matters. Two ConstraintLayouts, two ShapeableImageViews and two
     * MaterialTextViews share types, so swapping a pair compiles but binds the wrong view.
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

}
