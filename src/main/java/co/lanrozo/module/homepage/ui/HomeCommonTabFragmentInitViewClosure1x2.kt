/*
 * No-argument callback whose only effect is writing one fixed log line.
 */
package co.lanrozo.module.homepage.ui

import logging.Logger

internal object HomeCommonTabFragmentInitViewClosure1x2 : () -> Unit {
    override fun invoke() {
        Logger.log("Section Title")
    }
}
