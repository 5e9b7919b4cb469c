/*
 * A bottom sheet lets the user pick one of five app languages and stores the choice under the
 * "KEY_LOCALE_CODE" preference. onCreate reads the stored code, seeding it from the system locale
 * when absent, into both savedLanguageCode and languageCode. onCreateView wires the five rows to
 * onClick and paints the initial selection through updateLanguageItemStyles. Each tap changes
 * languageCode, repaints the rows, saves the code and calls slideDownAnimate. When the sheet stops
 * with a code different from the one read at creation, it asks the owning settings fragment to
 * clearDataAndExit.
 */
package com.dalvoza.chicTrip.UI.SystemSetting.LanguageSettingDialogFragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragment
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import com.dalvoza.chicTrip.databinding.LanguageSettingFragmentBinding

import androidx.core.content.ContextCompat

import java.util.Locale

/**
 * The fragment is its own click listener for all five language rows, and onClick tells them apart
 * by view id.
 */
class LanguageSettingDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    lateinit var binding: LanguageSettingFragmentBinding
    /**
     * Chinese choices are held as the locale's country part ("TW" or "CN"), while Korean, English
     * and Japanese are held as language tags ("ko", "en", "ja"). updateLanguageItemStyles matches
     * on this mix. The initial "TW" is always replaced in onCreate.
     */
    private var languageCode = Locale.TRADITIONAL_CHINESE.country
    /**
     * Holds the code as read in onCreate; onStop compares against it to tell whether this session
     * changed the language.
     */
    private var savedLanguageCode = ""
    /**
     * The caller assigns this. If it stays null, onStop never calls clearDataAndExit.
     */
    var settingsFragment: SystemSettingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // A null preference value is treated the same as an empty one.
        savedLanguageCode = SharedPreferencesService.getString("KEY_LOCALE_CODE", "") ?: ""
        // When no code is stored yet, one is derived from the system locale by LanguageUtil and
        // persisted, so later reads find it and onStop sees no change.
        if(savedLanguageCode.isEmpty()){
            LanguageUtil.getLanguageCode(LanguageUtil.sysLocale).let {
                SharedPreferencesService.saveString("KEY_LOCALE_CODE", it)
                savedLanguageCode = it
            }
        }
        // Both fields start equal, so onStop does nothing unless a tap changes languageCode.
        languageCode = savedLanguageCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LanguageSettingFragmentBinding.inflate(inflater)

        binding.apply {
            traditionalChineseLayout.setOnClickListener(this@LanguageSettingDialogFragment)
            simplifiedChineseLayout.setOnClickListener(this@LanguageSettingDialogFragment)
            koreanLayout.setOnClickListener(this@LanguageSettingDialogFragment)
            englishLayout.setOnClickListener(this@LanguageSettingDialogFragment)
            japaneseLayout.setOnClickListener(this@LanguageSettingDialogFragment)

            // Paints the stored selection before the view is returned, so the sheet opens with the
            // current language already marked.
            updateLanguageItemStyles()
        }

        return binding.root
    }

    // Resets every language item, then highlights the one matching languageCode
    private fun updateLanguageItemStyles() {
        // Both colors are resolved once and shared by the reset pass and the highlight pass below.
        requireContext().getColor(R.color.textBlack).let { notSelectedColor ->
            requireContext().getColor(R.color.apricot).let { selectedColor ->
                (binding.traditionalChineseLayout.background as GradientDrawable).apply {
                    // mutate() gives this view its own drawable state, so the stroke change does
                    // not leak to other views inflated from the same drawable resource.
                    mutate()
                    // A width of 0 undoes any wider border that an earlier highlight pass set on
                    // this row.
                    setStroke(0, ContextCompat.getColor(requireContext(), R.color.dropDownListDivider))
                }.let { selectedBg ->
                    binding.traditionalChineseLayout.apply {
                        background = selectedBg
                        binding.traditionalChineseText.setTextColor(notSelectedColor)
                        binding.traditionalChineseCheck.setImageDrawable(null)
                    }
                }

                (binding.simplifiedChineseLayout.background as GradientDrawable).apply {
                    mutate()
                    setStroke(0, ContextCompat.getColor(requireContext(), R.color.dropDownListDivider))
                }.let { selectedBg ->
                    binding.simplifiedChineseLayout.apply {
                        background = selectedBg
                        binding.simplifiedChineseText.setTextColor(notSelectedColor)
                        binding.simplifiedChineseCheck.setImageDrawable(null)
                    }
                }

                (binding.koreanLayout.background as GradientDrawable).apply {
                    mutate()
                    setStroke(0, ContextCompat.getColor(requireContext(), R.color.dropDownListDivider))
                }.let { selectedBg ->
                    binding.koreanLayout.apply {
                        background = selectedBg
                        binding.koreanText.setTextColor(notSelectedColor)
                        binding.koreanCheck.setImageDrawable(null)
                    }
                }

                (binding.englishLayout.background as GradientDrawable).apply {
                    mutate()
                    setStroke(0, ContextCompat.getColor(requireContext(), R.color.dropDownListDivider))
                }.let { selectedBg ->
                    binding.englishLayout.apply {
                        background = selectedBg
                        binding.englishText.setTextColor(notSelectedColor)
                        binding.englishCheck.setImageDrawable(null)
                    }
                }

                (binding.japaneseLayout.background as GradientDrawable).apply {
                    mutate()
                    setStroke(0, ContextCompat.getColor(requireContext(), R.color.dropDownListDivider))
                }.let { selectedBg ->
                    binding.japaneseLayout.apply {
                        background = selectedBg
                        binding.japaneseText.setTextColor(notSelectedColor)
                        binding.japaneseCheck.setImageDrawable(null)
                    }
                }

                // Only one row is highlighted, after all five have been reset. For example, "ja"
                // matches the Japanese branch, and "CN" falls through to the else branch.
                when (languageCode)
                {
                    Locale.KOREAN.toLanguageTag() -> {
                        (binding.koreanLayout.background as GradientDrawable).apply {
                            mutate()
                            // The chosen row gets a common_line_2-wide tangerine border, apricot
                            // text and the check icon. The other four branches repeat this pattern
                            // on their own rows.
                            setStroke(resources.getDimensionPixelSize(R.dimen.common_line_2), ContextCompat.getColor(requireContext(), R.color.tangerine))
                        }.let { selectedBg ->
                            binding.koreanLayout.apply {
                                background = selectedBg
                                binding.koreanText.setTextColor(selectedColor)
                                binding.koreanCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check))
                            }
                        }
                    }
                    Locale.ENGLISH.toLanguageTag() -> {
                        (binding.englishLayout.background as GradientDrawable).apply {
                            mutate()
                            setStroke(resources.getDimensionPixelSize(R.dimen.common_line_2), ContextCompat.getColor(requireContext(), R.color.tangerine))
                        }.let { selectedBg ->
                            binding.englishLayout.apply {
                                background = selectedBg
                                binding.englishText.setTextColor(selectedColor)
                                binding.englishCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check))
                            }
                        }
                    }
                    Locale.JAPANESE.toLanguageTag() -> {
                        (binding.japaneseLayout.background as GradientDrawable).apply {
                            mutate()
                            setStroke(resources.getDimensionPixelSize(R.dimen.common_line_2), ContextCompat.getColor(requireContext(), R.color.tangerine))
                        }.let { selectedBg ->
                            binding.japaneseLayout.apply {
                                background = selectedBg
                                binding.japaneseText.setTextColor(selectedColor)
                                binding.japaneseCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check))
                            }
                        }
                    }
                    else -> {
                        // This is the fallback for every other code. Anything containing "TW"
                        // (such as "TW" or "zh-TW") highlights Traditional Chinese. Anything else,
                        // including "CN" or a value LanguageUtil produced that matches no row,
                        // highlights Simplified Chinese.
                        when
                        {
                            languageCode.contains(Locale.TRADITIONAL_CHINESE.country) -> {
                                (binding.traditionalChineseLayout.background as GradientDrawable).apply {
                                    mutate()
                                    setStroke(resources.getDimensionPixelSize(R.dimen.common_line_2), ContextCompat.getColor(requireContext(), R.color.tangerine))
                                }.let { selectedBg ->
                                    binding.traditionalChineseLayout.apply {
                                        background = selectedBg
                                        binding.traditionalChineseText.setTextColor(selectedColor)
                                        binding.traditionalChineseCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check))
                                    }
                                }
                            }
                            else -> {
                                (binding.simplifiedChineseLayout.background as GradientDrawable).apply {
                                    mutate()
                                    setStroke(resources.getDimensionPixelSize(R.dimen.common_line_2), ContextCompat.getColor(requireContext(), R.color.tangerine))
                                }.let { selectedBg ->
                                    binding.simplifiedChineseLayout.apply {
                                        background = selectedBg
                                        binding.simplifiedChineseText.setTextColor(selectedColor)
                                        binding.simplifiedChineseCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        // A click from a view id not listed here leaves languageCode unchanged, but the code is
        // still saved and slideDownAnimate still runs.
        when (v.id) {
            R.id.traditionalChineseLayout -> {
                languageCode = Locale.TRADITIONAL_CHINESE.country
                updateLanguageItemStyles()
            }
            R.id.simplifiedChineseLayout -> {
                languageCode = Locale.SIMPLIFIED_CHINESE.country
                updateLanguageItemStyles()
            }
            R.id.koreanLayout -> {
                // Korean, English and Japanese store the full language tag, which the when in
                // updateLanguageItemStyles compares for exact equality.
                languageCode = Locale.KOREAN.toLanguageTag()
                updateLanguageItemStyles()
            }
            R.id.englishLayout -> {
                languageCode = Locale.ENGLISH.toLanguageTag()
                updateLanguageItemStyles()
            }
            R.id.japaneseLayout -> {
                languageCode = Locale.JAPANESE.toLanguageTag()
                updateLanguageItemStyles()
            }
        }

        // The preference is written on every tap. savedLanguageCode is not updated, so onStop
        // still compares against the value from onCreate.
        SharedPreferencesService.saveString("KEY_LOCALE_CODE", languageCode)
        // slideDownAnimate comes from the base class and receives the root view once the choice
        // has been stored.
        slideDownAnimate(binding.root)
    }

    override fun onStop() {
        super.onStop()
        // Picking another language and then returning to the original before the sheet stops
        // counts as no change, so clearDataAndExit is not called.
        if (savedLanguageCode != languageCode) {
            settingsFragment?.let {
                // Writes the same value onClick already stored, then hands control to the settings
                // fragment's clearDataAndExit.
                SharedPreferencesService.saveString("KEY_LOCALE_CODE", languageCode)
                it.clearDataAndExit()
            }
        }
    }
}
