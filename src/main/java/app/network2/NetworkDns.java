/*
 * Resolves host names for OkHttp through a chosen Android network when one is set, and through the
 * system resolver otherwise.
 */
package app.network2;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class NetworkDns implements Dns {

    public static NetworkDns instance;

    public Network network;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Reads the field once, so a concurrent reassignment cannot change it between the null
        // check and the lookup.
        Network network = this.network;
        if (network != null) {
            return Arrays.asList(network.getAllByName(hostname));
        } else {
            return Dns.SYSTEM.lookup(hostname);
        }
    }
}
