/*
 * Opens a full-screen dialog that shows the text passed under the "mDescription" argument. Its
 * toolbar has a gray background and a title taken from the Introduce string. The only visible
 * control is the back icon, which dismisses the dialog. All setup happens in onCreateView.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoDescriptionDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoDescriptionFragmentBinding

import androidx.core.content.ContextCompat

/**
 * POI Info Description Dialog Fragment
 */
class POIInfoDescriptionDialogFragment : BaseDialogFragment() {

    private lateinit var binding: PoiInfoDescriptionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PoiInfoDescriptionFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(binding.mainConstraintLayout, -1, false, true)
        binding.toolsBar.containerLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.gray1)
        )
        // INVISIBLE keeps the hidden icons' layout space, so the title and back icon stay where
        // they would be if the icons were shown.
        binding.toolsBar.shareIcon.visibility = View.INVISIBLE
        binding.toolsBar.menuIcon.visibility = View.INVISIBLE
        binding.toolsBar.backIcon.visibility = View.VISIBLE
        binding.toolsBar.backIcon.setImageResource(R.drawable.ic_arrow_right_24)
        binding.toolsBar.backIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.color2a2c2b)
        )
        binding.toolsBar.titleText.text = requireContext().getString(R.string.Introduce)
        binding.toolsBar.backIcon.setOnClickListener { dismissDialogFragment() }

        // requireArguments throws when no Bundle was set; a missing key leaves the description
        // empty.
        val description = requireArguments().getString("mDescription") ?: ""
        binding.description.text = description

        return binding.root
    }
}
