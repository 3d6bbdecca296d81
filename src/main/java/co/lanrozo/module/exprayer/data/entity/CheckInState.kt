package co.lanrozo.module.exprayer.data.entity

enum class CheckInState(val code: Int) {
    CHECK_IN_NOT(-1),   // also the fallback for unknown codes
    CHECK_IN_SUPPLEMENTARY(0), // check-in supplement
    CHECK_IN_WITHOUT_COIN(1),  // check-in, without prize
    CHECK_IN_WITH_COIN(2),    // check-in, with prize
    CHECK_IN_NOT_TIME(3),   // check-in, but not check-in time
    CHECK_IN_BAN(4),   // check-in, but ban check-in
    CHECK_IN_RUNNING(5); //check-in is running

    companion object {
        /**
         * Lookup table from code to state, built once from all values.
         */
        private val map = values().associateBy(CheckInState::code)
        /**
         * Unknown codes fall back to CHECK_IN_NOT, so fromInt(7) returns CHECK_IN_NOT.
         */
        fun fromInt(type: Int) = map[type] ?: CHECK_IN_NOT
    }
}
