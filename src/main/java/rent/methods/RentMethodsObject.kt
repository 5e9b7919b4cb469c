package rent.methods

/**
 * options is List<Any>, so the compiler does not check its element types.
 */
data class RentMethodsObject (
    // 標題
    val title: String,
    // 背景
    val background: Int,
    // 選項內容
    val options: List<Any>
)
