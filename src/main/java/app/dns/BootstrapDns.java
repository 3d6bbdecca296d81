/*
 * Resolves exactly one hostname to a fixed address list for OkHttp. lookup returns the stored list
 * only when the name equals the constructor's hostname exactly, case included; any other name
 * throws UnknownHostException.
 */
package app.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

final class BootstrapDns implements Dns {
    private final String hostname;
    private final List<InetAddress> addresses;

    BootstrapDns(String hostname, List<InetAddress> addresses) {
        this.hostname = hostname;
        this.addresses = addresses;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (!this.hostname.equals(hostname)) {
            throw new UnknownHostException("BootstrapDns called for " + hostname + " instead of " + this.hostname);
        }
        return addresses;
    }
}
