/*
 * Holds a single flag, isPhoneLogin, which is false unless set otherwise.
 */
package co.rendavo.android.storage.config

data class LoginConfig(
        val isPhoneLogin: Boolean = false
)
