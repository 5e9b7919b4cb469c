/*
 * Drives the header row's controls. A tap on b or d flips b's selected state, and a tap on e or f
 * flips e's. Each flip writes the new value into the dialog fragment, then refreshes the header
 * and reloads the search data. A tap on c opens a red-eye explanation popup inside the fragment's
 * container g, placed from c's screen location and faded in. The fragment's redEyeQuestionView
 * field is the shared state that stops a second popup from opening while one exists, and every
 * handler casts the callback to FlightSearchByLocationDialogFragment, so it must be that type.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAnimationListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.RedEyeQuestionView
import com.dalvoza.chicTrip.databinding.FlightSearchByLocationHeaderItemBinding
import tooltip.TrianglePositioner
import android.view.ViewGroup

internal class FlightSearchByLocationHeaderViewHolder(mContext: Context, val binding: FlightSearchByLocationHeaderItemBinding
            , val mListener : FlightSearchByLocationCallback) : RecyclerView.ViewHolder(binding.a) , View.OnClickListener {

    /**
     * These true defaults apply in init below, before any bind. The header adapter then overwrites
     * both fields and the selected states in onBindViewHolder.
     */
    var departureChecked : Boolean = true
    var returnChecked : Boolean = true

    init {
        binding.e.setOnClickListener(this)
        binding.f.setOnClickListener(this)
        binding.e.isSelected = returnChecked
        binding.b.setOnClickListener(this)
        binding.d.setOnClickListener(this)
        binding.b.isSelected = departureChecked
        FunctionService.setOnSingleClickListener(binding.c){
            val fragment = mListener as FlightSearchByLocationDialogFragment
            // The popup is built only while redEyeQuestionView is null, so repeated taps do
            // nothing while one is set.
            if (fragment.redEyeQuestionView == null) {
                val questionView = RedEyeQuestionView(fragment.requireContext())
                fragment.redEyeQuestionView = questionView.view
                val coordinates = IntArray(2)
                binding.c.getLocationOnScreen(coordinates)
                val y = coordinates[1]
                val x = coordinates[0]
                // Converts c's screen y into the popup's y by subtracting the bottom of the
                // fragment's view m. For example, c at screen y 900 with m.bottom 200 puts the
                // popup at y 700.
                fragment.redEyeQuestionView?.y = y.toFloat() - fragment.binding.m.bottom
                fragment.binding.g.addView(fragment.redEyeQuestionView)
                val c2: ViewGroup = questionView.questionView.rootLayout
                val ivTriangle = questionView.questionView.arrowImageView
                // Posted to the arrow's queue, so TrianglePositioner runs later on the UI thread,
                // after the popup has been added to g above. It uses c's screen x.
                ivTriangle.post(TrianglePositioner(ivTriangle, x, c2, fragment))
                val animation = AlphaAnimation(0.0f, 1.0f)
                // Fades the popup from transparent to opaque over the number of milliseconds held
                // in the integer resource HighPriority_RedEye.
                animation.duration = fragment.requireContext().resources.getInteger(R.integer.HighPriority_RedEye).toLong()
                animation.setAnimationListener(
                    FlightSearchByLocationAnimationListener(fragment, 1)
                )
                fragment.redEyeQuestionView?.startAnimation(animation)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.b.id, binding.d.id -> {
                // Toggles from b's current state. For example, with b selected, a tap on d gives
                // checked false, deselects b and sets isHeaderExpanded to false. The flag is set
                // before refreshHeader and the reload, so both read the new value.
                val checked = !binding.b.isSelected
                binding.b.isSelected = checked
                (mListener as FlightSearchByLocationDialogFragment).isHeaderExpanded = checked
                (mListener as FlightSearchByLocationDialogFragment).refreshHeader()
                (mListener as FlightSearchByLocationDialogFragment).viewModel.loadFlightsSearchByLocationData()
            }
           binding.e.id, binding.f.id -> {
               // Same pattern for e and f, except the toggled value goes to isHeaderVisible.
               val checked = !binding.e.isSelected
               binding.e.isSelected = checked
               (mListener as FlightSearchByLocationDialogFragment).isHeaderVisible = checked
               (mListener as FlightSearchByLocationDialogFragment).refreshHeader()
               (mListener as FlightSearchByLocationDialogFragment).viewModel.loadFlightsSearchByLocationData()
           }
        }
    }
}
