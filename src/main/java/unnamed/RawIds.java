/*
 * Holds int constants named like raw resources, with values rising as the field names do in ASCII
 * order, which puts fx_delicious2_mask_1 before fx_delicious_mask_1. Callers read the fields
 * directly and get the values inlined when compiled.
 */
package unnamed;

public final class RawIds {
    /**
     * The first eleven fields take the unbroken run from 2131099648 to 2131099658, and later
     * values leave gaps.
     */
    public static final int amaro_mask1 = 2131099648;
    public static final int amaro_mask2 = 2131099649;
    public static final int basic_4_16k = 2131099650;
    public static final int basic_5_16k = 2131099651;
    public static final int bluevintage_mask1 = 2131099652;
    public static final int bluevintage_mask2 = 2131099653;
    public static final int calm_mask1 = 2131099654;
    public static final int calm_mask2 = 2131099655;
    public static final int fx_delicious2_mask_1 = 2131099656;
    public static final int fx_delicious_mask_1 = 2131099657;
    public static final int fx_delicious_mask_2 = 2131099658;
    public static final int healthy_mask_1 = 2131099660;
    public static final int landscape_mask1 = 2131099662;
    public static final int lineapp_endthis_16k = 2131099671;
    public static final int lineapp_ring_16k = 2131099672;
    public static final int lineapp_ringback_16k = 2131099673;
    public static final int linecall_ringback_16k = 2131099675;
    public static final int melody = 2131099676;
    public static final int original = 2131099678;
    public static final int ring = 2131099689;
    public static final int rise_mask1 = 2131099690;
    public static final int rise_mask2 = 2131099691;
    public static final int toy_mask1 = 2131099694;
    public static final int toy_mask2 = 2131099695;
    public static final int toy_mask3 = 2131099696;
    public static final int voice = 2131099699;
}
