/*
 * Binds one collaboration member row in a RecyclerView: the name, a count line built from a string
 * template, owner styling, the permission control g and a circular photo. bindMember takes the
 * member plus the viewer's and owner's ids, then picks styling by two tests: whether the member's
 * permission string is the owner type, and whether the viewer is the owner. Clicks go to the
 * fragment passed as mListener, tagged with the bound position, through onItemPermission and
 * onMemberPhotoClick. Holders are recycled, so the branches set visibility, stroke, margins and
 * listeners both ways and a reused row does not keep the previous member's state.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.Adapter

import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.onMemberPhotoClick

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.CollaborationTravelMemberRecyclerViewItemBinding

class CollaborationTravelItemHolder constructor(
    private val mContext: Context,
    val binding: CollaborationTravelMemberRecyclerViewItemBinding,
    val mListener: CollaborationTravelFragment
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Call this on every bind. The click lambdas capture position, so a row whose index changes
     * must be rebound for its clicks to report the right item.
     */
    fun bindMember(
        member: CollaborationMemberDataModel,
        myUserId: String,
        ownerId: String,
        position: Int
    ) {
        // set member name
        binding.e.text = member.memberName

        // set member data count (media, schedule, follower)
        val followString = mContext.getString(R.string.trip_member_count)
        val travelScheduleCount = member.travelScheduleCount.toString()
        val followerCount= member.followerCount.toString()
        val mediaCount= member.mediaCount.toString()

        // Tokens are replaced as plain text, not through String.format, and a token missing from
        // the template is skipped. For example, with 3 media, 5 schedules and 12 followers, the
        // template "%i/%j/%k" becomes "3/5/12".
        val memberInfoString = followString
            .replace("%i", mediaCount)
            .replace("%j", travelScheduleCount)
            .replace("%k", followerCount)

        binding.b.text = memberInfoString

        // mark the trip owner
        if (member.permission == CollaborationPermissionEnum.OWNER.type) {
            binding.c.visibility = View.VISIBLE
            binding.d.strokeWidth = mContext.resources.getDimensionPixelSize(R.dimen.collaboration_member_btn_stroke_with_for_special)
            binding.f.visibility = View.VISIBLE
            // Reassigning layoutParams makes the view apply the new margin. Owner rows set b's
            // left margin to 0, and other rows set it to the dimen2dp size.
            val layoutParams = binding.b.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = 0
            binding.b.layoutParams = layoutParams
        } else {
            binding.c.visibility = View.GONE
            binding.f.visibility = View.GONE
            binding.d.strokeWidth = 0
            val layoutParams = binding.b.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.dimen2dp)
            binding.b.layoutParams = layoutParams
        }

        // the viewer is an owner
        if (myUserId == ownerId) {
            // hide the permission button on the owner's own row
            if (member.memberId == myUserId) {
                // In both viewer branches g ends up hidden exactly when the member is the owner,
                // because here myUserId equals ownerId.
                binding.g.visibility = View.GONE
            } else {
                binding.g.visibility = View.VISIBLE
            }
            // For an owner viewer, every visible g gets the active style and a single-click
            // listener.
            binding.g.setCardBackgroundColor(mContext.getColor(R.color.main_color_light))
            binding.j.setImageDrawable(mContext.getDrawable(R.drawable.permission_up_down_arrow_icon))
            binding.k.setTextColor(mContext.getColor(R.color.main_color))
            binding.g.strokeWidth = 0
            FunctionService.setOnSingleClickListener(binding.g) {
                mListener.onItemPermission(position)
            }
            // set permission of collaboration member
            if (member.permission == CollaborationPermissionEnum.EDITOR.type) {
                binding.k.text = mContext.getText(R.string.permission_member_editor)
            } else if (member.permission == CollaborationPermissionEnum.VIEWER.type) {
                binding.k.text = mContext.getText(R.string.permission_member_viewer)
            } else {
                // Any value other than Editor or Viewer, including Owner, falls back to the viewer
                // text, and the owner's row hides g anyway.
                binding.k.text = mContext.getText(R.string.permission_member_viewer)
            }
        } else {
            // The viewer is not the owner here, so only the owner's row hides g.
            if (member.memberId == ownerId) {
                binding.g.visibility = View.GONE
            } else {
                binding.g.visibility = View.VISIBLE
            }
            // set permission of collaboration member
            if (member.permission == CollaborationPermissionEnum.EDITOR.type) {
                binding.k.text = mContext.getText(R.string.permission_member_editor)
            } else if (member.permission == CollaborationPermissionEnum.VIEWER.type) {
                binding.k.text = mContext.getText(R.string.permission_member_viewer)
            } else {
                binding.k.text = mContext.getText(R.string.permission_member_viewer)
            }
            // current member is the viewer
            if (member.memberId == myUserId) {
                // Only the viewer's own row is clickable and styled as active. j is set visible
                // again in case a recycled row had hidden it.
                binding.g.setCardBackgroundColor(mContext.getColor(R.color.main_color_light))
                binding.j.setImageDrawable(mContext.getDrawable(R.drawable.permission_up_down_arrow_icon))
                binding.j.visibility = View.VISIBLE
                binding.k.setTextColor(mContext.getColor(R.color.main_color))
                binding.g.strokeWidth = 0
                binding.g.strokeColor = mContext.getColor(R.color.main_color)
                FunctionService.setOnSingleClickListener(binding.g) {
                    mListener.onItemPermission(position)
                }

                // the viewer is a collaboration member
                val layoutParams = binding.k.layoutParams as ConstraintLayout.LayoutParams
                // k's right margin is 10dp here and 15dp in the other branch, so each branch must
                // set it.
                layoutParams.rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.dimen10dp)
                binding.k.layoutParams = layoutParams
            } else {
                // Other members' rows are drawn inactive with a grey stroke and no arrow. Their
                // listener is cleared so a recycled row does not keep a stale click.
                binding.g.setCardBackgroundColor(mContext.getColor(android.R.color.transparent))
                binding.j.visibility = View.GONE
                binding.k.setTextColor(mContext.getColor(R.color.gray_b3))
                binding.g.strokeWidth = mContext.resources.getDimensionPixelSize(R.dimen.collaboration_member_btn_stroke_with_for_special)
                binding.g.strokeColor = mContext.getColor(R.color.gray_cd)
                // remove member permission button listener
                binding.g.setOnClickListener(null)
                // set right margin of permission text view
                val leftLayoutParams = binding.k.layoutParams as ConstraintLayout.LayoutParams
                leftLayoutParams.rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.dimen15dp)
                binding.k.layoutParams = leftLayoutParams
            }
        }

        // DiskCacheStrategy.NONE skips Glide's disk cache, and the URL-keyed signature keeps
        // entries apart by URL. The default account icon shows while loading and on failure.
        Glide.with(mContext)
            .load(member.memberPhotoUrl).circleCrop()
            .signature(ObjectKey(member.memberPhotoUrl))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.drawable.icon_account_default)
            .placeholder(R.drawable.icon_account_default)
            .into(binding.memberPhotoImage)

        // member photo click event
        binding.d.setOnClickListener {
            // This uses a plain click listener rather than the single-click wrapper used on g, and
            // reports the bound position.
            mListener.onMemberPhotoClick(position)
        }
    }
}
