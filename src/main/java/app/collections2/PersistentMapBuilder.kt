package app.collections2

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap

interface PersistentMapBuilder<K, out V> : MutableMap<K, @UnsafeVariance V> {
    /**
     * Builds a persistent map with content of this builder.
     */
    fun build(): PersistentMap<K, V>
}
