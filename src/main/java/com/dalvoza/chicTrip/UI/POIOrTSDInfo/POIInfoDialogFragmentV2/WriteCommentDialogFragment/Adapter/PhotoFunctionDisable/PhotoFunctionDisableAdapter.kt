/*
 * Supplies a RecyclerView with one fixed row built from the photo-function-disabled layout. Before
 * wrapping the row's root in a PhotoFunctionDisableViewHolder, creation checks that the image and
 * both text views are present. Binding sets no data, so the row shows only what the layout itself
 * holds.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.PhotoFunctionDisable

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.dalvoza.chicTrip.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class PhotoFunctionDisableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.poi_info_write_comment_photo_function_disable, parent, false)
        // The layout must contain all of its required child views
        var missingId = R.id.disableImage
        if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.disableImage) != null) {
            missingId = R.id.disableTitleText
            if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.disableTitleText) != null) {
                missingId = R.id.disableMessageText
                if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.disableMessageText) != null) {
                    // The cast also requires the layout root to be a ConstraintLayout.
                    return PhotoFunctionDisableViewHolder(view as ConstraintLayout)
                }
            }
        }
        // Reached only after a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only checks the holder type; nothing is bound.
        holder as PhotoFunctionDisableViewHolder
    }

}
