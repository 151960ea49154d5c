/*
 * Parses one scene from the rich menu JSON into its drawing content and its tap listeners. Content
 * comes from one source only, checked in this order: a draws array, a single draw object, then an
 * icons object. Listeners are read whichever source matched. RichMenuDefinition.createLayout uses
 * the first draw as a background or the icons as buttons, and turns listeners into tap areas.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * シーン定義.
 */
public final class RichMenuScene
{
    /**
     * DRAW.
     */
    public final List<RichMenuDraw> draws;

    /**
     * ICONS.
     */
    public RichMenuIcons icons;

    /**
     * LISTENERS (複数存在).
     */
    public final List<RichMenuListener> listeners;

    /**
     * The lists start empty rather than null, so a missing key just leaves them empty; icons stays
     * null unless parse sets it.
     */
    public RichMenuScene()
    {
        this.draws = new ArrayList<RichMenuDraw>();
        this.listeners = new ArrayList<RichMenuListener>();
    }

    public static RichMenuScene parse(final JSONObject sceneObj) throws JSONException
    {
        final RichMenuScene scene = new RichMenuScene();

        // draw array
        if (sceneObj.has("draws")) {
            // If draws is present but not an array, optJSONArray gives null and the scene gets no
            // draws, and draw and icons are not checked.
            final JSONArray drawArray = sceneObj.optJSONArray("draws");
            if (drawArray != null && drawArray.length() > 0) {
                for (int i = 0, max = drawArray.length(); i < max; i++) {
                    final JSONObject draw_obj = drawArray.getJSONObject(i);
                    // Entries without an image key come back null and are skipped; other bad
                    // fields throw.
                    final RichMenuDraw draw = RichMenuDraw.parse(draw_obj);
                    if (draw != null) {
                        scene.draws.add(draw);
                    }
                }
            }
        } else if (sceneObj.has("draw")) {
            final JSONObject draw_obj = sceneObj.getJSONObject("draw");
            final RichMenuDraw draw = RichMenuDraw.parse(draw_obj);
            if (draw != null) {
                scene.draws.add(draw);
            }
        } else if (sceneObj.has("icons")) {
            final JSONObject iconObj = sceneObj.getJSONObject("icons");

            RichMenuIcons icon = null;

            // icons stays null unless columnCount is present and drawIcons is a non-empty array,
            // and createLayout then finds no content.
            if (iconObj.has("columnCount")) {
                final int constumCount = iconObj.getInt("columnCount");
                if (iconObj.has("drawIcons")) {
                    List<RichMenuIcon> icons = new ArrayList<RichMenuIcon>();
                    JSONArray drawIconsArray = iconObj.getJSONArray("drawIcons");
                    if (drawIconsArray == null || drawIconsArray.length() == 0) {
                        // Do nothing
                    } else {
                        for (int j = 0, maxJ = drawIconsArray.length(); j < maxJ; j++) {
                            JSONObject iconsObj = drawIconsArray.getJSONObject(j);
                            String image = iconsObj.getString("image");
                            // Each icon needs both image and text; a missing one throws and fails
                            // the whole definition.
                            String text = iconsObj.getString("text");
                            icons.add(new RichMenuIcon(image, text));
                        }
                        icon = new RichMenuIcons(constumCount, icons);
                    }
                }
            }
            scene.icons = icon;
        }

        // listeners array.
        if (sceneObj.has("listeners")) {
            final JSONArray listenerArray = sceneObj.optJSONArray("listeners");
            if (listenerArray != null && listenerArray.length() > 0) {
                for (int i = 0, max = listenerArray.length(); i < max; i++) {
                    final JSONObject listener_obj = listenerArray.getJSONObject(i);
                    // A bad listener throws instead of being skipped, so one malformed entry fails
                    // the whole definition.
                    final RichMenuListener listener = RichMenuListener.parse(listener_obj);
                    scene.listeners.add(listener);
                }
            }
        }

        return scene;
    }
}
