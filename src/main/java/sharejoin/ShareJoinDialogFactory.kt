package sharejoin

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragment

/**
 * Builds the preview of a shared itinerary (join or copy it), with the arguments that
 * ItineraryPreviewDialogFragment reads: mIsJoin is whether the member already co-edits it.
 */
object ShareJoinDialogFactory {

    fun newInstance(
        travelScheduleId: String,
        dialogFragmentName: String,
        ownerMemberId: String,
        isCurrentUser: Boolean,
        permission: String,
        mTimestamp: Long,
        token: String
    ): ItineraryPreviewDialogFragment = ItineraryPreviewDialogFragment().apply {
        arguments = bundleOf(
            "mTravelScheduleId" to travelScheduleId,
            "mClassNameType" to dialogFragmentName,
            "mOwnerMemberId" to ownerMemberId,
            "mIsJoin" to isCurrentUser,
            "mPermission" to permission,
            "mTimestamp" to mTimestamp,
            "mToken" to token
        )
    }
}
