/*
 * Runs a dialog screen for editing the note of a plan or of one stop, the kind coming from the
 * option object in the fragment arguments. The option object is passed to the view model when the
 * view is built. Each text change is pushed to the view model, and a stream of these is debounced
 * and compared with the view model's saved note to decide whether saving is allowed. Saving closes
 * the keyboard, shows a wait dialog and hands off to a click listener. A successful PUT result
 * then shows a snackbar and closes the dialog. All subscriptions live in one composite that is
 * cleared when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteEditOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.ItineraryNoteEditFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ItineraryNoteEditFragment : BaseDialogFragment() {
    val TAG = "ItineraryNoteEditFragment"
    lateinit var mBinding: ItineraryNoteEditFragmentBinding
    /**
     * The viewModels() delegate scopes the view model to this fragment, so its saved note lasts
     * only as long as the fragment does.
     */
    internal val viewModel: ItineraryNoteEditFragmentViewModel by viewModels()
    //從文字監聽器寫入
    var noteText = ""
    //綁定畫面生命週期的訂閱，於onDestroyView清除
    private val viewDisposables = CompositeDisposable()

    /**
     * Suppressed because the Disposables returned by subscribe are stored in viewDisposables
     * instead of being used directly.
     */
    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        //1.設定ViewBinding
        mBinding = ItineraryNoteEditFragmentBinding.inflate(inflater, container, false)
        //2.設置系統框顏色
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, isLight = true, isPaddingTop = true)
        //3.設置新進入的ViewModel參數
        viewModel.setInItineraryNoteEditFragment(noteEditOptionObject)
        //4.設置接收Api資料的監聽
        val apiMessageObserver = viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())                      //背景執行緒執行耗時操作，在主執行緒處理結果
            .filter(ItineraryNoteEditMessageFilter.INSTANCE)
            .subscribe({ onApiState(it as ApiMessageModel) }, { Log.e(TAG, it.message, it) })
        // Every subscription goes into the composite so that callbacks touching mBinding stop once
        // the view is gone.
        viewDisposables.add(apiMessageObserver)
        //5.設置接收資料變動的監聽
        val noteObserver = viewModel.noteObservable
            .subscribeOn(Schedulers.io())           //背景執行緒執行耗時操作
            .debounce(500L, TimeUnit.MILLISECONDS)  //0.5秒後才回傳
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any emission that is not a String counts as an empty note, so it is still
                // compared with the saved note.
                val note = it as? String ?: ""
                //與ViewModel內的筆記不同時才可儲存
                if (note != viewModel.noteText) viewModel.setEditingEnable(true) else viewModel.setEditingEnable(false)
                // This overwrites the selected state that the text listener set immediately, but
                // only after the debounce fires.
                mBinding.saveButton.isSelected = (note != viewModel.noteText)
            }, { Log.e(TAG, it.message, it) })
        viewDisposables.add(noteObserver)
        // The stored note (plan or stop) fills the editor once; its text change then feeds the
        // observer above, which keeps save disabled until the text differs.
        viewDisposables.add(
            viewModel.noteObservableLazy.value
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ItineraryNoteEditConsumer(this, ItineraryNoteEditConsumer.KIND_NOTE),
                    ItineraryNoteEditConsumer(this, ItineraryNoteEditConsumer.KIND_ERROR_INFO)
                )
        )
        //6.設置按鈕監聽
        mBinding.saveButton.setOnClickListener { sendNoteEdit() }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //設定toolsBar
        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.new_primary_white))
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.menuIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.VISIBLE
        mBinding.toolsBar.backIcon.setImageResource(R.drawable.ic_arrow_back)
        mBinding.toolsBar.backIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.new_primary_black))
        mBinding.toolsBar.backIcon.setOnClickListener { hideKeyboardAndPop() }
        mBinding.toolsBar.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_primary_black))
        mBinding.toolsBar.titleText.text =
            if (noteEditOptionObject.type == ItineraryNoteTypeEnum.ITINERARY_NOTE)
                requireContext().getString(R.string.Edit_plan_note)
            else
                requireContext().getString(R.string.Edit_subtotal_note)

        //saveButton設為已選取
        mBinding.saveButton.isSelected = true
        mBinding.noteEditText.hint = requireContext().getString(R.string.note_title)
        // The save button is reselected at once on every keystroke, and the debounced check
        // corrects it half a second later.
        mBinding.noteEditText.doAfterTextChanged { editable ->
            if (!mBinding.saveButton.isSelected) mBinding.saveButton.isSelected = true
            //輸入字串改變就發射出字串給ViewModel
            noteText = editable.toString()
            viewModel.sendNoteObservable(noteText)
        }
    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the composite usable, so a recreated view
        // can add new ones to the same field.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // The wait dialog is dismissed for every message, failures included, before success is
        // checked.
        dismissWaitDialog()
        // Failed calls end here without any message to the user.
        if (!apiMessageModel.isSuccess) return

        when (apiMessageModel.apiType) {
            // Both the plan-note and the stop-note updates end the same way, and any other api
            // type is ignored.
            ApiUrlData.PUT_TRAVEL_SCHEDULE_NOTE, ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE -> {
                showMessageSnackBar(R.drawable.ic_success, requireContext().getString(R.string.The_note_is_update))
                dismissDialogFragment()
            }
        }
    }

    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< ＭＯＤＥＬ >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    internal val noteEditOptionObject: ItineraryNoteEditOptionObject
        //從arguments取回ItineraryNoteEditOptionObject
        get() = requireArguments().getParcelable<Parcelable>("mNoteEditOptionObject") as? ItineraryNoteEditOptionObject
            ?: ItineraryNoteEditOptionObject()

    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< ＲＯＯＴ ＶＩＥＷ ＭＯＤＥＬ >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    private fun sendNoteEdit() {
        closeKeyboard()
        //內容有變動才送出
        if (noteText != viewModel.noteText) {
            showWaitDialog()
            ItineraryNoteEditClickListener(this, 0).onClick(mBinding.saveButton)
        } else {
            dismissDialogFragment()
        }
    }

    private fun hideKeyboardAndPop() {
        // The back press is dispatched first and the keyboard is closed afterwards.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        closeKeyboard()
    }
}
