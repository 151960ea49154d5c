package jp.quatenex.line.androig.activity.profiledialog;

/**
 * {@link ProfileDialog}의 콜백. 기본 구현은 아무 것도 하지 않는다.
 */
public class ProfileDialogCallbacks
{
    /**
     * Subclasses override only the hooks they need; every default here is a no-op.
     */
    protected void onTextUpdated(ProfileDialog profiledialog, String s) {}

    protected void onAttach(ProfileDialog profiledialog) {}

    protected void onTextCleared(ProfileDialog profiledialog, String s) {}

    protected void onDetach(ProfileDialog profiledialog) {}

    protected void onDismiss() {}
}
