package co.rendavo.android.module.forum.ui.comments

/**
 * 给 card 生成一个唯一id
 */
fun makeCardId(type: Int, cardId: String) : String {
    // Prefixing the type keeps ids unique across card types, e.g. type 3 and "42" give "3_42".
    return "${type}_${cardId}"
}
