/*
 * Per-platform pair of steps that SocialShareManager calls from prepare and share.
 */
package unnamed;

public interface ShareAction
{
    void onPrepare();

    void share();
}
