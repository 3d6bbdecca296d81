/*
 * Resolves a hostname by asking each Dns in list order, returning the first answer that succeeds
 * and rethrowing the last UnknownHostException when every one fails.
 */
package app.di.bindings

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class FallbackDns(private val servers: List<Dns>) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        var lastException: UnknownHostException? = null
        servers.forEach { dns ->
            try {
                return dns.lookup(hostname)
            } catch (e: UnknownHostException) {
                lastException = e
            }
        }

        throw lastException!!
    }
}
