package jp.quatenex.line.androig.common.access.keep;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keepとの接続を行うためのハンドラインタフェースです。
 */
public interface KeepShareHandler {

    /**
     * Keepにコンテンツをアップロードするために、Intentを生成します。
     *
     * @param models 共有対象のコンテンツ情報
     * @return Intent
     */
    Intent createShareIntent(KeepContentShareModel[] models);

    /**
     * @param context コンテキスト
     * @return Intent
     */
    Intent createShareIntent(Context context);

    /**
     * Intentから{@link KeepContentShareModel}のリストを取得します。
     *
     * @return {@link KeepContentShareModel}のリスト
     */
    List<KeepContentShareModel> parseShareModels(Intent intent);

    /**
     * Keepにコンテンツをアップロード（共有）する場合に呼び出します。
     *
     * @param models 共有するコンテンツのリスト
     * @throws KeepShareException アップロードの失敗を表現する例外
     */
    void shareModels(ArrayList<KeepContentShareModel> models) throws KeepShareException;

    /**
     * @param context コンテキスト
     * @return Intent
     */
    Intent createChatIntent(Context context);

    /**
     * @param context コンテキスト
     * @return Intent
     */
    Intent createSettingsIntent(Context context);

    void clearPending();

    void onBackground();

    void onForeground();

    void onFinish();

    /**
     * 文字列リソースを取得します。
     *
     * @param resId リソースID
     * @return String
     */
    String getStringResource(int resId);

    /**
     * 利用可否
     *
     * @return true 利用可能・false 利用不可
     */
    boolean isAvailable();
}
