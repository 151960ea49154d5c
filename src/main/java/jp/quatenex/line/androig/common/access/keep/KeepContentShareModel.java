/*
 * Holds one item of content to share to Keep: its content kind, chat kind and ids, text, a local
 * Uri and two OBS-related objects. Instances come from KeepContentShareModelBuilder, which writes
 * the package-private fields directly, or from a Parcel via CREATOR. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and outside the package the fields are
 * readable only through the getters.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.ObjectInfo;

/**
 * コンテンツ（メッセージ）の構造を表現するモデルクラスです。
 * オブジェクトの生成には、{@link KeepContentShareModelBuilder}を使用してください。
 */
public class KeepContentShareModel implements Parcelable {
    /**
     * Both enum fields start at UNDEFINED so an unset kind still has an ordinal to parcel. A null
     * set through the builder would make toString and writeToParcel throw.
     */
    ContentType contentType = ContentType.UNDEFINED;
    OBSCopyInfo obsCopyInfo;
    Uri localUri;
    String text;
    String mid;
    String chatId;
    ChatType chatType = ChatType.UNDEFINED;
    /**
     * The builder and copyFrom carry legacyValue, but it is not part of the parcel, so a model
     * read back from a Parcel has 0 here.
     */
    @Deprecated
    long legacyValue;
    ObjectInfo objectInfo;

    // ビルダーから生成するためのコンストラクタ
    KeepContentShareModel(byte unused) {
        this();
    }

    private KeepContentShareModel() {
    }

    public KeepContentShareModel(Parcel parcel) {
        // Enums travel as ordinals, so ContentType IMAGE is 1 and ChatType GROUP is 2. An int
        // outside values() throws ArrayIndexOutOfBoundsException, so adding or reordering
        // constants changes what older parcels decode to.
        contentType = ContentType.values()[parcel.readInt()];
        obsCopyInfo = parcel.readParcelable(ObjectInfo.class.getClassLoader());
        localUri = parcel.readParcelable(Uri.class.getClassLoader());
        text = parcel.readString();
        mid = parcel.readString();
        objectInfo = parcel.readParcelable(ObjectInfo.class.getClassLoader());
        chatId = parcel.readString();
        chatType = ChatType.values()[parcel.readInt()];
    }

    // ---------------------------------------------------------------------------------------------
    // Getter
    // ---------------------------------------------------------------------------------------------

    public final ChatType getChatType() {
        return chatType;
    }

    public final ContentType getContentType() {
        return contentType;
    }

    public final OBSCopyInfo getObsCopyInfo() {
        return obsCopyInfo;
    }

    public final Uri getLocalUri() {
        return localUri;
    }

    public final String getText() {
        return text;
    }

    public final String getMid() {
        return mid;
    }

    public final String getChatId() {
        return chatId;
    }

    @Deprecated
    public final long getLegacyValue() {
        return legacyValue;
    }

    public final ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    // ---------------------------------------------------------------------------------------------
    // Parcelable
    // ---------------------------------------------------------------------------------------------

    @Override
    public String toString() {
        return "{\n" +
                "contentType : " + contentType.name() + "\n" +
                "localUri    : " + localUri + "\n" +
                "text        : " + text + "\n" +
                "mid         : " + mid + "\n" +
                "chatId      : " + chatId + "\n" +
                "chatType  : " + chatType.name() + "\n" +
                "obsCopyInfo : " + obsCopyInfo + "\n" +
                "objectInfo  : " + objectInfo + "\n" +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(contentType.ordinal());
        parcel.writeParcelable(obsCopyInfo, flags);
        parcel.writeParcelable(localUri, flags);
        parcel.writeString(text);
        parcel.writeString(mid);
        parcel.writeParcelable(objectInfo, flags);
        parcel.writeString(chatId);
        parcel.writeInt(chatType.ordinal());
    }

    public static final Parcelable.Creator<KeepContentShareModel> CREATOR = new KeepContentShareModelCreator();

}
