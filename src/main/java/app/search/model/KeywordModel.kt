/*
 * Describes one keyword entry by its name, type, drawable icon and position. Equality and hash
 * cover all four fields, so two entries with the same text but a different icon or position are
 * unequal.
 */
package app.search.model

import com.dalvoza.chicTrip.R

class KeywordModel constructor(
    name: String = "",
    type: String = ""
) {
    var name = ""
    var type = ""
    var icon = R.drawable.ic_keyword_default
    /**
     * Stays -1 until a caller assigns it, and it still takes part in equals and hashCode.
     */
    var position = -1

    init {
        this.name = name
        this.type = type
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is KeywordModel) return false

        val other: KeywordModel = obj as KeywordModel
        if (name != other.name) {
            return false
        }

        if (icon != other.icon) {
            return false
        }

        if (type != other.type) {
            return false
        }

        return position == other.position
    }

    override fun hashCode(): Int {
        val result = name.hashCode()
        // Combines name, icon, type and position in the order equals compares them.
        return ((result * 31 + icon) * 31 + type.hashCode()) * 31 + position
    }

    override fun toString(): String {
        return "KeywordModel(name=$name, icon=$icon, type=$type, position=$position)"
    }
}
