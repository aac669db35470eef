/*
 * Configures a list adapter over File items by registering two item providers, in this order, when
 * the adapter is constructed.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditRecordAdapter extends StkProviderMultiAdapter<File> {

    public EditRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<File>(85));
        addItemProvider(new LayoutItemProvider(1));
    }
}
