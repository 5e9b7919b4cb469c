/*
 * Lists keyword groups, each paired with a fixed string name held in value.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.DataModel

enum class KeywordModelTypeEnum(val value: String) {
    MEMBER_SEARCH_LOG("memberSearchLogList"),
    HOT_KEYWORD("hotKeywordList"),
    KEYWORD_AUTOCOMPLETE("keywordAutocompleteList"),
    SEARCH_INPUT("searchInputList");

    companion object
}
