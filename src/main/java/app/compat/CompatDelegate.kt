package app.compat

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.WriteCommentDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import org.json.JSONObject

/**
 * An API listener that ignores the answer (kind 23: a member file renamed), and the factory of
 * the write-comment dialog. The library callbacks that R8 merged into this class stay with their
 * libraries.
 */
class CompatDelegate(@JvmField var type: Int) : OnApiListener<JSONObject> {

    override fun onApiError(data: JSONObject, message: String, code: Int) {
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
    }

    override fun onHttpError(message: String, code: Int) {
    }

    companion object {
        @JvmStatic
        fun newWriteCommentFragment(
            poiId: String,
            poiName: String,
            tag: String,
            browseOwnerProfileEnabled: Boolean,
            commentGAModel: POIInfoGAModel?,
            actionComplete: ((Any?) -> Unit)?
        ): WriteCommentDialogFragment {
            val fragment = WriteCommentDialogFragment()
            // commentGAModel may be null, and bundleOf stores the null as is.
            fragment.arguments = bundleOf(
                "poi_id" to poiId,
                "poi_name" to poiName,
                "comment_id" to tag,
                "is_browse_owner_profile_enable" to browseOwnerProfileEnabled,
                "mPOIInfoGAModel" to commentGAModel
            )
            // The callback is kept as a field on the fragment, not in its arguments.
            fragment.resultCallback = actionComplete
            return fragment
        }
    }
}
