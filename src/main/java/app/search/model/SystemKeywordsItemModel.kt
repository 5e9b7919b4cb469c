/*
 * Pairs a section title with its keyword list. Equality and hash depend on both, and the list is
 * compared element by element through KeywordModel.equals.
 */
package app.search.model

class SystemKeywordsItemModel {

    var title = ""
    var keywordList: List<KeywordModel> = ArrayList<KeywordModel>()

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is SystemKeywordsItemModel) return false

        val other = obj

        // True only when both the title and the list match.
        return !(title != other.title) && !(keywordList != other.keywordList)
    }

    override fun hashCode(): Int {
        val result = title.hashCode()
        return 31 * result + keywordList.hashCode()
    }

    override fun toString(): String {
        return "SystemKeywordsItemModel(title=$title, keywordList=$keywordList)"
    }
}
