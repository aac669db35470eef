/*
 * Loads documents of the requested types on a background thread and shows them in SelPdfActivity's
 * list. doBackground always emits a non-null list. accept closes the loading dialog and then
 * chooses between the document list and the no-data view.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class LoadDocCallback implements RxUtil.Callback {
    public final SelPdfActivity activity;
    /**
     * Passed unchanged to MediaLoader.loadDoc to choose which documents are listed.
     */
    public final ArrayList docTypes;

    @Override
    public final void accept(Object list) {
        List list2 = (List) list;
        SelPdfActivity activity = this.activity;
        // Dismissed before the size check so the dialog also closes when nothing is found.
        activity.dismissDialog();
        if (list2.size() > 0) {
            SelPdfActivity.getPdfAdapter(activity).setList(list2);
            activity.mDataBinding.rvPdf.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvPdf.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // A null or empty loader result becomes an empty list, which accept shows as the no-data
        // view.
        ArrayList arrayList = new ArrayList();
        List<MediaInfo> loadDoc = MediaLoader.loadDoc(this.docTypes);
        if (loadDoc != null && loadDoc.size() > 0) {
            arrayList.addAll(loadDoc);
        }
        observableEmitter.onNext(arrayList);
    }

    public LoadDocCallback(SelPdfActivity selPdfActivity, ArrayList docTypes) {
        this.activity = selPdfActivity;
        this.docTypes = docTypes;
    }
}
