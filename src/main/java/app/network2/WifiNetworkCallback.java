/*
 * When a Wi-Fi network becomes available, rebuilds both of the manager's OkHttp clients so that
 * they open sockets and resolve names on that network. Each client is derived from its existing
 * instance, which keeps its earlier settings, or is created fresh on first use. The fresh wifi
 * client gets a 20 s connect timeout and 60 s read and write timeouts. The fresh ethernet client
 * gets 3 s timeouts. Both run without retry and are limited to HTTP/1.1.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fuiou.pay.utils.LogUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * WIFI网络可用时初始化
 */
public class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkManager manager;

    public WifiNetworkCallback(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {

        super.onAvailable(network);

        LogUtils.i("ConnectivityManager NetworkCallback onAvailable wifi");

        // Sockets from this factory are bound to this Wi-Fi network even when another network is
        // the process default.
        SocketFactory factory = network.getSocketFactory();

        OkHttpClient.Builder wifiBuilder;
        if (manager.wifiClient == null) {
            wifiBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            wifiBuilder = manager.wifiClient.newBuilder();
        }

        OkHttpClient.Builder ethernetBuilder;
        if (manager.ethernetClient == null) {

            ethernetBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            ethernetBuilder = manager.ethernetClient.newBuilder();
        }

        // The resolver is a single shared instance that is created lazily here.
        if (NetworkDns.instance == null) NetworkDns.instance = new NetworkDns();

        NetworkDns dns = NetworkDns.instance;
        // Overwriting the shared field redirects lookups for every client already built with this
        // resolver instance.
        dns.network = network;

        wifiBuilder.socketFactory(factory).dns(dns);
        ethernetBuilder.socketFactory(factory).dns(dns);

        manager.wifiClient = wifiBuilder.build();
        manager.ethernetClient = ethernetBuilder.build();

        LogUtils.i("初始化wifiOkHttpCLient true");
    }

}
