package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.MergeEndType;

/**
 * How a panel folds several activities into one: the merge id, how many were merged and how the
 * merged list ends.
 */
public class MergeInfo extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String mergeId;
    public MergeEndType endType = MergeEndType.UNDEFINED;
    public int mergedCount;

    @Override
    public boolean isValid() {
        return mergeId != null && mergeId.length() > 0 && mergedCount > 0;
    }
}
