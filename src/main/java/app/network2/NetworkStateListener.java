package app.network2;

/** Listens to the pay network's state; PayNetwork.initNetwork installs one. It is told nothing yet. */
public interface NetworkStateListener {
}
