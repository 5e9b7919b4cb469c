/*
 * Create-or-edit screen for one itinerary, shown as a dialog fragment. newInstance stores the
 * itinerary id in the arguments, and an empty id means create mode. onCreateView binds the layout
 * and subscribes to the view model's API message stream and form subjects, passing each
 * subscription an ItinerarySettingConsumer pair as its success and error handlers. It also wires
 * the toolbar and the child views' callbacks to action objects. onViewCreated gives the id to the
 * view model and starts loading. onApiState then closes the wait dialog and the fragment, in an
 * order that depends on which request finished. Cover images come from the picker and cropper
 * launchers, and onCropResult turns the crop into a bitmap plus a Base64 JPEG stored on the view
 * model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.databinding.ItinerarySettingFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.selection.ItineraryCoverZipResult
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import java.io.File

class ItinerarySettingDialogFragment : BaseDialogFragment() {
    val TAG: String = "ItinerarySettingDialogFragment"
    /**
     * Set in onCreateView. Call getBinding() to get a clear exception when the view has not been
     * created yet.
     */
    @JvmField var binding: ItinerarySettingFragmentBinding? = null

    /**
     * Called with viewModel.itineraryId only after the itinerary list has been fetched again
     * following a successful add, right after this dialog is dismissed.
     */
    var onSelectedListener: ((String)->Unit)? = null

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation and owns the
     * data subscription started in onViewCreated.
     */
    val viewModel: ItinerarySettingDialogFragmentViewModel by viewModels()

    /**
     * Holds only the view-bound subscriptions made in onCreateView. It is cleared in onDestroyView
     * so the next onCreateView can add to it again.
     */
    private val viewDisposables = CompositeDisposable()

    companion object {
        /**
         * Settings for one itinerary: an ItineraryDataModel given as the entity supplies the id,
         * else itineraryId; an empty id opens create mode.
         */
        fun newInstance(itineraryEntity: Any? = null, itineraryId: String = ""): ItinerarySettingDialogFragment =
            ItinerarySettingDialogFragment().apply {
                // The entity's id wins when it is an ItineraryDataModel. Any other type, or null,
                // falls back to itineraryId. For example, newInstance(someString, "42") stores
                // "42".
                arguments = bundleOf("mItineraryId" to ((itineraryEntity as? ItineraryDataModel)?.id ?: itineraryId))
            }
    }

    /**
     * Throws instead of returning null, so callers fail fast if they use it before onCreateView
     * has assigned binding.
     */
    fun getBinding(): ItinerarySettingFragmentBinding {
        if (binding == null) {
            throw UninitializedPropertyAccessException("lateinit property mBinding has not been initialized")
        }

        return binding!!
    }

    /**
     * requireArguments() throws if the fragment was not built through newInstance. A missing key
     * reads as "", which means create mode.
     */
    fun getItineraryId(): String {
        return requireArguments().getString("mItineraryId") ?: ""
    }

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * fragment is being constructed, which the Activity Result API requires. Each forwards its
     * result to a CoverImageResultCallback built with a different int.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            { result -> CoverImageResultCallback(this, 1).onActivityResult(result) }
        )
    val mCropImageIntent: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(
            CropImageContract(),
            { result -> CoverImageResultCallback(this, 0).onActivityResult(result) }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.itinerary_setting_fragment, container, false)

        // binding must be assigned here before getBinding() is called on the next line.
        binding = ItinerarySettingFragmentBinding.bind(view)
        setSystemBarSetting(getBinding().mainConstraintLayout, Color.WHITE, true, true)

        // Every subscription observes on the main thread so its consumers may touch views. This
        // stream is filtered by ItinerarySettingMessageFilter, while the form subjects below use
        // distinctUntilChanged so a repeated equal value does not redraw.
        viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ItinerarySettingMessageFilter.INSTANCE)
            .subscribe(
                ItinerarySettingConsumer(this, 10),
                ItinerarySettingConsumer(this, 11)
            )
            .let { viewDisposables.add(it) }

        viewModel.formState.coverUrlSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                ItinerarySettingConsumer(this, 12),
                ItinerarySettingConsumer(this, 13)
            )
            .let { viewDisposables.add(it) }

        viewModel.formState.nameSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                ItinerarySettingConsumer(this, 14),
                ItinerarySettingConsumer(this, 15)
            )
            .let { viewDisposables.add(it) }


        viewModel.formState.startDateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                ItinerarySettingConsumer(this, 0),
                ItinerarySettingConsumer(this, 1)
            )
            .let { viewDisposables.add(it) }


        viewModel.formState.endDateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                ItinerarySettingConsumer(this, 2),
                ItinerarySettingConsumer(this, 3)
            )
            .let { viewDisposables.add(it) }

        viewModel.formState.trafficTypeSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                ItinerarySettingConsumer(this, 6),
                ItinerarySettingConsumer(this, 7)
            )
            .let { viewDisposables.add(it) }


        viewModel.formState.destinationListSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                ItinerarySettingConsumer(this, 4),
                ItinerarySettingConsumer(this, 5)
            )
            .let { viewDisposables.add(it) }

        // Comes from the view model itself rather than formState, but is handled the same way and
        // disposed with the other view subscriptions.
        viewModel.deletedDaysStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                ItinerarySettingConsumer(this, 8),
                ItinerarySettingConsumer(this, 9)
            )
            .let { viewDisposables.add(it) }

        binding!!.toolsBar.containerLayout.setBackgroundColor(
            ContextCompat.getColor(
                this.requireContext(),
                R.color.itineraryPrimaryBlue
            )
        )
        binding!!.toolsBar.shareIcon.visibility = View.INVISIBLE
        binding!!.toolsBar.backIcon.visibility = View.VISIBLE
        binding!!.toolsBar.menuIcon.visibility = View.INVISIBLE

        binding!!.toolsBar.backIcon.setImageResource(R.drawable.ic_arrow_back)
        binding!!.toolsBar.backIcon.setColorFilter(
            ContextCompat.getColor(this.requireContext(), R.color.white)
        )

        binding!!.toolsBar.titleText.setTextColor(
            ContextCompat.getColor(this.requireContext(), R.color.white)
        )
        binding!!.toolsBar.titleText.text = this.requireContext().getString(R.string.travel_plan)

        // The back arrow is the toolbar's only visible action and dismisses the dialog.
        binding!!.toolsBar.backIcon.setOnClickListener(DismissDialogClickListener(this))

        //初始化編輯模式Button
        binding!!.button.isSelected = true
        // The label follows the mode: an empty id shows the save string (create), and any id shows
        // the modify string (edit).
        binding!!.button.text =
            if (getItineraryId().isEmpty()) this.requireContext()
                .getString(R.string.save) else this.requireContext().getString(
                R.string.modify
            )
        binding!!.scrollView.setOnScrollChangeListener(
            ItinerarySaveOnSubscribe(
                this,
                3
            )
        )

        // Assumes the host activity is a BaseActivity; any other host makes this cast throw.
        // onPause later closes the keyboard tools bar this flag affects.
        val mActivity = requireActivity() as BaseActivity
        mActivity.isDisableShowCloseKeyboardToolsBar = false

        //點擊編輯button
        with(FunctionService) {
            // setOnSingleClickListener is an extension from FunctionService, which is why the call
            // sits inside with(FunctionService).
            binding!!.button.setOnSingleClickListener(ItinerarySaveClickAction(this@ItinerarySettingDialogFragment))
        }

        binding!!.coverView.onCoverClick =
            OpenCoverSelectorAction(this)

        binding!!.dateView.onDateClick = OpenDatePickerAction(this)
        binding!!.dateView.onRemoveDaysClick =
            ReduceDaysAction(this)

        binding!!.destinationsView.onCardClick =
            OpenDestinationsAction(this)

        binding!!.destinationsView.onDestinationSelected =
            RemoveDestinationAction(this)

        binding!!.transportationView.onClickCallback =
            OpenIxvoZaAction(this)

        binding!!.nameView.onNameCleared =
            CloseKeyboardToolsBarAction(this)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = viewModel
        val itineraryId = getItineraryId()
        // The id has to be on the view model before the loads below, because the update-info
        // request reads viewModel.itineraryId.
        model.itineraryId = itineraryId

        // Create mode only loads the selectable covers. Edit mode maps the shared itinerary list
        // through ItineraryFlatMapFunction and stores that subscription in model.disposables, so
        // onDestroyView does not cancel it.
        if (itineraryId.isEmpty()) {
            model.loadTravelCoverList()
        } else {
            ItineraryListDataService.getMItineraryListDataObservable()
                .flatMap { ItineraryFlatMapFunction(model, 2).apply(it) as Observable<Any> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ItineraryDataConsumer(model, 0),
                    ItineraryDataConsumer(model, 1)
                )
                .let { model.disposables.add(it) }
        }

        // The wait dialog opened here is closed in onApiState, either when
        // GET_UPDATE_TRAVEL_SCHEDULE_INFO succeeds or when any request fails.
        if (getItineraryId().isNotEmpty()) {
            showWaitDialog()

            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).getUpdateTravelScheduleInfoAPI(
                    viewModel.itineraryId
                ),
                ItineraryApiListener(viewModel, 2)
            )
        }
    }

    /**
     * Any failed request only dismisses the wait dialog. On success the API type decides the next
     * step. A cover upload does nothing, an update shows a snackbar and closes, and an add starts
     * a list refresh whose response closes the dialog and notifies onSelectedListener. Types not
     * listed are ignored.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            this.dismissWaitDialog()
            return
        }

        val apiType = apiMessageModel.apiType

        val urlData = ApiUrlData

        when (apiType) {
            urlData.GET_UPDATE_TRAVEL_SCHEDULE_INFO -> this.dismissWaitDialog()

            urlData.POST_TRAVEL_SCHEDULE_COVER -> {
            }

            urlData.PUT_TRAVEL_SCHEDULE_UPDATE -> {
                this.dismissWaitDialog()
                val msg = ContextCompat.getString(this.requireContext(), R.string.modify_success)
                showMessageSnackBar(R.drawable.ic_check_orange, msg)
                dismissDialogFragment()
            }

            // The wait dialog stays open here on purpose. It is dismissed only when the
            // GET_MY_AND_COLLABORATION response below arrives, so the user waits for both the add
            // and the list refresh.
            urlData.POST_TRAVEL_SCHEDULE_ADD_V2 -> {
                // 新增成功後重新取得行程列表
                val (orderByColumn, sort) = viewModel.queryMemberMyTravelSort()

                ApiService()
                    .httpResponseData(
                        AppClientManager.create(ApiRepositories::class.java).getMyAndCollaborationAPI(orderByColumn, sort),
                        ItineraryApiListener(viewModel, 0)
                    )
            }

            urlData.GET_MY_AND_COLLABORATION -> {
                this.dismissWaitDialog()
                // The dialog is dismissed before the listener runs, so the listener is notified
                // after the dialog has begun closing.
                dismissDialogFragment()
                onSelectedListener?.invoke(viewModel.itineraryId)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard tools bar whenever the dialog leaves the foreground, so it does not
        // stay on the activity behind it.
        val mActivity = requireActivity() as BaseActivity
        mActivity.closeKeyboardToolsBarView()
    }

    override fun onDestroyView() {
        // clear() disposes the view subscriptions but keeps the container usable for a later
        // onCreateView. It runs before super so no consumer touches a torn-down view.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Returns silently, keeping the current cover, when the crop has no file path or the file no
     * longer exists. Otherwise it stores the decoded result on the view model first and then shows
     * its bitmap.
     */
    fun onCropResult(result: CropImageView.CropResult) {
        val filePath = result.getUriFilePath(this.requireContext()) ?: return

        val file = File(filePath)

        if (!file.exists()) {
            return
        }
        // decodeCoverImage is not a suspend function, so runBlocking just runs it inline on the
        // calling thread.
        viewModel.coverImage = runBlocking { decodeCoverImage(file) }

        val bitmap: Bitmap = viewModel.coverImage?.bitmap ?: return

        getBinding().coverView.setCoverImageViewByBitmap(bitmap)
    }

    /**
     * The file must decode to a bitmap, because BitmapFactory returns null otherwise and the !!
     * then throws. The bitmap is resized with FunctionService.reSizeBitmap and compressed to JPEG
     * at quality 55. Base64.DEFAULT adds line breaks to the encoded text. The resized bitmap and
     * its Base64 text are returned together, the first for display and the second for upload.
     */
    private fun decodeCoverImage(file: File): ItineraryCoverZipResult {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val setBitmap = FunctionService.reSizeBitmap(bitmap!!)
        val outputStream = ByteArrayOutputStream()
        setBitmap.compress(Bitmap.CompressFormat.JPEG, 55, outputStream)
        val imgByte = outputStream.toByteArray()
        outputStream.flush()
        outputStream.close()
        val base64 = Base64.encodeToString(imgByte, Base64.DEFAULT)

        val result = ItineraryCoverZipResult()
        result.bitmap = setBitmap
        result.base64 = base64

        return result
    }

}
