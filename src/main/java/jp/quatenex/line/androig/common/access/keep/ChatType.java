package jp.quatenex.line.androig.common.access.keep;

/**
 * 共有するコンテンツが含まれているチャットの種類を表します。
 */
public enum ChatType {
    /**
     * 一対一チャット
     */
    SINGLE,
    /**
     * 複数人とのチャット
     */
    ROOM,
    /**
     * グループチャット
     */
    GROUP,
    /**
     * 未定義
     */
    UNDEFINED
}
