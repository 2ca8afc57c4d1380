// Stand-in for the Mobile Ads SDK's event dispatcher: its handler, listener, session, callback and running flag.
package dispatch;

public class Dispatcher {
    public Object handler;
    public boolean running;
    public Object listener;
    public Object session;
    public Object callback;
}
