package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.UploadMediaView;

/**
 * Wraps one UploadMediaView in a ConstraintLayout root. getRoot gives the wrapper, and callers
 * reach the upload view through uploadMediaView.
 */
public final class ImageGridFooterItemBinding implements DialogViewBinding {

    @NonNull
    public final UploadMediaView uploadMediaView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageGridFooterItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull UploadMediaView uploadMediaView) {
        this.rootLayout = constraintLayout;
        this.uploadMediaView = uploadMediaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
