package installconfig;

/**
 * Options of the install-attribution SDK; the builder's defaults are used as they are.
 */
public class OpenInstallConfig {
    public final boolean adEnabled;
    public final String oaid;

    public OpenInstallConfig(Builder builder, String oaid) {
        this.adEnabled = builder.adEnabled;
        this.oaid = oaid;
    }

    public static class Builder {
        public boolean adEnabled = false;
    }
}
