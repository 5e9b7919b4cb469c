package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
     * Set once per holder rather than per bind, so it stays on the holder across recycles.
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
        // Text, background and text colour all follow isFollower, so a recycled row is fully reset
        // for either state.
        val buttonText = if (member.isFollower) context.getString(2131953301) else context.getString(2131953300)
        binding.actionButton.setText(buttonText)
        binding.actionButton.setBackgroundResource(if (member.isFollower) 2131231115 else 2131231116)
        binding.actionButton.setTextColor(context.getColor(if (member.isFollower) 2131099872 else 2131099784))

        binding.actionButton.setOnClickListener(
            FanAndTrackingClickListener(this, 1)
        )

        // Compares against memberId assigned by the adapter, so that must be set before this call.
        binding.actionButton.setVisibility(if (memberId == member.memberId) View.INVISIBLE else View.VISIBLE)
    }
    companion object ViewType {
        const val itemType = 0
    }
}
