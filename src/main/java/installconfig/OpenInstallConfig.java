package installconfig;

/**
 * Options of the install-attribution SDK; initSdks uses the builder's defaults as they are.
 */
public class OpenInstallConfig {
    public OpenInstallConfig(Builder builder, String oaid) {
    }

    public static class Builder {
    }
}
