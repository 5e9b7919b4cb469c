/*
 * A dialog where the user completes a place picked on the map. The view model loads the
 * categories, the text fields are mirrored trimmed into poiInfo, and the photo or video arrives
 * over FlowEventBusUnit from the upload preview. isInputValid enables both submit buttons once a
 * name, an address and media are present. submitCustomPoi then sends an image or a video request.
 * On success, onApiStatus posts CustomPoiDoneEvent when clickedViewId is the itinerary button; for
 * any other value it opens the collect-list sheet.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.media2.MediaHelper2
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPOICategoryAdapter.CustomPOICategoryAdapter
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.CustomPoiInfo
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment.onSelectedMaterial
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiMediaImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiMediaVideoRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiVideoRequest
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.CustomPoiDialogFragmentBinding
import kotlinx.coroutines.launch
import listeners.CustomPoiCategoryListener
import java.io.File

/**
 * Form for a place the user adds by hand from a map point: a photo or video, name, address,
 * category and remarks. It is posted as a custom POI, then either saved to collect lists or
 * handed on for adding to an itinerary (CustomPoiDoneEvent on the event bus).
 * Arguments: "mGooglePoiInfoObject" (the map point) and "isItineraryWithIn".
 */
class CustomPoiDialogFragment : BaseDialogFragment(), ApiStatusListener, CustomPoiCategoryListener {

    lateinit var mBinding: CustomPoiDialogFragmentBinding
    lateinit var viewModel: CustomPoiViewModel
    lateinit var mCustomPOICategoryAdapter: CustomPOICategoryAdapter

    /** Run when the dialog goes away, so the caller can remove its temporary marker. */
    var callback: (() -> Unit)? = null

    /**
     * Holds trimmed copies of the three text fields. isInputValid and submitCustomPoi read these
     * instead of the EditTexts.
     */
    val poiInfo = CustomPoiInfo()
    /**
     * The category id sent with the request. It stays empty while no category is marked.
     */
    var selectedId: String = ""
    /**
     * onApiStatus compares this with addItineraryButton's id. NO_ID, or any other id, leads to the
     * collect-list sheet.
     */
    var clickedViewId: Int = View.NO_ID

    /** The picked media, built by UploadMaterialConfirmDialogFragment. */
    private var selectedMaterial: onSelectedMaterial? = null

    /**
     * Read once, on first use. A missing key, or a value of another type, falls back to an empty
     * GooglePoiInfoObject. A dialog with no arguments bundle at all throws from requireArguments.
     */
    private val googlePoiInfo: GooglePoiInfoObject by lazy {
        requireArguments().run {
            // API 33 and later use the typed getter. Older releases read an untyped Parcelable and
            // cast it with as?, so a wrong type also gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("mGooglePoiInfoObject", GooglePoiInfoObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("mGooglePoiInfoObject") as? GooglePoiInfoObject
            }
        } ?: GooglePoiInfoObject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CustomPoiDialogFragmentBinding.inflate(inflater, container, false)
        // Owned by this dialog, so the view model lasts as long as the dialog and not the
        // activity. The status listener is set before onViewCreated sends the first request.
        viewModel = ViewModelProvider(this)[CustomPoiViewModel::class.java]
        viewModel.setApiStatusListener(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        viewModel.getCustomPoiClassifications()
    }

    private fun initView() {
        mBinding.apply {
            root.isClickable = true
            closeButton.setOnClickListener(CustomPoiClickListener(this@CustomPoiDialogFragment, 3))
            addMediaButton.setOnClickListener(CustomPoiClickListener(this@CustomPoiDialogFragment, 0))
            // The add button and the preview image both get code 0, so either one starts the same
            // action.
            mediaImageView.setOnClickListener(CustomPoiClickListener(this@CustomPoiDialogFragment, 0))
            addCollectButton.setOnClickListener(CustomPoiClickListener(this@CustomPoiDialogFragment, 1))
            addItineraryButton.setOnClickListener(CustomPoiClickListener(this@CustomPoiDialogFragment, 2))

            // The form starts from the map point the user picked.
            addressEditText.setText(googlePoiInfo.address)
            nameEditText.setText(googlePoiInfo.name)
            remarkEditText.setText(googlePoiInfo.remark)
            // Trimming means a name of only spaces, such as "   ", is stored as "" and fails
            // isInputValid. The text fields still show the untrimmed text.
            poiInfo.poiAddress = googlePoiInfo.address.trim()
            poiInfo.poiName = googlePoiInfo.name.trim()
            poiInfo.poiRemark = googlePoiInfo.remark.trim()
            // The watchers are attached after setText, so the prefilled values do not fire them.
            addressEditText.addTextChangedListener(CustomPoiTextWatcher(this@CustomPoiDialogFragment, 0))
            nameEditText.addTextChangedListener(CustomPoiTextWatcher(this@CustomPoiDialogFragment, 1))
            remarkEditText.addTextChangedListener(CustomPoiTextWatcher(this@CustomPoiDialogFragment, 2))
            remarkEditText.onFocusChangeListener = CustomPoiFocusListener(this@CustomPoiDialogFragment)

            categoryRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Starts empty; initObserver replaces it once the categories arrive.
            mCustomPOICategoryAdapter = CustomPOICategoryAdapter(requireContext(), this@CustomPoiDialogFragment, arrayListOf())
            categoryRecyclerView.adapter = mCustomPOICategoryAdapter
        }
        // Both buttons start disabled, because no media has been picked yet, whatever the
        // prefilled name and address.
        isInputValid()
    }

    private fun initObserver() {
        // getContentIfNotHandled returns the list only the first time the event is read, so a
        // repeated delivery does nothing.
        viewModel.classifications.observe(viewLifecycleOwner, LiveDataCallbackWrapper { event ->
            @Suppress("UNCHECKED_CAST")
            (event as Event<ArrayList<CustomPoiClassification>>).getContentIfNotHandled()?.let { list ->
                selectedId = list.firstOrNull { it.isSelected }?.id ?: ""
                mCustomPOICategoryAdapter = CustomPOICategoryAdapter(requireContext(), this, list)
                mBinding.categoryRecyclerView.adapter = mCustomPOICategoryAdapter
            }
        })

        // Media confirmed in UploadMaterialConfirmDialogFragment comes back over the event bus.
        lifecycleScope.launch {
            // The flow is keyed by onSelectedMaterial's simple name. Collection runs in the
            // fragment's lifecycleScope, so it stops when the dialog is destroyed.
            FlowEventBusUnit.getFlow(onSelectedMaterial::class.java.simpleName)
                .collect(CustomPoiFlowCollector(this@CustomPoiDialogFragment, Lifecycle.State.STARTED, this@CustomPoiDialogFragment))
        }
    }

    fun onSelectedMaterialEvent(event: Any) {
        // The parameter is Any, so anything that is not an onSelectedMaterial is ignored.
        if (event !is onSelectedMaterial) return
        selectedMaterial = event
        // View.post runs the loader on the UI thread once the view is attached. The media may
        // complete the form, so the buttons are checked again.
        mBinding.mediaImageView.post(CustomPoiImageLoader(event.imageFile, this))
        isInputValid()
    }

    fun setMedialImage(height: Int, imageFile: File) {
        mBinding.mediaImageView.apply {
            layoutParams = layoutParams.apply { this.height = height }
            // setImageURI ignores a URI equal to the current one, so it is cleared first.
            // Otherwise a re-picked file with the same path would not be reloaded.
            setImageURI(null)
            setImageURI(Uri.fromFile(imageFile))
        }
        mBinding.addMediaButton.visibility = View.GONE
    }

    /**
     * Moves the single selection by unmarking the old row and marking the clicked row, and only
     * those two rows are redrawn. Clicking the row that is already selected, say row 2, unmarks it
     * and then marks it again, so it stays selected.
     */
    override fun onCategorySelected(classification: CustomPoiClassification) {
        selectedId = classification.id
        val list = mCustomPOICategoryAdapter.getClassifications()
        val currentSelectedIndex = list.indexOfFirst { it.isSelected }
        // The index is -1 when nothing is marked yet, for example when no item arrived
        // preselected.
        if (currentSelectedIndex != -1) {
            list[currentSelectedIndex].isSelected = false
            mCustomPOICategoryAdapter.notifyItemChanged(currentSelectedIndex)
        }
        val clickedIndex = list.indexOfFirst { it.id == classification.id }
        // An id that is not in the adapter's list leaves no row marked, but selectedId has already
        // changed to that id.
        if (clickedIndex != -1) {
            list[clickedIndex].isSelected = true
            mCustomPOICategoryAdapter.notifyItemChanged(clickedIndex)
        }
    }

    fun hideKeyboard() {
        closeKeyboard()
    }

    /**
     * A place needs a name, an address and a picked photo or video; the submit buttons follow.
     */
    fun isInputValid(): Boolean {
        // For example, name "Cafe", an empty address and picked media give false, so both buttons
        // stay disabled.
        val isValid = poiInfo.poiName.isNotEmpty() && poiInfo.poiAddress.isNotEmpty() && selectedMaterial != null
        mBinding.addCollectButton.isEnabled = isValid
        mBinding.addItineraryButton.isEnabled = isValid
        return isValid
    }

    fun submitCustomPoi() {
        // Without media there is nothing to send, so the method returns before the wait dialog
        // opens.
        val material = selectedMaterial ?: return
        showWaitDialog()
        // The request type from the upload preview decides the endpoint: photos go to
        // postCustomPoiImage and videos to postCustomPoiVideo. Each media item is copied field by
        // field into the custom-POI form, together with the map point's coordinates and
        // selectedId.
        when (val request = material.request) {
            is PostContributeVideoImageRequest -> viewModel.postCustomPoiImage(
                PostCustomPoiImageRequest(
                    poiInfo.poiName, selectedId, googlePoiInfo.longitude, googlePoiInfo.latitude,
                    poiInfo.poiAddress, poiInfo.poiRemark,
                    ArrayList(request.media.map {
                        PostCustomPoiMediaImageRequest(it.width, it.height, it.content, it.fileName, it.articleUrl, it.authority, it.basicInfo)
                    })
                )
            )
            is PostContributeVideoRequest -> viewModel.postCustomPoiVideo(
                PostCustomPoiVideoRequest(
                    poiInfo.poiName, selectedId, googlePoiInfo.longitude, googlePoiInfo.latitude,
                    poiInfo.poiAddress, poiInfo.poiRemark,
                    ArrayList(request.media.map {
                        PostCustomPoiMediaVideoRequest(
                            it.width, it.height, it.content, it.fileName, it.coverContent,
                            it.coverFileName, it.articleUrl, it.authority, it.length
                        )
                    })
                )
            )
            else -> dismissWaitDialog()
        }
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Statuses of other API types, such as that of the category request, are ignored here.
        if (apiMessageModel.apiType != "POST_CUSTOM_POI") return
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) {
            showMessageSnackBar(R.drawable.img_snackbar_warning, requireContext().getString(R.string.operation_fail))
            return
        }
        if (clickedViewId == mBinding.addItineraryButton.id) {
            // closed first: the explore tab opens the itinerary picker on the event, which this close must not take
            dismissDialogFragment()
            // isItineraryWithIn is passed on from the arguments and is false when absent.
            // collectListIds is empty because no list is chosen on this path.
            FlowEventBusUnit.post(
                CustomPoiDoneEvent(
                    poiId = viewModel.poiId,
                    poiName = viewModel.poiName,
                    latitude = viewModel.latitude,
                    longitude = viewModel.longitude,
                    coverMediaId = viewModel.coverId,
                    isAddItinerary = true,
                    isItineraryWithIn = requireArguments().getBoolean("isItineraryWithIn"),
                    collectListIds = listOf()
                )
            )
        } else {
            // The new place goes into the chosen collect lists; CustomPoiApiCallback then reports
            // it and closes this dialog.
            MediaHelper2.newCollectListSheet(
                poiId = viewModel.poiId,
                originFavoriteState = false,
                enableSelectedDefaultList = true,
                submitAction = CustomPoiApiCallback(this, 0)
            ).show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once this fragment is destroyed, whichever path closed it, including
        // dismissDialogFragment on the itinerary path.
        callback?.invoke()
    }
}
