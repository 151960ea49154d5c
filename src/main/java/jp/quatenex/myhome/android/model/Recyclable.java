package jp.quatenex.myhome.android.model;

/**
 * A view holder that releases its images when its row is recycled.
 */
public interface Recyclable {
    void recycle();
}
