/*
 * Exposes one static service slot shared by all code using this holder.
 */
package openid;

import D.ServiceSlot;

public abstract class OpenIdHolder {
    public static final ServiceSlot sharedState = new ServiceSlot(20);
}
