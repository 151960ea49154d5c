package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

/**
 * The home of an official account: its kind, how friend requests are approved, its profile text
 * and address, friend count, and whether the viewer may use or manage it.
 */
public class OfficialHome extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public OfficialHomeType homeType = OfficialHomeType.UNDEFINED;
    public ApproveType approveType = ApproveType.UNDEFINED;
    public String profileDesc;
    public String profileUrl;
    public long friendCount;
    public boolean isHomeUse;
    public boolean isHomeManager;

    @Override
    public boolean isValid() {
        return homeType != null && homeType != OfficialHomeType.UNDEFINED;
    }
}
