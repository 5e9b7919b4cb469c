/*
 * Shows a bottom sheet where the user turns four transit options on or off, starting from a
 * RouteSettingDataModel that the opener must pass in the arguments under "mRouteSettingTable".
 * Each option's on/off state is held only in the isSelected flag of its checkbox image view; no
 * model field is updated while the sheet is open. onViewCreated copies the passed model into those
 * flags and wires the listeners. onClick then flips flags and keeps the "select all" box
 * consistent. Confirm builds a fresh model from the four flags and posts it as a fragment result.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransitPreferencesSettingDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.RouteSettingDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TransitPreferencesSettingFragmentBinding

/**
 * The fragment is the single click listener for all seven clickable views, and onClick tells them
 * apart by view id.
 */
class TransitPreferencesSettingDialogFragment :BaseBottomSheetDialogFragment(),View.OnClickListener {
    //---------------------------------------------------------------------------------------------ViewBinding
    private lateinit var mBinding: TransitPreferencesSettingFragmentBinding

    //--------------------------------------------------------------------------------------------DataModel
    private val routeSetting = RouteSettingDataModel(
        irentSameStationCar = false,
        irentRoadsideCar = false,
        irentRoadsideTwoWheeler = false,
        yoxiTaxi = false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here in onCreate, before the dialog is built, so the sheet picks up
        // the custom bottom sheet style.
        setStyle(STYLE_NORMAL, R.style.bottom_sheet_dialog_fragment_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and not attached; the fragment attaches the
        // returned root itself.
        mBinding = TransitPreferencesSettingFragmentBinding.inflate(inflater, null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the four lines calls getRouteSettingFromArguments again and reads the bundle
        // again. A missing argument therefore fails here, before any listener is set. For example,
        // a model with only yoxiTaxi = true leaves the taxi box selected and the other three
        // cleared.
        mBinding.iRentSameStationCheckBoxImageView.isSelected = getRouteSettingFromArguments().irentSameStationCar
        mBinding.iRentRoadsideCarCheckBoxImageView.isSelected = getRouteSettingFromArguments().irentRoadsideCar
        mBinding.iRentRoadsideScooterCheckBoxImageView.isSelected = getRouteSettingFromArguments().irentRoadsideTwoWheeler
        mBinding.yoxiTaxiCheckBoxImageView.isSelected = getRouteSettingFromArguments().yoxiTaxi
        // This has to run after the four flags are seeded, so "select all" starts checked only
        // when all four passed values are true.
        syncSelectAllState()
        // The box and its label both toggle "select all", so both get the same listener.
        mBinding.allSelectCheckBoxImageView.setOnClickListener(this)
        mBinding.allSelectTextView.setOnClickListener(this)
        mBinding.iRentSameStationConstraintLayout.setOnClickListener(this)
        mBinding.iRentRoadsideCarConstraintLayout.setOnClickListener(this)
        mBinding.iRentRoadsideScooterConstraintLayout.setOnClickListener(this)
        mBinding.yoxiTaxiConstraintLayout.setOnClickListener(this)
        mBinding.confirmButton.setOnClickListener(this)
    }

    //--------------------------------------------------------------------------------------------Method
    private fun getRouteSettingFromArguments(): RouteSettingDataModel =
        with(FunctionService) {
            // parcelable comes from FunctionService and is only in scope inside this with block.
            // A missing "mRouteSettingTable" entry throws IllegalArgumentException, and a fragment
            // with no arguments at all makes requireArguments throw IllegalStateException.
            requireArguments().parcelable<RouteSettingDataModel>("mRouteSettingTable")
        } ?: throw IllegalArgumentException("Argument $routeSetting required")

    // The "select all" box is checked only while every option is checked
    private fun syncSelectAllState() {
        mBinding.allSelectCheckBoxImageView.isSelected = mBinding.iRentSameStationCheckBoxImageView.isSelected
                && mBinding.iRentRoadsideCarCheckBoxImageView.isSelected
                && mBinding.iRentRoadsideScooterCheckBoxImageView.isSelected
                && mBinding.yoxiTaxiCheckBoxImageView.isSelected
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Confirm hands the four chosen options back to the opener as a fragment result under
            // the sheet's argument key, then slides the sheet down and closes it.
            R.id.confirmButton -> {
                // The four flags are read at this moment, so every toggle made since opening is
                // included. Options the user never touched keep the values passed in.
                parentFragmentManager.setFragmentResult(
                    "mRouteSettingTable", bundleOf("mRouteSettingTable" to RouteSettingDataModel(
                        irentSameStationCar = mBinding.iRentSameStationCheckBoxImageView.isSelected,
                        irentRoadsideCar = mBinding.iRentRoadsideCarCheckBoxImageView.isSelected,
                        irentRoadsideTwoWheeler = mBinding.iRentRoadsideScooterCheckBoxImageView.isSelected,
                        yoxiTaxi = mBinding.yoxiTaxiCheckBoxImageView.isSelected
                    ))
                )
                slideDownAnimate(mBinding.root)
            }
            // "Select all" flips its own flag and then forces all four options to that value, so
            // no sync call is needed. Starting from three checked options, one tap checks all four
            // and a second tap clears all four.
            R.id.allSelectCheckBoxImageView, R.id.allSelectTextView -> {
                mBinding.allSelectCheckBoxImageView.isSelected = mBinding.allSelectCheckBoxImageView.isSelected.not()
                if (mBinding.allSelectCheckBoxImageView.isSelected) {
                    mBinding.iRentSameStationCheckBoxImageView.isSelected = true
                    mBinding.iRentRoadsideCarCheckBoxImageView.isSelected = true
                    mBinding.iRentRoadsideScooterCheckBoxImageView.isSelected = true
                    mBinding.yoxiTaxiCheckBoxImageView.isSelected = true
                } else {
                    mBinding.iRentSameStationCheckBoxImageView.isSelected = false
                    mBinding.iRentRoadsideCarCheckBoxImageView.isSelected = false
                    mBinding.iRentRoadsideScooterCheckBoxImageView.isSelected = false
                    mBinding.yoxiTaxiCheckBoxImageView.isSelected = false
                }
            }
            // Each option row flips only its own checkbox and then recomputes "select all". With
            // all four checked, tapping this row clears this option and also unchecks "select
            // all". Tapping it again checks both back.
            R.id.iRentSameStationConstraintLayout -> {
                mBinding.iRentSameStationCheckBoxImageView.isSelected = mBinding.iRentSameStationCheckBoxImageView.isSelected.not()
                syncSelectAllState()
            }
            R.id.iRentRoadsideCarConstraintLayout -> {
                mBinding.iRentRoadsideCarCheckBoxImageView.isSelected = mBinding.iRentRoadsideCarCheckBoxImageView.isSelected.not()
                syncSelectAllState()
            }
            R.id.iRentRoadsideScooterConstraintLayout -> {
                mBinding.iRentRoadsideScooterCheckBoxImageView.isSelected = mBinding.iRentRoadsideScooterCheckBoxImageView.isSelected.not()
                syncSelectAllState()
            }
            // The taxi row follows the same flip-then-sync rule as the three rows above.
            R.id.yoxiTaxiConstraintLayout -> {
                mBinding.yoxiTaxiCheckBoxImageView.isSelected = mBinding.yoxiTaxiCheckBoxImageView.isSelected.not()
                syncSelectAllState()
            }
        }
    }
}
