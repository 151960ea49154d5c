/*
 * Passes a tap on the fragment's choose area to DocumentFragment.showSourceDialog, which offers
 * the image sources for that document side.
 */
package com.linecorp.linepay.activity.identification;

import android.view.View;

final class ChooseDocumentClickListener
    implements View.OnClickListener
{

    final DocumentFragment fragment;

    ChooseDocumentClickListener(DocumentFragment documentfragment)
    {
        fragment = documentfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.showSourceDialog();
    }
}
