/*
 * Tracks wired connectivity on the shared manager. When the network appears, the callback binds
 * the whole process to it and sets ethernetConnected. When it is lost, the callback clears the
 * flag and rebinds the process to whatever network is currently active.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fuiou.pay.utils.LogUtils;

public class EthernetNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkManager manager;

    public EthernetNetworkCallback(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {

        super.onAvailable(network);
        LogUtils.i("ConnectivityManager NetworkCallback onAvailable eth");

        boolean success = manager.connectivityManager.bindProcessToNetwork(network);
        LogUtils.i("设置默认网络为有线网络 " + success);

        manager.ethernetConnected = true;
    }

    @Override
    public void onLost(Network network) {

        super.onLost(network);

        manager.ethernetConnected = false;

        LogUtils.i("ConnectivityManager NetworkCallback onLost eth");

        // getActiveNetwork can return null, and binding to null drops the process binding so the
        // system default applies.
        Network net = manager.connectivityManager.getActiveNetwork();

        manager.connectivityManager.bindProcessToNetwork(net);

        LogUtils.i("网线断开，设置最佳网络模式");

        NetworkListener listener = manager.listener;
    }
}
