package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of two plain lists of the route editor's models (kind 2: routes, 3: transit routes, 4:
 * transit lines): the models are data classes, so a row is the same row, with the same contents,
 * when the two models are equal.
 */
class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val kind: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
