// Stand-in for the Mobile Ads SDK's API 30+ platform component.
package platform;

import components.ModeComponent;

public class ConnectionFactoryApi30 extends ModeComponent {
    public ConnectionFactoryApi30() {
        super(30);
    }
}
