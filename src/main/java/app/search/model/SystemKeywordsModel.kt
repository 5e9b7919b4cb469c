/*
 * Fills two keyword lists from a JSON object. Each string in "memberSearchLogList" becomes a
 * KeywordModel tagged with the member-search-log type. Each string in "hotKeywordList" becomes one
 * tagged with the hot-keyword type. Equality and hash are built from both lists.
 */
package app.search.model

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.DataModel.KeywordModelTypeEnum
import org.json.JSONObject

class SystemKeywordsModel {

    var memberSearchLogList: List<KeywordModel> = ArrayList<KeywordModel>()
    var hotKeywordList: List<KeywordModel> = ArrayList<KeywordModel>()

    /**
     * Both arrays must be present, because getJSONArray throws JSONException when a key is missing
     * or is not an array. The first list is assigned before the second array is read, so a failure
     * on "hotKeywordList" leaves memberSearchLogList already replaced. An empty array yields an
     * empty list.
     */
    fun parseFromJson(jsonObject: JSONObject) {
        run {
            val jsonArray = jsonObject.getJSONArray("memberSearchLogList")
            val items = ArrayList<KeywordModel>()
            run {
                var i = 0
                val l = jsonArray.length()
                while (i < l) {
                    val keyword = jsonArray.getString(i)
                    val keywordModelType = KeywordModelTypeEnum.MEMBER_SEARCH_LOG.value
                    val model = KeywordModel(keyword, keywordModelType)
                    items.add(model)
                    i += 1
                }
            }
            // Replaces the list rather than appending to it, so parsing twice keeps only the
            // latest data.
            memberSearchLogList = items
        }

        run {
            val jsonArray = jsonObject.getJSONArray("hotKeywordList")
            val items = ArrayList<KeywordModel>()
            run {
                var i = 0
                val l = jsonArray.length()
                while (i < l) {
                    val keyword = jsonArray.getString(i)
                    val keywordModelType = KeywordModelTypeEnum.HOT_KEYWORD.value
                    val model = KeywordModel(keyword, keywordModelType)
                    items.add(model)
                    i += 1
                }
            }
            // Also a full replacement, so the two lists always come from the same call once
            // parsing succeeds.
            hotKeywordList = items
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is SystemKeywordsModel) return false

        val other = obj

        return !(memberSearchLogList != other.memberSearchLogList)
                && !(hotKeywordList != other.hotKeywordList)
    }

    override fun hashCode(): Int {
        val result = memberSearchLogList.hashCode()
        return 31 * result + hotKeywordList.hashCode()
    }

    override fun toString(): String {
        return "SystemKeywordsModel(memberSearchLogList=$memberSearchLogList, hotKeywordList=$hotKeywordList)"
    }
}
