/*
 * Shows a booking-confirmation dialog where the user picks between a taxi and a self-drive rental
 * car. The choice lives only in the transportationPlan string: each card tap overwrites it and
 * calls updateTransportationUi, which redraws both cards so exactly one looks selected.
 * onCreateView inflates and binds the layout, finds the parent TravelDetailDialogFragment to get
 * its ViewModel, styles the toolbar, draws the default selection and wires the listeners. mBinding
 * must be assigned before updateTransportationUi runs, since that method reads it. The close icon
 * and the confirm button both dismiss the dialog.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.TravelDetailBookConfirmInfoDialogFragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.databinding.TravelDetailBookConfirmInfoFragmentBinding

class TravelDetailBookConfirmInfoDialogFragment : BaseDialogFragment() {
    private lateinit var mBinding: TravelDetailBookConfirmInfoFragmentBinding

    private lateinit var viewModel: TravelDetailFragmentViewModel

    /**
     * Holds a plan string, not the enum, and is compared against the enum's plan values; it starts
     * as "taxi", so the taxi card is selected on first display.
     */
    private var transportationPlan = BookingConfirmInfoTransportationPlanEnum.TAXI.plan  // 預設為計程車 taxi 跟 rentalCar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.travel_detail_book_confirm_info_fragment, container, false)

        mBinding = TravelDetailBookConfirmInfoFragmentBinding.bind(root)

        // The parent is looked up by a tag equal to its class name, so it must have been added
        // under exactly that tag. If it is missing, the dialog dismisses and returns early: no
        // toolbar styling or listeners are set and viewModel stays uninitialized.
        val parentFragment = parentFragmentManager.findFragmentByTag(
            TravelDetailDialogFragment::class.java.name
        )
        if (parentFragment == null) {
            dismissDialogFragment()
            return mBinding.root
        }

        // Using the parent fragment as the owner returns the same TravelDetailFragmentViewModel
        // instance that any other code scoped to that parent fragment gets.
        viewModel = ViewModelProvider(
            parentFragment as TravelDetailDialogFragment
        )[TravelDetailFragmentViewModel::class.java]

        setSystemBarSetting(
            mBinding.mainConstraintLayout,
            Color.WHITE,
            true,
            true
        )

        mBinding.toolsBar.toolsBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.day_page_toolsBar_background
            )
        )

        // INVISIBLE hides the right-side toolbar items but keeps their space in the layout, unlike
        // GONE.
        mBinding.toolsBar.rightImageView.visibility = View.INVISIBLE

        mBinding.toolsBar.rightTextView.visibility = View.INVISIBLE

        mBinding.toolsBar.leftImageView.visibility = View.VISIBLE
        mBinding.toolsBar.leftImageView.setImageResource(R.drawable.short_close_icon)
        mBinding.toolsBar.leftImageView.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.day_page_toolsBar_imageTintList)
        )

        mBinding.toolsBar.titleTextView.text = requireContext().getString(R.string.reserve_info)
        mBinding.toolsBar.titleTextView.setTextColor(
            requireContext().getColor(
                R.color.day_page_toolsBar_imageTintList
            )
        )

        mBinding.toolsBar.leftImageView.setOnClickListener {
            dismissDialogFragment()
        }

        // 變更交通方式 UI
        updateTransportationUi(transportationPlan)

        // The confirm button is put in the selected state from the start, whichever plan is
        // chosen.
        mBinding.confirmButton.isSelected = true

        // 搭乘計程車
        mBinding.taxiConstraintLayout.setOnClickListener {
            transportationPlan = BookingConfirmInfoTransportationPlanEnum.TAXI.plan
            updateTransportationUi(transportationPlan)
        }

        // 取車自駕
        mBinding.rentalCarConstraintLayout.setOnClickListener {
            transportationPlan = BookingConfirmInfoTransportationPlanEnum.RENTALCAR.plan
            updateTransportationUi(transportationPlan)
        }

        // 確認預定
        mBinding.confirmButton.setOnClickListener {
            dismissDialogFragment()
        }

        return mBinding.root
    }

    /**
     * Highlights the chosen card with a 1sdp stroke in the selection color, base text color and a
     * check icon. The other card gets a transparent stroke of the same width, gray text and no
     * icon, so only colors change, not sizes. Any plan other than "taxi" takes the rental-car
     * branch.
     */
    private fun updateTransportationUi(plan: String) {
        if(plan == BookingConfirmInfoTransportationPlanEnum.TAXI.plan){
            // The cast throws if the layout's background is not a GradientDrawable.
            val taxiBackground = (mBinding.taxiConstraintLayout.background as GradientDrawable).apply {
                // mutate() gives this view its own drawable state, so the stroke change does not
                // leak into other views sharing the same background resource.
                mutate()
                setStroke(
                    resources.getDimensionPixelSize(R.dimen._1sdp),
                    ContextCompat.getColor(requireContext(), R.color.selected_item_text_background)
                )
            }.also {
                mBinding.taxiConstraintLayout.background = it
            }
            mBinding.taxiTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.base_text_color)
            )
            mBinding.taxiCheckImageView.setImageDrawable(requireContext().getDrawable(R.drawable.circle_cheak_icon))

            (mBinding.rentalCarConstraintLayout.background as GradientDrawable).apply {
                mutate()
                setStroke(
                    resources.getDimensionPixelSize(R.dimen._1sdp),
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                )
            }
            mBinding.taxiConstraintLayout.background = taxiBackground
            mBinding.rentalCarTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.gray_text)
            )
            // Passing null clears the check icon from the card that is not selected.
            mBinding.rentalCarCheckImageView.setImageDrawable(null)
        }else {
            (mBinding.rentalCarConstraintLayout.background as GradientDrawable).apply {
                mutate()
                setStroke(
                    resources.getDimensionPixelSize(R.dimen._1sdp),
                    ContextCompat.getColor(requireContext(), R.color.selected_item_text_background)
                )
            }.also {
                mBinding.rentalCarConstraintLayout.background = it
            }
            mBinding.rentalCarTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.base_text_color)
            )
            mBinding.rentalCarCheckImageView.setImageDrawable(requireContext().getDrawable(R.drawable.circle_cheak_icon))

            (mBinding.taxiConstraintLayout.background as GradientDrawable).apply {
                mutate()
                setStroke(
                    resources.getDimensionPixelSize(R.dimen._1sdp),
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                )
            }.also {
                mBinding.taxiConstraintLayout.background = it
            }
            mBinding.taxiTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.gray_text)
            )
            mBinding.taxiCheckImageView.setImageDrawable(null)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
