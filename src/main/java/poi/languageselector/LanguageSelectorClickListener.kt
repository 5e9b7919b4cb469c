/*
 * Reports the language chosen in the language selector sheet, then closes the sheet. Each listener
 * instance is bound to one row index. On click it passes that row's language code to the sheet's
 * optional languageSelectedListener and slides the sheet's root view down.
 */
package poi.languageselector

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.BottomSheet.LanguageSelectorBottomSheetFragment
import com.dalvoza.chicTrip.databinding.PoiInfoLanguageSelectorBottomSheetBinding
import java.util.Locale

/**
 * [ LanguageSelectorBottomSheetFragment ] 中使用的 [View.OnClickListener]
 */
internal class LanguageSelectorClickListener(
    private val fragment: LanguageSelectorBottomSheetFragment,
    private val index: Int
) : View.OnClickListener {

    // region OnClickListener

    override fun onClick(view: View?) {
        // Indices 0, 1 and 2 map to TAIWAN, US and JAPAN. Every other value, including negatives,
        // selects KOREA. The sheet's listener takes the language code (zh, en, ja, ko).
        when(index) {
            0 -> {
                // The callback fires before the slide animation starts. If
                // languageSelectedListener is null, the choice is dropped but the sheet still
                // closes.
                fragment.languageSelectedListener?.invoke(Locale.TAIWAN.language)
                // The cast assumes the sheet's binding is this generated type; any other binding
                // throws ClassCastException.
                val view = (fragment.binding as PoiInfoLanguageSelectorBottomSheetBinding).root
                fragment.slideDownAnimate(view)
            }
            1 -> {
                // Only the language part of the locale is sent, so the region of US is lost and
                // the code is en.
                fragment.languageSelectedListener?.invoke(Locale.US.language)
                val view = (fragment.binding as PoiInfoLanguageSelectorBottomSheetBinding).root
                fragment.slideDownAnimate(view)
            }
            2 -> {
                fragment.languageSelectedListener?.invoke(Locale.JAPAN.language)
                val view = (fragment.binding as PoiInfoLanguageSelectorBottomSheetBinding).root
                fragment.slideDownAnimate(view)
            }
            else -> {
                // Any index outside 0 to 2 lands here, so a wrongly set index still closes the
                // sheet.
                fragment.languageSelectedListener?.invoke(Locale.KOREA.language)
                val view = (fragment.binding as PoiInfoLanguageSelectorBottomSheetBinding).root
                fragment.slideDownAnimate(view)
            }
        }
    }

    // endregion OnClickListener
}
