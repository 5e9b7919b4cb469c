/*
 * Edits one schedule detail entry: its nickname, its category, either the default or a custom
 * arrival time, and either a custom departure time or a stay duration. On creation it finds the
 * parent TravelDetailDialogFragment and shares its TravelDetailFragmentViewModel. It then observes
 * travelDetailEditInfoData and issues a GET for the entry's edit info; each value that arrives is
 * copied into a local table, which fills the form and then backs every click handler. Taps open
 * child dialogs for category, nickname and time, with this fragment passed as their listener or
 * callback. Save builds a PutTravelScheduleDetailEditRequest from the local table and sends it,
 * while an error 004 response stores a new update time and reloads the detail.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import category.CategoryListener
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.PutEditCallback
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditDialogFragment.TravelDetailCategorySelectorDialogFragment.TravelDetailCategorySelectorDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditDialogFragment.TravelDetailEditNickNameDialogFragment.TravelDetailEditNickNameDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditDialogFragment.TravelDetailTimeSelectorDialogFragment.TravelDetailTimeSelectorDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailEditRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailEditRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.UtilService.StringsService.Strings
import com.dalvoza.chicTrip.databinding.TravelDetailEditFragmentBinding
import edit.EditDialogCallback
import selection.SelectionResultListener

import timeselector.TimeSelectorFactory

import org.json.JSONObject

/**
 * Besides View.OnClickListener, which handles the form's tappable views in onClick, the class
 * implements the interfaces that the category, nickname and time dialogs receive when this
 * fragment is handed to them.
 */
class TravelDetailEditDialogFragment :
    BaseDialogFragment(),
    EditDialogCallback,
    CategoryListener,
    View.OnClickListener,
    SelectionResultListener {
    /**
     * Bound in onCreateView before any other step touches the views; every style helper and
     * handler reaches the views through it.
     */
    private lateinit var mBinding: TravelDetailEditFragmentBinding
    /**
     * Template for custom times on save: "$" is replaced by an "HH:mm" text, so "09:30" becomes
     * "0001-01-01 09:30:00". The backslash only escapes the dollar sign in the Kotlin literal.
     */
    private val defaultDateTime = "0001-01-01 \$:00"
    /**
     * Placed in the request object for a time whose custom flag is off; the PUT call itself sends
     * null for that time instead.
     */
    private val defaultDate = "0001-01-01"
    /**
     * Text substituted into defaultDateTime for the arrival time on save; it starts as "00:00" and
     * is replaced by the loaded customArrivalTime only when the entry uses a custom arrival time.
     */
    private var customArrivalTimeText = "00:00"
    /**
     * Departure counterpart of customArrivalTimeText, replaced by the loaded customDepartureTime
     * only when the custom departure flag is on.
     */
    private var customDepartureTimeText = "00:00"

    /**
     * Comes from the parent TravelDetailDialogFragment's scope, so both dialogs read and write the
     * same instance; it is assigned only when that parent is found in onCreateView.
     */
    private lateinit var mViewModel: TravelDetailFragmentViewModel
    /**
     * Filled by the travelDetailEditInfoData observer; onClick and the save request read it, so it
     * must have been populated before any handler there runs.
     */
    private lateinit var mTravelDetailTSDEditInfoTable: com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo.TravelDetailTSDEditInfoTable

    /**
     * Styles the default arrival time option (image selection, title and value colors) as chosen
     * or not; it leaves the custom arrival views alone, so callers pair it with
     * setArrivalTimeStyle to keep the two exclusive.
     */
    private fun setAddressStyle(
        isSelected: Boolean,
    ) {
        mBinding.arrivalTimeDefaultOptionImageView.isSelected = isSelected
        if (isSelected) {
            mBinding.arrivalTimeDefaultTitleTextView.setTextColor(requireContext().getColor(R.color.l1))
            mBinding.arrivalTimeDefaultTextView.setTextColor(requireContext().getColor(R.color.l6))
        } else {
            mBinding.arrivalTimeDefaultTitleTextView.setTextColor(requireContext().getColor(R.color.l9))
            mBinding.arrivalTimeDefaultTextView.setTextColor(requireContext().getColor(R.color.l9))
        }
    }

    /**
     * Styles the custom arrival row: selection state on its option image and layout, text colors
     * l1 and l6 when chosen and l9 for both when not, plus the selected or unselected check icon.
     */
    private fun setArrivalTimeStyle(
        isSelected: Boolean,
    ) {
        mBinding.arrivalTimeCustomOptionImageView.isSelected = isSelected
        mBinding.arrivalTimeCustomLayout.isSelected = isSelected
        if (isSelected) {
            mBinding.arrivalTimeCustomTitleTextView.setTextColor(requireContext().getColor(R.color.l1))
            mBinding.arrivalTimeCustomTextView.setTextColor(requireContext().getColor(R.color.l6))
            mBinding.arrivalTimeCustomCheckImageView.setImageResource(R.drawable.ic_chick_trip_selected)
        } else {
            mBinding.arrivalTimeCustomTitleTextView.setTextColor(requireContext().getColor(R.color.l9))
            mBinding.arrivalTimeCustomTextView.setTextColor(requireContext().getColor(R.color.l9))
            mBinding.arrivalTimeCustomCheckImageView.setImageResource(R.drawable.ic_chick_trip_unselected)
        }
    }

    /**
     * Same pattern as setArrivalTimeStyle, applied to the custom departure time row.
     */
    private fun setDepartureTimeStyle(
        isSelected: Boolean,
    ) {
        mBinding.departureTimeCustomOptionImageView.isSelected = isSelected
        mBinding.departureTimeCustomLayout.isSelected = isSelected
        if (isSelected) {
            mBinding.departureTimeCustomTitleTextView.setTextColor(requireContext().getColor(R.color.l1))
            mBinding.departureTimeCustomTextView.setTextColor(requireContext().getColor(R.color.l6))
            mBinding.departureTimeCustomCheckImageView.setImageResource(R.drawable.ic_chick_trip_selected)
        } else {
            mBinding.departureTimeCustomTitleTextView.setTextColor(requireContext().getColor(R.color.l9))
            mBinding.departureTimeCustomTextView.setTextColor(requireContext().getColor(R.color.l9))
            mBinding.departureTimeCustomCheckImageView.setImageResource(R.drawable.ic_chick_trip_unselected)
        }
    }

    /**
     * Same pattern for the stay duration row; on load it is shown selected only when the custom
     * departure time is not in use.
     */
    private fun setDurationStyle(
        isSelected: Boolean,
    ) {
        mBinding.stayTimeOptionImageView.isSelected = isSelected
        mBinding.stayTimeLayout.isSelected = isSelected
        if (isSelected) {
            mBinding.stayTimeTitleTextView.setTextColor(requireContext().getColor(R.color.l1))
            mBinding.stayTimeTextView.setTextColor(requireContext().getColor(R.color.l6))
            mBinding.stayTimeCheckImageView.setImageResource(R.drawable.ic_chick_trip_selected)
        } else {
            mBinding.stayTimeTitleTextView.setTextColor(requireContext().getColor(R.color.l9))
            mBinding.stayTimeTextView.setTextColor(requireContext().getColor(R.color.l9))
            mBinding.stayTimeCheckImageView.setImageResource(R.drawable.ic_chick_trip_unselected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        mBinding =
            TravelDetailEditFragmentBinding.bind(
                inflater.inflate(
                    R.layout.travel_detail_edit_fragment,
                    container,
                    false,
                ),
            )

        // The parent dialog is looked up with its class name as tag; without it there is no view
        // model to share, so the dialog dismisses itself and returns the bare root, skipping the
        // observer and the GET request.
        val parentFragment: Fragment? =
            parentFragmentManager.findFragmentByTag(TravelDetailDialogFragment::class.java.getName())
        if (parentFragment == null) {
            dismissDialogFragment()
            return mBinding.root
        }
        // Scoping the ViewModelProvider to the parent fragment yields the same
        // TravelDetailFragmentViewModel instance the parent uses, instead of a new one for this
        // dialog.
        mViewModel = ViewModelProvider(parentFragment as TravelDetailDialogFragment).get(
            TravelDetailFragmentViewModel::class.java,
        )

        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        // ToolBar
        mBinding.toolsBar.toolsBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.l6))
        // Only the close icon remains visible; menu and back are INVISIBLE rather than GONE, so
        // they still keep their space in the toolbar layout.
        mBinding.toolsBar.menuImageView.visibility = View.INVISIBLE
        mBinding.toolsBar.backImageView.visibility = View.INVISIBLE
        mBinding.toolsBar.closeImageView.visibility = View.VISIBLE
        mBinding.toolsBar.closeImageView.setImageResource(R.drawable.ic_travel_sheet_close_hilite)
        mBinding.toolsBar.closeImageView.setColorFilter((ContextCompat.getColor(requireContext(), R.color.l13)))
        mBinding.toolsBar.closeImageView.setOnClickListener(TravelBookEditSortClickListener(this, 18))
        mBinding.toolsBar.titleTextView.setTextColor((ContextCompat.getColor(requireContext(), R.color.l13)))
        mBinding.toolsBar.titleTextView.text = requireContext().getString(R.string.edit_travel_detail)

        // The nickname field cannot take focus, so a tap does not raise the keyboard but reaches
        // onClick, which opens the nickname dialog.
        mBinding.nickNameEditText.isFocusable = false
        mBinding.nickNameEditText.isFocusableInTouchMode = false
        mBinding.nickNameEditText.setOnClickListener(this)
        mBinding.nickNameEditImageView.setOnClickListener(this)
        mBinding.saveButton.isSelected = true
        mBinding.saveButton.setOnClickListener(this)
        mBinding.categoryArrowImageView.setOnClickListener(this)
        mBinding.categoryTextView.setOnClickListener(this)
        mBinding.categoryIconImageView.setOnClickListener(this)

        // Registered before the GET request below, so the form reflects both the view model's
        // current value and any later one; LiveData delivers to this observer only while the view
        // lifecycle is active.
        mViewModel.travelDetailEditInfoData.observe(viewLifecycleOwner) {
            val tmpInfo = it.peekContent()

            // A null content means there is nothing to edit, so the dialog closes instead of
            // showing an empty form.
            if (tmpInfo == null) {
                dismissDialogFragment()
                return@observe
            }

            // A fresh table is built on every emission and filled field by field, so the handlers
            // work on this fragment's own instance rather than the object the view model holds;
            // categoryList is assigned by reference.
            mTravelDetailTSDEditInfoTable = com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo.TravelDetailTSDEditInfoTable()
            mTravelDetailTSDEditInfoTable.id = tmpInfo.id
            mTravelDetailTSDEditInfoTable.name = tmpInfo.name
            mTravelDetailTSDEditInfoTable.sort = tmpInfo.sort
            mTravelDetailTSDEditInfoTable.categoryName = tmpInfo.categoryName
            mTravelDetailTSDEditInfoTable.categoryIcon = tmpInfo.categoryIcon
            mTravelDetailTSDEditInfoTable.poiClassificationId = tmpInfo.poiClassificationId
            mTravelDetailTSDEditInfoTable.arrivalTime = tmpInfo.arrivalTime
            mTravelDetailTSDEditInfoTable.stayTime = tmpInfo.stayTime
            mTravelDetailTSDEditInfoTable.departureTime = tmpInfo.departureTime
            mTravelDetailTSDEditInfoTable.isUseCustomArrivalTime = tmpInfo.isUseCustomArrivalTime
            mTravelDetailTSDEditInfoTable.customArrivalTime = tmpInfo.customArrivalTime
            mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime = tmpInfo.isUseCustomDepartureTime
            mTravelDetailTSDEditInfoTable.customDepartureTime = tmpInfo.customDepartureTime
            mTravelDetailTSDEditInfoTable.categoryList = tmpInfo.categoryList
            mTravelDetailTSDEditInfoTable.address = tmpInfo.address

            mBinding.nickNameEditText.setText(mTravelDetailTSDEditInfoTable.name)

            val address = mTravelDetailTSDEditInfoTable.address
            // An empty address hides both the address icon and its text view; the text is still
            // assigned either way.
            val isHidePoiAddressContainer = address.isEmpty()
            mBinding.addressIconImageView.visibility = if (isHidePoiAddressContainer) View.GONE else View.VISIBLE
            mBinding.addressTextView.visibility = if (isHidePoiAddressContainer) View.GONE else View.VISIBLE
            mBinding.addressTextView.text = address

            mBinding.categoryTextView.text = mTravelDetailTSDEditInfoTable.categoryName
            mBinding.categoryIconImageView.setImageResource(classificationIconSize16(mTravelDetailTSDEditInfoTable.categoryIcon))
            // Colons get spaces for display, e.g. "09:30" shows as "09 : 30"; the table keeps the
            // plain value, which the time handlers parse.
            mBinding.arrivalTimeDefaultTextView.text = mTravelDetailTSDEditInfoTable.arrivalTime.replace(":", " : ")

            // 抵達時間
            val customArrivalTime = mTravelDetailTSDEditInfoTable.customArrivalTime
            // An empty custom arrival time is displayed as "00 : 00"; only this display text gets
            // the fallback, not the stored value.
            val customArrivalTimeStyleText: String = (
                customArrivalTime
                    .ifEmpty {
                        "00:00"
                    }
                ).replace(":", " : ")

            mBinding.arrivalTimeCustomTextView.text = customArrivalTimeStyleText

            // The default and custom arrival options are styled as opposites from the one flag, so
            // exactly one of them appears chosen after each load.
            setAddressStyle(!mTravelDetailTSDEditInfoTable.isUseCustomArrivalTime)
            setArrivalTimeStyle(mTravelDetailTSDEditInfoTable.isUseCustomArrivalTime)

            // The custom arrival row opens the time selector only while the custom arrival time is
            // in use; otherwise its listener is cleared and taps do nothing.
            if (mTravelDetailTSDEditInfoTable.isUseCustomArrivalTime) {
                mBinding.arrivalTimeCustomLayout.setOnClickListener(this)
                // Keeps the loaded custom time for save; with the flag off, the previous text,
                // initially "00:00", stays.
                customArrivalTimeText = customArrivalTime
            } else {
                mBinding.arrivalTimeCustomLayout.setOnClickListener(null)
            }

            // Each of the four option images selects its own row and deselects the other three;
            // these listeners change only styles, not the flags in the local table.
            mBinding.arrivalTimeDefaultOptionImageView.setOnClickListener {
                setAddressStyle(true)
                setArrivalTimeStyle(false)
                setDepartureTimeStyle(false)
                setDurationStyle(false)
            }

            // Besides the styles, choosing the custom arrival option makes the row tappable so the
            // time selector can be opened.
            mBinding.arrivalTimeCustomOptionImageView.setOnClickListener {
                setAddressStyle(false)
                setArrivalTimeStyle(true)
                setDepartureTimeStyle(false)
                setDurationStyle(false)

                mBinding.arrivalTimeCustomLayout.setOnClickListener(this)
            }

            // The departure row shows the custom time when that is in use, else the default
            // departure time, with the same "00:00" fallback and colon spacing as arrival.
            val currentDepartureTime: String = if (mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime) {
                mTravelDetailTSDEditInfoTable.customDepartureTime
            } else {
                mTravelDetailTSDEditInfoTable.departureTime
            }

            val customDepartureTimeStyleText: String = (
                currentDepartureTime
                    .ifEmpty {
                        "00:00"
                    }
                ).replace(":", " : ")

            mBinding.departureTimeCustomTextView.text = customDepartureTimeStyleText

            val timeHours: Int
            val timeMinutes: Int

            // stayTime is split by integer division and remainder by 60, e.g. 135 gives 2 and 15,
            // which fill "%i" and "%y" in hour_and_minute as "02" and "15".
            timeHours = mTravelDetailTSDEditInfoTable.stayTime / 60
            timeMinutes = mTravelDetailTSDEditInfoTable.stayTime % 60

            val staytimeMinute = getString(R.string.hour_and_minute)
                .replace("%i", String.format("%02d", timeHours))
                .replace("%y", String.format("%02d", timeMinutes))
            mBinding.stayTimeTextView.text = staytimeMinute

            // Custom departure time and stay duration are styled as opposites: the flag on selects
            // departure, off selects the duration.
            setDepartureTimeStyle(mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime)
            setDurationStyle(!mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime)

            // Only the chosen row stays tappable: with a custom departure time the duration row's
            // listener is cleared, and the reverse otherwise.
            if (mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime) {
                mBinding.departureTimeCustomLayout.setOnClickListener(this)
                mBinding.stayTimeLayout.setOnClickListener(null)
                customDepartureTimeText = mTravelDetailTSDEditInfoTable.customDepartureTime
            } else {
                mBinding.departureTimeCustomLayout.setOnClickListener(null)
                mBinding.stayTimeLayout.setOnClickListener(this)
            }

            mBinding.departureTimeCustomOptionImageView.setOnClickListener {
                setAddressStyle(false)
                setArrivalTimeStyle(false)
                setDepartureTimeStyle(true)
                setDurationStyle(false)
            }

            mBinding.stayTimeOptionImageView.setOnClickListener {
                setAddressStyle(false)
                setArrivalTimeStyle(false)
                setDepartureTimeStyle(false)
                setDurationStyle(true)
            }

            // The place title and the departure row title depend on the category icon, compared
            // against flight type values.
            val categoryIcon = mTravelDetailTSDEditInfoTable.categoryIcon
            setFlightTypeLabels(categoryIcon)
        }

        // Missing arguments fall back to empty strings; the update time stored for this schedule
        // is sent with both ids in the GET.
        val travelScheduleId = requireArguments().getString("mTravelScheduleId") ?: ""
        val updateTime: Long = mViewModel.getTravelDetailUpdateTime(travelScheduleId)

        // The wait dialog is shown before the request and is not dismissed anywhere in this
        // method.
        showWaitDialog()

        // 活動編輯模式Request
        val apiInterface = ApiService()
        val apiRequest =
            GetTravelScheduleDetailEditRequest(
                tsdId = requireArguments().getString("mTsdId") ?: "",
                travelScheduleId = requireArguments().getString("mTravelScheduleId") ?: "",
                travelScheduleUpdateTime = updateTime,
            )
        val call =
            AppClientManager
                .create(ApiRepositories::class.java)
                .getTravelDetailEditInfoAPI(
                    apiRequest.tsdId,
                    apiRequest.travelScheduleId,
                    apiRequest.travelScheduleUpdateTime,
                )

        // The response goes to SheetClickListener, which receives the shared view model that this
        // fragment observes.
        apiInterface.httpResponseData(call, SheetClickListener(mViewModel))

        return mBinding.root
    }

    companion object {
        const val DEFAULT_ZERO: Int = 0
    }

    // region 以下按鈕布局設定
    private fun setFlightTypeLabels(categoryIcon: String) {
        if (categoryIcon == FlightTSDFlightTypeEnum.TAKEOFF.type) {
            mBinding.placeTitleTextView.text = Strings.get(R.string.departure_airport)
            mBinding.departureTimeCustomTitleTextView.text = Strings.get(R.string.departure_time)
        } else if (categoryIcon == FlightTSDFlightTypeEnum.LANDING.type) {
            mBinding.placeTitleTextView.text = Strings.get(R.string.arrival_airport)
            mBinding.departureTimeCustomTitleTextView.text = Strings.get(R.string.arrival_time)
        } else if (categoryIcon == FlightTSDFlightTypeEnum.TRANSFER.type) {
            mBinding.placeTitleTextView.text = Strings.get(R.string.departure_airport)
            mBinding.departureTimeCustomTitleTextView.text = Strings.get(R.string.transfer)
        } else {
            mBinding.placeTitleTextView.text = Strings.get(R.string.arrival_airport)
            mBinding.departureTimeCustomTitleTextView.text = Strings.get(R.string.arrival_time)
        }
    }

    /**
     * Dispatches by view id; the category and time branches read mTravelDetailTSDEditInfoTable and
     * so depend on the observer having run at least once.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // The arrow, text and icon views open the same category selector; each returns early
            // when the loaded category list is null or empty, which also keeps the later !! on the
            // array from failing.
            R.id.categoryArrowImageView -> {
                val mCategory = mBinding.categoryTextView.text.toString()
                if (mTravelDetailTSDEditInfoTable.categoryList.isNullOrEmpty()) {
                    return
                }
                val categoryTables =
                    mTravelDetailTSDEditInfoTable.categoryList
                        ?.toTypedArray()
                // 編輯分類
                val newFragment =
                    TravelDetailCategorySelectorDialogFragment()
                // This fragment receives the selection, and the displayed category name is passed
                // under the "mCategory" key.
                newFragment.listener = this
                newFragment.categories = categoryTables!!
                newFragment.arguments =
                    bundleOf(
                        Pair("mCategory", mCategory),
                    )
                // Shown on the activity's fragment manager, with the selector's class name as tag,
                // not on this dialog's child manager.
                newFragment.show(
                    requireActivity().supportFragmentManager,
                    TravelDetailCategorySelectorDialogFragment::class.java.name,
                )
            }

            // Same flow as the arrow image branch.
            R.id.categoryTextView -> {
                val mCategory = mBinding.categoryTextView.text.toString()
                if (mTravelDetailTSDEditInfoTable.categoryList.isNullOrEmpty()) {
                    return
                }
                val categoryTables =
                    mTravelDetailTSDEditInfoTable.categoryList
                        ?.toTypedArray()

                val newFragment =
                    TravelDetailCategorySelectorDialogFragment()
                newFragment.listener = this
                newFragment.categories = categoryTables!!
                newFragment.arguments =
                    bundleOf(
                        Pair("mCategory", mCategory),
                    )
                newFragment.show(
                    requireActivity().supportFragmentManager,
                    TravelDetailCategorySelectorDialogFragment::class.java.name,
                )
            }

            // Same flow as the arrow image branch.
            R.id.categoryIconImageView -> {
                val mCategory = mBinding.categoryTextView.text.toString()
                if (mTravelDetailTSDEditInfoTable.categoryList.isNullOrEmpty()) {
                    return
                }
                val categoryTables =
                    mTravelDetailTSDEditInfoTable.categoryList
                        ?.toTypedArray()

                val newFragment =
                    TravelDetailCategorySelectorDialogFragment()
                newFragment.listener = this
                newFragment.categories = categoryTables!!
                newFragment.arguments =
                    bundleOf(
                        Pair("mCategory", mCategory),
                    )
                newFragment.show(
                    requireActivity().supportFragmentManager,
                    TravelDetailCategorySelectorDialogFragment::class.java.name,
                )
            }

            R.id.arrivalTimeCustomLayout -> {
                // The selector starts from the custom arrival time when in use, otherwise from the
                // default arrival time; an empty value falls back to "00:00".
                val timeInfo =
                    if (mTravelDetailTSDEditInfoTable.isUseCustomArrivalTime) {
                        mTravelDetailTSDEditInfoTable.customArrivalTime
                    } else {
                        mTravelDetailTSDEditInfoTable.arrivalTime
                    }

                val defaultTime = "00:00"
                // Only a two-part value opens the selector, e.g. "09:30" gives hour 9 and minute
                // 30; a value such as "09:30:00" splits into three parts and the tap is ignored.
                val timeValueArray = timeInfo.ifEmpty { defaultTime }.split(":")
                if (timeValueArray.size != 2) {
                    return
                } else {
                    val fragment =
                        TimeSelectorFactory.createTimeSelector(
                            1,
                            timeValueArray[0].toInt(),
                            timeValueArray[1].toInt(),
                            this,
                        )

                    fragment.show(
                        requireActivity().supportFragmentManager,
                        TravelDetailTimeSelectorDialogFragment::class.java.name,
                    )
                }
            }

            // Mirrors the arrival branch with the departure fields, passing 2 instead of 1 as the
            // first selector argument.
            R.id.departureTimeCustomLayout -> {
                val timeInfo =
                    if (mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime) {
                        mTravelDetailTSDEditInfoTable.customDepartureTime
                    } else {
                        mTravelDetailTSDEditInfoTable.departureTime
                    }

                val defaultTime = "00:00"
                val timeValueArray = timeInfo.ifEmpty { defaultTime }.split(":")
                if (timeValueArray.size != 2) {
                    return
                } else {
                    val fragment =
                        TimeSelectorFactory.createTimeSelector(
                            2,
                            timeValueArray[0].toInt(),
                            timeValueArray[1].toInt(),
                            this,
                        )

                    fragment.show(
                        requireActivity().supportFragmentManager,
                        TravelDetailTimeSelectorDialogFragment::class.java.name,
                    )
                }
            }

            R.id.stayTimeLayout -> {
                // The duration selector starts from stayTime split into hours and minutes, e.g. 90
                // gives 1 and 30.
                val hoursAndMinutes = mTravelDetailTSDEditInfoTable.stayTime

                val timeHours: Int
                val timeMinutes: Int

                timeHours = hoursAndMinutes / 60
                timeMinutes = hoursAndMinutes % 60

                val fragment =
                    TimeSelectorFactory.createTimeSelector(
                        3,
                        timeHours,
                        timeMinutes,
                        this,
                    )

                fragment.show(
                    requireActivity().supportFragmentManager,
                    TravelDetailTimeSelectorDialogFragment::class.java.name,
                )
            }

            R.id.nickNameEditImageView, R.id.nickNameEditText -> {
                // The current text is trimmed and passed as "nickName"; this fragment is set as
                // the nickname dialog's callback.
                val nickName = mBinding.nickNameEditText.text?.trim()

                val newFragment =
                    TravelDetailEditNickNameDialogFragment()
                newFragment.callback = this
                newFragment.arguments = bundleOf(Pair("nickName", nickName.toString()))
                newFragment.show(
                    requireActivity().supportFragmentManager,
                    TravelDetailEditNickNameDialogFragment::class.java.name,
                )
            }

            R.id.saveButton -> {
                // Save uses the update time from travelScheduleData, not the value read for the
                // GET; if none exists or it is 0, the dialog closes without sending anything.
                val mTravelDetailUpdateTime = mViewModel.travelScheduleData.value?.peekContent()?.updateTime ?: 0L
                if (mTravelDetailUpdateTime == 0L) {
                    dismissDialogFragment()
                    return
                }

                // 回寫編輯
                mViewModel.travelDetailEditInfoData.value?.peekContent()?.categoryList?.let { list ->
                    val currentCategoryId =
                        list
                            .indexOf(list.find { it.name == mTravelDetailTSDEditInfoTable.categoryName })
                            .let { if (it != -1) list[it].id else mTravelDetailTSDEditInfoTable.poiClassificationId }
                    // The category id comes from the view model's list by matching the name in the
                    // local table; when no name matches, find gives null, indexOf gives -1, and
                    // the loaded poiClassificationId is kept. Nothing is sent when that list is
                    // null.
                    showWaitDialog()

                    // With a custom arrival time, e.g. customArrivalTimeText "09:30", the value
                    // becomes "0001-01-01 09:30:00"; otherwise it is defaultDate.
                    val arrivalTimeSteStamp: String =
                        if (mTravelDetailTSDEditInfoTable.isUseCustomArrivalTime) {
                            defaultDateTime.replace("$", customArrivalTimeText)
                        } else {
                            defaultDate
                        }

                    val departureTimeSteStamp: String =
                        if (mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime) {
                            defaultDateTime.replace("$", customDepartureTimeText)
                        } else {
                            defaultDate
                        }

                    val apiInterface = ApiService()
                    val putTravelScheduleDetailEditRequest =
                        PutTravelScheduleDetailEditRequest().apply {
                            tsdId = mTravelDetailTSDEditInfoTable.id
                            name = mTravelDetailTSDEditInfoTable.name
                            poiClassificationId = currentCategoryId
                            stayTime = mTravelDetailTSDEditInfoTable.stayTime
                            // The boolean flags become 1 or 0 in the request.
                            isUseCustomArrivalTime = if (mTravelDetailTSDEditInfoTable.isUseCustomArrivalTime) 1 else 0
                            customArrivalTime = arrivalTimeSteStamp
                            isUseCustomDepartureTime = if (mTravelDetailTSDEditInfoTable.isUseCustomDepartureTime) 1 else 0
                            customDepartureTime = departureTimeSteStamp
                            travelScheduleId = requireArguments().getString("mTravelScheduleId") ?: ""
                            travelScheduleUpdateTime = mTravelDetailUpdateTime
                        }

                    val repo = AppClientManager.create(ApiRepositories::class.java)
                    // Each custom time is passed only when its flag is 1, else null, so the
                    // defaultDate placeholders stay in the request object alone.
                    val call = repo.putTravelDetailEditInfoAPI(
                        putTravelScheduleDetailEditRequest.tsdId,
                        putTravelScheduleDetailEditRequest.name,
                        putTravelScheduleDetailEditRequest.poiClassificationId,
                        putTravelScheduleDetailEditRequest.stayTime,
                        putTravelScheduleDetailEditRequest.isUseCustomArrivalTime,
                        if (putTravelScheduleDetailEditRequest.isUseCustomArrivalTime == 1) {
                            putTravelScheduleDetailEditRequest.customArrivalTime
                        } else {
                            null
                        },
                        putTravelScheduleDetailEditRequest.isUseCustomDepartureTime,
                        if (putTravelScheduleDetailEditRequest.isUseCustomDepartureTime == 1) {
                            putTravelScheduleDetailEditRequest.customDepartureTime
                        } else {
                            null
                        },
                        putTravelScheduleDetailEditRequest.travelScheduleId,
                        putTravelScheduleDetailEditRequest.travelScheduleUpdateTime,
                    )
                    // PutEditCallback receives the view model and the whole request object,
                    // including the placeholder times; the wait dialog shown above is not
                    // dismissed in this method.
                    apiInterface.httpResponseData(
                        call,
                        PutEditCallback(
                            mViewModel,
                            putTravelScheduleDetailEditRequest,
                            8,
                        ),
                    )
                }
            }
        }
    }

    // endregion

    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {
        // Reads data.updateTime from the raw response JSON of an error 004, stores it for the
        // loaded schedule, reloads the detail and closes the dialog.
        val resObject = JSONObject(apiMessageModel.responseData)
        val resDataObject = JsonObjectService.getJsonObject(resObject, "data")
        val table = mViewModel.travelScheduleData.value?.peekContent()
        // If no schedule is loaded, nothing is updated and the dialog stays open.
        table?.let {
            val newUpdateTime = JsonObjectService.getLong(resDataObject, "updateTime")
            // The new time is written to the itinerary list service and, through the view model,
            // to the database; the reload below passes newUpdateTime directly with isRefresh true.
            ItineraryListDataService.updateItineraryUpdateTimeById(it.id, newUpdateTime)
            mViewModel.updateDBTravelScheduleUpdateTime(it.id, newUpdateTime)
            showWaitDialog()
            BaseViewModelApiService.callGetTravelScheduleDetailApi(
                mViewModel,
                GetTravelScheduleDetailRequest(
                    itineraryId = it.id,
                    travelScheduleUpdateTime = newUpdateTime,
                ),
                isRefresh = true,
            )
            // The dialog closes right after starting the reload, without waiting for its result.
            dismissDialogFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The API error protocol is bound on every resume, and onStop invokes mApiErrorCallback
        // when one is set.
        initBindMainApiErrorProtocol()
    }

    override fun onStop() {
        super.onStop()
        mApiErrorCallback?.invoke()
    }
}
