package location.info;

/**
 * A fixed kind: every value is always supported by a request's options. The code names no value.
 */
public enum GpsMode implements ShopManageFragmentListener {
}
