/*
 * Loads one place's detail from the id in its arguments and draws it on screen. The view model
 * fetches the detail and infoLiveData hands the place to bindInfo, which fills the name, cover,
 * media strip and information rows. onApiStatus closes the wait dialog and the refresh spinner
 * when the GET_POI_DETAIL reply arrives. The fragment is the listener for both adapters and for
 * the API status, so taps on media, links, e-mail, phone and the favorite row all end in methods
 * of this class. Several adapter callbacks do nothing on this page.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter.POIInfoAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter.POIInfoAdapterListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoMaterialAdapter.POIInfoMaterialAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment.POIInfoDetailGAModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment.POIInfoDialogFragmentGABuilder
import com.dalvoza.chicTrip.databinding.TsdInfoDialogFragmentBinding
import listener.POIInfoCallback

/**
 * The first version of a place's information screen (the same shape as TSDInfoDialogFragment):
 * name, cover, media strip, information rows and collect lists. Argument "mPOIId". It is shown
 * under its class name as tag, so the media grid dialogs can share its view model.
 */
class POIInfoDialogFragment : BaseDialogFragment(), ApiStatusListener, POIInfoAdapterListener, POIInfoCallback {

    /**
     * binding and viewModel are assigned in onCreateView and must not be read before it. The two
     * adapters stay null until onViewCreated, so bindInfo reaches them through ?.let.
     */
    lateinit var binding: TsdInfoDialogFragmentBinding
    lateinit var viewModel: POIInfoViewModel
    var infoAdapter: POIInfoAdapter? = null
    var materialAdapter: POIInfoMaterialAdapter? = null
    var gaBuilder: POIInfoDialogFragmentGABuilder? = null

    /**
     * Read from the arguments on every access. A missing key gives "", and a fragment with no
     * arguments throws from requireArguments.
     */
    val poiId: String
        get() = requireArguments().getString("mPOIId", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TsdInfoDialogFragmentBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment. The status listener is set here, before
        // onViewCreated sends the first request, so the reply to that request reaches onApiStatus.
        viewModel = ViewModelProvider(this)[POIInfoViewModel::class.java]
        viewModel.setApiStatusListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root takes the taps on empty space, so they do not fall through to views
        // under this screen.
        binding.root.isClickable = true
        binding.closeButton.setOnClickListener { dismissDialogFragment() }
        binding.collectButton.setOnClickListener { showCollectListSheet() }
        // A pull refresh fetches again without the wait dialog; the spinner is stopped in
        // onApiStatus.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getPoiDetail(poiId) }

        materialAdapter = POIInfoMaterialAdapter(requireContext(), this)
        binding.materialRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.materialRecyclerView.adapter = materialAdapter

        infoAdapter = POIInfoAdapter(this, this, POIOrTSDPageType.POI.type, null)
        binding.infoRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.infoRecyclerView.adapter = infoAdapter

        // The observer is in place before the first request, so the first detail that arrives is
        // bound.
        viewModel.infoLiveData.observe(viewLifecycleOwner) { event -> bindInfo(event.peekContent()) }
        showWaitDialog()
        viewModel.getPoiDetail(poiId)
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Statuses of other API types are ignored, so they neither close the wait dialog nor stop
        // the spinner.
        if (apiMessageModel.apiType != "GET_POI_DETAIL") return
        dismissWaitDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        if (!apiMessageModel.isSuccess)
            showMessageSnackBar(R.drawable.img_snackbar_warning, getString(R.string.operation_fail))
    }

    private fun bindInfo(info: POIInfoDataObject) {
        // Rebuilt for each detail, so the analytics carry the name and id of the place now shown.
        gaBuilder = POIInfoDialogFragmentGABuilder(POIInfoDetailGAModel(poiName = info.name, poiId = info.id))
        binding.nameText.text = info.name
        val cover = info.cover
        // The cover's coverUrl is used first and its url is the fallback. For example, coverUrl ""
        // with url "a.jpg" loads a.jpg. A null cover, or both fields empty, gives "" and shows the
        // logo.
        val coverUrl = cover?.coverUrl?.ifEmpty { cover.url } ?: ""
        if (coverUrl.isEmpty()) {
            binding.coverImage.setImageResource(R.drawable.ic_global_logo)
        } else {
            Glide.with(this).load(coverUrl).placeholder(R.drawable.ic_global_logo).error(R.drawable.ic_global_logo)
                .into(binding.coverImage)
        }
        materialAdapter?.let { adapter ->
            adapter.items.clear()
            // The strip's items come from the view model's media list, not from info, and are
            // replaced as a whole on each bind.
            adapter.items.addAll(viewModel.getMediaList(true))
            adapter.notifyDataSetChanged()
        }
        infoAdapter?.let { adapter ->
            adapter.infoData = info
            adapter.notifyDataSetChanged()
        }
    }

    fun showCollectListSheet() {
        // This is false until a detail has arrived, so a sheet opened before that starts as not
        // collected.
        val isCollected = viewModel.infoLiveData.value?.peekContent()?.isFavorite ?: false
        MediaHelper2.newCollectListSheet(
            poiId = poiId,
            originFavoriteState = isCollected,
            enableSelectedDefaultList = true,
            submitAction = POIInfoDialogCallback(this, 2)
        ).show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }

    /** Snackbar action after a collect-list change: opens the collect-list sheet again. */
    fun addedCollectListSnackBarCallback(): () -> Unit = { showCollectListSheet() }

    override fun onMaterialMoreClick() {
        (requireActivity() as BaseActivity).showDialogFragment(POIInfoGridMaterialsDialogFragment(), 4100)
    }

    /**
     * Any tapped material opens the same grid as the more button does; the tapped material is not
     * passed on.
     */
    override fun onMaterialItemClick(material: POIInfoDataMaterialObject) = onMaterialMoreClick()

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
     * A refresh from the adapter also fetches without showing the wait dialog.
     */
    override fun onRefresh() = viewModel.getPoiDetail(poiId)

    override fun onLinkClick(link: String) = openCustomTabsIntent(link)

    override fun onEmailClick(mail: String) {
        // A mailto address with ACTION_SENDTO leaves the choice to apps that handle e-mail.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
    }

    override fun onPhoneCall(number: String) {
        // The number is URI-encoded, so characters such as '#' survive. ACTION_DIAL only fills in
        // the dialer and does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }

    override fun onItemSelected(data: POIInfoDataObject) {}

    override fun onUrlClick(url: String) = openCustomTabsIntent(url)
}
