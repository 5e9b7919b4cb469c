/*
 * Declares a class that cannot be constructed externally and passes 2 to l0_2.
 */
package kotlin.comparisons

import androidx.compose.foundation.gestures.l0_2

class ComparisonsKt private constructor() : l0_2(2)
