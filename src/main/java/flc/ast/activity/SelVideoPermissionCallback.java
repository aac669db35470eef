/*
 * Starts SelVideoActivity's video loading once StkPermissionHelper reports the requested
 * permissions granted. Only onGranted is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    @Override
    public final void onGranted() {
        SelVideoActivity.loadVideoData(this.activity);
    }

    public SelVideoPermissionCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }
}
