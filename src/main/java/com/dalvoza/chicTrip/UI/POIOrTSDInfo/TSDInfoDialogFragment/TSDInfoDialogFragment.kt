/*
 * Shows one itinerary stop, or its place when the stop has no tsdId, and keeps it up to date.
 * onCreateView copies the stop model from the arguments into the view model. onViewCreated wires
 * the adapters, subscribes to the detail LiveData, the API-status stream and the stop stream, and
 * only then sends the first request. Replies arrive in onApiState: a detail reply closes the wait
 * dialog and the spinner, and a cover-update reply reloads the detail and pops the back stack back
 * to this screen. Media taps open the grid dialog, which reads its focus through the view model.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.media2.MediaHelper2
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.TSDInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter.POIInfoAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter.POIInfoAdapterListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoMaterialAdapter.POIInfoMaterialAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIOrTSDPageType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment.TSDInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.TsdInfoDialogFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import listener.POIInfoCallback

/**
 * Information screen of one itinerary stop (or, with no tsdId, of its place): name, cover, the
 * place's media strip and its information rows. Argument "mTSDInfoModel" (TSDInfoModel).
 * callback receives the collect-list result after the stop's place is saved to or removed from
 * lists.
 */
class TSDInfoDialogFragment : BaseDialogFragment(), POIInfoAdapterListener, POIInfoCallback {

    /**
     * binding and viewModel are set in onCreateView; the adapters stay null until onViewCreated,
     * so bindInfo uses ?.let on them.
     */
    lateinit var binding: TsdInfoDialogFragmentBinding
    lateinit var viewModel: TSDInfoDialogFragmentViewModel
    var infoAdapter: POIInfoAdapter? = null
    var materialAdapter: POIInfoMaterialAdapter? = null
    var callback: ((Any?) -> Unit)? = null

    /**
     * Read once, on first use. API 33 and later use the typed getParcelable, and older versions
     * cast the untyped result. A missing or wrongly typed value gives an empty TSDInfoModel, while
     * missing arguments throw.
     */
    val tsdModel: TSDInfoModel by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("mTSDInfoModel", TSDInfoModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("mTSDInfoModel") as? TSDInfoModel
            }
        } ?: TSDInfoModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TsdInfoDialogFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[TSDInfoDialogFragmentViewModel::class.java]
        // The stop's ids and model go into the view model before onViewCreated sends any request
        // that needs them.
        viewModel.itineraryId = tsdModel.itineraryId
        viewModel.tsdInfoModel = tsdModel
        // the stop's tsdId, which the itinerary's stop filter (TSDInfoCallbacks kind 4) matches
        viewModel.tsdTitle = tsdModel.tsdId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.isClickable = true
        binding.closeButton.setOnClickListener { dismissDialogFragment() }
        binding.collectButton.setOnClickListener { showCollectListSheet() }
        binding.swipeRefreshLayout.setOnRefreshListener { requestDetail(false) }

        materialAdapter = POIInfoMaterialAdapter(requireContext(), this)
        binding.materialRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.materialRecyclerView.adapter = materialAdapter

        infoAdapter = POIInfoAdapter(this, this, POIOrTSDPageType.TSD.type, null)
        binding.infoRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.infoRecyclerView.adapter = infoAdapter

        // Null content is skipped, so only a detail that was actually delivered gets bound.
        viewModel.poiInfoLiveData.observe(viewLifecycleOwner) { event -> event.peekContent()?.let { bindInfo(it) } }
        // Both Rx subscriptions go into the view model's disposables. The status stream is handled
        // on the main thread. The stop stream that follows is read once (take(1)) on the io
        // scheduler, with TsdInfoStreamConsumer kind 2 for the item and kind 1 for an error.
        viewModel.disposables.add(
            viewModel.mApiMessageModel.observeOn(AndroidSchedulers.mainThread()).subscribe { onApiState(it) }
        )
        // the stop as the itinerary holds it (itineraryTsdInfo: the grid sets its cover by this tsdId)
        viewModel.disposables.add(
            viewModel.tsdObservable.take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(TsdInfoStreamConsumer(this, 2), TsdInfoStreamConsumer(this, 1))
        )
        // The first request goes out only after all subscriptions exist, so its reply is not
        // missed.
        requestDetail(true)
    }

    /**
     * An empty tsdId requests the place's detail, otherwise the stop's detail.
     */
    fun requestDetail(isShow: Boolean) {
        // Callers pass false when a refresh spinner is already showing.
        if (isShow) showWaitDialog()
        // For example, an empty tsdId sends getTSDInfoPOIData with TSDInfoCallbacks kind 1; any
        // other tsdId sends getTsdInfoData with kind 2.
        if (tsdModel.tsdId.isEmpty())
            viewModel.getTSDInfoPOIData(TSDInfoCallbacks(viewModel, 1))
        else
            viewModel.getTsdInfoData(TSDInfoCallbacks(viewModel, 2))
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // Both detail types are handled alike, so the screen behaves the same whether it shows the
        // place or the stop.
        when (apiMessageModel.apiType) {
            "GET_POI_DETAIL", "GET_TSD_DETAIL" -> {
                dismissWaitDialog()
                binding.swipeRefreshLayout.isRefreshing = false
                if (!apiMessageModel.isSuccess)
                    // The server's errorMessage is shown when it is present; an empty message
                    // falls back to the generic failure text.
                    showMessageSnackBar(R.drawable.img_snackbar_warning, apiMessageModel.errorMessage.ifEmpty { getString(R.string.operation_fail) })
            }
            "PUT_TRAVEL_SCHEDULE_DETAIL_COVER" -> {
                dismissWaitDialog()
                if (!apiMessageModel.isSuccess) {
                    showMessageSnackBar(R.drawable.img_snackbar_warning, apiMessageModel.errorMessage.ifEmpty { getString(R.string.operation_fail) })
                    return
                }
                // the new cover: the stop's page again, over the media grid that chose it
                requestDetail(false)
                // Pops the entries above this screen's back-stack entry and keeps the entry
                // itself, since flag 0 is not inclusive. A null id pops nothing.
                queryMyFragmentId(TSDInfoDialogFragment::class.java.name)?.let {
                    (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(it, 0)
                }
            }
        }
    }

    private fun bindInfo(info: POIInfoDataObject) {
        // The stop's own name wins, and an empty tsdName falls back to the place name.
        binding.nameText.text = info.tsdName.ifEmpty { info.name }
        val cover = info.cover
        // coverUrl is used first and url is the fallback; a null cover or two empty values show
        // the logo.
        val coverUrl = cover?.coverUrl?.ifEmpty { cover.url } ?: ""
        if (coverUrl.isEmpty()) {
            binding.coverImage.setImageResource(R.drawable.ic_global_logo)
        } else {
            Glide.with(this).load(coverUrl).placeholder(R.drawable.ic_global_logo).error(R.drawable.ic_global_logo)
                .into(binding.coverImage)
        }
        materialAdapter?.let { adapter ->
            adapter.items.clear()
            // The strip is filled from the view model's media list and replaced whole on each
            // bind.
            adapter.items.addAll(viewModel.getMediaList(true))
            adapter.notifyDataSetChanged()
        }
        infoAdapter?.let { adapter ->
            adapter.infoData = info
            adapter.notifyDataSetChanged()
        }
    }

    fun showCollectListSheet() {
        // This is false until a detail has arrived. The sheet is keyed by the stop's poiId, not
        // its tsdId.
        val isCollected = viewModel.poiInfoLiveData.value?.peekContent()?.isFavorite ?: false
        MediaHelper2.newCollectListSheet(
            poiId = tsdModel.poiId,
            originFavoriteState = isCollected,
            enableSelectedDefaultList = true,
            submitAction = TSDInfoCallbacks(this, 5)
        ).show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }

    /** An advert's app action goes to the app-link service (HandleAdClickAction). */
    suspend fun handleAdClick(appAction: JSONObject) = HandleAdClickAction(this, appAction).run()

    /** The collect-list snack bar's action: opens the collect-list sheet again. */
    fun showAddedSnackBar() = showCollectListSheet()

    /**
     * Opens the grid of the place's media, focused on materialId (its first item when empty).
     */
    private fun showGridMaterials(materialId: String) {
        // The grid gets its focus through the shared view model's title, so this must be set
        // before the grid is shown; "" means its first item.
        viewModel.title = materialId
        (requireActivity() as BaseActivity).showDialogFragment(
            TSDInfoGridMaterialsDialogFragment().apply {
                // The grid reports API errors through the same callback as this screen.
                mApiErrorCallback = this@TSDInfoDialogFragment.mApiErrorCallback
            },
            4100
        )
    }

    /**
     * The more button opens the grid at its first item.
     */
    override fun onMaterialMoreClick() = showGridMaterials("")

    /**
     * A tapped material opens the grid focused on that material's id.
     */
    override fun onMaterialItemClick(material: POIInfoDataMaterialObject) = showGridMaterials(material.id)

    override fun loadImage(view: ShapeableImageView, url: String) {
        Glide.with(this).load(url).placeholder(R.drawable.ic_global_logo).into(view)
    }

    override fun onItemAction(data: POIInfoDataObject, name: String) {}

    override fun onItemDetail(data: POIInfoDataObject) {}

    override fun onItemDelete(data: POIInfoDataObject) {}

    override fun onItemFavorite(data: POIInfoDataObject) = showCollectListSheet()

    override fun onItemLocate(data: POIInfoDataObject) {}

    override fun onItemShare(data: POIInfoDataObject, email: String) {}

    /**
     * A refresh from the adapter shows the wait dialog, unlike a pull refresh.
     */
    override fun onRefresh() = requestDetail(true)

    override fun onLinkClick(link: String) = openCustomTabsIntent(link)

    override fun onEmailClick(mail: String) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
    }

    override fun onPhoneCall(number: String) {
        // The number is URI-encoded. ACTION_DIAL fills in the dialer and does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }

    override fun onItemSelected(data: POIInfoDataObject) {}

    override fun onUrlClick(url: String) = openCustomTabsIntent(url)
}

/**
 * Snackbar action after a collect-list change (showAddedCollectListSnackBar).
 */
internal fun addedCollectListSnackBarAction(fragment: TSDInfoDialogFragment): () -> Unit =
    fragment.showAddedCollectListSnackBar()
