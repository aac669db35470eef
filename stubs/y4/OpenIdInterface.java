// Stand-in for the HeyTap OpenID service interface com.heytap.openid.IOpenID.
package y4;

import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
}
