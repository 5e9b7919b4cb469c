package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.MediaImageView;

public final class GridMaterialItemBinding implements DialogViewBinding {
    public final MediaImageView mediaImage;
    public final ConstraintLayout rootView;

    /**
     * The root ConstraintLayout comes first, then the MediaImageView that becomes mediaImage.
     */
    public GridMaterialItemBinding(ConstraintLayout constraintLayout, MediaImageView mediaImageView) {
        this.rootView = constraintLayout;
        this.mediaImage = mediaImageView;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}
