package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.MediaImageView;

/**
 * Wraps one MediaImageView in a ConstraintLayout root. getRoot gives the wrapper, and callers
 * reach the media view through mediaImage.
 */
public final class ImageGridHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final MediaImageView mediaImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageGridHeaderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MediaImageView mediaImageView) {
        this.rootLayout = constraintLayout;
        this.mediaImage = mediaImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
