package device;

/**
 * The pay SDK's settings: where the pay server is and the values the pay pages took that go with a request.
 */
public class DeviceInfo {

    /** The pay server's address unless something else is set. */
    public static final String BASE_URL = "https://pay.gateway.example/";

    /** The pay server's base URL, ending in "/". A test (or a debug setup) points it at another server. */
    public static String baseUrl = BASE_URL;

    /** The pay environment (0: production). */
    public static int envMode;

    /** The credit card's validity date and security code as the pay page took them; "" when none. */
    public static String creditCvnDate = "";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getCreditCvnDate() {
        return creditCvnDate;
    }
}
