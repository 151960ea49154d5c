/*
 * Holds analytics custom dimension values by slot number in a TreeMap kept in ascending slot
 * order. put adds a value or, given null, removes the slot. The values cross process boundaries as
 * a Parcel: writeToParcel writes the entry count, then each slot and value, and CREATOR reads them
 * back in the same order.
 */
package jp.quatenex.line.androig.analytics.ga;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.TreeMap;

/**
 * Custom dimension values for one analytics hit, by slot number (see {@link GACustomKey}).
 * Parcelable, so it can go to the analytics process.
 */
public class GACustomDimensions implements Parcelable {

    public static final Parcelable.Creator<GACustomDimensions> CREATOR = new Parcelable.Creator<GACustomDimensions>() {
        @Override
        public GACustomDimensions createFromParcel(Parcel source) {
            GACustomDimensions dimensions = new GACustomDimensions();
            // The count comes first, then slot-value pairs; this order must match writeToParcel.
            int size = source.readInt();
            for (int i = 0; i < size; i++) {
                int key = source.readInt();
                // Values go back in through put, so a null string read here leaves the slot out.
                dimensions.put(key, source.readString());
            }
            return dimensions;
        }

        @Override
        public GACustomDimensions[] newArray(int size) {
            return new GACustomDimensions[size];
        }
    };

    /**
     * Sorted keys give a fixed order: slots 9 and 3 are written, read and printed as {3=...,
     * 9=...}.
     */
    private final TreeMap<Integer, String> values = new TreeMap<Integer, String>();

    public GACustomDimensions() {
    }

    /** Sets the value of a slot; a null value clears it. */
    public GACustomDimensions put(int index, String value) {
        if (value == null) {
            values.remove(Integer.valueOf(index));
        } else {
            values.put(Integer.valueOf(index), value);
        }
        return this;
    }

    public String get(int index) {
        return values.get(Integer.valueOf(index));
    }

    public Map<Integer, String> asMap() {
        // The map itself is returned, so changes made through it change these dimensions.
        return values;
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Map.Entry<Integer, String> e : values.entrySet()) {
            dest.writeInt(e.getKey().intValue());
            dest.writeString(e.getValue());
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
