/*
 * Shows a dialog that creates or edits a playlist. The playlist item comes from the fragment
 * arguments. onCreate builds a two-row concat adapter, with the colour selector at index 0 and the
 * name and description form at index 1. onCreateView decides between add and edit, styles the
 * toolbar and restores the selected colour. It also registers the dialog as the view model's
 * status listener and wires the submit button to CollectListEditClickListener. Form events write
 * the typed text back into the argument item, which the click listener reads when submitting.
 * onApiStatus closes the wait dialog, notifies the listener on success and dismisses the dialog.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemViewHolder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditColorSelectorItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.CollectEditFragmentBinding

class CollectListEditDialogFragment : BaseDialogFragment(), ApiStatusListener {

    /**
     * Set in onCreateView, so dispatchListEditDialogEvent can only be used after the view exists.
     */
    lateinit var mBinding: CollectEditFragmentBinding

    /**
     * Only appears in the exception message when the argument is missing.
     */
    val defaultItem = CollectListItemObject()

    /**
     * Reads the argument again on every access. A missing or wrongly typed
     * "mCollectListItemObject" throws IllegalArgumentException, and a fragment with no arguments
     * at all fails inside requireArguments.
     */
    val collectListItem: CollectListItemObject
        get() {
            val bundle = requireArguments()
            // API 33 and above use the typed getSerializable overload; older levels use the
            // untyped call with a safe cast, so a wrong type gives null rather than a
            // ClassCastException.
            val item = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mCollectListItemObject", CollectListItemObject::class.java)
            } else {
                bundle.getSerializable("mCollectListItemObject") as? CollectListItemObject
            }
            return item ?: throw IllegalArgumentException("Argument $defaultItem required")
        }

    /**
     * True means the submit button posts a new playlist and the title uses the create text; it is
     * recomputed in onCreateView.
     */
    var isNew = true
    /**
     * Told about a successful add or update; when null, the dialog still shows its message and
     * closes.
     */
    var listener: CollectListEditListener? = null

    /**
     * Built in onCreate, before onCreateView attaches it to the RecyclerView and reads index 0
     * from it.
     */
    lateinit var mConcatAdapter: ConcatAdapter

    private val viewModelDelegate = viewModels<CollectListEditDialogFragmentViewModel>()
    val viewModel get() = viewModelDelegate.value

    /**
     * Called through the view model's playlistListener with the request type as apiType.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Dismissed on every result, so a failed request leaves the dialog open without the wait
        // dialog.
        dismissWaitDialog()

        when (apiMessageModel.isSuccess) {
            true -> {
                when (apiMessageModel.apiType) {

                    ApiUrlData.POST_ADD_PLAYLIST -> {
                        // An add passes no item to the listener, while an update passes the edited
                        // item to onItemEdited.
                        listener?.onCancelEdit()

                        val messageText = requireContext().getString(R.string.GA_SubmissionSuccessful)
                        showMessageSnackBar(R.drawable.icon_success, messageText)
                        dismissDialogFragment()
                    }

                    ApiUrlData.PUT_UPDATE_PLAYLIST -> {
                        listener?.onItemEdited(collectListItem)

                        val msg = requireContext().getString(R.string.AVALON_Download_19)
                        showMessageSnackBar(R.drawable.icon_success, msg)
                        dismissDialogFragment()
                    }

                }
            }

            // A failure shows nothing and keeps the dialog open, so the user can submit again.
            false -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val colorSelectorAdapter = CollectListEditColorSelectorItemAdapter(requireContext(), this)

        val formItemAdapter = CollectListEditFormItemAdapter(requireContext(), this)
        formItemAdapter.item = collectListItem
        formItemAdapter.notifyItemChanged(0)

        // The order fixes the indices that the rest of the code relies on: 0 is the colour
        // selector and 1 is the form, both here and in the click listener.
        val items = listOf(colorSelectorAdapter,formItemAdapter)

        mConcatAdapter = ConcatAdapter(items)
    }


    /**
     * Events from the name/description form row. The events carry no text: the dialog reads the
     * row's fields itself.
     */
    fun dispatchListEditDialogEvent(event: ListEditDialogEvent) {
        // The colour selector is row 0 and the form row 1 of the concat adapter. Before the row is
        // attached (its first bind) there is nothing to read; the item still holds its arguments.
        val holder = mBinding.recyclerView.findViewHolderForAdapterPosition(1)
            as? CollectListEditFormItemViewHolder ?: return
        when (event) {
            is EditedFormTextEvent -> {
                // A null text becomes an empty string, which the submit listener treats as "no
                // name" and does not send.
                collectListItem.name = holder.binding.nameEditText.text?.toString().orEmpty()
                collectListItem.description = holder.binding.descriptionEditText.text?.toString().orEmpty()
            }
            // The clear button empties the field that has the focus (the name otherwise).
            is ClearFormTextEvent -> {
                if (holder.binding.descriptionEditText.hasFocus()) holder.binding.descriptionEditText.setText("")
                else holder.binding.nameEditText.setText("")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = CollectEditFragmentBinding.inflate(inflater, container, false)

        //================================================================================
        ////  set Color
        //================================================================================
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)


        //================================================================================
        ////  set argument
        //================================================================================
        isNew = collectListItem.name.isEmpty()

        //================================================================================
        ////  set toolsBar
        //================================================================================
        mBinding.toolsBarView.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_FC3C44))
        // Only the menu icon stays visible, shown as a cross that closes the dialog through type
        // 0.
        mBinding.toolsBarView.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBarView.backIcon.visibility = View.INVISIBLE
        mBinding.toolsBarView.menuIcon.apply{
            visibility = View.VISIBLE
            setImageResource(R.drawable.icon_cross)
            setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            setOnClickListener(CollectListEditClickListener(this@CollectListEditDialogFragment, 0))
        }
        mBinding.toolsBarView.titleText.apply{
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            text = if (isNew) requireContext().getString(R.string.Button_37)
            else requireContext().getString(R.string.TI_Upload)
        }

        //================================================================================
        ////  set RecyclerView
        //================================================================================
        mBinding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mConcatAdapter
        }

        //================================================================================
        ////  set selected color and button
        //================================================================================

        viewModel.apply {
            // Without this, the view model's playlistListener would have no one to report results
            // to.
            setApiStatusListener(this@CollectListEditDialogFragment)

            // The item's colour is matched against the enum entries; a colour that matches none,
            // such as that of a new item with no colour set, falls back to COLLECT_COLOR_DC9389.
            selectedColor = CollectColorEnum.entries.firstOrNull {it.color == collectListItem.color }
                    ?: CollectColorEnum.COLLECT_COLOR_DC9389

            // The colour selector is told which icon to mark as chosen and redraws its single row.
            val adapter = mConcatAdapter.adapters[0]
            if (adapter is CollectListEditColorSelectorItemAdapter) {
                adapter.iconName = selectedColor.color
                adapter.notifyItemChanged(0)
            }
        }

        mBinding.button.isSelected = true
        mBinding.button.setOnClickListener(CollectListEditClickListener(this, 1))
        
        return mBinding.root
    }
}

/** What the form row of the edit dialog reports. */
sealed class ListEditDialogEvent

/** The name or the description was edited. */
class EditedFormTextEvent : ListEditDialogEvent()

/** The clear button was tapped. */
class ClearFormTextEvent : ListEditDialogEvent()

