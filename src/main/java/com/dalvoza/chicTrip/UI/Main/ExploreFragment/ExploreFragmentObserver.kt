/*
 * Dispatches one RxJava stream per instance into the explore fragment, with the stream chosen by
 * the integer type fixed at construction. Types 0 and 2 pass lists to polyline on coroutines tied
 * to the fragment's lifecycle, and type 1 runs on the view lifecycle instead. Type 6 switches the
 * list or grid layout and recolours the toggle buttons, type 10 forwards API state, and type 12
 * applies a bottom sheet state. The remaining types expect a Throwable. Each branch casts the
 * payload, so a payload of the wrong kind for the type throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.content.res.ColorStateList
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import timber.log.Timber

class ExploreFragmentObserver(private val fragment: ExploreFragment, private val type: Int) : Consumer<Any> {

    override fun accept(data: Any?) {
        when (type) {
            0 -> {
                with(fragment) {
                    // Generic types are erased at runtime, so this cast only checks that the
                    // payload is a List; the element type is not verified.
                    data as List<ExploreItemModel>
                    data.size
                    // Inside with(fragment) this is the fragment's own lifecycleScope, so the
                    // coroutine is cancelled when the fragment is destroyed rather than when its
                    // view is.
                    lifecycleScope.launch { polyline.exploreFragmentInitObserver16(data) }
                }
            }
            1 -> {
                data as Boolean
                // This uses the view lifecycle scope, so the launch is cancelled as soon as the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch { polyline.exploreFragmentInitObserver21() }
            }
            2 -> {
                data as List<*>
                with(fragment) {
                    data.size
                    lifecycleScope.launch { polyline.exploreFragmentInitObserver33(data) }
                }
            }
            // Error streams: the payload must be a Throwable, and only its message is read.
            3 -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
            4 -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
            5 -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
            6 -> {
                with(fragment) {
                    data as String
                    // The layout manager is swapped before the tints, the empty state and the
                    // scroll, so those steps act on the new layout.
                    updateLayoutManager()
                    val isGrid = data == RecyclerViewLayoutManagerType.GRIDVIEW.type
                    // The selected and normal colours are always opposite. For a payload equal to
                    // the GRIDVIEW type, the grid button gets blue_gary and the list button gets
                    // lavender_grey. Any other string reverses the two colours.
                    val selected = if (isGrid)
                        ContextCompat.getColor(requireContext(), R.color.blue_gary)
                    else
                        ContextCompat.getColor(requireContext(), R.color.lavender_grey)
                    val normal = if (data != RecyclerViewLayoutManagerType.GRIDVIEW.type)
                        ContextCompat.getColor(requireContext(), R.color.blue_gary)
                    else
                        ContextCompat.getColor(requireContext(), R.color.lavender_grey)
                    binding.gridViewMaterialButton.iconTint = ColorStateList.valueOf(selected)
                    binding.listViewMaterialButton.iconTint = ColorStateList.valueOf(normal)
                    updateEmptyState()
                    // Jumps to the first item so the new layout starts from the top.
                    binding.exploreRecyclerView.scrollToPosition(0)
                }
            }
            7 -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
            8 -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
            9 -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
            10 -> {
                with(fragment) {
                    data as ApiMessageModel
                    onApiState(data)
                }
            }
            11 -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
            12 -> {
                with(fragment) {
                    data as SheetViewStateEnum
                    Timber.i("mSheetViewStateObservable:$data")
                    updateSheetOverlayVisibility(data)
                    // FILL_VIEW gives the card the padding_zero dimension as its elevation; any
                    // other state gives it padding_4.
                    val smallerRedius = resources.getDimensionPixelSize(if (data == SheetViewStateEnum.FILL_VIEW) R.dimen.padding_zero else R.dimen.padding_4)
                    binding.bottomSheetCardView.elevation = smallerRedius.toFloat()
                    binding.bottomSheetLayout.setCardViewState(data == SheetViewStateEnum.FILL_VIEW)
                    // The view model records whether the sheet fills the view before
                    // applySheetViewState runs with the same state.
                    viewModel.setSheetFillView(data == SheetViewStateEnum.FILL_VIEW)
                    applySheetViewState(data)
                }
            }
            else -> {
                with(fragment) {
                    data as Throwable
                    data.message
                }
            }
        }
    }
}
