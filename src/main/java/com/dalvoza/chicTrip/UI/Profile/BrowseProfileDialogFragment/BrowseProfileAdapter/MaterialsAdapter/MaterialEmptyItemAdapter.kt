/*
 * Shows a single placeholder row for an empty materials list. Each bind reads the adapter's
 * current showHint and mMaterialType, so a caller that changes either must notify the adapter
 * before the row updates. With showHint false, the row shows a prompt and the action button. With
 * it true, the button is hidden and the message depends on the material type.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.MaterialsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.databinding.MaterialEmptyItemBinding

class MaterialEmptyItemAdapter(
    private val mContext: Context,
    private val mListener: BrowseProfileDialogFragment,
    var showHint: Boolean,
    var mMaterialType: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MaterialEmptyItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return MaterialEmptyItemViewHolder(mContext, mListener, showHint, binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MaterialEmptyItemViewHolder
        val context = holder.mContext
        val hint = showHint
        val binding = holder.binding
        val type = mMaterialType
        // The holder keeps the type from the latest bind, and the branches below read it back from
        // there.
        holder.materialType = type
        if (!hint) {
            binding.actionButton.visibility = View.VISIBLE
            val title: String = context.getString(R.string.prompt_text_go_add_views)
            binding.messageText.text = title
            val buttonTitle: String = context.getString(R.string.action_text_go)
            binding.actionButton.text = buttonTitle
            return
        }
        binding.actionButton.visibility = View.GONE

        var title: String = ""
        val isPhoto = holder.materialType == MaterialType.PHOTO.type
        // Any type that is neither photo nor film, including an unknown string, falls through to
        // the favorite message.
        if (isPhoto) {
            title = context.getString(R.string.prompt_text_empty_photo)
        } else {
            val isFilm = holder.materialType == MaterialType.FILM.type
            if (isFilm) {
                title = context.getString(R.string.prompt_text_empty_film)
            } else {
                title = context.getString(R.string.prompt_text_empty_favorite)
            }
        }
        binding.messageText.text = title
    }

    /**
     * There is always exactly one row, whatever showHint or the type is.
     */
    override fun getItemCount(): Int = 1
}
