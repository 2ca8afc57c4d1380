// Stand-in for the Mobile Ads SDK's API 24+ platform component.
package platform;

import components.ModeComponent;

public class ConnectionFactoryApi24 extends ModeComponent {
    public ConnectionFactoryApi24() {
        super(24);
    }
}
