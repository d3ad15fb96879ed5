/*
 * Connects the payment requests to the shared NetworkManager. initNetwork gives the manager a
 * Handler and a ConnectivityManager and registers network callbacks for Wi-Fi and Ethernet.
 * sendRequest joins a domain with the path for a numeric request type and hands the URL,
 * parameters and task to NetworkManager.send.
 */
package pay.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;

import com.fuiou.pay.sdk.FUPayManager;

import app.network2.EthernetNetworkCallback;
import app.network2.NetworkManager;
import app.network2.NetworkStateListener;
import app.network2.RequestParams;
import app.network2.WifiNetworkCallback;
import request.RequestTask;
import device.DeviceInfo;

public class PayNetwork {

    public static void initNetwork(Context mContext) {
        NetworkManager.getInstance().stateListener = new NetworkStateListener() {
        };
        NetworkManager manager = NetworkManager.getInstance();
        // new Handler() binds to the calling thread's Looper, so initNetwork has to run on a
        // thread that has one, such as the main thread.
        manager.handler = new Handler();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        manager.connectivityManager = (ConnectivityManager) mContext.getSystemService("connectivity");
        try {
            // internet capability (12) over Wi-Fi transport (1)
            NetworkRequest wifiRequest = new NetworkRequest.Builder().addCapability(12).addTransportType(1).build();
            WifiNetworkCallback wifiCallback = new WifiNetworkCallback(manager);
            manager.connectivityManager.requestNetwork(wifiRequest, wifiCallback);
            // Ethernet transport (3)
            NetworkRequest ethernetRequest = new NetworkRequest.Builder().addTransportType(3).build();
            EthernetNetworkCallback ethernetCallback = new EthernetNetworkCallback(manager);
            manager.connectivityManager.requestNetwork(ethernetRequest, ethernetCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When domain is null it falls back to DeviceInfo.getBaseUrl(). Every call is passed to
     * NetworkManager with mode value 3 and the given task, which then receives onLoad and
     * onResponse.
     */
    public static void sendRequest(String domain, int type, RequestParams params, RequestTask callback) {
        PayPath.of(type);
        if (domain == null) {
            int envMode = DeviceInfo.envMode;
            FUPayManager.getInstance().getCurPayType().ordinal();
            domain = DeviceInfo.getBaseUrl();
        }
        if (params.sendEnabled) {
            int envMode = DeviceInfo.envMode;
        }
        // domain followed by the path for the request type
        String url = new StringBuilder().append(domain).append(PayPath.of(type)).toString();
        NetworkManager.getInstance().send(url, 3, params, callback);
    }

}
