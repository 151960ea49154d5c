/*
 * Reads group home notification flags from a JSON reply; optBoolean turns each absent flag into
 * false instead of failing the parse.
 */
package unnamed;

import org.json.JSONObject;

public class HomeNotiSetting extends ResponseModel {
    @Deprecated
    public boolean album;
    @Deprecated
    public boolean albumPhoto;
    /**
     * The one flag here that is not marked deprecated.
     */
    public boolean noteCmtLike;
    @Deprecated
    public boolean notePost;
    @Deprecated
    public boolean whole;

    @Override
    public final void parseJson(JSONObject jSONObject) {
        this.whole = jSONObject.optBoolean("whole");
        this.notePost = jSONObject.optBoolean("notePost");
        this.noteCmtLike = jSONObject.optBoolean("noteCmtLike");
        this.album = jSONObject.optBoolean("album");
        this.albumPhoto = jSONObject.optBoolean("albumPhoto");
    }
}
