/*
 * Holds the bound views of the profile header row and turns taps into BrowseProfileClickListener
 * calls. Click handlers are attached once in init, each carrying this holder and an index. They
 * therefore work with whatever isLoggedIn, infoObject and mListener the adapter last copied in at
 * bind time. updateLoginButton restyles the follow button from that state, and openLink opens the
 * URL that the adapter stored in a social icon's tag.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.BrowseProfileInfoItemBinding

import androidx.core.content.ContextCompat

import app.profile2.BrowseProfileClickListener
import profile.ProfileInfoDataObject

class BrowsProfileInfoItemViewHolder(val mContext: Context, var mListener: BrowseProfileDialogFragment, val binding: BrowseProfileInfoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_INFO = 0
    }

    var isLoggedIn = false
    var infoObject = ProfileInfoDataObject()

    init {
        // 各按鈕以索引區分點擊動作
        binding.apply {
            // Index 0 is the follow button, 1 is the message button, and 2 to 7 are the six social
            // icons in the same order the adapter fills their tags.
            btnFollow.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 0))
            btnMessage.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 1))
            ivFacebook.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 2))
            ivInstagram.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 3))
            ivTwitter.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 4))
            ivXiaohongshu.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 5))
            ivTiktok.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 6))
            ivYoutube.setOnClickListener(BrowseProfileClickListener(this@BrowsProfileInfoItemViewHolder, 7))
        }
    }

    /**
     * A guest always gets the gray-text, blue-tint attention style whatever isFollower says. Only
     * a logged-in follower gets white text on red with the followed string. isLoggedIn must be set
     * on the holder before this call.
     */
    fun updateLoginButton(isFollower: Boolean) {
        if (!isLoggedIn) {
            binding.btnFollow.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray85))

            val textChosen = mContext.getString(R.string.attention)

            binding.btnFollow.text = textChosen

            binding.btnFollow.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.colorBlue)

        } else {
            if (isFollower) {
                binding.btnFollow.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))

                val textChosen = mContext.getString(R.string.followed)

                binding.btnFollow.text = textChosen

                binding.btnFollow.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.colorRed)

            } else {
                binding.btnFollow.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray85))

                val textChosen = mContext.getString(R.string.attention)

                binding.btnFollow.text = textChosen

                binding.btnFollow.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.colorBlue)

            }
        }
    }

    /**
     * The tag is the link string set by the adapter; a missing, non-String or empty tag makes this
     * call do nothing.
     */
    fun openLink(view: View, type: String) {
        val url = view.tag as? String ?: return
        if (url.isEmpty()) {
            return
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the icon is tapped.
        FunctionService.openWebUrl(mListener.requireContext(), url, true)
    }
}
