package unnamed;

import java.util.List;

/**
 * One line of terms to agree to: the keys of the terms pages it links (looked up in the help
 * info map) and the text shown before them.
 */
public final class TosUrlBundle {

    public List<String> urls;
    public String prefixText;
}
