package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A place to open on a map: name and coordinates.
 */
public class PostLocation extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String name;
    public double latitude;
    public double longitude;

    public PostLocation() {
    }

    public PostLocation(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** A place needs a name to be shown. */
    @Override
    public boolean isValid() {
        return name != null && name.length() > 0;
    }
}
