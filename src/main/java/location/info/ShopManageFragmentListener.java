package location.info;

/**
 * Common type of the kinds a request's options can be asked about (LocationRequestOptions.contains).
 */
public interface ShopManageFragmentListener {
}
