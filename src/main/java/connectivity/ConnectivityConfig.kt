package connectivity

import android.content.Context

/** The connectivity set-up the podcast network module is built with: the app's own [NetworkConnectivityImpl]. */
class ConnectivityConfig(context: Context) : NetworkConnectivityImpl(context)
