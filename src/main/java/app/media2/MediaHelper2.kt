/*
 * Builds three sheet fragments for callers. Plain values go into each fragment's arguments bundle
 * under fixed "m"-prefixed keys, while callbacks are assigned straight to fragment properties.
 * Nothing is shared between calls, and each factory returns a new, unattached instance for the
 * caller to show.
 */
package app.media2

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment.ItineraryTransferSmallBookFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback

// Factories of the sheets that several screens open. The library callbacks that R8 merged into this
// class stay with their libraries.
class MediaHelper2(val kind: Int) {
    companion object {
        @JvmStatic
        fun newGeneralIntroductionSheet(
            title: String?,
            introduction: String,
            heightModel: IntroductionHeightModelEnum,
        ): GeneralIntroductionSheetFragment {
            return GeneralIntroductionSheetFragment().apply {
                // bundleOf stores the enum as a Serializable and a null title as a null entry
                // under mTitle. This factory always sets mFixedHeight to 0.
                arguments = bundleOf(
                    "mTitle" to title,
                    "mIntroduction" to introduction,
                    "mHeightModel" to heightModel,
                    "mFixedHeight" to 0
                )
            }
        }

        /**
         * Both callbacks default to null, so a caller that passes only the itinerary id gets a
         * sheet with no callbacks. The id itself may also be null.
         */
        @JvmStatic
        fun newItineraryTransferSmallBookSheet(
            itineraryId: String?,
            onFinished: (() -> Unit)? = null,
            onSelect: ((destination: Any?) -> Unit)? = null
        ): ItineraryTransferSmallBookFragment {
            return ItineraryTransferSmallBookFragment().also { fragment ->
                fragment.onFinishedCallback = onFinished
                fragment.onSelectedCallback = onSelect
                fragment.arguments = bundleOf("mItineraryId" to itineraryId)
            }
        }

        @JvmStatic
        fun newCollectListSheet(
            poiId: String,
            originFavoriteState: Boolean,
            enableSelectedDefaultList: Boolean,
            submitAction: AddPOIToCollectListCallback?
        ): CollectListSheetDialogFragment {
            return CollectListSheetDialogFragment().also { fragment ->
                fragment.submitCallback = submitAction
                // selectionCallback is cleared explicitly, so submitAction is the only callback
                // this factory wires, and it may itself be null.
                fragment.selectionCallback = null
                fragment.arguments = bundleOf(
                    "mPOIId" to poiId,
                    "mOriginFavoriteState" to originFavoriteState,
                    "mEnableSelectedDefaultList" to enableSelectedDefaultList
                )
            }
        }
    }
}
