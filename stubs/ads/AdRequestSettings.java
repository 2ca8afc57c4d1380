// Stand-in for the Mobile Ads SDK's RequestConfiguration.
package ads;

import java.util.List;

public class AdRequestSettings {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final RequestOptions personalizationState;

    /**
     * Takes any tag value; the SDK's builder ignores values it does not accept.
     */
    public AdRequestSettings(int childDirectedTag, int underAgeTag, String maxAdContentRating, List testDeviceIds, RequestOptions personalizationState) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.personalizationState = personalizationState;
    }
}
