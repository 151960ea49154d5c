package unnamed;

import jp.quatenex.line.androig.common.access.ProfileField;
import jp.quatenex.line.androig.common.access.ProfileInfo;

/**
 * The signed-in user's profile as the access bridge hands it out: read from the account session
 * each time, so it always shows the current values. HIDDEN has no value.
 */
final class ProfileInfoAdapter implements ProfileInfo {

    final AppAccessBridge bridge;

    ProfileInfoAdapter(AppAccessBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public String getName() {
        return AccountSession.getInstance().getDisplayName();
    }

    @Override
    public String getMid() {
        return AccountSession.getInstance().getMid();
    }

    @Override
    public String getProfileValue(ProfileField field) {
        if (field == null) {
            return null;
        }
        switch (field) {
            case MID:
                return getMid();
            case NAME:
                return getName();
            case STATUS:
                return AccountSession.getInstance().getStatusMessage();
            default:
                return null;
        }
    }
}
