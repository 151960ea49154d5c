package com.linecorp.linekeep.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.ui.main.KeepMainActivity;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;

/**
 * Entry to Keep from outside (settings, a link, a chat). It opens Keep's main screen. A caller
 * that waits for a result gets back the contents chosen for sharing under EXTRA_SHARE_MODELS;
 * this build has no picking step, so such a caller gets RESULT_CANCELED with none.
 */
public class KeepShareActivity extends KeepCommonActivity
{
    /** The chosen contents, a KeepContentShareModel array. */
    public static final String EXTRA_SHARE_MODELS = "keepContents";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getCallingActivity() != null) {
            setResult(RESULT_CANCELED);
        } else {
            startActivity(new Intent(this, KeepMainActivity.class));
        }
        finish();
    }

    /** The contents a result intent carries; empty when it carries none. */
    public static List<KeepContentShareModel> getShareModels(Intent data)
    {
        List<KeepContentShareModel> models = new ArrayList<KeepContentShareModel>();
        if (data == null) {
            return models;
        }
        Parcelable[] parcels = data.getParcelableArrayExtra(EXTRA_SHARE_MODELS);
        if (parcels != null) {
            for (Parcelable parcel : parcels) {
                if (parcel instanceof KeepContentShareModel) {
                    models.add((KeepContentShareModel) parcel);
                }
            }
        }
        return models;
    }
}
