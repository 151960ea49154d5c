/*
 * Wraps a geocoded address and a reference point as a list entry. It answers display text and
 * coordinates from the address when the address has a name, and from the point otherwise.
 */
package unnamed;

import android.text.TextUtils;

import jp.quatenex.line.androig.ApplicationHolder;

public final class AddressItem extends ListItem<GeoAddress>
{
    private final GeoPoint config;
    
    public AddressItem(final GeoAddress geoAddress, final GeoPoint geoPoint) {
        // A non-null address with an empty name is stored as null data, so getLatitude and
        // getLongitude read the point instead.
        super(geoAddress != null && TextUtils.isEmpty((CharSequence)geoAddress.name) ? null : geoAddress);
        GeoPoint config;
        if (geoPoint == null) {
            // Substituting GeoPoint.INVALID keeps config non-null, so no getter needs a null check
            // on it.
            config = GeoPoint.INVALID;
        }
        else {
            config = geoPoint;
        }
        this.config = config;
    }
    
    public final String getAddress() {
        String string;
        if (super.data != null && !TextUtils.isEmpty((CharSequence)((GeoAddress)super.data).name)) {
            string = ((GeoAddress)super.data).name;
        }
        else if (this.config.highAccuracy) {
            string = ApplicationHolder.getApplication().getString(2131168638);
        }
        else if (!this.config.highAccuracy && this.config.latitude < 360.0) {
            string = ApplicationHolder.getApplication().getString(2131168670);
        }
        else {
            string = ApplicationHolder.getApplication().getString(2131168670);
        }
        return string;
    }
    
    public final ViewType2 getItemType() {
        return ViewType2.ADDRESS;
    }
    
    public final double getLatitude() {
        double latitude;
        if (super.data != null) {
            latitude = ((GeoAddress)super.data).latitude;
        }
        else {
            latitude = this.config.latitude;
        }
        return latitude;
    }
    
    public final double getLongitude() {
        double longitude;
        if (super.data != null) {
            longitude = ((GeoAddress)super.data).longitude;
        }
        else {
            longitude = this.config.longitude;
        }
        return longitude;
    }
    
    /**
     * True when the point is marked high-accuracy; the wrapped address is not consulted.
     */
    public final boolean isCurrentLocation() {
        return this.config.highAccuracy;
    }
}
