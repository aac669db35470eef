/*
 * Starts SelMusicActivity's audio loading once StkPermissionHelper reports the requested
 * permissions granted. Only onGranted is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelMusicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelMusicActivity activity;

    @Override
    public final void onGranted() {
        SelMusicActivity.loadData(this.activity);
    }

    public SelMusicPermissionCallback(SelMusicActivity selMusicActivity) {
        this.activity = selMusicActivity;
    }
}
