/*
 * Bottom sheet with four language text views, each given a LanguageSelectorClickListener that
 * holds this fragment and a fixed index. Listeners are attached in onViewCreated and detached in
 * onDestroyView. The languageSelectedListener callback is set from outside the fragment and
 * cleared in onDestroy. getViewBinding returns the plain ViewBinding type, so the binding is cast
 * back to the concrete class wherever its views are used.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.PoiInfoLanguageSelectorBottomSheetBinding
import java.util.Locale
import poi.languageselector.LanguageSelectorClickListener

internal class LanguageSelectorBottomSheetFragment: BaseBindingBottomSheetDialogFragment<ViewBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PoiInfoLanguageSelectorBottomSheetBinding.inflate(inflater, container, false)

    /**
     * Outside code sets this callback, which receives the language as a String; it stays null
     * unless assigned.
     */
    internal var languageSelectedListener: ((language: String)->Unit)? = null

    override fun onDestroy() {
        super.onDestroy()

        languageSelectedListener = null
    }

    override fun onDestroyView() {

        // The listeners are detached before super.onDestroyView runs, so the binding is read
        // before the base class's own teardown.
        with(receiver = binding as PoiInfoLanguageSelectorBottomSheetBinding) {

            tvTraditionalChinese.setOnClickListener(null)
            tvEnglish.setOnClickListener(null)
            tvJapanese.setOnClickListener(null)
            tvKorean.setOnClickListener(null)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(receiver = binding as PoiInfoLanguageSelectorBottomSheetBinding) {

            // The indexes 0 to 3 pair each view with a position: 0 is Traditional Chinese, 1
            // English, 2 Japanese and 3 Korean.
            tvTraditionalChinese.setOnClickListener(LanguageSelectorClickListener(this@LanguageSelectorBottomSheetFragment, 0))
            tvEnglish.setOnClickListener(LanguageSelectorClickListener(this@LanguageSelectorBottomSheetFragment, 1))
            tvJapanese.setOnClickListener(LanguageSelectorClickListener(this@LanguageSelectorBottomSheetFragment, 2))
            tvKorean.setOnClickListener(LanguageSelectorClickListener(this@LanguageSelectorBottomSheetFragment, 3))
        }
    }
}
