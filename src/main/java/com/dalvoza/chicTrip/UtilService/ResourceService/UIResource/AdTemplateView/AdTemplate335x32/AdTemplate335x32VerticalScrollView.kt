/*
 * Shows a one-line, card-shaped ad banner whose titles scroll vertically through paged ad data,
 * one ad per page. A pager state drives three coroutine effects. While nobody drags the pager, a
 * timed loop moves to the next page and wraps at the end. A drag reports the shown ad once. A page
 * watcher reports each page the pager lands on through onItemVisible. Taps on a title go to
 * onItemClicked, and a preview feeds five sample ads through mock paging items.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x32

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
import androidx.compose.foundation.pager.PagerState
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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

@Composable
fun AdTemplate335x32VerticalScrollView(
    advertises: LazyPagingItems<AdvertiseObject>,
    autoScrollDuration: Long = 3000L,
    onItemClicked: (AdvertiseObject) -> Unit,
    onItemVisible: (AdvertiseObject) -> Unit
) {
    // While the refresh load is in progress, the view draws nothing and starts none of its
    // effects.
    if (advertises.loadState.refresh == LoadState.Loading) {
        return
    }
    // This count is read again on each recomposition, so the pager's page count follows the paging
    // items as they grow.
    val pageCount = advertises.itemCount.coerceAtLeast(0)
    val pagerState: PagerState = rememberPagerState(
        pageCount = { pageCount }
    )
    // This is true only while a drag gesture on the pager is active, so auto-scrolling pauses for
    // the whole drag and resumes when it ends.
    val isManualScrolling: Boolean by pagerState.interactionSource.collectIsDraggedAsState()
    val isAutoScrolling = !isManualScrolling
    // Advance to the next page after each delay while the user is not dragging the pager
    if (isAutoScrolling) {
        if (pageCount > 0) {
            // The effect restarts only when this key or the settled page changes. With a single
            // page the next page is always 0, so neither changes and the scroll runs once.
            var currentPageKey by remember { mutableIntStateOf(0) } // restarts the effect after each scroll
            // When a drag starts, this branch leaves composition, which cancels the pending delay
            // or animation, and a fresh cycle begins after the drag.
            LaunchedEffect(currentPageKey, pagerState.settledPage) {
                launch {
                    delay(autoScrollDuration)
                    // The next page wraps to the first after the last: with 5 pages on page 4, (4
                    // + 1).mod(5) is 0.
                    val nextPage = (pagerState.currentPage + 1).mod(pageCount)
                    // This suspends until the 800 ms animation finishes, so with the default delay
                    // each page shows for about 3.8 seconds.
                    pagerState.animateScrollToPage(
                        page = nextPage,
                        animationSpec = tween(800)
                    )
                    // The key is set after the animation, so the next cycle's delay starts only
                    // once the page has arrived.
                    currentPageKey = nextPage
                }
            }
        }
    } else {
        // When a drag starts, the shown item is reported once. With no items, reading throws,
        // and the exception is caught.
        LaunchedEffect(Unit) {
            try {
                // peek reads an already loaded item without asking the pager to load more, and a
                // null placeholder is skipped.
                advertises.peek(pagerState.currentPage)?.let { onItemVisible(it) }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
    // Report the ad on each page the pager moves to as visible
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the first page right away and then each new page, so the first ad is
        // reported as soon as the view appears. During a drag, the same ad can be reported both
        // here and by the drag effect.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            try {
                advertises.peek(page)?.let { onItemVisible(it) }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen.adapter_item_corner)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.uniform_snow_white)
        )
    ) {
        // SpaceBetween puts the megaphone at the start and the arrow at the end, and the pager
        // fills the width between them.
        Row(
            modifier = Modifier.fillMaxWidth().height(
                dimensionResource(R.dimen.auto_ds_marginVertical_small)
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.megaphone),
                contentDescription = null
            )
            // weight(1f) gives the pager all the width the two icons leave. The Row's fixed height
            // is therefore the height of each page.
            VerticalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(horizontal = 0.dp),
                pageSpacing = 0.dp
            ) { page ->
                advertises[page]?.let { advertise ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The click area is only the padded title text, not the whole page.
                        Text(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(R.dimen.adapter_item_corner)
                            ).clickable { onItemClicked(advertise) },
                            text = advertise.title,
                            color = colorResource(R.color.uniform_dark),
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontSize = with(LocalDensity.current) {
                                    // Dp.toSp divides by the font scale, so the text keeps its dp
                                    // size whatever the system font setting. For example, 12 dp at
                                    // a font scale of 1.5 becomes 8 sp, which draws at 12 dp.
                                    dimensionResource(R.dimen.auto_ds_body_bodySmall_primary_min_text).toSp()
                                },
                                fontWeight = FontWeight.W500,
                                fontFamily = FontFamily(Font(R.font.noto_sans_tc))
                            ),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // Trailing icon
            Icon(
                painter = painterResource(R.drawable.ic_ad_template_arrow),
                contentDescription = null,
                modifier = Modifier.padding(1.dp),
                tint = colorResource(R.color.uniform_dark)
            )
        }
    }
}
@Preview
@Composable
private fun AdTemplate335x32VerticalScrollViewPreview() {
    // The long titles check that each one is cut to a single line with an ellipsis.
    val adItems: List<AdvertiseObject> = listOf(
        AdvertiseObject("Ad 1").apply {
            title = "01廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        },
        AdvertiseObject("Ad 2").apply {
            title = "02廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        },
        AdvertiseObject("Ad 3").apply {
            title = "03廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        },
        AdvertiseObject("Ad 4").apply {
            title = "04廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        },
        AdvertiseObject("Ad 5").apply {
            title = "05廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        }
    )
    // Mock paging items let the preview run without a live paging source.
    val createMockLazyPagingItems: LazyPagingItems<AdvertiseObject> =
        AdTemplateViewExtensions.createMockLazyPagingItems(adItems)
    // The preview uses the same 3-second delay and empty callbacks, so it shows only layout and
    // scrolling.
    AdTemplate335x32VerticalScrollView(
        advertises = createMockLazyPagingItems,
        autoScrollDuration = 3000L,
        onItemClicked = {},
        onItemVisible = {}
    )
}
