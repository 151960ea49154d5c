package unnamed;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.Url;

/**
 * The button of an ad post: what tapping it does, its icon, its title and the url it opens.
 */
public final class AdButton implements Serializable {

    private static final long serialVersionUID = 1L;

    public final AdActionType actionType;
    public final ActionType3 iconType;
    public final String title;
    public final Url url;

    public AdButton(final AdActionType actionType, final ActionType3 iconType, final String title, final Url url) {
        this.actionType = actionType;
        this.iconType = iconType;
        this.title = title;
        this.url = url;
    }
}
