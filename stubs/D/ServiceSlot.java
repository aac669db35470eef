// Stand-in for the OpenID SDK's holder of the bound service and the lock its waiter sleeps on.
package D;

import y4.OpenIdInterface;

public final class ServiceSlot {
    public volatile OpenIdInterface service;
    public final Object lock = new Object();

    /** tag is the SDK's class tag; nothing reads it. */
    public ServiceSlot(int tag) {
    }
}
