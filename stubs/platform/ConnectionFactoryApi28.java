// Stand-in for the Mobile Ads SDK's API 28+ platform component.
package platform;

import components.ModeComponent;

public class ConnectionFactoryApi28 extends ModeComponent {
    public ConnectionFactoryApi28() {
        super(28);
    }
}
