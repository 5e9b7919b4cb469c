/*
 * Holds the placeholder row for an empty profile list and routes its single button to
 * MyProfileFragment. The adapter sets action and materialType on each bind, and the listener reads
 * action when clicked, so the latest bind decides the callback.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.databinding.MaterialEmptyItemBinding

class MaterialEmptyViewHolder(
    val mContext: Context,
    val binding: MaterialEmptyItemBinding,
    val mListener: MyProfileFragment,
    val isLoggedIn: Boolean,
    val isOwnProfile: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.actionButton.setOnClickListener {
            if (action == "onLoginNow") {
                mListener.onLoginNow()

            } else if (action == "onUploadVideosAndShareJourney") {
                mListener.onUploadVideosAndShareJourney()

            } else if (action == "onExploreAttractions") {
                mListener.onExploreAttractions()
            }
        }
    }

    /**
     * Starts as login, and any string other than the three checked makes the button do nothing.
     */
    var action: String = "onLoginNow"
    var materialType: String = MaterialType.PHOTO.type
}
