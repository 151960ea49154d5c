package jp.quatenex.line.androig.common.lib.model;

import java.io.Serializable;

/**
 * Base of the data models read from server JSON: they can be serialized, copied with clone(), and
 * put in a Parcel (subclasses implement Parcelable and write their own fields).
 */
public abstract class AbstractBaseModel implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /** Parcelable contents flags: models hold no file descriptors. */
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
