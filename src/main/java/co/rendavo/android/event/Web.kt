/*
 * Namespace for a Serializable broadcast event whose model string stays mutable after
 * construction.
 */
package co.rendavo.android.event

import java.io.Serializable

class Web {

    class EventBroadcast(model: String) : Serializable {
        var model = model
    }

}
