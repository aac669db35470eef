/*
 * Receives Android binding callbacks for the OpenID service and publishes the result into a shared
 * slot; on connect it converts the binder, stores it and wakes one thread waiting on the slot's
 * lock, and on disconnect it clears the stored service.
 */
package openid;

import D.ServiceSlot;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import y4.OpenIdInterface;
import y4.OpenIdProxy;

public final class OpenIdServiceConnection implements ServiceConnection {

    public final ServiceSlot slot;

    public OpenIdServiceConnection(ServiceSlot serviceSlot) {
        this.slot = serviceSlot;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        OpenIdInterface openidInterface;
        if (iBinder == null) {
            openidInterface = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A matching local object is used directly; anything else, such as a binder from
            // another process, is reached through a proxy wrapping the raw binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = iBinder;
                openidInterface = proxy;
            } else {
                openidInterface = (OpenIdInterface) queryLocalInterface;
            }
        }
        // Stored before the notify so the woken thread finds it already set.
        this.slot.service = openidInterface;
        // Wake the caller waiting for the service to bind
        synchronized (this.slot.lock) {
            this.slot.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.slot.service = null;
    }
}
