/*
 * Supplies many unrelated sort orders through one Comparator, where the kind fixed at construction
 * picks the branch that compare runs. Each branch casts both arguments to one type, so a kind used
 * on the wrong elements throws ClassCastException. Any kind without its own branch, including
 * negative ones, falls through to the Pair comparison at the end. Kind 15 builds fresh instances
 * of kinds 18 and 19 to rank list elements, so changing those two branches also changes kind 15.
 * The only field is kind, so one instance can be shared.
 */
package app.sort

import androidx.camera.core.impl.OptionsBundle
import androidx.compose.runtime.j0_2
import androidx.compose.ui.node.LayoutNode
import androidx.media3.common.t_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.b_2
import androidx.media3.exoplayer.trackselection.c
import androidx.media3.exoplayer.trackselection.d_2
import candidates.Candidate
import classification.Classification
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.common.collect.m7_2
import com.google.common.collect.n1
import com.google.common.collect.p1_2
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import events.IndexedEvent
import events.TimedEvent
import items.UnrankedItem
import lazylist.LazyEntry
import ranking.RankedItem
import scoring.ScoredItem
import sizing.Size
import store.IidStoreEntry
import java.io.File
import java.util.Collections

/** Comparator whose ordering is selected by [kind]. */
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Fetched on every call whatever the kind, though only kinds 0 and 19 read it.
        val chain: n1 = p1_2.a
        when (kind) {
            0 -> {
                o1 as SlowMotionData.Segment
                o2 as SlowMotionData.Segment
                return chain.b(o1.a, o2.a)
                    .b(o1.b, o2.b)
                    .a(o1.c, o2.c)
                    .g()
            }
            // Orders by score from high to low, then breaks ties by primaryKey and then
            // secondaryKey from low to high.
            1 -> {
                o1 as Size
                o2 as Size
                var result = o2.score.compareTo(o1.score)
                if (result == 0) {
                    result = o1.primaryKey.compareTo(o2.primaryKey)
                    if (result == 0) {
                        result = o1.secondaryKey.compareTo(o2.secondaryKey)
                    }
                }
                return result
            }
            // All three keys run from high to low here: weight, then primaryKey, then
            // secondaryKey.
            2 -> {
                o1 as Size
                o2 as Size
                var result = o2.weight.compareTo(o1.weight)
                if (result == 0) {
                    result = o2.primaryKey.compareTo(o1.primaryKey)
                    if (result == 0) {
                        result = o2.secondaryKey.compareTo(o1.secondaryKey)
                    }
                }
                return result
            }
            3 -> {
                o1 as androidx.camera.core.impl.a_2
                o2 as androidx.camera.core.impl.a_2
                val optionComparator: SortComparator = OptionsBundle.b
                return o1.a.compareTo(o2.a)
            }
            4 -> {
                o1 as j0_2
                o2 as j0_2
                return o1.b.compareTo(o2.b)
            }
            // Only on a tie in the first key does the second comparison decide.
            5 -> {
                o1 as LayoutNode
                o2 as LayoutNode
                val measurePolicy = LayoutNode.x1
                val z1 = o1.Q.r.L
                val z2 = o2.Q.r.L
                return if (z1 == z2) o1.u().compareTo(o2.u()) else z1.compareTo(z2)
            }
            // Ascending rank, so rank 2 sorts before rank 5 because 2 - 5 = -3.
            6 -> {
                o1 as RankedItem
                o2 as RankedItem
                return o1.rank - o2.rank
            }
            7 -> {
                o1 as RankedItem
                o2 as RankedItem
                return o1.score.compareTo(o2.score)
            }
            // Both Files may be null, and the cast lets a null through to the delegate unchanged.
            8 -> {
                o1 as File?
                o2 as File?
                return CrashlyticsReportPersistence.d(o1, o2)
            }
            9 -> {
                o1 as File?
                o2 as File?
                return CrashlyticsReportPersistence.c(o1, o2)
            }
            // Higher priority sorts first because the arguments are swapped.
            10 -> {
                o1 as IidStoreEntry
                o2 as IidStoreEntry
                return o2.priority.compareTo(o1.priority)
            }
            // Ascending priority, and on equal priority the labels decide in their natural order.
            11 -> {
                o1 as Classification
                o2 as Classification
                var result = o1.priority.compareTo(o2.priority)
                if (result == 0) {
                    result = o1.label.compareTo(o2.label)
                }
                return result
            }
            12 -> {
                o1 as t_2
                o2 as t_2
                return o2.j - o1.j
            }
            13 -> {
                // -1 sorts before every other value
                o1 as Int
                o2 as Int
                val i = DefaultTrackSelector.i
                // For example, [3, -1, 1] sorts to [-1, 1, 3], and two -1 values compare equal.
                return if (o1 == -1)
                    if (o2 == -1)
                        0
                    else
                        -1
                else
                    if (o2 == -1)
                        1
                    else
                        o1 - o2
            }
            // Only the first element of each list is compared, so an empty list throws
            // IndexOutOfBoundsException.
            14 -> {
                o1 as List<b_2>
                o2 as List<b_2>
                return o1[0].f.compareTo(o2[0].f)
            }
            // Collections.max throws NoSuchElementException on an empty list, so every list must
            // hold at least one element, and the list sizes are compared only when the first
            // comparison ties.
            15 -> {
                o1 as List<d_2>
                o2 as List<d_2>
                return n1.h(d_2.c(
                    Collections.max(o1, SortComparator(18)),
                    Collections.max(o2, SortComparator(18))))
                        .a(o1.size, o2.size)
                        .d(
                            SortComparator(19),
                            Collections.max(o1, SortComparator(19)),
                            Collections.max(o2, SortComparator(19)))
                        .g()
            }
            // Uses the elements' natural ordering to pick each list's maximum, so the elements
            // must be Comparable and the lists non-empty.
            16 -> {
                o1 as List<androidx.media3.exoplayer.trackselection.a_2>
                o2 as List<androidx.media3.exoplayer.trackselection.a_2>
                return Collections.max(o1)
                    .c(Collections.max(o2))
            }
            // Like kind 14, only the head elements take part, so an empty list throws.
            17 -> {
                o1 as List<c>
                o2 as List<c>
                return o1[0].c(o2[0])
            }
            18 -> {
                o1 as d_2
                o2 as d_2
                return d_2.c(o1, o2)
            }
            // The ordering comes from o1's flags alone, so o2's flags never change how n and m are
            // compared.
            19 -> {
                o1 as d_2
                o2 as d_2
                val ordering: m7_2 = if (o1.e && o1.j)
                    DefaultTrackSelector.i
                else
                    DefaultTrackSelector.i.reverse()

                var chainResult: p1_2 = chain
                if (o1.f.B) {
                    // with the flag set, m is first compared in reverse order
                    chainResult = chain.d(DefaultTrackSelector.i.reverse(), o1.m, o2.m)
                }
                return chainResult
                    .d(ordering, o1.n, o2.n)
                    .d(ordering, o1.m, o2.m)
                    .g()
            }
            // Ascending by the index of each event's source.
            20 -> {
                o1 as IndexedEvent
                o2 as IndexedEvent
                return o1.source.index.compareTo(o2.source.index)
            }
            // Ascending by time, so earlier values sort first.
            21 -> {
                o1 as TimedEvent
                o2 as TimedEvent
                return o1.time.compareTo(o2.time)
            }
            // Same rank order as kind 6, applied to ScoredItem.
            22 -> {
                o1 as ScoredItem
                o2 as ScoredItem
                return o1.rank - o2.rank
            }
            23 -> {
                o1 as ScoredItem
                o2 as ScoredItem
                return o1.score.compareTo(o2.score)
            }
            // The item sort keys are passed to a delegate that decides the order.
            24 -> {
                o1 as LazyEntry
                o2 as LazyEntry
                return androidx.compose.foundation.lazy.a_2.b(o1.item.sortKey, o2.item.sortKey)
            }
            // Every pair compares equal, so a stable sort such as Collections.sort keeps the input
            // order.
            25 -> {
                o1 as UnrankedItem
                o2 as UnrankedItem
                return 1.compareTo(1)
            }
            // A shorter array sorts first whatever its contents, so [9] comes before [0, 0].
            26 -> {
                o1 as ByteArray
                o2 as ByteArray
                if (o1.size != o2.size) {
                    return o1.size - o2.size
                }
                for (i in o1.indices) {
                    val b1 = o1[i]
                    val b2 = o2[i]
                    // Bytes are signed, so 0x80 reads as -128 and sorts before 0x01; [1, 2]
                    // against [1, 5] returns 2 - 5 = -3.
                    if (b1 != b2) {
                        return b1.toInt() - b2.toInt()
                    }
                }
                return 0
            }
            // Same key order as kind 1, applied to Candidate.
            27 -> {
                o1 as Candidate
                o2 as Candidate
                var result = o2.score.compareTo(o1.score)
                if (result == 0) {
                    result = o1.primaryKey.compareTo(o2.primaryKey)
                    if (result == 0) {
                        result = o1.secondaryKey.compareTo(o2.secondaryKey)
                    }
                }
                return result
            }
            // Same all-descending order as kind 2, applied to Candidate.
            28 -> {
                o1 as Candidate
                o2 as Candidate
                var result = o2.weight.compareTo(o1.weight)
                if (result == 0) {
                    result = o2.primaryKey.compareTo(o1.primaryKey)
                    if (result == 0) {
                        result = o2.secondaryKey.compareTo(o1.secondaryKey)
                    }
                }
                return result
            }
            else -> {
                // Any argument that is not a Pair throws ClassCastException here, and both members
                // must be Numbers.
                val pair1 = o1 as Pair<*, *>
                val pair2 = o2 as Pair<*, *>
                // Each pair is ranked by the span second - first, so (3, 10) has span 7 and (5, 8)
                // has span 3, which gives 7 - 3 = 4 and puts the wider span after the narrower
                // one.
                val v1 = (pair1.second as Number).toInt() - (pair1.first as Number).toInt()
                val v2 = (pair2.second as Number).toInt() - (pair2.first as Number).toInt()
                return v1 - v2
            }
        }
    }
}
