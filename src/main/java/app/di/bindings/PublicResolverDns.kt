/*
 * Resolves hostnames through dnsjava rather than the system resolver, installing on the first
 * lookup a process-wide default resolver that queries two public DNS servers.
 */
package app.di.bindings

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import org.xbill.DNS.Address
import org.xbill.DNS.ExtendedResolver
import org.xbill.DNS.Lookup
import org.xbill.DNS.SimpleResolver

class PublicResolverDns : Dns {

    private var initialized = false

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // The flag is a plain field, so setup runs once per instance; Lookup.setDefaultResolver
        // replaces the default for all dnsjava lookups in the process.
        if (!initialized) {
            // 初始化一次 DNSJava resolver
            val googleResolver = SimpleResolver("8.8.8.8")
            val cloudflareResolver = SimpleResolver("1.1.1.1")
            Lookup.setDefaultResolver(
                ExtendedResolver(arrayOf(googleResolver, cloudflareResolver))
            )
            initialized = true
        }

        // Address.getAllByName uses the default resolver installed above and reports failure as
        // UnknownHostException.
        return Address.getAllByName(hostname).asList()
    }
}
