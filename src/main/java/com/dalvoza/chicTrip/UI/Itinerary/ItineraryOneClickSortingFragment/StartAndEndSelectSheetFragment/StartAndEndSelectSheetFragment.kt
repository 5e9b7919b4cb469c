/*
 * A bottom sheet for choosing a trip's start and end points, with one pager page for each, linked
 * to tabs. onCreateDialog sets dismiss-on-outside-touch and a show listener. onViewCreated wires
 * the pager, tabs and click handlers, opens the page chosen by the "mIsStart" argument, and loads
 * the passed OneClickSortingModel into sortingModel and the view model. The page callback
 * registered there is removed in onDestroyView.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import app.tabs.TabSelectionDispatcher

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter.StartAndEndSelectPageAdapter
import com.dalvoza.chicTrip.databinding.StartAndEndSelectFragmentBinding

class StartAndEndSelectSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding: StartAndEndSelectFragmentBinding

    val binding get() = mBinding

    /**
     * Scoped to this fragment, so it is kept across configuration changes but not shared with
     * other screens.
     */
    val viewModel: StartAndEndSelectSheetFragmentViewModel by viewModels()

    /**
     * Reads viewLifecycleOwner, so first access must come after onCreateView; onViewCreated is its
     * first use.
     */
    private val pageAdapter: StartAndEndSelectPageAdapter by lazy {
        StartAndEndSelectPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    /**
     * Set in onViewCreated; onDestroyView relies on it already being initialised.
     */
    private lateinit var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback
    var onSelectListener: ((OneClickSortingModel) -> Unit)? = null

    /** The model the sheet was opened with; the confirmed selection goes back as a copy of it. */
    var sortingModel = OneClickSortingModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).apply {
                // A tap outside the sheet dismisses it.
                setCanceledOnTouchOutside(true)

                setOnShowListener(BottomSheetShowListener(this, this@StartAndEndSelectSheetFragment, 0))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding reads mBinding, so any use before this line throws
        // UninitializedPropertyAccessException.
        mBinding = StartAndEndSelectFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting defers the height limit until the root has been laid out and has real
        // dimensions.
        binding.root.post(MaxHeightRunnable(this, 1))

        // When this flag is true, the hint is hidden and the height limit is posted again for the
        // shorter content. Otherwise the hint stays and gets a close handler.
        if (viewModel.mOneTimeEventsDao.getShouldShowAiSortChooseStartEndHint()) {
            binding.uhoiTextMessageView.apply {
                visibility = View.GONE
            }

            binding.root.post(MaxHeightRunnable(this@StartAndEndSelectSheetFragment, 1))
        } else {
            binding.uhoiTextMessageView.setCloseListener(InitTextMessageViewAction(this))
        }

        with(binding.startAndEndPageView) {
            adapter = pageAdapter

            // Keeps the neighbouring page built, so switching between the two pages does not
            // recreate it.
            offscreenPageLimit = 1
        }

        with(binding.startAndEndTabView) {
            tabMode = TabLayout.MODE_SCROLLABLE
        }

        // attach() needs the pager's adapter, so it must come after the adapter is set above.
        TabLayoutMediator(
            binding.startAndEndTabView, binding.startAndEndPageView,
            TabConfigurator(this@StartAndEndSelectSheetFragment)
        ).attach()

        // Kept in a field so the same instance can be unregistered later.
        mOnPageChangeCallback = StartAndEndPageChangeCallback(this@StartAndEndSelectSheetFragment)

        // 10.註冊 onPageChangeCallback
        binding.startAndEndPageView.registerOnPageChangeCallback(mOnPageChangeCallback)

        binding.startAndEndTabView.addOnTabSelectedListener(
            TabSelectionDispatcher(this, 3)
        )

        binding.startAndEndPageView.run {
            // "mIsStart" true opens page 0 (start), otherwise page 1 (end); false jumps without a
            // scroll animation. requireArguments throws if the sheet was created without
            // arguments.
            setCurrentItem(if (requireArguments().getBoolean("mIsStart")) ZERO_ITEM_INDEX else ONE_ITEM_INDEX, false)
        }

        // The close button and the send button share one listener type and are told apart by the
        // second argument.
        binding.fakeClose.setOnClickListener(SheetClickListener(this, 0))

        binding.sendBtn.run {
            setSelected(true)

            setOnClickListener(
                SheetClickListener(
                    this@StartAndEndSelectSheetFragment, 1
                )
            )
        }

        val bundle = requireArguments()
        // A missing key or a value of another type yields null here.
        val sortingModel = if (bundle.containsKey("mOneClickSortingModel")) {
            // getParcelable(String, Class) is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("mOneClickSortingModel", OneClickSortingModel::class.java)
            } else {
                bundle.getParcelable<Parcelable>("mOneClickSortingModel") as? OneClickSortingModel
            }
        } else {
            null
        }

        // Falls back to a default model, so sortingModel is never null.
        this.sortingModel = sortingModel ?: OneClickSortingModel()
        // toMutableList gives the view model its own copy, so changes to selectedItem do not alter
        // the model's tsdList.
        viewModel.selectedItem.value = this.sortingModel.tsdList.toMutableList()
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the pager from calling into this fragment after its view is gone.
        binding.startAndEndPageView.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }


    companion object {
        /**
         * Pager index of the start page; ONE_ITEM_INDEX is the end page.
         */
        private const val ZERO_ITEM_INDEX = 0

        private const val ONE_ITEM_INDEX = 1
    }

}
