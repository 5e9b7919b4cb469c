/*
 * Serves every button of the location filter sheet from one class, with the action code choosing
 * what a click does. Action 0 opens a selector over the top locations. Action 1 opens a selector
 * over the second locations. Action 2 closes the sheet. Any other code reports the current
 * selection through onResult and then closes the sheet. Each selector reads the view model's
 * StateFlow value at the moment of the click.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationSelectorSheetFragment.LocationSelectorSheetFragment

class LocationFilterClickListener(
    val fragment: LocationFilterSheetFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                LocationSelectorSheetFragment().apply {
                    // A null selection is dropped, and a non-null one goes to
                    // LocationClickHandler, which runs with the filter fragment.
                    callback =
                        { selected -> selected?.let(LocationClickHandler(fragment)) }
                    // mIsLocation is false for the top list and true for the second list.
                    arguments = bundleOf(
                        "mIsLocation" to false, "mLocations" to fragment.viewModel.topLocations.value
                    )
                    this.show(
                        fragment.childFragmentManager,
                        LocationSelectorSheetFragment::class.java.name
                    )
                }

            }

            1 -> {
                with(fragment) {
                    // The second layout counts as disabled unless its alpha is exactly 1. For
                    // example, at 0.5F the click returns without opening a selector.
                    if (this.mBinding.secondLocationLayout.alpha != 1F) return
                    LocationSelectorSheetFragment().apply {
                        callback = { selected -> selected?.let(SecondLocationClickHandler(fragment)) }
                        arguments = bundleOf(
                            "mIsLocation" to true,
                            "mLocations" to fragment.viewModel.secondLocations.value
                        )
                        // the filter sheet's manager (inside apply, childFragmentManager is the new sheet's own)
                        this.show(
                            fragment.childFragmentManager,
                            LocationSelectorSheetFragment::class.java.name
                        )
                    }
                }

            }

            2 -> fragment.slideDownAnimate(fragment.mBinding.root)

            else -> {
                with(fragment) {
                    // find takes the first selected entry in each list. The pair is sent only when
                    // both lists have one and onResult is set.
                    viewModel.topLocations.value.find { it.isSelected }?.let { topLocation ->
                        viewModel.secondLocations.value.find { it.isSelected }
                            ?.let { secondLocation ->
                                onResult?.invoke(
                                    Pair(
                                        topLocation,
                                        secondLocation
                                    )
                                )
                            }
                    }
                    // The sheet closes even when nothing was sent.
                    fragment.slideDownAnimate(fragment.mBinding.root)
                }

            }
        }


    }

}
