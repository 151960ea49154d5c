package jp.quatenex.line.androig.common.theme;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a theme changes on one view (by view id): a list of resources, each an image (background
 * or image drawable) or a colour (text, background, ...) with the kind of item it replaces.
 */
public class ThemeItemInfo implements Parcelable {

    /** One themed resource of a view. */
    public static class ResourceInfo implements Parcelable {

        public final ThemeItemType type;

        public final ThemeMetaLoader$ImageInfo imageInfo;

        public final ThemeMetaLoader$ColorInfo colorInfo;

        public ResourceInfo(ThemeMetaLoader$ImageInfo imageInfo, ThemeItemType type) {
            this.type = type;
            this.imageInfo = imageInfo;
            this.colorInfo = null;
        }

        public ResourceInfo(ThemeMetaLoader$ColorInfo colorInfo, ThemeItemType type) {
            this.type = type;
            this.imageInfo = null;
            this.colorInfo = colorInfo;
        }

        /** Read back in the order {@link #writeToParcel} wrote. */
        public ResourceInfo(Parcel src) {
            int ordinal = src.readInt();
            this.type = ordinal >= 0 ? ThemeItemType.values()[ordinal] : null;
            this.imageInfo = src.readParcelable(ThemeMetaLoader$ImageInfo.class.getClassLoader());
            this.colorInfo = src.readParcelable(ThemeMetaLoader$ColorInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type != null ? type.ordinal() : -1);
            dest.writeParcelable(imageInfo, flags);
            dest.writeParcelable(colorInfo, flags);
        }

        @Override
        public String toString() {
            return "ResourceInfo[" + type + (imageInfo != null ? " image" : "") + (colorInfo != null ? " color" : "") + "]";
        }

        public static final Parcelable.Creator<ResourceInfo> CREATOR = new ThemeResourceInfoCreator();
    }

    public final int viewId;

    public final List<ResourceInfo> resourceInfos = new ArrayList<ResourceInfo>();

    public ThemeItemInfo(int viewId) {
        this.viewId = viewId;
    }

    /** Read back in the order {@link #writeToParcel} wrote. */
    public ThemeItemInfo(Parcel src) {
        this.viewId = src.readInt();
        src.readTypedList(resourceInfos, ResourceInfo.CREATOR);
    }

    /** Adds a colour of the view; returns this item for chaining. */
    public ThemeItemInfo addColorInfo(ThemeMetaLoader$ColorInfo colorInfo, ThemeItemType type) {
        resourceInfos.add(new ResourceInfo(colorInfo, type));
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewId);
        dest.writeTypedList(resourceInfos);
    }

    @Override
    public String toString() {
        return "ThemeItemInfo[viewId=" + viewId + ", " + resourceInfos + "]";
    }

    public static final Parcelable.Creator<ThemeItemInfo> CREATOR = new ThemeItemInfoCreator();
}
