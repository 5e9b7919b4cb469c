/*
 * Routes a click to one of several screen handlers, chosen by an integer kind set at construction
 * together with a target object and a list position. Each branch casts target to the type that
 * branch expects and reaches that object's fragment or listener. It then reads or updates the item
 * at position in the fragment's view model, and either refreshes the adapter or opens a dialog.
 * Any kind that matches no branch, including 5, is treated as a PDF page holder.
 */
package app.clicks

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceAdapter.InterestedChoiceHeaderItemHolder
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceAdapter.InterestedChoiceItemHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter.MyHotaiPointDetailItemHolder
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.Adapter.CollaborationTravelItemHolder
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragment
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.Adapter.PreViewPdfViewHolder
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar

/**
 * One instance is bound to each clicked item. Kind must match the runtime type of target, because
 * every branch casts without checking and a mismatch throws ClassCastException.
 */
class ViewClickDispatcher2(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val holder = target as CollaborationTravelItemHolder
                val fragment: CollaborationTravelFragment = holder.mListener
                val model: CollaborationMemberDataModel =
                    fragment.viewModel.collaborationData.collaborationMemberList[position] as CollaborationMemberDataModel
                // The tapped member's id is compared with the view model's getMemberId(). A match
                // opens the own-profile dialog. Any other member opens the other-profile dialog,
                // which gets the id under the mTargetMemberId key. Both dialogs use request code
                // 4100.
                if (model.memberId == fragment.viewModel.getMemberId()) {
                    val activity = fragment.requireActivity() as BaseActivity
                    activity.showDialogFragment(MyProfileDialogFragment(), 4100)
                } else {
                    val activity = fragment.requireActivity() as BaseActivity
                    val memberId = model.memberId
                    val profileFragment = OtherProfileDialogFragment()
                    profileFragment.arguments = bundleOf("mTargetMemberId" to memberId)
                    activity.showDialogFragment(profileFragment, 4100)
                }
            }
            2 -> {
                CustomRatingBar.listener_onFiveStarOnClick(target as CustomRatingBar, position, view)
            }
            3 -> {
                val holder = target as InterestedChoiceHeaderItemHolder
                holder.listener.toggleItem(position)
            }
            4 -> {
                val holder = target as InterestedChoiceItemHolder
                holder.mListener.toggleItem(position)
            }
            6 -> {
                val holder = target as MyHotaiPointDetailItemHolder
                val fragment: MyHotaiPointDetailFragment = holder.fragment
                // Flips isShowDetail for the row at position, so an expanded row collapses and a
                // collapsed row expands. Only that row is redrawn afterwards.
                if (fragment.viewModel.pointDataModel.myHotaiPointDetailDataModel[position].isShowDetail) {
                    fragment.viewModel.pointDataModel.myHotaiPointDetailDataModel[position].isShowDetail = false
                } else {
                    fragment.viewModel.pointDataModel.myHotaiPointDetailDataModel[position].isShowDetail = true
                }
                fragment.adapter?.notifyItemChanged(position)
            }
            else -> {
                // Keeps a single selection: every page's isSelect is cleared before the page at
                // position is set. For example, tapping page 2 after page 0 leaves only page 2
                // selected. The whole list is redrawn because the previously selected page may be
                // anywhere in it. Position must be a valid index into pages.
                val holder = target as PreViewPdfViewHolder
                val fragment: PreviewPdfFragment = holder.mListener
                val items = fragment.viewModel.pages
                for (item in items) {
                    item.isSelect = false
                }
                items[position].isSelect = true
                fragment.selectPage(position)
                fragment.adapter?.notifyDataSetChanged()
            }
        }
    }

}
