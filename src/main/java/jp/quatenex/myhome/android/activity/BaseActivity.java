package jp.quatenex.myhome.android.activity;

/**
 * Base of the timeline's own screens (the post writer): the app's common screen base, with its
 * pass lock, theme and dialog handling.
 */
public abstract class BaseActivity extends jp.quatenex.line.androig.activity.BaseActivity {
}
