package unnamed;

/**
 * What a page of a photo pager can ask its screen for: showing or hiding the info bar (on a tap).
 */
public interface FragmentPageListener {
    void toggleInfoBar();
}
