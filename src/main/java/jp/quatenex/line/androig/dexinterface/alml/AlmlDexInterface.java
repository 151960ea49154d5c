/*
 * Declares the contract for a license-management client, and holds the integer codes its callers
 * compare results against. The status groups (account, license and APass) each reuse the values -1
 * to 2, so the meaning of a value depends on which call produced it. Access and item results use 0
 * for success and mostly negative numbers for failures. A client is created or nulled, bound to a
 * Context and unbound, and asked to authorize a license; authorizeLicense returns nothing, so its
 * outcome reaches the caller only through IALMLClientCallback.onAuthorizeLicenseResult. Two Base64
 * helpers take an int flag set built from the bit constants below.
 */
package jp.quatenex.line.androig.dexinterface.alml;

import android.content.Context;

import java.util.Map;

/** Almlに関するインタフェース */
public interface AlmlDexInterface {
    
    /**
     * Each flag other than DEFAULT is a distinct single bit, so flags can be combined with bitwise
     * OR without overlap; for example NO_WRAP | URL_SAFE gives 0x0A, and DEFAULT (0) sets no bit
     * at all.
     */
    public static final int DEFAULT = 0x00;
    public static final int NO_PADDING = 0x01;
    public static final int NO_WRAP = 0x02;
    public static final int CRLF = 0x04;
    public static final int URL_SAFE = 0x08;
    /**
     * 0x10 is the highest bit in the set, so every combination of these six constants falls
     * between 0x00 and 0x1F.
     */
    public static final int NO_CLOSE = 0x10;
    
    /** ステータス(エラー) */
    public static final int ALML_STATUS_ERROR = -1;

    /** ステータス（アカウント対象外） */
    public static final int ALML_STATUS_NOT_ACCOUNT_APPLI = 0;

    /** ステータス（参加済み） */
    public static final int ALML_STATUS_JOINED = 1;

    /** ステータス（未参加） */
    public static final int ALML_STATUS_NOT_JOINED = 2;

    //==============================================================

    /** ライセンスステータス(エラー) */
    public static final int ALML_LOG_STATUS_ERROR = -1;

    /** ライセンスステータス（APass対象外） */
    public static final int ALML_LOG_STATUS_NOT_APASS_APPLI = 0;

    /** ライセンスステータス（ライセンス済み） */
    public static final int ALML_LOG_STATUS_LICENSE = 1;

    /** ライセンスステータス（未ライセンス） */
    public static final int ALML_LOG_STATUS_NOT_LICENSE = 2;

    //==============================================================

    /** APassステータス(エラー) */
    public static final int ALML_APASS_STATUS_ERROR = -1;

    /** APassステータス（APass対象外） */
    public static final int ALML_APASS_STATUS_NOT_APASS_APPLI = 0;

    /** APassステータス（加入済み） */
    public static final int ALML_APASS_STATUS_JOINED = 1;

    /** APassステータス（未加入） */
    public static final int ALML_APASS_STATUS_NOT_JOINED = 2;

    //==============================================================

    /** 成功 */
    public static final int ALML_SUCCESS = 0;

    /** アクセスエラー(接続エラー) */
    public static final int ALML_CONNECT_ERROR = -1;

    /** アクセスエラー(サーバーエラー) */
    public static final int ALML_SERVER_ERROR = -2;

    /** アクセスエラー(サーバーメンテナンス) */
    public static final int ALML_SERVER_MAINTENANCE = -3;

    /** アクセスエラー(認証エラー) */
    public static final int ALML_AUTH_ERROR = -4;

    /** アクセスエラー(更新中) */
    public static final int ALML_UPDATING = -5;

    /** アクセスエラー(アプリバージョンアップ要求エラー) */
    public static final int ALML_NEED_VERSION_UP = -6;

    /** 不正にAPIが呼び出されました */
    public static final int ALML_ILLEGAL_ACCESS = -7;

    /** 入力エラー */
    public static final int ALML_INPUT_ERROR = -8;

    /** 認証コードエラー */
    public static final int ALML_CAPTCHA_ERROR = -9;

    //==============================================================

    /** auトークン(未設定) */
    public static final int ALML_AU_TOKEN_NOT_SETUP = -40;

    /** auトークン(取得エラー) */
    public static final int ALML_AU_TOKEN_GET_ERROR = -41;

    /** auoneトークン(未設定) */
    public static final int ALML_AUONE_TOKEN_NOT_SETUP = -40;

    /** auoneトークン(取得エラー) */
    public static final int ALML_AUONE_TOKEN_GET_ERROR = -41;

    /** OpenID状態(未設定) */
    public static final int ALML_OPENID_NOT_SETUP = -42;

    /** OpenID状態(取得エラー) */
    public static final int ALML_OPENID_GET_ERROR = -43;

    //==============================================================

    /** EZ番号状態(未設定) */
    public static final int ALML_EZNO_NOT_SETUP = -45;

    /** EZ番号状態(取得エラー) */
    public static final int ALML_EZNO_GET_ERROR = -46;

    /** 認証トークン(未設定) */
    public static final int ALML_AUTH_TOKEN_NOT_SETUP = -48;

    /** 認証トークン(取得エラー) */
    public static final int ALML_AUTH_TOKEN_GET_ERROR = -49;

    //==============================================================

    /** auoneマーケットが未インストール */
    public static final int ALML_AUONE_MARKET_NOT_INSTALLED = -54;

    /** CP権限エラー */
    public static final int ALML_CP_ERROR = -57;

    /** Android権限未定義エラー */
    public static final int ALML_PERMISSION_UNDEFINED = -56;

    /** 権限エラー */
    public static final int ALML_PERMISSION_ERROR = -2;

    //==============================================================

    /** auID設定が無効 */
    public static final int ALML_DISABLED_AUIDSETTING = -93 ;

    /** APIは未サポート */
    public static final int ALML_UNSUPPORTED_API = -92;

    /** 利用上限超過 */
    public static final int ALML_OVER_CREDIT_LIMIT = -91;

    /** PCサイト連動エラー */
    public static final int ALML_PC_RELATION_ERROR = -90 ;

    //==============================================================

    /** Applicationエラー */
    public static final int ALML_APPLICATION_ERROR = -99;

    /** Marketアプリなし */
    public static final int ALML_MARKET_APP_NOTHING = -1;

    /** Marketアプリ接続不可 */
    public static final int ALML_MARKET_APP_DISCONNECT = -98;

    //==============================================================

    /** 参加済み */
    public static final int ALML_ALREADY_JOINED = -11;

    /** 参加キャンセル */
    public static final int ALML_JOIN_CANCEL = -10;

    /** 退会キャンセル */
    public static final int ALML_RESIGN_CANCEL = -12;

    /** 未参加 */
    public static final int ALML_NOT_JOINED = -13;

    /** 未登録 */
    public static final int ALML_APPLI_NOT_REGISTERED = -14;

    //==============================================================

    /** アイテム種別未指定 */
    public static final int ALML_ITEM_UNSPECIFIED = 0;

    /** アイテム種別有効 */
    public static final int ALML_ITEM_VALID = 1;

    /** アイテムステータス不正 */
    public static final int ALML_ITEM_STATUS_INVALID = -25;

    /** 既購入 */
    public static final int ALML_ALREADY_BOUGHT = -21;

    /** 購入キャンセル */
    public static final int ALML_ITEM_BUY_CANCEL = -20;

    /** 利用キャンセル */
    public static final int ALML_ITEM_USE_CANCEL = -22;

    /** 未更新 */
    public static final int ALML_ITEM_NOT_UPDATE = -23;

    /** 未登録 */
    public static final int ALML_ITEM_NOT_REGISTERED = -24;

    /** アイテム無効 */
    public static final int ALML_ITEM_INVALID = 9;

    /** アイテムアップデート対象外 */
    public static final int ALML_ITEM_UPDATE_EXCLUDED = -26;

    /** アイテムセット設定対象外 */
    public static final int ALML_ITEM_SETTING_EXCLUDED = -27;

    /** アイテム数不一致 */
    public static final int ALML_ITEM_MISMATCH_COUNT = -28;

    /** 電話番号取得キャンセル */
    public static final int ALML_EZNUMBER_GET_CANCEL = -30;

    /** 電話番号取得エラー */
    public static final int ALML_EZNUMBER_GET_ERROR = -31;

    /**
     * Almlの初期化
     */
    public void newALMLClient();
    
    /**
     * Almlのnull化
     */
    public void setNullALMLClient();

    /**
     * AlmlService バインド
     *
     * @param context Context
     * @return 結果
     */
    public int bind(Context context);

    /**
     * AlmlService アンバインド
     */
    public void unbind();
    
    /**
     * Almlライセンス認証
     * @param almlKey Alml Applicaton Key
     * @param callback コールバック
     * @param signature 署名
     */
    public void authorizeLicense(String almlKey,
            IALMLClientCallback callback, String signature);
    
    /**
     * コールバックからのインターフェース
     */
    public interface IALMLClientCallback {

        /**
         * @param status AllMarket Lincense Manager AIDL からのリザルトコード
         */
        public void onAuthorizeLicenseResult(
                int status, String reason, String signature, Map<String, Object> otherInfo);

    }
    
    /**
     * Fields in an interface are implicitly public static final, so these keys are constants even
     * though they carry no modifiers.
     */
    String KEY_INTENT = "intent";
    String KEY_ERROR_CODE = "error_code";
    String KEY_ERROR_MESSAGE = "error_message";

    /**
     * The method is declared without modifiers, so it is implicitly public abstract like the
     * methods above; flg is a plain int, so any OR of the flag bits above can be passed.
     */
    byte[] Base64Decode(String data, int flg);
    /**
     * This is the encoding counterpart of Base64Decode, taking the same kind of int flag set; note
     * the differing capitalisation of the two method names when calling them.
     */
    String Base64encodeToString(byte[] data, int flg);
    
}
