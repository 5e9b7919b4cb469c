/*
 * Shows paged advertisements as a swipeable carousel of banner cards with a dot indicator, and
 * reports clicks and visible items to the caller. The main composable draws nothing while the
 * paging refresh is loading. Otherwise it builds a pager sized to the item count and advances it
 * on a timer while no drag is in progress. It reports the item under the current page when the
 * page changes or a drag begins. Each page is drawn by CarouselBox, whose four color and image
 * helpers cycle through three styles by page index, and both callbacks receive the item, the item
 * count and the page index.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x32

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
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
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * autoScrollDuration is in milliseconds, as passed to delay. Each callback gets the item, the
 * count of items and the zero-based page.
 */
@Composable
fun AdTemplate335x32HorizontalScrollView(
    advertises: LazyPagingItems<AdvertiseObject>,
    autoScrollDuration: Long = 3000L,
    onItemClicked: (AdvertiseObject, Int, Int) -> Unit,
    onItemVisible: (AdvertiseObject, Int, Int) -> Unit
) {
    // Every refresh state other than Loading falls through to the carousel, Error included. A
    // failed refresh with no items gives a pager of zero pages and no indicator.
    when(advertises.loadState.refresh) {
        is LoadState.Loading -> { } // do nothing
        else ->{
            val itemCount: Int = advertises.itemCount.coerceAtLeast(0)
            // The page count lambda returns the itemCount read in the latest composition, so the
            // pager grows as more pages of data arrive.
            val state: PagerState = rememberPagerState(pageCount = { itemCount })
            // This is true only while a finger is dragging the pager. It both pauses auto-scroll
            // and triggers the one-time visibility report below.
            val showIndicator: Boolean by state.interactionSource.collectIsDraggedAsState()

            // When a drag starts, the page under the finger is reported once. peek reads without
            // triggering paging loads.
            if(showIndicator){
                // Keyed on Unit, so it runs once each time this branch enters composition, which
                // happens once per drag.
                LaunchedEffect(Unit) {
                    try {
                        val page = state.currentPage
                        advertises.peek(page)?.let {
                            onItemVisible.invoke(it, itemCount, page)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        // The catch covers a page outside the loaded range. For example, with zero
                        // items the pager still reports page 0, and peek(0) throws.
                        e.printStackTrace()
                    }
                }
            } else {
                // With one item the loop runs once: nextPage is (0 + 1).mod(1) = 0, which sets
                // currentPage from -1 to 0. The next pass computes 0 again, so the key does not
                // change and the effect is not restarted.
                if (itemCount > 0) { // 自動輪播
                    // This state lives only in this branch. A drag removes it from composition and
                    // drops the value, and auto-scroll starts again from -1, which no page has,
                    // and a fresh delay when the drag ends.
                    var currentPage by remember { mutableIntStateOf(-1) }
                    // The loop is formed by restarting this effect. Each run waits once and
                    // scrolls once, then changes currentPage, which is the key, so a new run
                    // starts.
                    LaunchedEffect(currentPage) {
                        // The launched coroutine is a child of the effect. It is cancelled when
                        // the key changes or when a drag removes this branch from composition.
                        launch {
                            delay(autoScrollDuration)
                            // Reads the pager's own page, not the local counter. Wraps at the
                            // end: with 5 items, page 4 goes to 0.
                            val nextPage = (state.currentPage + 1).mod(itemCount)
                            // This suspends until the 800 ms animation ends. The next delay starts
                            // only after that, so with the default duration a page lasts about 3.8
                            // s.
                            state.animateScrollToPage(
                                page = nextPage,
                                animationSpec = tween(800)
                            )
                            // This is reached only if the animation was not cancelled. A drag that
                            // interrupts the scroll leaves the key unchanged.
                            currentPage = nextPage
                        }
                    }
                }
            }

            // Keyed on the pager state, so it starts once. snapshotFlow emits page 0 first, then
            // each new current page. peek reads without triggering paging loads. The collect block
            // reads the latest itemCount.
            val latestItemCount by rememberUpdatedState(itemCount)
            // This keeps running across recompositions, and latestItemCount keeps the reported
            // count current while it does.
            LaunchedEffect(state) {
                snapshotFlow { state.currentPage }
                    .collect { page ->
                        try {
                            // peek returns null for a placeholder, and then nothing is reported
                            // for that page.
                            advertises.peek(page)?.let {
                                onItemVisible.invoke(it, latestItemCount, page)
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
            }

            // 廣告橫幅內容
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 廣告輪播
                Box {
                    // Unlike peek, advertises[page] can trigger the next paging load as pages near
                    // the end are shown. A null placeholder leaves that page empty.
                    HorizontalPager(
                        state = state,
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(id = R.dimen.ad_template_335x32_card_padding)
                        ),
                        pageSpacing = dimensionResource(id = R.dimen.ad_template_335x32_card_spacing),
                        pageContent = { page ->
                            advertises[page]?.let { item ->
                                val shape: Shape = RoundedCornerShape(
                                    dimensionResource(id = R.dimen.ad_template_335x32_card_corner_radius)
                                )
                                // A click reports the itemCount from the composition that built
                                // this card.
                                Card(
                                    onClick = {
                                        onItemClicked.invoke(item, itemCount, page)
                                    },
                                    shape = shape,
                                    colors = CardDefaults.cardColors(
                                        containerColor = Color.Transparent
                                    ),
                                    content = { CarouselBox(item, page) },
                                )
                            }
                        }
                    )
                }

                // 指示器
                if (itemCount >= 2) {
                    // The indicator appears only when there are at least two items, because a
                    // single dot would carry no position.
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.ad_template_335x32_card_spacing))
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(id = R.dimen.ad_template_335x32_card_margin)
                        )
                    ) {
                        // There is one dot per item. The dot matching the pager's current page
                        // gets the primary color, and every other dot gets the secondary color.
                        repeat(advertises.itemCount) { iteration ->
                            val color = if (state.currentPage == iteration) {
                                colorResource(id = R.color.brand_primary_no3)
                            } else {
                                colorResource(id = R.color.brand_primary_no4)
                            }

                            // The dot's diameter reuses the card corner radius dimension.
                            Box(
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.ad_template_335x32_card_corner_radius))
                                    .clip(CircleShape)
                                    .background(color)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds five mock ads that all share one long title, to show the title ellipsis. Only the third
 * and fifth ads get a price. The list goes through createMockLazyPagingItems so the real
 * composable can render it.
 */
@Preview
@Composable
private fun AdTemplate335x32HorizontalScrollViewPreview() {
    val itemCount = 5
    val adList = mutableListOf<AdvertiseObject>()

    repeat(itemCount) { i ->
        adList.add(AdvertiseObject(id = "Ad ${i + 1}").apply {
            if (i == 2 || i == 4) price = "NT $8,888"
            title = "01廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        })
    }
    val advertisesData = AdTemplateViewExtensions.createMockLazyPagingItems(adList)

    AdTemplate335x32HorizontalScrollView(advertises = advertisesData, autoScrollDuration = 3000L, onItemClicked = { _, _, _ -> }, onItemVisible = { _, _, _ -> })
}

/**
 * Draws one banner: an image on the left, the title and price in the middle, and an arrow icon on
 * the right. Colors and image are chosen by page index so that neighboring pages look different.
 */
@Composable
fun CarouselBox(item: AdvertiseObject,page: Int){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = getBoxColor(page))
            .height(dimensionResource(id = R.dimen.ad_template_335x32_card_height)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ){
        Image(
            painter = getImagePainter(page),
            contentDescription = null
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ){
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ){
                // Only the title has weight, so the price keeps its full width and the title is
                // the one cut with an ellipsis when space runs short.
                Text(
                    text = item.title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = dimensionResource(id = R.dimen.ad_template_335x32_card_spacing)),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = with(LocalDensity.current) {
                            // The dimension resource is converted to sp with the current density,
                            // so the text size follows that resource.
                            dimensionResource(id = R.dimen.ad_template_335x32_text_size).toSp()
                        },
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.font_medium))
                    ),
                    color = getTextColor(page)
                )

                // The price shares the title's text size but uses the semibold font. Its width is
                // measured before the weighted title takes what is left.
                Text(
                    text = item.price,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = with(LocalDensity.current) {
                            dimensionResource(id = R.dimen.ad_template_335x32_text_size).toSp()
                        },
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.font_semibold))
                    ),
                    color = getTextColor(page)
                )
            }
        }

        Icon(
            modifier = Modifier
                .alignByBaseline()
                .padding(end = dimensionResource(id = R.dimen.ad_template_335x32_card_margin)),
            painter = painterResource(id = R.drawable.ic_ad_arrow_right_24),
            contentDescription = null,
            tint = getArrowIconTint(page),
        )
    }
}

@Composable
fun getBoxColor(page: Int): Color{
    // (page + 1) % 3 maps page 0 to 1, page 1 to 2, page 2 to 0 and page 3 back to 1, so the
    // styles repeat every three pages. All four helpers use this mapping, so a page's background,
    // image, text and tint always match.
    return when((page + 1) % 3){
        1 -> colorResource(id = R.color.temp_A2)
        2 -> colorResource(id = R.color.ad_banner_brand_title_003)
        else -> colorResource(id = R.color.ad_banner_brand_bg_001)
    }
}

@Composable
fun getTextColor(page: Int): Color{
    // This returns the same three colors as getArrowIconTint, so on every page the text and arrow
    // share a color.
    return when((page + 1) % 3){
        1 -> colorResource(id = R.color.ad_banner_brand_title_001)
        2 -> colorResource(id = R.color.ad_banner_brand_title_002)
        else -> colorResource(id = R.color.brand_primary_no1)
    }
}

@Composable
fun getArrowIconTint(page: Int): Color{
    return when((page + 1) % 3){
        1 -> colorResource(id = R.color.ad_banner_brand_title_001)
        2 -> colorResource(id = R.color.ad_banner_brand_title_002)
        else -> colorResource(id = R.color.brand_primary_no1)
    }
}

@Composable
fun getImagePainter(page: Int): Painter{
    return when((page + 1) % 3){
        1 -> painterResource(id = R.drawable.ic_ad_banner_carousel_003)
        2 -> painterResource(id = R.drawable.ic_ad_banner_carousel_002)
        else -> painterResource(id = R.drawable.ic_ad_banner_carousel_001)
    }
}
