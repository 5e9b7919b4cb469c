/*
 * Clickable text span for the permissions settings sheet. Kind 0 forwards the click to the sheet's
 * close callback, and any other kind opens a web link taken from the app config. updateDrawState
 * gives the two kinds different theme colours, both without underline.
 */
package app.ui.poilisteners

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialPermissionsSettingBottomSheetFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class ClickableLinkSpan(
    val fragment: MaterialPermissionsSettingBottomSheetFragment,
    val kind: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                fragment.onCloseListener?.invoke()
            }
            else -> {
                val ctx = fragment.requireActivity()
                // Any host other than MainActivity leaves mainActivity null, so the ?. chain below
                // yields null and the click does nothing.
                val mainActivity = if (ctx is MainActivity) ctx else null
                // The community standards link is only reachable through MainActivity's config
                val url = mainActivity?.viewModel?.mAppConfigDao?.getCommunityStandardsUrl()
                // A null or empty URL from the config means no page is opened.
                if (!url.isNullOrEmpty()) {
                    FunctionService.openWebUrl(fragment.requireContext(), url, true)
                }
            }
        }
    }

    /**
     * Replaces the default link look, which would draw in the link colour with an underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                ds.color = fragment.requireContext().getColor(R.color.color_main_primary)
                ds.isUnderlineText = false
            }
            else -> {
                ds.color = fragment.requireContext().getColor(R.color.color_main_secondary)
                ds.isUnderlineText = false
            }
        }
    }
}
