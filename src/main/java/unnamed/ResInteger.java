/*
 * Holds seven named int constants with consecutive values from 2131492871 to 2131492877. Four are
 * blank finals filled in by the static initializer, so only the other three are constant variables
 * usable as switch labels.
 */
package unnamed;

public final class ResInteger {
    public static final int keep_image_selection_limit = 2131492871;
    public static final int keep_max_edittext_character_num;
    public static final int keep_max_search_keyword_character_num;
    public static final int keep_max_tag_character_length = 2131492874;
    public static final int keep_max_tag_num_limit;
    public static final int keep_ptr_duration_to_close_header = 2131492876;
    public static final int keep_ptr_resistance;

    static {
        keep_max_edittext_character_num = 2131492872;
        keep_max_search_keyword_character_num = 2131492873;
        keep_max_tag_num_limit = 2131492875;
        keep_ptr_resistance = 2131492877;
    }
}
