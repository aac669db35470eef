// Stand-in for IOpenID.Stub.Proxy: the OpenID interface over a binder in another process.
package y4;

import android.os.IBinder;

public final class OpenIdProxy implements OpenIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
