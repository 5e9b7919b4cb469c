/*
 * Shows a full-screen dialog with one export button. If the "mItineraryId" argument holds an id,
 * the button finishes the small-book transfer; if it is missing or empty, the button opens an
 * itinerary picker instead. The host must set onSelectedCallback and onFinishedCallback before
 * showing the dialog. The first is passed on to the picker, and the second runs only on the direct
 * path. Each tap first logs an analytics event whose last label depends on whether an id was
 * given.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryTransferSmallBook.ItineraryTransferSmallBookFragmentGABuilder
import com.dalvoza.chicTrip.databinding.ItineraryTransferSmallBookBinding

class ItineraryTransferSmallBookFragment: BaseDialogFragment() {

    private val viewModel: ItineraryTransferSmallBookFragmentViewModel by viewModels()

    /**
     * Set in onCreateView. Because the property is lateinit, reading it or getBinding before then
     * throws.
     */
    lateinit var mBinding: ItineraryTransferSmallBookBinding

    /**
     * Never called here; it is passed unchanged to the itinerary picker so the picker's selection
     * reaches the host.
     */
    var onSelectedCallback: ((Any?) -> Unit)? = null

    /**
     * Invoked only when an itinerary id was supplied, just before this dialog dismisses itself.
     */
    var onFinishedCallback: (() -> Unit)? = null

    val getBinding: ItineraryTransferSmallBookBinding
        get() = mBinding

    override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
      ): View {
          mBinding = ItineraryTransferSmallBookBinding.inflate(inflater, container, false)

          setSystemBarSetting(getBinding.mainConstraintLayout, Color.WHITE, true, true)

          getBinding.toolsBar.apply {

              containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF))

              backIcon.visibility = View.VISIBLE

              menuIcon.visibility = View.INVISIBLE

              backIcon.setImageResource(R.drawable.baseline_arrow_back_24)

              backIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_azure))

              backIcon.setOnClickListener { dismissDialogFragment() }

              titleText.apply {

                  setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF))

                  text = ""

              }

          }

          getBinding.bookImageView.isSelected = true
          getBinding.exportButton.isSelected = true

          FunctionService.setOnSingleClickListener(getBinding.exportButton) {

            // requireArguments throws if the fragment has no arguments. A null id counts as empty,
            // so it logs an empty id with the label for the no-itinerary case.
            ItineraryTransferSmallBookFragmentGABuilder().onTravelBookExportBook(requireArguments().getString("mItineraryId") ?: "", "行前手冊", if ((requireArguments().getString("mItineraryId") ?: "").isEmpty()) "旅遊小書" else "行程")

            // With an itinerary already chosen, finish here; otherwise let the user pick one
            if ((requireArguments().getString("mItineraryId") ?: "").isNotEmpty()) {

                onFinishedCallback?.invoke()

                dismissDialogFragment()

                return@setOnSingleClickListener

            }


            (requireActivity() as BaseActivity).showDialogFragment(ItineraryListFragmentFactory.newInstance(ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK, ItineraryListOptionModel(), onSelectedCallback), 4100)


          }

          return getBinding.root
      }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
