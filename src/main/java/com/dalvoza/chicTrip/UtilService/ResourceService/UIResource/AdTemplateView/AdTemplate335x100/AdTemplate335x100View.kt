/*
 * Shows a paged, auto-advancing strip of 335:100 ad cards and reports which ad is shown and which
 * is tapped. AdTemplate335x100View reads ads from a LazyPagingItems source into a HorizontalPager,
 * draws one dot per ad, and renders each ad with CarouselBox335x100. The drag state of the pager
 * picks between an auto-scroll timer and a one-off visibility report. A separate collector on the
 * current page calls onItemVisible on every page change.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.MediaTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// [1. 主組件] 接收輪播廣告資料，顯示可自動輪播的廣告頁面與底部圓點指示器，並回報點擊與曝光事件。
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdTemplate335x100View(
    advertises: LazyPagingItems<AdvertiseObject>,
    autoScrollDuration: Long = 3000L,
    isFullScreen: Boolean = true,
    onItemClicked: (AdvertiseObject, Int, Int) -> Unit,
    onItemVisible: (AdvertiseObject, Int, Int) -> Unit
) {
    // While the first load is in progress, nothing is drawn and no pager state is remembered yet,
    // so the pager is created only once items exist.
    if (advertises.loadState.refresh is LoadState.Loading) return

    // Captured by the pageCount lambda below, so the pager sees the item count from the latest
    // recomposition.
    val pageCount = advertises.itemCount.coerceAtLeast(0)
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // True only while the user's finger is dragging the pager, and this flag alone decides which
    // effect branch is composed.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    if (!isDragged) {
        if (pageCount > 0) {
            // This state lives inside the not-dragged branch, so it is dropped when a drag starts
            // and comes back as -1, which no page has, when the drag ends. That restarts the timer
            // from a fresh key, which the next scroll always changes.
            var currentPageKey by remember { mutableIntStateOf(-1) }
            // 每次換頁後重新計時，於 autoScrollDuration 後自動捲至下一頁
            LaunchedEffect(currentPageKey) {
                // Running inside the effect means the delay is cancelled when the key changes or
                // when a drag removes this branch.
                launch {
                    delay(autoScrollDuration)
                    // The page is read when the timer fires, not taken from the key, and mod wraps
                    // around: with 5 pages, page 4 gives (4+1).mod(5) = 0.
                    val nextPage = (pagerState.currentPage + 1).mod(pageCount)
                    // An 800 ms slide; a drag that starts mid-animation cancels it with the
                    // effect.
                    pagerState.animateScrollToPage(nextPage, animationSpec = tween(durationMillis = 800))
                    // A new key relaunches the effect, which starts the next countdown. With one
                    // page, nextPage is always 0, so after the first tick the key stays 0 and no
                    // further timer starts.
                    currentPageKey = nextPage
                }
            }
        }
    } else {
        // 拖曳開始時回報當前廣告的曝光
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once each time the else branch enters composition, that
            // is, once per drag.
            try {
                // This runs once when a drag starts and reports the page shown at that moment.
                // The catch covers an empty list.
                advertises.peek(pagerState.currentPage)?.let {
                    onItemVisible(it, advertises.itemCount, pagerState.currentPage)
                }
            } catch (e: IndexOutOfBoundsException) {
                // The exception is only logged, so the pager keeps running without this report.
                e.printStackTrace()
            }
        }
    }

    // [使用 snapshotFlow 監聽頁面變化並觸發 onItemVisible]
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page at once and then each distinct change, so page 0 is
        // reported on first display. A page reached by a drag can be reported both at drag start
        // and here.
        snapshotFlow { pagerState.currentPage }.collect { newIndex ->
            try {
                // 利用 peek 安全讀取資料，避免觸發 Paging 3 的網路請求
                val item = advertises.peek(newIndex)
                // A null from peek is a placeholder not loaded yet; it is skipped, not reported.
                if (item != null) {
                    onItemVisible(item, advertises.itemCount, newIndex)
                }
            } catch (e: IndexOutOfBoundsException) {
                // 防範資料更新當下產生的極短瞬間越界，這在某些極端的 UI 延遲下可能會發生
                e.printStackTrace()
            }
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Box lets the dot row overlay the bottom of the pager rather than sit below it.
        Box {
            // In full-screen mode the inset is padding inside each card; otherwise it is pager
            // content padding with spacing between pages, so neighbouring cards peek in.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(
                    horizontal = if (isFullScreen) 0.dp else dimensionResource(id = R.dimen.ad_template_horizontal_padding)
                ),
                pageSpacing = if (isFullScreen) 0.dp else dimensionResource(id = R.dimen.agoda_points_policy_margin),
            ) { page ->
                advertises[page]?.let { advertiseObject ->
                    Card(
                        onClick = {
                            onItemClicked(
                                advertiseObject,
                                pageCount,
                                page
                            )
                        },
                        modifier = Modifier.padding(
                            horizontal = if(isFullScreen) dimensionResource(id = R.dimen.ad_template_horizontal_padding) else 0.dp
                        ),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.agoda_points_policy_margin)),
                        colors = CardDefaults.cardColors(contentColor = colorResource(id = R.color.hex_F2F4F8))
                    ) {
                        // The Card's onClick reports pageCount as seen at this composition,
                        // together with this page's index.
                        CarouselBox335x100(advertiseObject)
                    }
                }
            }
            // A single ad gets no dots.
            if (pageCount >= 2) {
                // 原生版的 DotsIndicator 實作
                Row(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(dimensionResource(id = R.dimen.ad_template_padding)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.ad_template_item_spacing))
                ) {
                    // One dot per loaded item count, which matches pageCount for the same
                    // composition.
                    repeat(advertises.itemCount) { iteration ->
                        val color = if (pagerState.currentPage == iteration) {
                            // The dot for pagerState.currentPage is highlighted, so it follows the
                            // pager while it scrolls.
                            androidx.compose.ui.graphics.Color.Black
                        } else {
                            colorResource(id = R.color.hex_662D4057)
                        }
                        Box(
                            modifier = Modifier.size(dimensionResource(id = R.dimen.ad_template_icon_size))
                                .clip(CircleShape)
                                .background(color)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with five mock ads in the inset, non-full-screen layout and no-op callbacks.
 */
@Composable
@Preview(showBackground = true)
private fun AdTemplateFull335x100ViewPreview() {
    AdTemplateViewExtensions.createMockLazyPagingItems(
        arrayOf("Ad 1", "Ad 2", "Ad 3", "Ad 4", "Ad 5").map { title ->
            AdvertiseObject(title).also{
                it.media.coverUrl = "https://via.placeholder.com/335x100"
            }
        }.toList()
    ).let { mockAdvertises ->
        AdTemplate335x100View(
            advertises = mockAdvertises,
            autoScrollDuration = 3000L,
            isFullScreen = false,
            onItemClicked = { _, _, _ -> },
            onItemVisible = { _, _, _ -> },
        )
    }
}

// --- Composable Subviews ---

/// [3. 廣告子畫面] 以 335:100 的比例顯示廣告圖片；照片類型使用媒體網址，其他類型使用封面網址。
@Composable
fun CarouselBox335x100(advertise: AdvertiseObject) {
    // Height follows width at 100/335: a 335 dp wide card is 100 dp tall, and a 670 dp one is 200
    // dp.
    Box(modifier = Modifier
        .aspectRatio(335f / 100f)
        .fillMaxWidth()) {
        // Compares the raw media type value with the PHOTO entry's type field.
        val imageUrl =
            if (advertise.media.type == MediaTypeEnum.PHOTO.type) advertise.media.url else advertise.media.coverUrl

        // 以圖片網址作為記憶體與磁碟快取鍵，並停用硬體點陣圖
        val context = LocalContext.current
        // With the URL as both cache keys, cards that show the same URL share one cached image.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .memoryCacheKey(imageUrl)
            .diskCacheKey(imageUrl)
            .allowHardware(false)
            .build()
        // FillBounds stretches the image to the box, ignoring its own aspect ratio. The null
        // description marks it as decorative for accessibility services.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize()
        )
    }
}
