// Stand-in for the Mobile Ads SDK's parcel of a RequestConfiguration.
package adsclient;

import ads.AdRequestSettings;

public class ConfigurationParcel {
    public final AdRequestSettings configuration;

    public ConfigurationParcel(AdRequestSettings configuration) {
        this.configuration = configuration;
    }
}
