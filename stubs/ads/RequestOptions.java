// Stand-in for the Mobile Ads SDK's RequestConfiguration.PublisherPrivacyPersonalizationState.
package ads;

public enum RequestOptions {
    DEFAULT, ENABLED, DISABLED
}
