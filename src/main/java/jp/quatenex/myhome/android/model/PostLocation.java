package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A place to open on a map: name and coordinates.
 */
public final class PostLocation implements Serializable {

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
}
