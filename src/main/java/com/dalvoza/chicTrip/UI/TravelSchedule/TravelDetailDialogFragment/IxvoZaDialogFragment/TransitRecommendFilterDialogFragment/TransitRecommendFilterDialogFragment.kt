/*
 * Shows a bottom-sheet dialog for picking one of four transit route orderings, starting from a
 * RouteOrderByDataModel passed in the fragment arguments. In onViewCreated, the model's four flags
 * are reduced to a single condition string in selectedCondition. updateFilterSelection then paints
 * every option card as unselected and highlights only the card matching that string. Clicks on the
 * four cards and on the confirm button go to FilterClickListener instances, each given this
 * fragment and an index. mBinding exists only after onCreateView, so the styling methods cannot
 * run earlier.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransitRecommendFilterDialogFragment

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.RouteOrderByDataModel
import com.dalvoza.chicTrip.databinding.TransitRecommendFilterFragmentBinding
import listener.FilterClickListener
import androidx.core.content.ContextCompat

class TransitRecommendFilterDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; any member that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  mBinding : TransitRecommendFilterFragmentBinding
    /**
     * Empty until onViewCreated runs; after that it holds one of the TransitRecommendFilterEnum
     * condition strings.
     */
    var selectedCondition: String = ""
    /**
     * All four flags are false; it is only used to build the exception message when the argument
     * is missing.
     */
    val defaultRouteOrder = RouteOrderByDataModel(false, false, false, false)

    /**
     * Re-reads the argument bundle on every call, so each of onViewCreated's four calls decodes it
     * again. Throws IllegalArgumentException when the key is absent or holds something other than
     * a RouteOrderByDataModel.
     */
    fun getRouteOrderByModel(): RouteOrderByDataModel {
        val bundle = requireArguments()
        // API 33 added the typed getParcelable overload; older versions need the untyped call plus
        // a safe cast, which turns a wrong type into null.
        val model = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("mRouteOrderByTable", RouteOrderByDataModel::class.java)
        } else {
            bundle.getParcelable<Parcelable>("mRouteOrderByTable") as? RouteOrderByDataModel
        }
        return model ?: throw IllegalArgumentException("Argument $defaultRouteOrder required")
    }

    fun setSelectedStyle(big: ConstraintLayout, small: ShapeableImageView, titleText: MaterialTextView) {
        // The card's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        val drawable = big.background as GradientDrawable
        // mutate gives this view its own drawable state, so changing the stroke does not also
        // restyle other views built from the same resource.
        drawable.mutate()
        drawable.setStroke(requireContext().resources.getDimensionPixelSize(R.dimen._1sdp), ContextCompat.getColor(requireContext(), R.color.sky_blue))
        big.background = drawable
        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.deep_blue))
        small.setImageDrawable(requireContext().getDrawable(R.drawable.ic_checkbox_checked_multi))
    }

    fun setUnselectedStyle(
        big: ConstraintLayout,
        small: ShapeableImageView,
        titleText: MaterialTextView) {
        val drawable = big.background as GradientDrawable
        drawable.mutate()
        // Keeps the 1sdp stroke width and only makes its color transparent.
        drawable.setStroke(requireContext().resources.getDimensionPixelSize(R.dimen._1sdp), ContextCompat.getColor(requireContext(), android.R.color.transparent))
        big.background = drawable
        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_gray))
        // Clearing the image removes the check mark entirely.
        small.setImageDrawable(null)
    }

    /**
     * Resetting all four cards first means exactly one card ends up highlighted, whatever was
     * selected before.
     */
    fun updateFilterSelection() {
        setUnselectedStyle(mBinding.recommendedConstraintLayout, mBinding.recommendedCheckBoxImageView, mBinding.recommendedTitleTextView)
        setUnselectedStyle(mBinding.cheapestConstraintLayout, mBinding.cheapestCheckBoxImageView, mBinding.cheapestTitleTextView)
        setUnselectedStyle(mBinding.fastestConstraintLayout, mBinding.fastestCheckBoxImageView, mBinding.fastestTitleTextView)
        setUnselectedStyle(mBinding.minimumTransfersConstraintLayout, mBinding.minimumTransfersCheckBoxImageView,  mBinding.minimumTransfersTitleTextView)

        when(selectedCondition){
            TransitRecommendFilterEnum.CHEAPEST.condition ->{
                setSelectedStyle(mBinding.cheapestConstraintLayout, mBinding.cheapestCheckBoxImageView, mBinding.cheapestTitleTextView)
            }

            TransitRecommendFilterEnum.FASTEST.condition ->{
                setSelectedStyle(mBinding.fastestConstraintLayout, mBinding.fastestCheckBoxImageView, mBinding.fastestTitleTextView)
            }

            TransitRecommendFilterEnum.MINIMUMTRANSFERS.condition ->{
                setSelectedStyle(mBinding.minimumTransfersConstraintLayout, mBinding.minimumTransfersCheckBoxImageView, mBinding.minimumTransfersTitleTextView)
            }

            else ->{
                // This branch covers RECOMMENDED and any unrecognized string, so an unexpected
                // value falls back to highlighting Recommended.
                setSelectedStyle(mBinding.recommendedConstraintLayout, mBinding.recommendedCheckBoxImageView, mBinding.recommendedTitleTextView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, to apply the
        // bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content.
        mBinding = TransitRecommendFilterFragmentBinding.inflate(inflater, null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Later checks overwrite earlier ones, so when several flags are true the priority is
        // minimumTransfers, fastest, cheapest, recommended. For example, cheapest and fastest both
        // true gives "fastest".
        if (getRouteOrderByModel().recommended){
            selectedCondition = TransitRecommendFilterEnum.RECOMMENDED.condition
        }

        if (getRouteOrderByModel().cheapest){
            selectedCondition = TransitRecommendFilterEnum.CHEAPEST.condition
        }

        if (getRouteOrderByModel().fastest){
            selectedCondition = TransitRecommendFilterEnum.FASTEST.condition
        }

        if (getRouteOrderByModel().minimumTransfers){
            selectedCondition = TransitRecommendFilterEnum.MINIMUMTRANSFERS.condition
        }

        // When all four flags are false the string stays empty and defaults to Recommended.
        if (selectedCondition.isEmpty()){
            selectedCondition = TransitRecommendFilterEnum.RECOMMENDED.condition
        }

        // Must run after selectedCondition is resolved, so the highlight reflects the incoming
        // model.
        updateFilterSelection()


        // Indices 0 to 3 follow the card order recommended, cheapest, fastest, minimum transfers;
        // the confirm button gets 4.
        mBinding.recommendedConstraintLayout.setOnClickListener(FilterClickListener(this, 0))
        mBinding.cheapestConstraintLayout.setOnClickListener(FilterClickListener(this, 1))
        mBinding.fastestConstraintLayout.setOnClickListener(FilterClickListener(this, 2))
        mBinding.minimumTransfersConstraintLayout.setOnClickListener(FilterClickListener(this, 3))
        mBinding.confirmButton.setOnClickListener(FilterClickListener(this, 4))
    }

    companion object {
        /**
         * Value 0, passed to setStyle in onCreate along with the bottom-sheet theme.
         */
        const val STYLE_NORMAL = 0
    }
}
