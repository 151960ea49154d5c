/*
 * Collects every KeepContentShareModel field in its own mutable copy and, on build, writes them
 * into a fresh model through the package-private constructor and fields. Setters return the
 * builder for chaining and accept null. copyFrom seeds all fields, legacyValue included, from an
 * existing model so a caller can change a few and build again. A builder can be reused: each build
 * yields a new model, and later setter calls do not touch models already built.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.net.Uri;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.ObjectInfo;

/**
 * {@link KeepContentShareModel}の生成を行うビルダークラスです。
 */
public final class KeepContentShareModelBuilder {
    private ObjectInfo objectInfo;
    /**
     * Unset kinds stay UNDEFINED. For example, setContentType(ContentType.TEXT).setText(s).build()
     * gives chatType UNDEFINED and null Uri, mid, chatId and OBS objects.
     */
    private ContentType contentType = ContentType.UNDEFINED;
    private OBSCopyInfo obsCopyInfo;
    private Uri localUri;
    private String text;
    private String mid;
    private String chatId;
    private ChatType chatType = ChatType.UNDEFINED;
    @Deprecated
    private long legacyValue;

    public KeepContentShareModelBuilder() {
    }

    /**
     * Copies references, not contents, so the Uri, OBSCopyInfo and ObjectInfo objects are shared
     * with the source model. A null model throws NullPointerException.
     */
    public final KeepContentShareModelBuilder copyFrom(KeepContentShareModel model) {
        this.contentType = model.contentType;
        this.obsCopyInfo = model.obsCopyInfo;
        this.localUri = model.localUri;
        this.text = model.text;
        this.mid = model.mid;
        this.legacyValue = model.legacyValue;
        this.objectInfo = model.objectInfo;
        this.chatId = model.chatId;
        this.chatType = model.chatType;
        return this;
    }

    /**
     * コンテンツ（メッセージ）の種類を設定します。
     *
     * @param contentType コンテンツの種類
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setContentType(ContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * OBSのコピー情報を設定します。
     *
     * @param obsCopyInfo コピー情報
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setObsCopyInfo(OBSCopyInfo obsCopyInfo) {
        this.obsCopyInfo = obsCopyInfo;
        return this;
    }

    /**
     * ファイルのLocalUriを設定します。
     *
     * @param localUri ローカルファイル情報
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setLocalUri(Uri localUri) {
        this.localUri = localUri;
        return this;
    }

    /**
     * テキストを設定します。
     *
     * @param text 保存するテキスト
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * MIDを設定します。
     *
     * @param mid MID
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setMid(String mid) {
        this.mid = mid;
        return this;
    }

    /**
     * チャットIDを設定します。
     *
     * @param chatId チャットID
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    /**
     * チャットの種類を設定します。
     *
     * @param chatType チャットの種類
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setChatType(ChatType chatType) {
        this.chatType = chatType;
        return this;
    }

    /**
     * オブジェクト情報を設定します。
     *
     * @param objectInfo オブジェクト情報
     * @return ビルダークラス自身
     */
    public final KeepContentShareModelBuilder setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
        return this;
    }

    @Deprecated
    public final KeepContentShareModelBuilder setLegacyValue(long legacyValue) {
        this.legacyValue = legacyValue;
        return this;
    }

    /**
     * Fields are assigned one by one after construction. A field added to the model must also be
     * added here and in copyFrom, or it keeps the model's default.
     */
    public final KeepContentShareModel build() {
        KeepContentShareModel model = new KeepContentShareModel((byte) 0);
        model.contentType = this.contentType;
        model.obsCopyInfo = this.obsCopyInfo;
        model.localUri = this.localUri;
        model.text = this.text;
        model.mid = this.mid;
        model.legacyValue = this.legacyValue;
        model.objectInfo = this.objectInfo;
        model.chatId = this.chatId;
        model.chatType = this.chatType;
        return model;
    }
}
