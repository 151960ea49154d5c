/*
 * Two int constants with adjacent values, inlined into callers at compile time.
 */
package unnamed;

public final class WidgetIds {
    public static final int country_code = 2131034113;
    public static final int keypad_widget_provider = 2131034114;
}
