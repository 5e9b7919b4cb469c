/*
 * Shows a bottom sheet where the user picks one entry from the locations passed in the fragment
 * arguments, using a number picker. Each picker index points straight into the locations list, and
 * the chosen entry is kept in selectedLocation until the confirm button passes it to callback. The
 * back key and the close icon clear the choice and dismiss without calling callback. Arguments
 * must be set before the view is created, since requireArguments throws without them.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationSelectorSheetFragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import com.dalvoza.chicTrip.databinding.LocationSelectorSheetFragmentBinding

class LocationSelectorSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: LocationSelectorSheetFragmentBinding

    /**
     * Starts as the first entry flagged isSelected and then follows the picker; it is null when
     * nothing is flagged and the picker is never moved.
     */
    var selectedLocation: RalmeMexLocationInfoObject? = null
    var callback: ((selected: RalmeMexLocationInfoObject?) -> Unit)? = null

    // Locations passed in the arguments; empty when missing or not a list of locations
    val locations: ArrayList<RalmeMexLocationInfoObject>
        get() {
            // Every read rebuilds the list from the arguments bundle.
            val bundle = requireArguments()
            @Suppress("DEPRECATION")
            val value = if (bundle.containsKey("mLocations")) bundle.get("mLocations") else null
            @Suppress("UNCHECKED_CAST")
            val list = if (value is ArrayList<*> && value.all { it is RalmeMexLocationInfoObject })
                value as ArrayList<RalmeMexLocationInfoObject>
            else null
            return list ?: ArrayList()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog.apply {
            setCanceledOnTouchOutside(true)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, a downward swipe dismisses the sheet instead of stopping in
            // a half-open state.
            behavior.skipCollapsed = true
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    selectedLocation = null
                    dismiss()
                    true
                } else false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LocationSelectorSheetFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.selectedLocation = locations.firstOrNull { it.isSelected }

        val items = locations.map { it.name }
        // An empty list leaves the picker unconfigured, because maxValue would be -1.
        if (items.isNotEmpty()) mBinding.numberPicker.apply {
            minValue = 0
            maxValue = items.size - 1
            wrapSelectorWheel = false
            displayedValues = items.toTypedArray()
            setOnValueChangedListener { _, _, newValue ->
                selectedLocation = locations[newValue]
            }
            // For flags [false, true, false] the picker starts at 1; with none flagged, -1 becomes
            // 0. NumberPicker does not report this programmatic change, so selectedLocation keeps
            // the value set above.
            value = (locations.indexOfFirst { it.isSelected }).coerceAtLeast(0)
        }
        // A missing or false mIsLocation shows the type title.
        mBinding.titleTextView.text = if (requireArguments().getBoolean("mIsLocation"))
            getString(R.string.TitleLocationSelector)
        else getString(R.string.TitleTypeSelector)

        mBinding.confirmButton.isSelected = true
        mBinding.confirmButton.setOnClickListener {
            // This may pass null when no entry was chosen.
            callback?.invoke(selectedLocation)
            dismiss()
        }
        mBinding.closeImageView.setOnClickListener {
            selectedLocation = null
            dismiss()
        }
    }
}
