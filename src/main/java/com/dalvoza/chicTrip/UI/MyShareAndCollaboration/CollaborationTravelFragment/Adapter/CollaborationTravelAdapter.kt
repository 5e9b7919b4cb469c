/*
 * Drives the collaboration screen's list, where each CollaborationMemberDataModel row's viewType
 * string selects one of three layouts. The header layout shows a QR code of the share link, the
 * signed-in user's permission label, and drawer and add-member buttons. The title layout shows a
 * member count, and member rows pass their data to CollaborationTravelItemHolder. The header and
 * title read mCollaborationDataModel rather than their list item. updateCollaboration changes that
 * object in place and then rebinds position 0. Clicks go back to the fragment, which acts as the
 * listener for the header and member holders.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.Adapter

import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.shareMember

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.WriterException
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationDataModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationViewType
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.CollaborationTravelMemberRecyclerViewItemBinding
import com.dalvoza.chicTrip.databinding.CollaborationTravelMemberTitleRecyclerViewItemBinding
import com.dalvoza.chicTrip.databinding.CollaborationTravelRecyclerViewHeaderBinding

/**
 * mMyUserId and the model's ownerId are passed to every member row on bind, and fragment is handed
 * to the header and member holders as their listener.
 */
class CollaborationTravelAdapter(private val context: Context, var mCollaborationDataModel: CollaborationDataModel, private val fragment: CollaborationTravelFragment, private val mMyUserId: String) : ListAdapter<CollaborationMemberDataModel, RecyclerView.ViewHolder>(CollaborationDiffCallback()) {

    /** Collaboration Header **/
    private val headerViewType = 0

    /** Collaboration Header title **/
    private val itemHeaderViewType = 1

    /** Collaboration item **/
    private val itemViewType = 2

    /**
     * Copies only the permission and share-link fields into the existing model object, so anything
     * holding that same reference sees the new values. ownerId, loginMemberPermission and the
     * member list are left unchanged. Only position 0 is rebound, so the new values appear only if
     * the header row is at position 0.
     */
    fun updateCollaboration(collaborationDataModel: CollaborationDataModel) {
        this.mCollaborationDataModel.memberEditPermission = collaborationDataModel.memberEditPermission
        this.mCollaborationDataModel.shareDeepLinkUrl = collaborationDataModel.shareDeepLinkUrl
        this.mCollaborationDataModel.shareDeepLinkText = collaborationDataModel.shareDeepLinkText
        notifyItemChanged(0)
    }

    /**
     * A position outside the current list leaves viewType null, and like any unknown string it
     * falls through to the member layout, so this never throws for a bad position.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: String? = null
        try {
            viewType = getItem(position).viewType
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return when (viewType) {
            CollaborationViewType.HEADER_VIEW.type -> headerViewType
            CollaborationViewType.ITEM_HEADER_VIEW.type -> itemHeaderViewType
            else -> itemViewType
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            headerViewType -> {
                val headerHolder = (holder as CollaborationTravelHeaderHolder)
                val collaboration = mCollaborationDataModel

                // QR Code
                val shareLink = collaboration.shareDeepLinkUrl
                // Clears any bitmap left in a recycled holder before the new link is checked.
                headerHolder.binding.qrCodeImageView.setImageBitmap(null)
                // An empty link shows the spinner and sets the image to INVISIBLE rather than
                // GONE, so the QR area keeps its space until a link arrives.
                if (shareLink.isEmpty()) {
                    headerHolder.binding.qrCodeProgress.visibility = View.VISIBLE
                    headerHolder.binding.qrCodeImageView.visibility = View.INVISIBLE
                } else {
                    val imageSize = headerHolder.mContext.resources.getDimensionPixelSize(R.dimen.collaboration_header_item_margin_40dp)
                    try {
                        // Encodes the link as a square QR bitmap whose side is the pixel size of
                        // the dimension resource read above.
                        val bitmap =  BarcodeEncoder().encodeBitmap(
                            shareLink, BarcodeFormat.QR_CODE, imageSize, imageSize
                        )
                        headerHolder.binding.qrCodeProgress.visibility = View.GONE
                        headerHolder.binding.qrCodeImageView.visibility = View.VISIBLE
                        headerHolder.binding.qrCodeImageView.setImageBitmap(bitmap)
                    } catch (exception: WriterException) {
                        exception.printStackTrace()
                    }
                }

                // drawer
                FunctionService.setOnSingleClickListener(headerHolder.binding.shareQRCodeDrawer) {
                    if (collaboration.loginMemberPermission == CollaborationPermissionEnum.VIEWER.type || collaboration.loginMemberPermission == CollaborationPermissionEnum.EDITOR.type) {
                        // Setting alpha back to 1 first lets every tap show the drawer and mask
                        // again. Both then fade to 0 after a 2000 ms delay, each using its own
                        // duration resource.
                        headerHolder.binding.memberPermissionDrawer.alpha = 1.0F
                        headerHolder.binding.memberPermissionDrawerMask.alpha = 1.0F
                        val animatedShow = headerHolder.binding.memberPermissionDrawer.animate()
                        animatedShow.interpolator = LinearInterpolator()
                        animatedShow.duration = headerHolder.mContext.resources.getInteger(R.integer.duration_middle_4_9_sec).toLong()
                        animatedShow.alpha(0F)
                        animatedShow.startDelay = 2000
                        animatedShow.start()
                        val maskAnimatedShow = headerHolder.binding.memberPermissionDrawerMask.animate()
                        maskAnimatedShow.interpolator = LinearInterpolator()
                        maskAnimatedShow.duration = headerHolder.mContext.resources.getInteger(R.integer.duration_middle_4_6_sec).toLong()
                        maskAnimatedShow.alpha(0F)
                        maskAnimatedShow.startDelay = 2000
                        maskAnimatedShow.start()
                    } else {
                        // Owners, and any permission value that is neither viewer nor editor, get
                        // the fragment's callback instead of the fade.
                        headerHolder.mListener.onHeaderPermission()
                    }
                }

                // add member
                FunctionService.setOnSingleClickListener(headerHolder.binding.addMemberButton) {
                    headerHolder.mListener.shareMember()
                }

                // member permission
                if (collaboration.loginMemberPermission == CollaborationPermissionEnum.OWNER.type) {
                    headerHolder.binding.memberPermissionTextView.setText(headerHolder.mContext.getString(R.string.collaboration_travel_member_owner))
                    headerHolder.binding.memberPermissionImageView.setImageDrawable(headerHolder.mContext.getDrawable(R.drawable.ic_person_pin))

                    // permission
                    if (collaboration.memberEditPermission == CollaborationPermissionEnum.VIEWER.type) {
                        headerHolder.binding.memberPermissionTextView.setText(headerHolder.mContext.getString(R.string.collaboration_travel_member_owner))
                    } else {
                        headerHolder.binding.memberPermissionTextView.setText(headerHolder.mContext.getString(R.string.collaboration_travel_member_owner_two))
                    }
                } else if (collaboration.loginMemberPermission == CollaborationPermissionEnum.EDITOR.type) {
                    headerHolder.binding.memberPermissionTextView.setText(headerHolder.mContext.getString(R.string.collaboration_travel_member_editor))
                    headerHolder.binding.memberPermissionImageView.setImageDrawable(headerHolder.mContext.getDrawable(R.drawable.ic_person_outline))
                } else {
                    headerHolder.binding.memberPermissionTextView.setText(headerHolder.mContext.getString(R.string.collaboration_travel_member_viewer))
                    headerHolder.binding.memberPermissionImageView.setImageDrawable(headerHolder.mContext.getDrawable(R.drawable.ic_person_outline))
                }
            }
            itemHeaderViewType -> {
                val headerHolder = (holder as CollaborationTravelItemHeaderHolder)
                // The count is the model's member list size minus 2, so a list of 7 entries gives
                // 5.
                val memberCount = mCollaborationDataModel.collaborationMemberList.size - 2
                val headerString = (headerHolder.mContext.getString(R.string.collaboration_travel_member_title_please_input_one))
                // The count is inserted by literal text replacement of "%i", not by format
                // arguments, so the resource string must contain exactly that token.
                headerHolder.binding.titleText.setText(headerString.replace("%i", "$memberCount"))
            }
            else -> {
                // If the position is no longer in the list, the stack trace is printed and the
                // holder keeps its previous content.
                try {
                    val item = getItem(position)
                    val ownerId = mCollaborationDataModel.ownerId
                    (holder as CollaborationTravelItemHolder).bindMember(item, mMyUserId, ownerId, position)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerViewType -> {
                val binding =  CollaborationTravelRecyclerViewHeaderBinding.inflate(inflater, parent, false)
                // Holders get the adapter's constructor context, while the inflater comes from the
                // parent's context.
                CollaborationTravelHeaderHolder(context, binding, fragment)
            }
            itemHeaderViewType -> {
                val binding =  CollaborationTravelMemberTitleRecyclerViewItemBinding.inflate(inflater, parent, false)
                CollaborationTravelItemHeaderHolder(context, binding)
            }
            else -> {
                val binding =  CollaborationTravelMemberRecyclerViewItemBinding.inflate(inflater, parent, false)
                CollaborationTravelItemHolder(context, binding, fragment)
            }
        }
    }

    class CollaborationDiffCallback : DiffUtil.ItemCallback<CollaborationMemberDataModel>() {
        /**
         * Rows count as the same row when both viewType and memberId match, so the header and
         * title rows are matched by their type strings.
         */
        override fun areItemsTheSame(oldItem: CollaborationMemberDataModel, newItem: CollaborationMemberDataModel): Boolean {
            return (oldItem.viewType == newItem.viewType && oldItem.memberId == newItem.memberId)
        }

        /**
         * Contents are compared with ==, meaning the model's equals(), and a mismatch rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItem: CollaborationMemberDataModel, newItem: CollaborationMemberDataModel): Boolean {
            return oldItem == newItem
        }
    }
}
