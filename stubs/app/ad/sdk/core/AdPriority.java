// Stand-in for the ad SDK's provider order (app.ad.sdk).
package app.ad.sdk.core;

public enum AdPriority {
    Priority, Ratio
}
