/*
 * Holds one member row's binding and sets the action button's text, background, colour, click
 * handling and visibility from the member's isFollower flag and the signed-in id. The adapter must
 * set member and memberId before it calls bindActionButton.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import ui.click.FanAndTrackingClickListener
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.databinding.FanAndTrackingItemBinding
import app.fan.FanAndTrackingObject

class FanAndTrackingItemViewHolder(
    val context: Context,
    val binding: FanAndTrackingItemBinding,
    val fragment: FanAndTrackingDialogFragment
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The whole row gets its click listener once, when the holder is created, and keeps it across
     * rebinds.
     */
    init {
        (itemView.setOnClickListener(
            FanAndTrackingClickListener(
                this,
                0
            )
        ))
    }

    lateinit var member: FanAndTrackingObject
    var memberId = ""

    // The button is hidden on the signed-in member's own row
    fun bindActionButton() {
        // When isFollower is true, the button gets the following text, the following background
        // and hex_992D4057. When false, it gets the follow text, the follow-back background and
        // hex_089CF7.
        val buttonText = if (member.isFollower) context.getString(R.string.following_button) else context.getString(R.string.follow_button)
        binding.actionButton.setText(buttonText)
        binding.actionButton.setBackgroundResource(if (member.isFollower) R.drawable.bg_fan_following_button else R.drawable.bg_fan_follow_back_button)
        binding.actionButton.setTextColor(context.getColor(if (member.isFollower) R.color.hex_992D4057 else R.color.hex_089CF7))

        binding.actionButton.setOnClickListener(
            FanAndTrackingClickListener(this, 1)
        )

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.actionButton.setVisibility(if (memberId == member.memberId) View.INVISIBLE else View.VISIBLE)
    }
    companion object ViewType {
        const val itemType = 0
    }
}
