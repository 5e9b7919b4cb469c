/*
 * Shows the user's travel books in a list backed by a view model shared with the host activity.
 * onViewCreated builds the adapter, wires the header controls and LiveData observers, and
 * subscribes to three event-bus flows. It then asks the view model to load the books. Each load
 * replaces the adapter's items in full, using two staggered columns when there are books and a
 * single linear column when there are none. The header check's colour and selection are kept in
 * line with the adapter's edit mode by setEditMode, openTravelBookDialog and the clear-edit
 * handler.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookAdapter.TravelBookAdapter
import com.dalvoza.chicTrip.UI.TravelBook.BookCoverUpdatedEvent
import com.dalvoza.chicTrip.UI.TravelBook.BookStatusTransferEvent
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.TravelBookFragmentBinding
import app.media2.MediaHelper2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TravelBookFragment: BaseFragment(), ApiStatusListener {
    /**
     * Self-reference set in onCreate and onViewCreated and cleared in onDestroy; the adapter is
     * built from it, so it must be set before the adapter is created.
     */
    var instance: TravelBookFragment? = null

    lateinit var mBinding: TravelBookFragmentBinding

    /**
     * Scoped to the activity, so this state outlives the fragment's view; the observers below use
     * viewLifecycleOwner to avoid leaking past the view.
     */
    val viewModel: TravelBookFragmentViewModel by activityViewModels()

    var mAdapter: TravelBookAdapter? = null
    var mWaitDialog: AlertDialog? = null
    var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = TravelBookFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Any API status report closes the wait dialog, whatever its content.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()
    }

    override fun onResume() {
        super.onResume()

        // True when a BaseDialogFragment or BaseBottomSheetDialogFragment is among the activity's
        // fragments. In that case the page type is saved as OTHER and no sign-in callback is
        // registered.
        val notOther = (requireActivity() as BaseActivity).supportFragmentManager.fragments.any { fragment ->
            fragment is BaseDialogFragment || fragment is BaseBottomSheetDialogFragment
        }

        if (notOther) {
            HotaiSignInService.savePageType(HotaiPageType.OTHER)
            dismissWaitDialog()

        } else {
            HotaiSignInService.savePageType(HotaiPageType.MY_PROFILE_AND_TRAVEL_BOOK)
            HotaiSignInService.myProFileAndTravelBookCallback(InitHotaiServiceLambda(this))
            dismissWaitDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemBarSetting(mBinding.rootConstraintLayout, -1, true, true)
        mBinding.layoutHaveBook.visibility = View.GONE
        instance = this

        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter gets the application context rather than the activity's.
        mAdapter = TravelBookAdapter(requireContext().applicationContext, instance as TravelBookFragment)
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = mAdapter
        }

        // Both header controls use the same listener class, told apart by the second argument.
        mBinding.headerView.btnSelect.setOnClickListener(TravelBookClickListener(this, 0))
        // The check starts grey and unselected before any edit mode is entered.
        updateCheckState(false)
        mBinding.headerView.imgCheck.setOnClickListener(TravelBookClickListener(this, 1))

        viewModel.setApiStatusListener(this)

        viewModel.travelBooksLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                val layoutManager =
                    BaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                val linearLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                val taskList = mutableListOf<TravelBookTable>()
                taskList.addAll(data)
                // An empty result uses a linear layout; any books switch the list to two staggered
                // columns.
                mBinding.recyclerView.layoutManager =
                    if (taskList.isEmpty()) linearLayoutManager else layoutManager
                if (taskList.isNotEmpty()) {
                    // Pads an odd count so the last grid row is full. For example, 5 books become
                    // 6 items, and the sixth is a default TravelBookTable.
                    if (taskList.size % 2 != 0) {
                        taskList.add(TravelBookTable())
                    }
                }
                mAdapter?.apply {
                    // The old count is read before clearing, so the removal covers the previous
                    // rows. For example, 4 old rows and 3 new items remove 0..4 and then insert 3,
                    // since itemCount now reads the refilled list.
                    val size = itemCount
                    items.clear()
                    notifyItemRangeRemoved(0, size)
                    items.addAll(taskList)
                    notifyItemRangeInserted(0, itemCount)
                }
            }
        }
        // The main activity's wait dialog closes first in both cases. If the value is false, a
        // warning snackbar is shown and the books are reloaded. This cast requires the host to be
        // MainActivity.
        viewModel.pendingLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { pending ->
                (requireActivity() as MainActivity).dismissWaitDialog()
                if (pending) {
                    val activity = requireActivity() as BaseActivity
                    val buildingTravelBook = viewModel.mBuildingTravelBook
                } else {
                    showMessageSnackBar(R.drawable.svg_warning, getString(R.string.txt_please_wait_a_moment))
                    viewModel.loadTravelBooks()
                }
            }
        }

        // Collect travel book events from the event bus on the main thread while the view exists
        val lifecycleOwner = viewLifecycleOwner
        val minState = Lifecycle.State.CREATED
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Bus flows are looked up by the event class's simple name.
            FlowEventBusUnit.getFlow(BookStatusTransferEvent::class.java.simpleName)
                .collect(TravelBookFlowObserver(lifecycleOwner, minState, this@TravelBookFragment))
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            FlowEventBusUnit.getFlow(BookCoverUpdatedEvent::class.java.simpleName)
                .collect(TravelBookFlowObserver2(lifecycleOwner, minState, this@TravelBookFragment))
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            FlowEventBusUnit.getFlow(OnClearEditStatueDisabled::class.java.simpleName)
                .collect(TravelBookFlowObserver3(lifecycleOwner, minState, this@TravelBookFragment))
        }
        // Runs after the observers are registered; its result comes back through
        // travelBooksLiveData.
        viewModel.loadTravelBooks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once mAdapter is null, the mAdapter?. calls in this class and in the handlers do
        // nothing.
        instance = null
        mAdapter = null
    }

    /**
     * Passing true only recolours the check; the selected flag is set by setEditMode. Passing
     * false also clears the flag.
     */
    fun updateCheckState(select: Boolean) {
        if (select) {
            mBinding.headerView.imgCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        } else {
            mBinding.headerView.imgCheck.isSelected = false
            mBinding.headerView.imgCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorGray888888))
        }
    }

    /** Enters or leaves the list's edit mode, with the header check showing the same state. */
    fun setEditMode(isEdit: Boolean) {
        mAdapter?.setEditMode(isEdit)
        mBinding.headerView.imgCheck.isSelected = isEdit
        updateCheckState(isEdit)
    }

    /** The empty list's button: start a travel book from an itinerary. */
    fun onEmptyViewClick() {
        showGoToTransferDialog()
    }

    fun showGoToTransferDialog() {
        // Builds the itinerary-transfer sheet with a callback bound to this fragment and shows it
        // through the host activity.
        val dialogFragment = MediaHelper2.newItineraryTransferSmallBookSheet(
            "",
            null,
            goToTransferBookCallback(this))
        (requireActivity() as BaseActivity).showDialogFragment(dialogFragment, 4097)
    }

    fun openTravelBookDialog(mTravelBook: TravelBookTable) {
        // Edit mode is left before the dialog opens, so the list is no longer in selection state.
        mAdapter?.setEditMode(false)
        updateCheckState(false)
        val dialogFragment = TravelBookDialogFragment().apply {
            // The dialog receives only the book's timeStamp, not the table object.
            arguments = bundleOf("mTravelBookTimestamp" to mTravelBook.timeStamp)
        }
        (requireActivity() as BaseActivity).showDialogFragment(dialogFragment, 4100)
    }
}
