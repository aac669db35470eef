/*
 * Starts SelPdfActivity's document loading once StkPermissionHelper reports the permissions
 * granted. Only onGranted is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPdfPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPdfActivity activity;

    @Override
    public final void onGranted() {
        SelPdfActivity.loadData(this.activity);
    }

    public SelPdfPermissionCallback(SelPdfActivity selPdfActivity) {
        this.activity = selPdfActivity;
    }
}
