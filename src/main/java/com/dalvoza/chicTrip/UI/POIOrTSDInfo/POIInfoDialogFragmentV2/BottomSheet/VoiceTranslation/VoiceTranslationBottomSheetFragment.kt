/*
 * Shows a point of interest's name and address as a list in a bottom sheet, where each row can be
 * copied to the clipboard or read aloud. In onViewCreated the rows are built from the view model's
 * poiName and poiAddress and handed back to the view model. onInitObservers collects the view
 * model's items flow into the adapter. A copy tap logs analytics by item id, then copies the row.
 * A voice tap stops all speech and resets row states, then opens a language picker whose choice
 * runs LanguageSelectedAction. Speech is stopped again on view teardown and on destroy.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation

import com.dalvoza.chicTrip.R
import java.util.Locale
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Adapter.PoiInfoVoiceAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.BottomSheet.LanguageSelectorBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PlayerState
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PoiInfoVoiceItem
import com.dalvoza.chicTrip.UtilService.FunctionService.ClipboardHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration.VerticalMiddleItemDecoration
import com.dalvoza.chicTrip.UtilService.TTSService.TextToSpeechService
import com.dalvoza.chicTrip.UtilService.TranslateService.TranslateService
import com.dalvoza.chicTrip.databinding.PoiInfoVoiceTranslationBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
/** 景點／地址語音翻譯區塊的 BottomSheet，負責朗讀、翻譯與複製等行為。 */
class VoiceTranslationBottomSheetFragment :
    Hilt_VoiceTranslationBottomSheetFragment<PoiInfoVoiceTranslationBottomSheetBinding>() {
    /**
     * Scoped to this fragment, so its items and name and address values persist across view
     * recreation.
     */
    val viewModel: VoiceTranslationViewModel by viewModels()

    /**
     * Stopped on every voice tap, in onDestroyView and in onDestroy.
     */
    @Inject lateinit var textToSpeechService: TextToSpeechService

    @Inject lateinit var translateService: TranslateService

    /** 提供語音翻譯 BottomSheet 使用的 ViewBinding。 */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PoiInfoVoiceTranslationBottomSheetBinding =
        PoiInfoVoiceTranslationBottomSheetBinding.inflate(inflater, container, false)

    /** 清單 Adapter，處理複製與播放點擊。 */
    internal val adapter: PoiInfoVoiceAdapter by lazy {
        // Built once per fragment instance, so it outlives each view. That is why onDestroyView
        // detaches it from the RecyclerView.
        PoiInfoVoiceAdapter(
            onItemCopyClick = { item, position ->
                when (item.id) {
                    // Analytics labels follow the item id, not the adapter position. The name item
                    // is logged as the name and the address item as the address. Any other item
                    // copies without logging.
                    "poi_name" -> {
                        // Reading gaBuilder.value builds the analytics builder on the first copy
                        // tap. It calls requireArguments, which throws if the fragment has no
                        // arguments.
                        gaBuilder.value.onPOIDetailTranslateClick(
                            "複製",
                            "景點名稱",
                            "",
                            viewModel.getCurrentLocationInfo()
                        )
                    }

                    "poi_address" -> {
                        gaBuilder.value.onPOIDetailTranslateClick(
                            "複製",
                            "地址",
                            "",
                            viewModel.getCurrentLocationInfo()
                        )
                    }
                }
                ClipboardHelper.copyTextToClipboard(
                    context,
                    item.title,
                    item.content
                ) {}
            },
            onItemVoiceClick = { item, _ ->
                textToSpeechService.stopAll()
                viewModel.resetItemStates()
                if (item.playerState != PlayerState.IDLE) return@PoiInfoVoiceAdapter
                LanguageSelectorBottomSheetFragment().apply {
                    // Reached only when the tapped item was IDLE before the reset above. A tap on
                    // a playing row therefore acts purely as a stop. The chosen code is turned
                    // into a Locale and passed to a LanguageSelectedAction built for this fragment
                    // and the tapped item.
                    languageSelectedListener = { languageCode ->
                        LanguageSelectedAction(this@VoiceTranslationBottomSheetFragment, item)(Locale(languageCode))
                    }
                }.show(childFragmentManager, LanguageSelectorBottomSheetFragment::class.java.name)
            }
        )
    }

    /**
     * Holds a Lazy rather than the value itself, so the arguments are read only when analytics is
     * first needed.
     */
    val gaBuilder = lazy {
        val arguments = requireArguments()
        // Android 13 起改用帶型別的 getParcelable 讀取 GA 參數
        val gaModel: POIInfoGAModel? = if (arguments.containsKey("mPOIInfoGAModel")) {
            // On API 33+ the typed overload is used. Below that, the safe cast yields null for a
            // value of another type, which falls through to the default model.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("mPOIInfoGAModel", POIInfoGAModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("mPOIInfoGAModel") as? POIInfoGAModel
            }
        } else {
            null
        }
        // A missing or unreadable argument gives an empty POIInfoGAModel, so analytics calls still
        // have a builder.
        POIInfoDialogFragmentV2GABuilder.init(gaModel ?: POIInfoGAModel())
    }

    /** 停止朗讀、重置項目狀態並釋放事件監聽。 */
    override fun onDestroyView() {
        // Speech is stopped and states are reset before the adapter is detached, so no row is left
        // marked as playing when the view returns.
        textToSpeechService.stopAll()
        viewModel.resetItemStates()
        binding.ivClose.setOnClickListener(null)
        // Releases the view's hold on the long-lived adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /** 將播放狀態等變動直接反映到清單元件上。 */
    override fun onInitObservers() {
        super.onInitObservers()
        // 觀察 items 資料流的變化，並在有新資料時自動更新 RecyclerView
        viewModel.items
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { items ->
                adapter.submitList(items)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** 初始化 RecyclerView，並綁定關閉按鈕等基本 UI。 */
    override fun onInitViews() {
        super.onInitViews()
        binding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // The label is required because, inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@VoiceTranslationBottomSheetFragment.adapter

            // 添加 ItemDecoration（只添加一次）
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    VerticalMiddleItemDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.border_line_width),
                        context.getColor(R.color.hex_1A1C202B)
                    )
                )
            }
        }

        // Dismissing the sheet leads to onDestroyView, which stops speech.
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /** 根據 POI 名稱／地址（非空白時）生成語音翻譯列表資料。 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank name with a non-blank address yields a single poi_address row. If both are
        // blank, the list is empty. These ids must match the ones checked by the copy callback for
        // analytics to be logged.
        viewModel.setItems(ArrayList<PoiInfoVoiceItem>().apply {
            if (viewModel.poiName.isNotBlank()) {
                add(
                    PoiInfoVoiceItem(
                        id = "poi_name",
                        title = getString(R.string.voice_translation_listening),
                        content = viewModel.poiName
                    )
                )
            }
            if (viewModel.poiAddress.isNotBlank()) {
                add(
                    PoiInfoVoiceItem(
                        id = "poi_address",
                        title = getString(R.string.voice_translation_title),
                        content = viewModel.poiAddress
                    )
                )
            }
        })
    }

    /**
     * Stops speech once more when the fragment itself is destroyed, after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        textToSpeechService.stopAll()
    }
}
