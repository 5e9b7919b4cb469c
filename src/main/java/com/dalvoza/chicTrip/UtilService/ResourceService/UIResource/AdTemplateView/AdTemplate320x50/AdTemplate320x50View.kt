/*
 * Shows ads from a paging source as a horizontal carousel that advances on a timer while the user
 * is not dragging, with a row of dots under it when there are two or more ads. The pager state is
 * the shared hub: its current page drives the auto-scroll timer, the visibility reports and the
 * dot colours, and its drag state switches between the timer and a one-off report when a drag
 * starts. Taps on a card go to the click callback with the ad, the ad count and the page index.
 * CarouselBox draws each ad's image at a fixed 320x50 ratio.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x50

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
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

/**
 * Compose 320x50 廣告輪播元件
 *
 * @param advertises 廣告資料
 * @param autoScrollDuration 自動滾動時間間隔 (毫秒)
 * @param onItemClicked 廣告點擊回調
 * @param onItemVisible 廣告可視化回調
 */
@Composable
fun AdTemplate320x50View(
    advertises: LazyPagingItems<AdvertiseObject>,
    autoScrollDuration: Long = 3000L,
    onItemClicked: (AdvertiseObject, Int, Int) -> Unit,
    onItemVisible: (AdvertiseObject, Int, Int) -> Unit
) {
    // 廣告資料載入中時不顯示
    if (advertises.loadState.refresh == LoadState.Loading) return
    // 廣告數量
    val pageCount = advertises.itemCount.coerceAtLeast(0)

    // The pager calls the lambda to get its page count, so it picks up the pageCount recomputed on
    // each recomposition as paged items arrive.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // Dragging recomposes this function and switches branches, so the timer effect leaves
    // composition and its pending delay is cancelled. Its remembered key is dropped as well, so
    // after the drag the timer starts again from a fresh delay.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    if (!isDragged) {
        with(pagerState) {
            // With no items there is no page to go to, and mod(0) would throw ArithmeticException,
            // so the timer is only set up when at least one ad is loaded.
            if (pageCount > 0) {
                // 自動輪播的頁面鍵值，每次滾動後更新以重新啟動計時
                var currentPageKey by remember { mutableIntStateOf(0) }
                // Keyed on currentPageKey, so setting the key after a scroll restarts the effect
                // and the next delay starts only once the animation ends. The key counts runs
                // rather than pages, so it changes after every run, even when the index wraps to 0.
                // With one ad the key is left as it is, and the rotation stops after its first run.
                LaunchedEffect(currentPageKey) {
                    // Example: with 5 ads on page 4, nextPage is 5.mod(5) = 0, so the carousel
                    // wraps back to the first ad.
                    launch {
                        // 經過指定時間後將滾動到下一個廣告頁面
                        delay(autoScrollDuration)
                        // 取得下一個廣告頁面索引
                        val nextPage = (currentPage + 1).mod(pageCount)
                        // 以 800 毫秒的動畫滾動到下一頁
                        animateScrollToPage(
                            nextPage,
                            animationSpec = tween(durationMillis = 800)
                        )
                        if (pageCount > 1) currentPageKey++
                    }
                }
            }
        }
    } else {
        // 使用者開始拖曳時回報當前廣告曝光
        LaunchedEffect(Unit) {
            try {
                // This runs once when a drag starts and reports the page showing at that moment.
                // Reading an empty list throws here, and the catch absorbs that.
                advertises.peek(pagerState.currentPage)?.let {
                    // This reports the live itemCount as the total. Because the snapshotFlow below
                    // also reports the current page, the ad on screen can be reported once by each
                    // path.
                    onItemVisible.invoke(it, advertises.itemCount, pagerState.currentPage)
                }
            } catch (e: IndexOutOfBoundsException) {
                // Only the stack trace is printed, and no visibility report is sent for that page.
                e.printStackTrace()
            }
        }
    }
    // 處理當前廣告是否在可視狀態
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts and again each time it
        // changes. Because it is keyed on the remembered pagerState, one collector runs for as
        // long as this view is composed.
        snapshotFlow {
            pagerState.currentPage
        }.collect { page ->
            try {
                // peek reads an item without asking the pager to load more, unlike
                // advertises[page] in the pager content. An index beyond the current list throws,
                // and the catch handles that. This can happen if a refresh shrinks the list.
                advertises.peek(page)?.let {
                    onItemVisible.invoke(it, advertises.itemCount, page)
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
    // 廣告根容器
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 廣告容器
        Box {
            // 廣告橫向滾動器
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.ad_template_horizontal_padding)),
                pageSpacing = dimensionResource(R.dimen.agoda_points_policy_margin)
            ) { page ->
                advertises[page]?.let { advertise ->
                    // 廣告卡套
                    Card(
                        onClick = {
                            // 收到廣告點擊事件後處理廣告點擊動作
                            onItemClicked.invoke(
                                advertise,
                                pageCount,
                                page
                            )
                        },
                        shape = RoundedCornerShape(dimensionResource(R.dimen.ad_template_corner_radius)),
                        colors = CardDefaults.cardColors(
                            contentColor = colorResource(R.color.background_transparent)
                        )
                    ) {
                        // Only non-null items get a card, so a page whose item is still a
                        // placeholder is left empty.
                        CarouselBox(advertise)
                    }
                }
            }
        }
        // 少於兩個廣告時不顯示指示器
        if (pageCount < 2) return
        // 廣告滾動器指示器容器
        Row(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.agoda_points_policy_margin))
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.ad_template_item_spacing))
        ) {
            // 遍歷所有廣告並依據當前廣告頁面索引設定指示器顏色
            repeat(advertises.itemCount) {
                // currentPage is read during composition, so the dots recompose on each page
                // change and only the dot at the current index gets the active colour. For
                // example, with 3 ads on page 1 the dots are inactive, active, inactive.
                val color = if (pagerState.currentPage == it)
                    colorResource(R.color.blue_material) else colorResource(R.color.blue_border)
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.ad_template_icon_size))
                        .clip(CircleShape)
                        .background(color)
                )
            }
        }
    }
}

/**
 * Preview with five mock ads, more than the two needed for the indicator row to show, and with
 * callbacks that do nothing.
 */
@Preview
@Composable
private fun AdTemplate320x50ViewPreview() {
    AdTemplate320x50View(
        AdTemplateViewExtensions.createMockLazyPagingItems(
            listOf(
                AdvertiseObject("Ad 1").apply { media.coverUrl = "https://via.placeholder.com/320x50" },
                AdvertiseObject("Ad 2").apply { media.coverUrl = "https://via.placeholder.com/320x50" },
                AdvertiseObject("Ad 3").apply { media.coverUrl = "https://via.placeholder.com/320x50" },
                AdvertiseObject("Ad 4").apply { media.coverUrl = "https://via.placeholder.com/320x50" },
                AdvertiseObject("Ad 5").apply { media.coverUrl = "https://via.placeholder.com/320x50" }
            )
        ),
        3000L,
        { _, _, _ -> },
        { _, _, _ -> }
    )
}

/**
 * Compose 廣告卡套內容
 * 圖片廣告顯示圖片，其他類型顯示封面圖
 */
@Composable
fun CarouselBox(
    advertise: AdvertiseObject
) {
    Box(
        modifier = Modifier
    ) {
        // A photo ad shows its own media url, and any other media type shows its cover image
        // instead.
        val url = if (advertise.media.type == MediaTypeEnum.PHOTO.type)
            advertise.media.url
        else
            advertise.media.coverUrl
        // The same URL is used as the request data and as both cache keys, so cached images are
        // looked up by URL. allowHardware(false) makes Coil decode into software bitmaps rather
        // than hardware ones. With fillMaxWidth, aspectRatio(6.4f) gives height = width / 6.4,
        // e.g. 320dp wide gives 50dp high, and FillBounds stretches the image to exactly that box.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .memoryCacheKey(url)
                .diskCacheKey(url)
                .allowHardware(false)
                .build(),
            contentDescription = null,
            // 320x50 的長寬比
            modifier = Modifier
                .aspectRatio(6.4f)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
    }
}
