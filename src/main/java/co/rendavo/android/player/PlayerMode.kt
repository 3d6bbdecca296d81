/*
 * Play modes keyed by integer code; findByCode throws on unknown codes.
 */
package co.rendavo.android.player

enum class PlayerMode(val code: Int){
    ONECE(1), TWICE(2), THIRD(3);
    companion object {
        fun findByCode(code: Int) = values().first { it.code == code }
    }
}
