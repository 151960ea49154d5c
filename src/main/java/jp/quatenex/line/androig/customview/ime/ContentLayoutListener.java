package jp.quatenex.line.androig.customview.ime;

/**
 * A {@link LayoutListener} that follows the content view of a screen (the part above the
 * keyboard), so it can be set as the callback of a KeyboardRecognizable layout.
 */
public interface ContentLayoutListener extends LayoutListener {
}
