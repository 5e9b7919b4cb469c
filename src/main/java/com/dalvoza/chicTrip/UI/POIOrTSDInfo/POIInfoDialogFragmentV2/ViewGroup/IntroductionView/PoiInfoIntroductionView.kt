/*
 * Shows a POI's introduction block: introduction text, opening-hours row, address, map, parking,
 * website and phone rows. The text setters write the value and hide the matching row, and for
 * website and phone its divider, when the text is empty; the opening-hours row shows only for a
 * non-empty list. In init every clickable child gets a PoiIntroductionClickListener built from
 * this view and an index, and the address gets a LongPressListener. The public lambda fields,
 * filled by the setOnClick methods, are where owners register their callbacks.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.IntroductionView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataOpenTimeObject
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryBottomOptionsBarView.LongPressListener
import com.dalvoza.chicTrip.databinding.PoiInfoIntroductionViewBinding

import app.listeners.poiintroduction.PoiIntroductionClickListener

class PoiInfoIntroductionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs) {
        // Public so owners can reach child views directly, besides the setters below.
        val binding: PoiInfoIntroductionViewBinding

        // Each callback stays null until its setter is called.
        var introductionListener: (() -> Unit)? = null
        var mapListener: (() -> Unit)? = null
        var parkingListener: (() -> Unit)? = null
        var urlListener: (() -> Unit)? = null
        var phoneListener: (() -> Unit)? = null
        var openTimeListener: (() -> Unit)? = null

        var longClickAddressListener: (() -> Unit)? = null

        val items: ArrayList<Any> = arrayListOf()
        var text: String = ""

        init {
            binding = PoiInfoIntroductionViewBinding.inflate(LayoutInflater.from(context), this)

            // Replaces only the bottom padding with base_x4_margin and keeps the other three sides
            // as they were.
            val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.base_x4_margin)
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomPadding,
            )
            // Starts fully transparent: the view is laid out and takes space but stays invisible
            // until its alpha is raised.
            alpha = 0f

            // Indices are offsets from DEFAULT_INDEX: introduction 0, opening hours 1, map text 2,
            // parking 3, map image 4, URL row 5, URL text 6, phone row 7, phone text 8; changing
            // DEFAULT_INDEX shifts them all.
            binding.introductionTextView.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX))
            binding.openTimeLinearLayout.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 1))
            binding.mapTextView.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 2))
            binding.parkingTextView.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 3))
            // Uses offset 2, the same number as the map text click, but it is passed to
            // LongPressListener rather than PoiIntroductionClickListener.
            binding.addressTextView.setOnLongClickListener(LongPressListener(this, DEFAULT_INDEX + 2))
            binding.mapImageView.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 4))
            binding.urlLinearLayout.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 5))
            binding.urlTextView.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 6))
            binding.phoneLinearLayout.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 7))
            binding.phoneTextView.setOnClickListener(PoiIntroductionClickListener(this, DEFAULT_INDEX + 8))
        }

        // Visibility comes from the text read back from the TextView, so an empty value sets it
        // GONE and any other value sets it VISIBLE.
        internal fun setMIntroductionText(value: String) {
            binding.introductionTextView.also { view ->
                view.text = value
                view.visibility =
                    if (getMIntroductionText().isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        internal fun getMIntroductionText() = binding.introductionTextView.text.toString()

        // The URL row and divider3 hide or show together, both decided by whether the URL text is
        // empty.
        internal fun setMUrlText(value: String) {
            binding.urlTextView.also { view ->
                view.text = value
                binding.urlLinearLayout.visibility = if (getMUrlText().isNotEmpty()) View.VISIBLE else View.GONE
                binding.divider3.visibility = if (getMUrlText().isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        internal fun getMUrlText() = binding.urlTextView.text.toString()

        // Same rule as the URL setter, applied to the phone row and divider4.
        internal fun setMPhoneText(value: String) {
            binding.phoneTextView.also { view ->
                view.text = value
                binding.phoneLinearLayout.visibility = if (getMPhoneText().isNotEmpty()) View.VISIBLE else View.GONE
                binding.divider4.visibility = if (getMPhoneText().isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        internal fun getMPhoneText() = binding.phoneTextView.text.toString()

        // Only sets the text; an empty address leaves the row visible with no text.
        internal fun bindAddress(address: String) {
            binding.addressTextView.text = address
        }

        // The hours themselves open in a sheet; the row shows only when there are any.
        internal fun bindOpenTimes(openTimes: List<POIInfoDataOpenTimeObject>) {
            binding.openTimeLinearLayout.visibility = if (openTimes.isNotEmpty()) View.VISIBLE else View.GONE
        }

        fun setOnClickIntroductionListener(listener: () -> Unit) {
            this.introductionListener = listener
        }

        fun setOnClickMapListener(listener: () -> Unit) {
            this.mapListener = listener
        }

        fun setOnClickParkingListener(listener: () -> Unit) {
            this.parkingListener = listener
        }

        fun setOnClickUrlListener(listener: () -> Unit) {
            this.urlListener = listener
        }

        fun setOnClickPhoneListener(listener: () -> Unit) {
            this.phoneListener = listener
        }

        fun setOnClickOpenTimeListener(listener: () -> Unit) {
            this.openTimeListener = listener
        }

        fun setOnLongClickAddressListener(listener: () -> Unit) {
            this.longClickAddressListener = listener
        }

        companion object {
            /**
             * Base for the click indices passed to the listener objects in init.
             */
            const val DEFAULT_INDEX = 0
        }
    }
