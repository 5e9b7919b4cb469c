/*
 * Shows a bottom sheet where the user picks a collect-list color from a five-column grid of
 * swatches, with the current choice also shown as a large icon. The selected color is kept in the
 * fragment's arguments bundle: colorEnum reads it, onColorClicked writes it back, and the adapter
 * and icon are updated to match. Arguments must be set before the fragment is created, because
 * onCreate already reads colorEnum to preselect a swatch in the adapter.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment.CollectListColorSelectorAdapter.CollectListColorSelectorAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService.PlacesBundleUtils
import com.dalvoza.chicTrip.databinding.CollectColorSelectorFragmentBinding
import app.click.ViewClickDispatcher
import app.callback.ScreenCallback

class CollectListListColorSelectorDialogFragment : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: CollectColorSelectorFragmentBinding

    var colorPicker: ScreenCallback? = null
    /**
     * Created in onCreate, before any view exists, so the selection can be set on it before
     * onCreateView attaches it to the grid.
     */
    lateinit var mCollectListColorSelectorAdapter: CollectListColorSelectorAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCollectListColorSelectorAdapter = CollectListColorSelectorAdapter(requireContext(), this)
        mCollectListColorSelectorAdapter.selectColor(color = this.colorEnum)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, and the view is returned as the fragment's root. btnOk is
        // marked selected from the start, so it shows as active before any swatch is tapped.
        mBinding = CollectColorSelectorFragmentBinding.inflate(inflater, null, false).also {
            it.colorSelectorRecyclerView.layoutManager = BaseStaggeredGridLayoutManager(
                5,
                StaggeredGridLayoutManager.VERTICAL
            )
            it.colorSelectorRecyclerView.adapter = mCollectListColorSelectorAdapter
            it.colorIcon.setImageResource(colorEnum.largeIcon)
            it.btnOk.isSelected = true
            it.btnOk.setOnClickListener(
                ViewClickDispatcher(
                    this, 29
                )
            )
        }
        return mBinding.root
    }

    /**
     * A tapped swatch becomes the selection: it is written back to the arguments (where colorEnum
     * and the OK button read it), highlighted in the grid and shown as the large icon.
     */
    fun onColorClicked(color: CollectColorEnum) {
        requireArguments().putSerializable("mCollectColorEnum", color)
        mCollectListColorSelectorAdapter.selectColor(color)
        mBinding.colorIcon.setImageResource(color.largeIcon)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.setCanceledOnTouchOutside(true)
            // Opening fully expanded and skipping the collapsed state means a downward drag hides
            // the sheet instead of stopping at a peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
    }

    /**
     * Falls back to COLLECT_COLOR_DC9389 when the arguments hold no color under that key or hold a
     * value of another type, while requireArguments throws if no arguments were set at all. From
     * API 33 the read goes through PlacesBundleUtils; below it the untyped getSerializable is
     * used.
     */
    val colorEnum: CollectColorEnum
        get() {
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PlacesBundleUtils.getCollectColorEnum(requireArguments()) as? CollectColorEnum
            } else requireArguments().getSerializable("mCollectColorEnum") as? CollectColorEnum)
                ?: CollectColorEnum.COLLECT_COLOR_DC9389
        }

}
