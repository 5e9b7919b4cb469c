/*
 * Shows an editing screen for a travel note and shares its state with the parent
 * TravelDetailDialogFragment. It does this by using the parent's TravelDetailFragmentViewModel,
 * which it finds by tag in parentFragmentManager. The "mNotesType" argument picks the toolbar
 * title and hint, and the "mNoteContent" argument supplies the starting text. Later noteContent
 * events from the ViewModel overwrite that argument and the text field. On API error 004 it stores
 * the server's updateTime in the DB and the ViewModel, requests the schedule detail again, and
 * closes.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.m2_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.databinding.TravelDetailNoteEditFragmentBinding

import org.json.JSONObject

class TravelDetailNoteEditDialogFragment : BaseDialogFragment() {

    lateinit var mBinding: TravelDetailNoteEditFragmentBinding
    lateinit var mViewModel: TravelDetailFragmentViewModel

    // 參數設定
    companion object {
        /**
         * Passed to the save button's SheetClickListener, while the back icon passes 1.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * requireArguments throws if no arguments bundle was set; a bundle without "mNoteContent"
     * yields an empty string.
     */
    fun getNoteContent(): String = requireArguments().getString("mNoteContent") ?: ""


    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {

        val mObject = JSONObject(apiMessageModel.responseData)
        val mJsonObject = JsonObjectService.getJsonObject(mObject, "data")

        // Without a schedule table in the ViewModel the handler returns here, so no refresh starts
        // and the dialog stays open.
        val mScheduleTable = mViewModel.travelScheduleTable.value?.peekContent() ?: return

        // 更新 DB
        val mUpdateTime = JsonObjectService.getLong(mJsonObject, "updateTime")
        ItineraryListDataService.updateItineraryUpdateTimeById(mScheduleTable.id, mUpdateTime)
        // 更新 VM travelScheduleTable
        mViewModel.updateDBTravelScheduleUpdateTime(mScheduleTable.id, mUpdateTime)

        // The detail request uses the same updateTime that was just written to the DB and the
        // ViewModel.
        val mGetTravelScheduleDetailRequest = GetTravelScheduleDetailRequest(mScheduleTable.id, mUpdateTime)

        showWaitDialog()
        BaseViewModelApiService.callGetTravelScheduleDetailApi(mViewModel, mGetTravelScheduleDetailRequest, null , true)

        // Dismisses right after starting the call, without waiting for its result.
        dismissDialogFragment()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.travel_detail_note_edit_fragment, container, false)
        mBinding = TravelDetailNoteEditFragmentBinding.bind(view)


        // The tag is the parent's class name. If no fragment matches, the view is returned with
        // mViewModel left uninitialized, and the rest of the setup is skipped.
        val fragment = parentFragmentManager.findFragmentByTag(TravelDetailDialogFragment::class.java.name)
        if (fragment == null) {
            dismissDialogFragment()
            return mBinding.root
        }

        // Scoping the ViewModel to the parent dialog makes both fragments see the same LiveData.
        mViewModel =
            ViewModelProvider(fragment as TravelDetailDialogFragment)[TravelDetailFragmentViewModel::class.java]

        mBinding.apply {

            setSystemBarSetting(mainConstraintLayout, Color.WHITE, true, true)

            toolsBar.apply {

                toolsBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

                rightIcon.visibility = View.INVISIBLE
                rightButton.visibility = View.INVISIBLE
                leftIcon.visibility = View.VISIBLE
                leftIcon.setImageResource(R.drawable.baseline_arrow_back_24)
                leftIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
                leftIcon.setOnClickListener(SheetClickListener(this@TravelDetailNoteEditDialogFragment, 1))

                titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

                // 日誌
                if(requireArguments().getInt("mNotesType") == 1){
                    // A "mNotesType" of 1 selects the journal title. Any other value selects the
                    // precautions title, including the 0 that getInt returns when the key is
                    // missing.
                    titleText.text = requireContext().getString(R.string.TravelCommentNote_toolsBar)
                } else {
                    // 注意事項
                    titleText.text = requireContext().getString(R.string.TravelLocationNote_toolsBar)
                }

            }

            // 日誌
            if(requireArguments().getInt("mNotesType") == 1){
                // Uses the same "mNotesType" test as the title, so the hint always matches it.
                noteEditText.hint = requireContext().getString(R.string.TravelCommentNote_TE_Hint)
            } else {
                // 注意事項
                noteEditText.hint = requireContext().getString(R.string.TravelLocationNote_TE_Hint)
            }


            noteEditText.addTextChangedListener(m2_2(this@TravelDetailNoteEditDialogFragment, 13))

            noteEditText.clearFocus()


            saveButton.isSelected = true

            // 取得備註內容
            val mContent = getNoteContent()

            // This runs after the text listener is attached at 114, so that listener also sees the
            // initial content.
            noteEditText.setText(mContent)

            saveButton.setOnClickListener(
                SheetClickListener(
                    this@TravelDetailNoteEditDialogFragment,
                    DEFAULT_VALUE
                )
            )

            // getContentIfNotHandled hands each event over once, so an event that was already
            // handled does not overwrite the text again.
            mViewModel.noteContent.observe(viewLifecycleOwner) { event ->


                event.getContentIfNotHandled()?.let {


                    // The new content is written back into the arguments, so getNoteContent
                    // returns it afterwards as well.
                    arguments?.putString("mNoteContent", it)
                    noteEditText.setText(getNoteContent())
                }




            }





        }

        return mBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()


    }

    override fun onResume() {
        super.onResume()

        // The API error protocol is bound again on every resume.
        initBindMainApiErrorProtocol()


    }

    override fun onStop() {
        super.onStop()

        // Runs any pending API error callback before the host activity, cast to BaseActivity,
        // clears the focus of an edit text.
        mApiErrorCallback?.invoke()

        (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
