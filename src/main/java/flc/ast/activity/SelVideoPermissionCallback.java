package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final flc.ast.activity.SelVideoActivity activity;

    @Override
    public final void onGranted() {
        // Video data loads only after the permission is granted; on denial this callback loads
        // nothing.
        flc.ast.activity.SelVideoActivity.loadVideoData(this.activity);
    }

    public SelVideoPermissionCallback(flc.ast.activity.SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }
}
