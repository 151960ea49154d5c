package jp.quatenex.line.androig.activity.shop;

/**
 * The screen states a shop activity switches between while it loads and shows content.
 */
public enum ShopViewState
{
    /** init state */
    INIT,
    /** in progress */
    PROGRESS,
    /** error */
    ERROR,
    /** content view */
    CONTENT,
    /** Present confirm */
    PRESENT_CONFIRM;

}
