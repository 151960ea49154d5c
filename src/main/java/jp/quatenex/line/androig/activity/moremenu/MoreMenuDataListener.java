/*
 * Watches operations of the request types passed to the superclass with the given handler. On
 * every batch it reloads the fragment's menu without looking at the batch's contents.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.os.Handler;

import java.util.List;

import unnamed.Operation;
import unnamed.OperationObserver;
import unnamed.RequestType3;

final class MoreMenuDataListener extends OperationObserver
{
    final MoreMenuFragment fragment;
    
    MoreMenuDataListener(final MoreMenuFragment fragment, final Handler handler, final RequestType3... requestTypes) {
        super(handler, requestTypes);
        this.fragment = fragment;
    }
    
    @Override
    public final void onOperations(final List<Operation> operations) {
        fragment.reloadMenu();
    }
}
