/*
 * Enumerates the payment scopes, each given a numeric type and a label.
 */
package app.network2;

/**
 * 支付范围
 */
public enum PayScope {
    ALL(0, "聚合"),
    WEB_CMB(1, "招商web");

    PayScope(int type, String desc) {}
}
