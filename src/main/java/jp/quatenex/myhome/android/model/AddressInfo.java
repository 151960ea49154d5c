package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * The place attached to a post.
 */
public final class AddressInfo extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String name;
    public double latitude;
    public double longitude;

    /** A place needs a name and coordinates inside the valid ranges. */
    @Override
    public boolean isValid() {
        return name != null && name.length() > 0
                && latitude >= -90D && latitude <= 90D
                && longitude >= -180D && longitude <= 180D;
    }
}
