/*
 * Posted through the loader's handler to give the theme-state result to the callback.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ThemeStateNotifier implements Runnable {
    final ThemeStateRunnable task;
    /**
     * True when the theme list had at least one item.
     */
    final boolean hasThemes;
    
    ThemeStateNotifier(ThemeStateRunnable themestaterunnable, boolean flag) {
        task = themestaterunnable;
        hasThemes = flag;
    }

    @Override
    public final void run() {
        task.callback.onThemeStateChecked(hasThemes);
    }
}
