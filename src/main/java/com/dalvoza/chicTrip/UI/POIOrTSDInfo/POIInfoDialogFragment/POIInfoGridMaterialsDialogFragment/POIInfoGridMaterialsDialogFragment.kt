/*
 * Lists the POI media items from a POIInfoViewModel in a two-column staggered grid. onCreate finds
 * the POIInfoDialogFragment in parentFragmentManager by its class-name tag and scopes the
 * ViewModel to it, so both dialogs share one model. If that fragment is absent, the dialog
 * dismisses itself and onCreateView returns the bare layout. Otherwise the grid is filled from
 * getMediaList(false) and scrolled to the item whose id equals categoryName. Choosing a text
 * stores its id in tagText and then opens the preview dialog.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialAdapter.POIGridMaterialAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialsPreviewDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIOrTSDPageType
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MaterialSpacesItemDecoration
import com.dalvoza.chicTrip.databinding.PoiInfoGridMaterialsFragmentBinding

import androidx.core.content.ContextCompat

import app.listeners.poimaterial.PoiInfoListener

/**
 * POI Grid Materials Dialog Fragment
 */
class POIInfoGridMaterialsDialogFragment : BaseDialogFragment(), PoiInfoListener {

    private lateinit var binding: PoiInfoGridMaterialsFragmentBinding
    /**
     * This stays unassigned when the parent dialog is missing; onCreateView tests for that before
     * using it.
     */
    private lateinit var viewModel: POIInfoViewModel

    /**
     * The adapter is nullable so onDestroy can drop it.
     */
    private var adapter: POIGridMaterialAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup finds the parent only if it was added with its class name as the tag.
        val infoDialog = parentFragmentManager.findFragmentByTag(POIInfoDialogFragment::class.java.name)
        if (infoDialog == null) {
            dismissDialogFragment()
            return
        }
        // Scoping to the parent fragment returns the same POIInfoViewModel instance that the
        // parent holds. As a result, sortKey, categoryName and tagText are shared between the two
        // dialogs.
        viewModel = ViewModelProvider((infoDialog as POIInfoDialogFragment))[POIInfoViewModel::class.java]
        // Passing this fragment as the PoiInfoListener routes the adapter's selection callbacks to
        // onPoiMaterialSelected and onTextSelected.
        adapter = POIGridMaterialAdapter(
            requireContext(),
            this,
            mPageType = POIOrTSDPageType.POI.type
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PoiInfoGridMaterialsFragmentBinding.inflate(inflater, container, false)
        // Reading an unassigned lateinit property would throw
        // UninitializedPropertyAccessException, so the inflated but unconfigured layout is
        // returned.
        if (!::viewModel.isInitialized) {
            return binding.root
        }

        setSystemBarSetting(binding.container, -1, true, true)

        binding.toolsBar.containerLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.gray1)
        )
        binding.toolsBar.shareIcon.visibility = View.INVISIBLE
        binding.toolsBar.backIcon.visibility = View.INVISIBLE
        binding.toolsBar.menuIcon.visibility = View.VISIBLE
        binding.toolsBar.menuIcon.setImageResource(R.drawable.ic_filter_2_24)
        binding.toolsBar.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color2a2c2b))
        binding.toolsBar.titleText.text = viewModel.sortKey
        // The filter-styled menu icon only closes this dialog.
        binding.toolsBar.menuIcon.setOnClickListener { dismissDialogFragment() }

        val spacing = resources.getDimensionPixelSize(R.dimen.margin_padding_4dp)
        val list = viewModel.getMediaList(false)

        // Item positions in the adapter match the indexes in `list`, which the scroll search below
        // relies on.
        adapter?.updateItem(list.toTypedArray())
        binding.recyclerView.adapter = adapter
        // Two spans laid out vertically give the two-column grid.
        binding.recyclerView.layoutManager = BaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The spacing is the margin_padding_4dp dimension converted to pixels.
        binding.recyclerView.addItemDecoration(MaterialSpacesItemDecoration(spacing))

        // 使用 OnScrollListener 監聽滾動事件
        val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // With null, a new array is returned holding one position per span, two entries
                // here. Index 0 is the last fully visible item in the first column.
                val itemPositions = (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(null)
                if (itemPositions!!.isEmpty()) {
                    return
                }
                val itemPosition = itemPositions[0]
            }
        }
        binding.recyclerView.addOnScrollListener(onScrollListener)

        // The search stops at the first item whose id equals categoryName. If categoryName matches
        // index 5, the grid scrolls to position 5; if nothing matches, the grid stays at the top.
        for ((index, mediaItem) in list.withIndex()) {
            if (mediaItem.id == viewModel.categoryName) {
                // onCreateView runs on the main thread, so runOnUiThread executes this
                // immediately. The RecyclerView keeps the requested position and applies it at its
                // first layout.
                requireActivity().runOnUiThread { binding.recyclerView.scrollToPosition(index) }
                break
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    /**
     * Selecting a material in the adapter has no effect in this dialog.
     */
    override fun onPoiMaterialSelected(material: POIInfoDataMaterialObject) { }

    /**
     * tagText is set before the preview dialog is shown, so the value is already in the shared
     * model when the preview is created.
     */
    override fun onTextSelected(materialId: String) {
        viewModel.tagText = materialId
        (requireActivity() as BaseActivity).showDialogFragment(
            POIInfoGridMaterialsPreviewDialogFragment(),
            4097
        )
    }
}
