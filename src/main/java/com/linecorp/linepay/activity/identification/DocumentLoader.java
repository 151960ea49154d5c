/*
 * Starts a background load for the identification screen by showing the loading view and then
 * running LoadDataTask on the shared executor, which posts its result back to the activity.
 */
package com.linecorp.linepay.activity.identification;

import jp.quatenex.line.androig.util.ThreadPools;

public final class DocumentLoader
{

    DocumentLoader(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    final void load()
    {
        activity.showLoading();
        ThreadPools.getExecutor().execute(new LoadDataTask(this));
    }

    IdentificationActivity activity;
}
