/*
 * Holds shared helpers for ad carousels: timing constants, a modifier that shrinks pages as they
 * move away from the pager's current position, and a composable that wraps an in-memory list in a
 * Paging pipeline. The paging source cuts the list into fixed-size pages keyed by page number, so
 * paged views can be fed from a plain list.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlin.math.absoluteValue
import kotlin.math.min

object AdTemplateViewExtensions {

    const val CAROUSEL_AUTO_SCROLL_TIMER: Long = 3000
    const val ANIM_TIME_SHORT = 300
    const val ANIM_TIME_LONG = 800


    /**
     * Scale follows this page's distance from the current position, including the drag fraction;
     * with currentPage 3 and fraction 0.25, page 3 has offset 0.25 and scale 0.8 + 0.2 × 0.75 =
     * 0.95, while page 2 has offset 1.25, clamped to 1, and scale 0.8.
     */
    fun Modifier.carouselTransition(page: Int, pagerState: PagerState) =
        graphicsLayer {
            // Calculate the absolute offset for the current page from the center.
            val pageOffset =
                ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue

            // We animate the scaleX + scaleY, between 80% and 100%
            lerp(
                start = 0.8f,
                stop = 1f,
                fraction = 1f - pageOffset.coerceIn(0f, 1f)
            ).also { scale ->
                scaleX = scale
                scaleY = scale
            }
        }

    @Composable
    fun <T : Any> createMockLazyPagingItems(
        data: List<T>
    ): LazyPagingItems<T> {

        // remember has no key, so the Pager and the list it captures are built once and kept
        // across recompositions.
        val pager = remember {
            val objInitialSize = 20
            val objPageSize = 20
            val objPrefetchDistance = 60

            // initialLoadSize equals pageSize, so every load asks for 20 items and page * loadSize
            // lines up with the list; Int.MAX_VALUE and Int.MIN_VALUE are the library's values for
            // an unbounded maxSize and for turning jumping off.
            Pager(
                PagingConfig(
                    pageSize = objPageSize,
                    enablePlaceholders = true,
                    prefetchDistance =  objPrefetchDistance,
                    initialLoadSize =  objInitialSize,
                    maxSize = Int.MAX_VALUE,
                    jumpThreshold = Int.MIN_VALUE

                )
            ) {
                object : PagingSource<Int, T>() {
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
                        // A null key means the first load, which starts at page 0; with 45 items,
                        // page 0 covers indices 0 to 19 with nextKey 1, and page 2 covers 40 to 44
                        // with nextKey null, while an empty list gives one empty page with no
                        // keys.
                        val page = params.key ?: 0
                        val pageSize = params.loadSize
                        val startIndex = page * pageSize
                        val endIndex = min(startIndex + pageSize, data.size)
                        val items = data.subList(startIndex, endIndex)

                        val prevKey = if (page == 0) null else page - 1
                        val nextKey = if (endIndex < data.size) page + 1 else null

                        return LoadResult.Page(
                            data = items,
                            prevKey = prevKey,
                            nextKey = nextKey,
                            itemsBefore = Int.MIN_VALUE,
                            itemsAfter = Int.MIN_VALUE
                        )
                    }

                    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
                        // A refresh restarts at the page holding the anchor, so anchor 45 gives
                        // key 2; with no anchor the key is null and loading starts at page 0.
                        return state.anchorPosition?.let { anchor ->
                            anchor / objPageSize
                        }
                    }
                }
            }
        }

        val lazyPagingItems = pager.flow.collectAsLazyPagingItems()
        return lazyPagingItems
    }
}
