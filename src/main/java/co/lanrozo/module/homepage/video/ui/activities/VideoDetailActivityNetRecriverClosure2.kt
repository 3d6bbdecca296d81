/*
 * Creates a new NetReceiver on each call rather than reusing one.
 */
package co.lanrozo.module.homepage.video.ui.activities

import co.lanrozo.module.homepage.video.ui.receiver.NetReceiver

internal object VideoDetailActivityNetRecriverClosure2 : () -> NetReceiver {
    override fun invoke() = NetReceiver()
}
