/*
 * Shows a one-row advertising banner that flips through paged ads vertically on a timer, between a
 * leading icon and a close icon. The composable reads a LazyPagingItems of AdvertiseObject and
 * builds a PagerState whose page count is the current item count. Two coroutine effects drive it.
 * An auto-scroll loop, keyed on a remembered page index, waits, animates to the next page modulo
 * the count, then writes that index so that it launches again. A snapshotFlow collector reports
 * each change of the current page through onItemVisible. While the user drags, the auto-scroll
 * branch is swapped for a one-shot report of the page under the finger.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate360x48

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * autoScrollDuration is the wait in milliseconds before each automatic step, and the 800 ms
 * animation comes on top of it. Both item callbacks receive the ad, a total count and the
 * zero-based pager index. onClickClose is wired only to the close icon, so hiding the banner is
 * left to the caller.
 */
@Composable
fun AdTemplate360x48VerticalScrollView(
    advertises: LazyPagingItems<AdvertiseObject>,
    autoScrollDuration: Long = 3000L,
    onItemClicked: (item: AdvertiseObject, totalItemCount:Int, index:Int) -> Unit,
    onItemVisible: (item: AdvertiseObject, totalItemCount:Int, index:Int) -> Unit,
    onClickClose: () -> Unit
) {
    // During the initial or refresh load nothing is emitted, so no card, pager or effect exists
    // until the refresh state leaves Loading.
    if( advertises.loadState.refresh == LoadState.Loading ){
        return
    }
    // 取得廣告的總數量
    val totalCount = advertises.itemCount.let { if (it < 0) 0 else it }

    // 使用 rememberPagerState 來管理 Pager 的狀態
    val pagerState = rememberPagerState(pageCount = {
        totalCount
    })

    // This is true only while a user drag on the pager is in progress. Its changes decide which of
    // the two branches below is in composition.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // While dragging, the auto-scroll branch leaves composition, which cancels any pending delay.
    // The current page is reported here once each time a drag starts.
    if (isDragged) {
        // The Unit key never changes, so this runs only when the branch enters composition, which
        // happens at the start of a drag.
        LaunchedEffect(Unit) {
            try {
                val page = pagerState.currentPage
                // Indexing with get, unlike peek, counts as an access, so the paging library may
                // load more data around this position.
                val firstCurrentItem = advertises[page]
                if(firstCurrentItem!=null)
                    onItemVisible(firstCurrentItem ,totalCount, page)
            } catch (e: IndexOutOfBoundsException) {
                // A page past the current item count, for example after the list shrank, is logged
                // and otherwise ignored.
                e.printStackTrace()
            }
        }
    }else {
        // The guard keeps the mod below from dividing by zero. With no items, nothing
        // auto-scrolls.
        if(totalCount>0) {
            // 記錄當前頁面的狀態
            val currentPage = remember { mutableIntStateOf(-1) }
            // Reading the state here makes it the effect key, so each finished scroll relaunches
            // the wait. The remembered state sits inside this branch, so it resets to -1 after a
            // drag. The next page still comes from pagerState, so the position is kept.
            val currentPageIndex = currentPage.intValue
            // 視圖滾動控制
            LaunchedEffect(key1 = currentPageIndex) {
                // Runs as a child of the effect and is cancelled with it. With 5 items, page 4
                // gives (4 + 1).mod(5) = 0, wrapping to the first ad. With one item, nextPage is
                // always 0, so the key stops changing after its first update and the cycle ends.
                launch {
                    // 等待一段時間
                    delay(autoScrollDuration)
                    // 計算下一個頁面索引
                    val nextPage = (pagerState.currentPage + 1).mod(totalCount)
                    // 使用動畫平滑地轉換到下一個頁面索引
                    // 使用自定義的持續時間進行滾動
                    pagerState.animateScrollToPage(
                        nextPage,
                        animationSpec = tween(
                            durationMillis = 800
                        )
                    )
                    // Update currentPage state to ensure the effect key changes
                    currentPage.intValue = nextPage
                }
            }
        }
    }

    // Keyed on pagerState, so the collector lives as long as the pager state and does not restart
    // per page. snapshotFlow emits the initial page, then each change. The reported count is read
    // from advertises each time a page is reported.
    LaunchedEffect(pagerState) {
        // currentPage switches once a scroll passes the midpoint between pages, so a single
        // automatic step reports the new page once.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            try {
                // peek reads the loaded item without counting as an access, so reporting
                // visibility never triggers a page load. A null placeholder is not reported.
                val currentItem = advertises.peek(page)
                if(currentItem!=null)
                {
                    onItemVisible(currentItem ,advertises.itemCount, page)
                }
            } catch (e: IndexOutOfBoundsException) {
                // Thrown when the page no longer exists in the snapshot. The report is skipped and
                // collection continues.
                e.printStackTrace()
            }
        }
    }

    // ad 的主要區塊
    Card(shape = RoundedCornerShape(0.dp), colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.dalvoza_background))
    ) {
        // The row holds the icon, the pager and the close icon in that order. The pager takes the
        // weighted space, so both icons keep their intrinsic size at the edges.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.ad360x48_height)),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {

            // The icon has a null content description, so it is treated as decorative and
            // accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_ad360x48_icon),
                contentDescription = null
            )

            // 在這裡使用 ad 的 Pager
            VerticalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(vertical = 0.dp),
                pageSpacing = 0.dp
            ) { pagerIndex ->
                val itemIndex = pagerIndex

                // Composing a page through get also counts as an access, so pages near the end of
                // the loaded data pull in more data. A null placeholder leaves that page blank.
                val advertise = advertises[itemIndex]
                if (advertise != null) {
                    // Only the Row inside this Box sets the on-screen content. The Box just
                    // centres it within the page.
                    Box(
                        modifier = Modifier.weight(1f).fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                       // Top alignment keeps the title and tag on a shared top edge, even when
                       // their padded heights differ.
                       Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                            // Widths are fractions of the screen width in dp. On a 360 dp screen,
                            // an ad with a tag gets a title of at most 180 dp and a tag of at most
                            // 72 dp. An ad without a tag gets a title of up to 288 dp and the
                            // fixed empty-tag width.
                            val screenWidthDp = LocalConfiguration.current.screenWidthDp
                            // 廣告標題
                            Text(
                                text = advertise.title,
                                modifier = Modifier
                                    .widthIn(
                                        max = if(advertise.tag.isNotEmpty())
                                            with(LocalDensity.current) { (screenWidthDp * 0.5f).dp } else with(LocalDensity.current) { (screenWidthDp * 0.8f).dp }  // 設置最大寬度
                                    )
                                    .padding(start = dimensionResource(R.dimen.ad360x48_startpadding) ) // 設置標題的內邊距
                                    .clickable {
                                        // totalCount is the value captured when this page was
                                        // composed, so it can lag behind later loads. The index
                                        // passed is the pager page.
                                        onItemClicked(advertise, totalCount, pagerIndex)
                                    },
                                color = colorResource(id = R.color.ad360x48_title_color),
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    fontSize = with(LocalDensity.current) { dimensionResource(id = R.dimen.ad360x48_textSize).toSp() },
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = FontFamily(Font(R.font.ad360x48_font))
                                ),
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                           // 廣告標籤
                           // 在這裡使用 tag
                           Text(
                               text = buildAnnotatedString {
                                   // The whole tag is underlined. An empty tag gives the range 0
                                   // to 0, which adds no visible styling.
                                   append(advertise.tag.ifEmpty { "" })
                                   // The end offset is the length of the same text that was
                                   // appended, so the style range always stays inside the string.
                                   addStyle(
                                       style = SpanStyle(
                                           textDecoration = TextDecoration.Underline
                                       ),
                                       start = 0,
                                       end = advertise.tag.ifEmpty { "" }.length
                                   )
                               },
                               modifier = Modifier
                                   .padding(start = dimensionResource(R.dimen.ad360x48_tag_startpadding))
                                   .widthIn(
                                       max = if(advertise.tag.isNotEmpty()) with(LocalDensity.current) { (screenWidthDp * 0.2f).dp } else dimensionResource(R.dimen.ad360x48_tag_emptywidth)  // 設置最大寬度
                                   )
                                   .padding(start = dimensionResource(R.dimen.ad360x48_startpadding))
                                   .clickable {
                                       // Tapping the tag reports the same ad, count and index as
                                       // tapping the title, so the caller cannot tell the two
                                       // apart.
                                       onItemClicked(advertise, totalCount, pagerIndex)
                                   },
                               color = colorResource(id = R.color.ad360x48_tag_color),
                               style = MaterialTheme.typography.bodyMedium.copy(
                                   fontSize = with(LocalDensity.current) { dimensionResource(id = R.dimen.ad360x48_textSize).toSp() },
                                   fontWeight = FontWeight.Medium,
                                   fontFamily = FontFamily(Font(R.font.ad360x48_font))
                               ),
                               textAlign = TextAlign.Start,
                               maxLines = 1,
                               overflow = TextOverflow.Ellipsis
                           )
                        }
                    }
                }
            }

            // 廣告關閉按鈕
            // 在這裡實現廣告關閉功能
            Icon(
                modifier = Modifier.alignByBaseline()
                    .padding(horizontal = dimensionResource(R.dimen.ad360x48_horizontalpadding))
                    .clickable {
                        // This only invokes the callback. The banner stays in place until the
                        // caller stops composing it.
                        onClickClose()
                    },
                painter = painterResource(id = R.drawable.ic_close_ad),
                contentDescription = null,
                tint = colorResource(id = R.color.common_color_white)
            )
        }
    }
}

/**
 * Renders the banner in the IDE preview with fixed data instead of a live pager source.
 */
@Preview(showBackground = true)
@Composable
private fun AdTemplate360x48VerticalScrollViewPreview(){

    // There are five ads, two of them with a tag, so the preview shows both width layouts. The
    // long titles exercise the single-line ellipsis.
    val items = arrayOf(
        AdvertiseObject("Ad 1").apply{
            title ="AAAAlll"
            // A non-empty tag switches this ad to the 50/20 width split and shows the underlined
            // tag text.
            tag ="前往選購"

        },
        AdvertiseObject("Ad 2").apply{
            // With no tag set, this ad uses the 80 percent title width and the fixed empty-tag
            // width.
            title ="02廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        },
        AdvertiseObject("Ad 3").apply{
            title ="03廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
            tag ="前往選購"
        },
        AdvertiseObject("Ad 4").apply{
            title ="04廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        },
        AdvertiseObject("Ad 5").apply{
            title ="05廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        }
    )

    // Wraps the list so it can be passed where a LazyPagingItems is expected, without a real
    // paging source.
    val data = AdTemplateViewExtensions.createMockLazyPagingItems(items.toList())

    // The trailing empty lambda fills onClickClose. The other callbacks ignore all three
    // arguments, so the preview only shows layout and auto-scroll.
    AdTemplate360x48VerticalScrollView(data, autoScrollDuration = 3000L, onItemClicked = {_,_,_->}, onItemVisible = {_,_,_->}){
    }
}
