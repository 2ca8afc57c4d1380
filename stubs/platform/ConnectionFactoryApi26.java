// Stand-in for the Mobile Ads SDK's API 26+ platform component.
package platform;

import components.ModeComponent;

public class ConnectionFactoryApi26 extends ModeComponent {
    public ConnectionFactoryApi26() {
        super(26);
    }
}
