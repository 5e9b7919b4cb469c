/*
 * Upload tile for the media grid: on construction it inflates its layout and attaches it to
 * itself, keeping no reference to the binding, so it holds no state and has no methods of its own.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.databinding.MediaImageUploadViewBinding

class UploadMediaView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs) {
        init {
            MediaImageUploadViewBinding
                .inflate(LayoutInflater.from(context), this, true)
        }
    }
