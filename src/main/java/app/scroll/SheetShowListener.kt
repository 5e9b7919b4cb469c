/*
 * Sizes a bottom sheet dialog and opens it when the dialog shows, with kind choosing which owner
 * fragment this is and which sizing rules apply. Most branches cast the owner to one fragment
 * type, find the design_bottom_sheet container, set its layout height and peek height, and then
 * set state 3 (expanded). Some branches store the behavior on the owner and attach a
 * SheetStateCallback, whose kind number (0, 2 or 7) selects the matching branch there that reacts
 * to the collapse. Kind 1 only makes the container transparent. Each kind must match the owner's
 * real class, or the cast fails with a ClassCastException.
 */
package app.scroll

import android.graphics.Color
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaListSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.ItineraryPassingAreaSheetFragment
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment.FlightOTAListFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.OpeningHours.OpeningHoursBottomSheetFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.databinding.ItineraryIntroductionFragmentBinding
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader

// kind selects which sheet fragment (or dialog) the owner is
class SheetShowListener(val owner: View.OnCreateContextMenuListener, val kind: Int) : DialogInterface.OnShowListener {
    /**
     * The dialog is already shown when this runs, so the design_bottom_sheet container can be
     * looked up in its view tree.
     */
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val o = owner as GeneralIntroductionSheetFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                // The !! throws a NullPointerException if the dialog layout has no container with
                // this id.
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                o.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                val arguments = o.requireArguments()
                // API 33 and later read through BundleArgumentReader. Older versions use
                // getSerializable with a safe cast, so a missing key or a value of another type
                // gives null, and the elvis operator then falls back to FULL_SCREEN.
                val heightModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleArgumentReader.readHeightModel(arguments) as IntroductionHeightModelEnum?
                } else {
                    arguments.getSerializable("mHeightModel") as? IntroductionHeightModelEnum
                } ?: IntroductionHeightModelEnum.FULL_SCREEN
                when (heightModel) {
                    IntroductionHeightModelEnum.HALF_SCREEN -> {
                        val screenHeight = o.requireContext().resources.displayMetrics.heightPixels
                        // This is integer division, so a 2341 px screen gives a 1170 px sheet and
                        // peek.
                        val half = screenHeight / 2
                        bottomSheet.layoutParams.height = half
                        o.bottomSheetBehavior?.setPeekHeight(half)
                    }
                    IntroductionHeightModelEnum.FULL_SCREEN -> {
                        val displayMetrics = o.requireContext().resources.displayMetrics
                        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        // The peek equals the full display height, so even the collapsed state
                        // shows the whole sheet.
                        o.bottomSheetBehavior?.setPeekHeight(displayMetrics.heightPixels)
                    }
                    IntroductionHeightModelEnum.WRAP_CONTENT -> {
                        val binding = o.getBinding() as ItineraryIntroductionFragmentBinding
                        // The call is posted so it runs after the next layout pass, when the
                        // binding's views have measured sizes. getIntroductionTitleHeight then
                        // receives the sheet.
                        binding.a.post { o.getIntroductionTitleHeight(bottomSheet) }
                    }
                    IntroductionHeightModelEnum.FIXED_HEIGHT -> {
                        // top is 0 until the view has been laid out, and in that case the sheet
                        // height is just mFixedHeight.
                        val top = (o.getBinding() as ItineraryIntroductionFragmentBinding).g.top
                        // The sheet height adds mFixedHeight to the top offset of the binding
                        // view, but only mFixedHeight itself becomes the peek height. For example, top 120 and
                        // mFixedHeight 600 give a 720 px sheet and a 600 px peek. A missing key reads as
                        // 0.
                        val height = top + o.requireArguments().getInt("mFixedHeight")
                        bottomSheet.layoutParams.height = height
                        o.bottomSheetBehavior?.setPeekHeight(o.requireArguments().getInt("mFixedHeight"))
                    }
                    else -> {
                    }
                }
                // 3 is STATE_EXPANDED, so the sheet opens fully whichever height model was chosen.
                o.bottomSheetBehavior?.setState(3)
                // Kind 0 in SheetStateCallback slides this fragment's root down once the sheet
                // reaches the collapsed state.
                o.bottomSheetBehavior?.addBottomSheetCallback(SheetStateCallback(o, 0))
            }
            // This kind never reads owner. The safe call skips recoloring when the container is
            // not found.
            1 -> (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)
            2 -> {
                val o = owner as MediaListSheetFragment
                // The fragment root is given the full display height as well, so its content fills
                // the expanded sheet.
                val maxHeight = o.requireActivity().resources.displayMetrics.heightPixels
                o.mBinding.root.layoutParams.height = maxHeight
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                // -1 is MATCH_PARENT.
                bottomSheet.layoutParams.height = -1
                BottomSheetBehavior.from(bottomSheet).apply {
                    setPeekHeight(maxHeight)
                    setState(3)
                }
            }
            3 -> {
                val o = owner as ItineraryPassingAreaSheetFragment
                val maxHeight = o.requireContext().resources.displayMetrics.heightPixels
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.layoutParams.height = -1
                // The behavior is stored on the owner so the fragment can change the sheet state
                // later.
                o.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                o.bottomSheetBehavior?.apply {
                    // -1 is PEEK_HEIGHT_AUTO, so the library picks the peek height itself, while
                    // setMaxHeight caps the sheet at the display height.
                    setPeekHeight(-1)
                    setMaxHeight(maxHeight)
                    setState(3)
                }
                // Kind 2 is the ItineraryPassingAreaSheetFragment branch of SheetStateCallback,
                // which slides the root down on collapse.
                o.bottomSheetBehavior?.addBottomSheetCallback(SheetStateCallback(o, 2))
            }
            4 -> {
                val o = owner as FlightOTAListFragment
                // This is the same sizing as kind 2: the root is resized to the display height,
                // the container is set to MATCH_PARENT, and the sheet opens expanded.
                val maxHeight = o.requireActivity().resources.displayMetrics.heightPixels
                o.mBinding.root.layoutParams.height = maxHeight
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.layoutParams.height = -1
                BottomSheetBehavior.from(bottomSheet).apply {
                    setPeekHeight(maxHeight)
                    setState(3)
                }
            }
            5 -> {
                val o = owner as CategoriesSettingFragment
                // Unlike kinds 2, 4 and 6, this branch leaves the fragment root's layout height
                // unchanged and sizes only the container.
                val maxHeight = o.requireActivity().resources.displayMetrics.heightPixels
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.layoutParams.height = -1
                BottomSheetBehavior.from(bottomSheet).apply {
                    setPeekHeight(maxHeight)
                    setState(3)
                }
            }
            6 -> {
                val o = owner as MyNeedTransferSelectCountryDialogFragment
                // This is the same sizing as kinds 2 and 4.
                val maxHeight = o.requireActivity().resources.displayMetrics.heightPixels
                o.mBinding.root.layoutParams.height = maxHeight
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.layoutParams.height = -1
                BottomSheetBehavior.from(bottomSheet).apply {
                    setPeekHeight(maxHeight)
                    setState(3)
                }
            }
            7 -> {
                val o = owner as OpeningHoursBottomSheetFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                // The behavior is kept on the owner, but no state callback is attached for this
                // kind.
                o.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                val maxHeight = o.requireContext().resources.displayMetrics.heightPixels
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                o.bottomSheetBehavior?.setPeekHeight(maxHeight)
                o.bottomSheetBehavior?.setState(3)
            }
            else -> {
                // Every kind outside 0 to 7 lands here and must be a
                // RentCarSelectAttractionFragment.
                val o = owner as RentCarSelectAttractionFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.layoutParams.height = -1
                o.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // bottomSheet.height is the size from the last layout, not the MATCH_PARENT height
                // set just above, which only takes effect on the next layout pass. It is 0 if the
                // sheet has not been laid out yet.
                o.bottomSheetBehavior?.setPeekHeight(bottomSheet.height)
                o.bottomSheetBehavior?.setState(3)
                // Kind 7 is the RentCarSelectAttractionFragment branch of SheetStateCallback.
                o.bottomSheetBehavior?.addBottomSheetCallback(SheetStateCallback(o, 7))
            }
        }
    }
}
