package app.network2;

/** Listener for the Ethernet network going away (read by EthernetNetworkCallback.onLost). It is told nothing yet. */
public interface NetworkListener {
}
