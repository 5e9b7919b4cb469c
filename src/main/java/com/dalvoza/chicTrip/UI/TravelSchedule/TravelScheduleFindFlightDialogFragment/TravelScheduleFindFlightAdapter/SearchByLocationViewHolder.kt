/*
 * Shows one flight search by location as a RecyclerView row and keeps the row's airport codes,
 * names, dates and trip-type buttons in line with a FlightsSearchByLocationRequest.
 * updateLocationViews is the single refresh path: it reads the request, fills the text views,
 * picks the one-way or round-trip layout from oneWay, and shows a picker for each unset end only
 * while detailsVisible is true. The trip-type buttons, both airport containers and the swap icon
 * go to SheetClickListener instances tagged with a number. The four date views go through onClick
 * to the listener. The row does not refresh by itself, so changes to searchRequest or
 * detailsVisible appear only after updateLocationViews runs.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightAdapter

import android.content.Context
import android.transition.Scene
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightsSearchByLocationRequest
import com.dalvoza.chicTrip.databinding.SearchByLocationItemBinding
import androidx.core.content.ContextCompat

class SearchByLocationViewHolder(
    val context: Context,
    val binding: SearchByLocationItemBinding,
    val listener: AdapterCallback
) : RecyclerView.ViewHolder(
    binding.root
), View.OnClickListener{
    /**
     * Gates the picker step of updateLocationViews: while false, that method returns early, so the
     * pickers keep their last visibility (GONE from init).
     */
    var detailsVisible = false
    /**
     * Source for every value the row shows; it is created fresh in init, before any view is
     * filled.
     */
    var searchRequest: FlightsSearchByLocationRequest


    companion object {
        const val INITIAL_STATE = 0
    }
    init {
        // Must be assigned before updateLocationViews runs at the end of init, because that method
        // reads it.
        searchRequest = FlightsSearchByLocationRequest()

        with(binding) {
            // Both pickers start hidden, and updateLocationViews only changes them while
            // detailsVisible is true.
            binding.searchByLocationFromDestinationPicker.visibility = View.GONE
            binding.searchByLocationToDestinationPicker.visibility = View.GONE

            // Sets a starting button state and hides the return-date views; updateLocationViews at
            // the end of init re-applies the state that searchRequest.oneWay calls for.
            showOneWayState()

            // The number given to SheetClickListener marks the tapped control: 3 and 4 for the
            // trip-type buttons, 0 and 1 for the from and to containers, and 2 for the swap icon.
            binding.searchByLocationOneWayButton.setOnClickListener(SheetClickListener(this@SearchByLocationViewHolder,3))
            binding.searchByLocationRoundTripButton.setOnClickListener(SheetClickListener(this@SearchByLocationViewHolder,4))
            with(binding.searchByLocationDepartAtInput) {
                // Without focus the field opens no keyboard, so a tap arrives as a click that
                // onClick turns into the date picker.
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener(this@SearchByLocationViewHolder)
            }
            binding.searchByLocationDepartAtTextView.setOnClickListener(this@SearchByLocationViewHolder)

            with(binding.searchByLocationReturnAtInput) {
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener(this@SearchByLocationViewHolder)
            }
            binding.searchByLocationReturnAtTextView.setOnClickListener(this@SearchByLocationViewHolder)

            binding.searchByLocationFromIATAContainerLayout.setOnClickListener(SheetClickListener(this@SearchByLocationViewHolder,0))
            binding.searchByLocationToIATAContainerLayout.setOnClickListener(SheetClickListener(this@SearchByLocationViewHolder,1))
            binding.searchByLocationSwapFromToIconImage.setOnClickListener(SheetClickListener(this@SearchByLocationViewHolder,2))

        }

        // Fills every view from the new request and uses the hint strings wherever an entity is
        // null.
        updateLocationViews()
    }

    fun updateLocationViews(){
        // Each null value falls back to a hint, and the from and to sides use separate resources;
        // the color step below compares the names against these same hints.
        val fromCode = searchRequest.departureEntity?.iata ?: context.getString(R.string.hintNoIATACode)
        val toCode = searchRequest.arrivalEntity?.iata ?: context.getString(R.string.hintNoIATACode1)
        val fromNameRaw = searchRequest.departureEntity?.airportName ?: context.getString(R.string.hintNoAirportName)
        val toNameRaw = searchRequest.arrivalEntity?.airportName ?: context.getString(R.string.hintNoAirportName1)

        val departAt = searchRequest.departureDate
        val returnAt = searchRequest.returnDate


        with(binding) {
            searchByLocationFromIATACodeTextView.text = fromCode
            searchByLocationToIATACodeTextView.text = toCode
            searchByLocationFromAirpotNameTextView.text = fromNameRaw
            searchByLocationToAirpotNameTextView.text = toNameRaw

            // setup input text
            searchByLocationDepartAtInput.setText(departAt)
            searchByLocationReturnAtInput.setText(returnAt)

            // airport name color depends on whether a location has been chosen
            val fromNameColor = if (fromNameRaw == context.getString(R.string.hintNoAirportName)) {context.getColor(R.color.globalChicTripTextInputTitleColor)}else{context.getColor(R.color.globalChicTripTextColor)}
            searchByLocationFromAirpotNameTextView.setTextColor(fromNameColor)
            val toNameColor = if (toNameRaw == context.getString(R.string.hintNoAirportName1)) {context.getColor(R.color.globalChicTripTextInputTitleColor)}else{context.getColor(R.color.globalChicTripTextColor)}
            searchByLocationToAirpotNameTextView.setTextColor(toNameColor)
        }

        // Check label : One-way or Round-trip:
        val fagsViewState = if (searchRequest.oneWay) 1 else 2
        // setup layout as the target state
        when(fagsViewState){
            1 -> showOneWayState()
            else -> showRoundTripState()
        }

        // setup location spinner view is visible or Gone as the detail visibility
        if (!detailsVisible) { return }
        // Each end without a chosen entity gets a visible picker; for example, a set departure
        // with a null arrival gives a GONE from-picker and a VISIBLE to-picker.
        val departureVisibility = if (searchRequest.departureEntity == null){true} else {false}
        val returnVisibility = if (searchRequest.arrivalEntity == null){true} else {false}
        with(binding){
            searchByLocationFromDestinationPicker.visibility = if (departureVisibility) { View.VISIBLE } else { View.GONE }
            searchByLocationToDestinationPicker.visibility = if (returnVisibility) { View.VISIBLE }else{ View.GONE }
        }
    }

    /**
     * Gives the one-way button the selected color and isSelected, and hides all three return-date
     * views.
     */
    fun showOneWayState() {
        // 单程模式
        val activeColor = ContextCompat.getColor(context, R.color.generalButtonSelectedTextColor)
        val inactiveColor = ContextCompat.getColor(context, R.color.generalButtonTextColor_3)

        with(binding){

            searchByLocationOneWayButton.setTextColor(activeColor)
            searchByLocationRoundTripButton.setTextColor(inactiveColor)

            // isSelected 属性,代表是否选择
            searchByLocationOneWayButton.isSelected = true
            searchByLocationRoundTripButton.isSelected = false

            // Hide return view when one way has be select
            searchByLocationReturnAtTitleTextView.visibility = View.GONE
            searchByLocationReturnAtInput.visibility = View.GONE
            searchByLocationReturnAtTextView.visibility = View.GONE
        }
    }
    /**
     * The local names are the reverse of showOneWayState, but the result is the round-trip button
     * in the selected color with isSelected, and the return-date views shown.
     */
    fun showRoundTripState(){
        // 往返模式
        val activeColor = ContextCompat.getColor(context, R.color.generalButtonTextColor_3)
        val inactiveColor = ContextCompat.getColor(context, R.color.generalButtonSelectedTextColor)
        with(binding){
            searchByLocationOneWayButton.setTextColor(activeColor)
            searchByLocationRoundTripButton.setTextColor(inactiveColor)

            searchByLocationOneWayButton.isSelected = false
            searchByLocationRoundTripButton.isSelected = true

            searchByLocationReturnAtTitleTextView.visibility = View.VISIBLE
            searchByLocationReturnAtInput.visibility = View.VISIBLE
            searchByLocationReturnAtTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Runs a Slide transition lasting the no_update_duration resource, in milliseconds, on a Scene
     * built over the item's own root layout.
     */
    fun animateLayoutChange(){
        val duration = context.getResources().getInteger(R.integer.no_update_duration).toLong()
        val sceneToShow : Scene = Scene(binding.searchByLocationItemRootLayout)
        // 动画布局变化的类型
        val pushDownTransition: Transition = Slide()
        pushDownTransition.duration = duration

        // Switch to the scene
        TransitionManager.go(sceneToShow, pushDownTransition)
    }

    /**
     * Every date view opens the same date picker, and which date was tapped is not passed on; the
     * cast requires listener to be a TravelScheduleFindFlightDialogFragment, and any other view id
     * is ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            binding.searchByLocationDepartAtInput.id -> {
                val dialogFragment = listener as TravelScheduleFindFlightDialogFragment
                dialogFragment.showDatePicker()
            }
            binding.searchByLocationDepartAtTextView.id -> {
                val dialogFragment = listener as TravelScheduleFindFlightDialogFragment
                dialogFragment.showDatePicker()
            }
            binding.searchByLocationReturnAtInput.id -> {
                val dialogFragment = listener as TravelScheduleFindFlightDialogFragment
                dialogFragment.showDatePicker()
            }
            binding.searchByLocationReturnAtTextView.id -> {
                val dialogFragment = listener as TravelScheduleFindFlightDialogFragment
                dialogFragment.showDatePicker()
            }
        }
    }
}
