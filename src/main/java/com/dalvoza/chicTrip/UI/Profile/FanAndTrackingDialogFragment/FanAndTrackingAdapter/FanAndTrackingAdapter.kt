/*
 * Feeds a RecyclerView with member rows from a diffed ListAdapter list, and shows a single
 * placeholder row when the list is empty. onCreateViewHolder inflates either the placeholder
 * layout or the member layout, checking each required child view first. onBindViewHolder fills a
 * member row with the avatar through Glide, the formatted counts, the name and the follow and
 * action buttons. memberId, isFanList and isActionEnabled are read only at bind time, so a change
 * shows on a row only once that row is bound again. Click handling goes to ClickDispatcher and
 * FanAndTrackingClickListener objects built for each row.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import ui.click.ClickDispatcher
import ui.click.FanAndTrackingClickListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.FanAndTrackingItemBinding
import app.rx.ItemDiffCallback2
import app.fan.FanAndTrackingObject

class FanAndTrackingAdapter(
    val context: Context,
    val fragment: FanAndTrackingDialogFragment
) : ListAdapter<FanAndTrackingObject, RecyclerView.ViewHolder>(ItemDiffCallback2(2)) {

    /**
     * Passed to each member holder so bindActionButton can compare it with the row member's id.
     */
    var memberId = ""
    /**
     * Together with isActionEnabled, picks one of the three drawing branches in onBindViewHolder.
     */
    var isFanList = false
    var isActionEnabled = true

    // 0 is the empty-list placeholder, 1 a member row
    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, not on position. With items every
        // row is 1; with none, the single row from getItemCount is 0.
        return if (currentList.isNotEmpty()) 1
        else 0
    }

    override fun getItemCount(): Int {
        // Returns the list size, or 1 when the list is empty so the placeholder row still appears;
        // e.g. 0 members gives 1 and 5 members give 5.
        return currentList.takeIf { it.isNotEmpty() }?.count() ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The placeholder layout needs both emptyImage and headlineText. If emptyImage is missing
        // the error names it; otherwise the error names headlineText.
        if (viewType == 0) {
            val view = layoutInflater.inflate(R.layout.fan_and_tracking_empty_itme, parent, false)
            var missingId = R.id.emptyImage
            if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.emptyImage) != null) {
                val layout = view as ConstraintLayout
                if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.headlineText) != null) {
                    return FanAndTrackingEmptyViewHolder(layout)
                }
                missingId = R.id.headlineText
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        val view = layoutInflater.inflate(R.layout.fan_and_tracking_item, parent, false)
        val layout = view as ConstraintLayout
        // Each check below moves missingId to the next view before looking it up, so the thrown
        // message names the first required view that is absent; e.g. if countText and divider
        // exist but avatarLayout does not, the error names avatarLayout.
        var missingId = R.id.countText
        val countText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.countText)
        if (countText != null) {
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            if (divider != null) {
                missingId = R.id.avatarLayout
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.avatarLayout) != null) {
                    missingId = R.id.imageView
                    val avatarImage = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.imageView)
                    if (avatarImage != null) {
                        missingId = R.id.nameText
                        val nameText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.nameText)
                        if (nameText != null) {
                            missingId = R.id.actionButton
                            val actionButton = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.actionButton)
                            if (actionButton != null) {
                                missingId = R.id.followText
                                val followText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.followText)
                                if (followText != null) {
                                    val binding = FanAndTrackingItemBinding.bind(layout)

                                    return FanAndTrackingItemViewHolder(
                                        context,
                                        binding,
                                        fragment
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FanAndTrackingItemViewHolder -> {
                // member and memberId must be set before bindActionButton runs, since it reads
                // both.
                holder.member = getItem(position)
                holder.memberId = memberId
                val itemBinding = holder.binding

                val url = getItem(position).url
                // An empty url shows the placeholder drawable without a Glide request. Otherwise
                // Glide crops the image to a circle, skips the disk cache, and shows the same
                // placeholder while loading and on error.
                if (url.isEmpty()) {
                    itemBinding.avatarImage.setImageResource(R.drawable.img_avatar_placeholder)
                } else {
                    Glide.with(holder.context)
                        .load(url)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.img_avatar_placeholder).error(R.drawable.img_avatar_placeholder).into(itemBinding.avatarImage)
                }
                val fanCount = FunctionService.countViews(getItem(position).followerCount)
                val bookCount = FunctionService.countViews(getItem(position).bookCount)
                // %i gets the fan count and %j the member's travel book count (FollowerTable's
                // bookCount), both as formatted by countViews.
                itemBinding.countText.text = holder.context.getString(R.string.fan_and_following_count).replace("%i", fanCount).replace("%j", bookCount)

                // Names of 10 or more characters keep their first 9 and gain "..."; e.g.
                // "Alexandria" becomes "Alexandri...", while a 9-character name is unchanged. Only
                // the fan-list branch with actions enabled uses this shortened form; the other
                // branches show the full name.
                val userName = if (getItem(position).name.length >= 10) getItem(position).name.substring(0, 9) + "..."
                else getItem(position).name

                if (isFanList) {
                    if (isActionEnabled) {
                        val followJoinText = if (getItem(position).isFollower) holder.context.getString(R.string.following_button)
                        else holder.context.getString(R.string.follow_button)

                        itemBinding.nameText.text = userName + "・"

                        // followText is made visible again here because a recycled row may have
                        // been left invisible by the other branches.
                        itemBinding.followText.visibility = View.VISIBLE
                        itemBinding.followText.text = followJoinText
                        itemBinding.followText.setOnClickListener(
                            ClickDispatcher(0, holder, getItem(position))
                        )

                        itemBinding.actionButton.setTextColor(holder.context.getColor(R.color.hex_992D4057))

                        val btnText = if (getItem(position).isRemove) holder.context.getString(R.string.fan_remove)
                        else holder.context.getString(R.string.fan_follow)
                        itemBinding.actionButton.text = btnText

                        itemBinding.actionButton.setBackgroundResource(
                            if (getItem(position).isRemove) {
                                R.drawable.bg_fan_remove_button
                            } else R.drawable.bg_fan_follow_button
                        )

                        // The listener is cleared rather than left as is, so a recycled row does
                        // not keep a click listener from an earlier binding.
                        if (getItem(position).isRemove) {
                            itemBinding.actionButton.setOnClickListener(null)
                        } else {
                            itemBinding.actionButton.setOnClickListener(
                                FanAndTrackingClickListener(holder, 2))
                        }
                    } else {
                        // With actions disabled, the row shows the full name, hides followText and
                        // leaves the action button to bindActionButton, the same as the non-fan
                        // branch below.
                        itemBinding.nameText.text = getItem(position).name
                        itemBinding.followText.setVisibility(View.INVISIBLE)
                        holder.bindActionButton()
                    }
                } else {
                    itemBinding.nameText.text = getItem(position).name
                    itemBinding.followText.setVisibility(View.INVISIBLE)
                    holder.bindActionButton()
                }
            }

            is FanAndTrackingEmptyViewHolder -> return
        }
    }
}
