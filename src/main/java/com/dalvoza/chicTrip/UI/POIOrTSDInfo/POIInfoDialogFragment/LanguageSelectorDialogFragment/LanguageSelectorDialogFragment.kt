/*
 * Shows a bottom sheet with four language rows: Taiwan, US, Japan and Korea. Tapping a row casts
 * `listener` to LanguageListener and asks it to speak the "mContent" argument in that row's
 * Locale, passing along `imageView`. The sheet then slides down. The caller should set `listener`,
 * `imageView` and the arguments Bundle before any row is tapped.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.LanguageSelectorDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.LanguageSelectorFragmentBinding

import java.util.Locale

import speech.LanguageListener

/**
 * 語言選擇器
 */
class LanguageSelectorDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: LanguageSelectorFragmentBinding
    var imageView: ShapeableImageView? = null
    var listener: BaseDialogFragment? = null

    /**
     * requireArguments throws if no arguments Bundle was attached; a Bundle without "mContent"
     * gives an empty string instead.
     */
    private fun getContent(): String {
        return requireArguments().getString("mContent") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LanguageSelectorFragmentBinding.inflate(inflater)
        // The fragment itself is the click listener for all four rows, so every tap is routed
        // through onClick.
        binding.taiwanText.setOnClickListener(this)
        binding.usText.setOnClickListener(this)
        binding.japanText.setOnClickListener(this)
        binding.koreaText.setOnClickListener(this)
        return binding.root
    }

    /**
     * Each branch differs only in the Locale it passes. When `listener` is null the safe call
     * skips speaking, but the slide-down below still runs.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.taiwanText -> {
                (listener as LanguageListener?)?.speakContent(
                    Locale.TAIWAN,
                    imageView,
                    getContent()
                )
            }
            R.id.usText -> {
                (listener as LanguageListener?)?.speakContent(Locale.US, imageView, getContent())
            }
            R.id.japanText -> {
                (listener as LanguageListener?)?.speakContent(Locale.JAPAN, imageView, getContent())
            }
            R.id.koreaText -> {
                (listener as LanguageListener?)?.speakContent(Locale.KOREA, imageView, getContent())
            }
        }
        // This sits outside the when, so it runs after any click reaching onClick, even one whose
        // id matches no branch.
        slideDownAnimate(binding.root)
    }
}
