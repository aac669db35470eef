/*
 * Uses Robolectric to check that OpenIdServiceConnection puts the service for a connected binder
 * into a ServiceSlot, notifies a thread waiting on the slot's lock and clears it on disconnect; a
 * binder carrying a local interface under the IOpenID descriptor is stored as is, and a null
 * binder stores null.
 */
package openid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import D.ServiceSlot;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import y4.OpenIdInterface;
import y4.OpenIdProxy;

@RunWith(RobolectricTestRunner.class)
public class OpenIdServiceConnectionTest {
    @Test
    public void connectingStoresTheServiceAndWakesTheWaiter() throws Exception {
        ServiceSlot slot = new ServiceSlot(20);
        OpenIdServiceConnection connection = new OpenIdServiceConnection(slot);
        Thread waiter = new Thread(() -> {
            synchronized (slot.lock) {
                try {
                    slot.lock.wait(60_000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        waiter.start();
        // Waits until the waiter is inside wait, so the notify cannot come first; an early notify
        // would leave it asleep past the 5 s join and fail the check below.
        while (waiter.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(5);
        }

        Binder remote = new Binder();
        connection.onServiceConnected(null, remote);
        waiter.join(5_000);
        assertFalse(waiter.isAlive());
        assertTrue(slot.service instanceof OpenIdProxy);
        assertSame(remote, ((OpenIdProxy) slot.service).remote);

        connection.onServiceDisconnected(null);
        assertNull(slot.service);
    }

    @Test
    public void aLocalServiceIsKeptAndANullBinderStoresNull() {
        ServiceSlot slot = new ServiceSlot(20);
        OpenIdServiceConnection connection = new OpenIdServiceConnection(slot);
        Binder binder = new Binder();
        OpenIdInterface local = () -> binder;
        // With this descriptor, the binder's queryLocalInterface returns local, which the test
        // expects to be kept rather than wrapped in an OpenIdProxy.
        binder.attachInterface(local, "com.heytap.openid.IOpenID");
        connection.onServiceConnected(null, binder);
        assertSame(local, slot.service);

        connection.onServiceConnected(null, null);
        assertNull(slot.service);
    }
}
