package jp.quatenex.line.androig.analytics.ga;

/**
 * The custom dimensions sent with analytics hits. Each has a fixed slot number, given by
 * {@link #getKey()} (also {@link #getIndex()}).
 */
public enum GACustomKey {
    MORETAB_ITEM_ID(1),
    RECENTLY(2),
    OA_MID(3),
    STICKER_ID(4),
    POPUP_NAME(5),
    POPUP_BUTTON(6),
    URL(7),
    QRCODE(8),
    ROOM_TYPE(9),
    SELECT_COUNTRY(10),
    ID_PHONE_SEARCH_RESULT(11);

    private final int index;

    GACustomKey(int index) {
        this.index = index;
    }

    public int getKey() {
        return index;
    }

    public int getIndex() {
        return index;
    }
}
