/*
 * Turns rich menu JSON into scenes, actions and images keyed by their JSON names, then builds a
 * RichMenuLayout for the canvas's initial scene, scaled to a given view size. parse is the only
 * way to get an instance, so createLayout always works on parsed data. createLayout reads only the
 * initial scene. A draw scene becomes one background taken from the images map, and an icon scene
 * becomes buttons whose image URLs also come from that map. In both cases each listener with at
 * least four params becomes a tap area tied to an entry in the actions map.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.SceneAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

/**
 * 　リッチメッセージ定義.
 */
public final class RichMenuDefinition
{
    /**
     * Always non-null once parse has built the object; its width and height form the coordinate
     * space for listener bounds.
     */
    private final RichMenuCanvas canvas;

    private final Map<String, RichMenuScene> scenes;
    private final Map<String, SceneAction> actions;
    private final Map<String, RichMenuImage> images;

    /**
     * 定義を組み立て.
     * 
     * @param canvas
     */
    private RichMenuDefinition(final RichMenuCanvas canvas)
    {
        this.canvas = canvas;
        this.scenes = new HashMap<String, RichMenuScene>();
        this.actions = new HashMap<String, SceneAction>();
        this.images = new HashMap<String, RichMenuImage>();
    }

    /**
     * JSON -> RichMessageDefinition.
     * 
     * @param richMenuJson
     * @return
     * @throws JSONException
     */
    public static RichMenuDefinition parse(final String richMenuJson) throws JSONException
    {
        // A null string is reported as a JSONException like any other bad input, so callers handle
        // a single exception type.
        if (richMenuJson == null) {
            throw new JSONException("json is null");
        }

        // parse richmenu json
        JSONObject richMenuObj = null;
        // Running out of memory while parsing a large document returns null rather than throwing;
        // the presenter treats null as no definition.
        try {
            richMenuObj = new JSONObject(richMenuJson);
        } catch (OutOfMemoryError e_oom) {
            return null;
        }

        // canvas param. 0 or less is illegal.
        final JSONObject canvasObj = richMenuObj.getJSONObject("canvas");
        // Width and height must be positive because createLayout divides the view size by them.
        final int width = canvasObj.getInt("width");
        if (width <= 0) {
            throw new JSONException("illegal width param. width=" + width);
        }
        final int height = canvasObj.getInt("height");
        if (height <= 0) {
            throw new JSONException("illegal height param. height=" + height);
        }
        // initialScene. can't be nullOrEmpty.
        final String initialScene = canvasObj.getString("initialScene");
        if (StringUtils.isEmpty(initialScene)) {
            throw new JSONException("initialScene is empty");
        }
        final RichMenuCanvas canvas = new RichMenuCanvas(width, height, initialScene);

        final RichMenuDefinition definition = new RichMenuDefinition(canvas);

        // scene.
        final JSONObject scenesObj = richMenuObj.getJSONObject("scenes");
        // names() gives null for an object with no keys, so an empty scenes object fails the whole
        // parse.
        final JSONArray sceneKeys = scenesObj.names();
        if (sceneKeys == null) {
            throw new JSONException("scenes is empty");
        }
        for (int i = 0, max = sceneKeys.length(); i < max; i++) {
            final String key = sceneKeys.getString(i);
            final JSONObject scObj = scenesObj.getJSONObject(key);
            // A JSONException from any scene, draw or listener propagates and aborts the whole
            // parse.
            final RichMenuScene scene = RichMenuScene.parse(scObj);
            definition.scenes.put(key, scene);
        }

        // action.
        if (richMenuObj.has("actions")) {
            // Actions are optional. An action that fails to parse or parses to null is dropped, so
            // listeners pointing at it later get a null item instead of failing the parse.
            final JSONObject actionsObj = richMenuObj.getJSONObject("actions");
            final JSONArray actionKeys = actionsObj.names();
            for (int i = 0, max = (actionKeys == null) ? 0 : actionKeys.length(); i < max; i++) {
                final String key = actionKeys.getString(i);
                SceneAction action = null;
                try {
                    action = SceneAction.parse(key, actionsObj.getJSONObject(key));
                } catch (JSONException e) {
                    // nop
                }
                if (action == null) {
                    // 分からないactionは無視.
                    continue;
                }
                definition.actions.put(key, action);
            }
        }

        // image
        final JSONObject imagesObj = richMenuObj.getJSONObject("images");
        // The images key is required, because getJSONObject throws without it, but an empty object
        // is accepted.
        final JSONArray imageKeys = imagesObj.names();
        for (int i = 0, max = (imageKeys == null) ? 0 : imageKeys.length(); i < max; i++) {
            final String key = imageKeys.getString(i);
            JSONObject imageObj = imagesObj.getJSONObject(key);
            final int x = imageObj.getInt("x");
            final int y = imageObj.getInt("y");
            final int w = imageObj.getInt("w");
            final int h = imageObj.getInt("h");
            final String url = imageObj.getString("imageUrl");
            if (x < 0 || y < 0 || w <= 0 || h <= 0 || url == null) {
                throw new JSONException(
                    "Invalid image json. url: " + url + ", rect: {x=" + x + ", y=" + y + ", w=" + w + ", h=" + h + "}");
            }
            // Rect takes right and bottom edges, so x=10, y=20, w=100, h=50 becomes Rect(10, 20,
            // 110, 70).
            final RichMenuImage image = new RichMenuImage(key, new Rect(x, y, x + w, y + h), url);
            definition.images.put(key, image);
        }

        return definition;
    }

    /**
     * Treats null the same as empty, so callers need no separate null check.
     */
    private static <T> boolean isEmptyCollection(final Collection<T> collection)
    {
        return collection == null || collection.isEmpty();
    }

    /**
     * レイアウト作成.
     * 
     * @param width
     * @param height
     * @return
     */
    public final RichMenuLayout createLayout(final int width, final int height)
    {
        // Returns null when there is no initial scene in scenes, when the first draw's image is
        // missing or has no URL, when the scene has neither draws nor icons, or when it has no
        // listeners.
        RichMenuLayout layout = new RichMenuLayout();

        RichMenuScene targetScene = null;
        final String currentScene = (canvas != null) ? canvas.initialScene : null;
        if (currentScene != null) {
            // find targetScene.
            targetScene = scenes.get(currentScene);
        }
        if (targetScene == null) {
            // scene not found.
            return null;
        }
        // columns and rows hold the view's pixel size; RichMenuImageResource multiplies them to
        // get the view area.
        layout.columns = width;
        layout.rows = height;
        // Cell sizes are view pixels per canvas unit; for example, a 1080-pixel view over a
        // 2500-wide canvas gives 0.432.
        layout.cellWidth = (float) width / canvas.width;
        layout.cellHeight = (float) height / canvas.height;

        // draws or icons
        if (!isEmptyCollection(targetScene.draws)) {
            // Only the first draw is used. Its image supplies the background URL, and the
            // background takes the image rectangle's width and height.
            final RichMenuDraw draw = targetScene.draws.get(0);
            final String imageId = (draw != null) ? draw.image : null;
            final RichMenuImage image = (imageId != null) ? this.images.get(imageId) : null;
            if (image == null || TextUtils.isEmpty(image.getUrl())) {
                return null;
            }
            layout.setListener(new RichMenuBackground(image.getUrl(), image.getRect().width(), image.getRect().height()));
        } else if (targetScene.icons != null) {
            final RichMenuIcons icons = targetScene.icons;
            // The icon column count is stored in currentIndex, and updateView passes that field to
            // setIconAndTitle as the column count.
            layout.currentIndex = icons.columns;
            for (RichMenuIcon icon : icons.icons) {
                final RichMenuAction item = new RichMenuAction();
                layout.addButton(item);
                // The icon text goes into url and the image URL into label; RichMenuView reads
                // label as the image URL and url as the title.
                item.url = icon.text;
                final RichMenuImage image = this.images.get(icon.image);
                if (image != null) {
                    item.label = image.getUrl();
                }
            }
        } else {
            return null;
        }

        final List<RichMenuListener> listeners = targetScene.listeners;
        // Listeners are checked after both branches, so an icon scene without listeners also
        // yields no layout.
        if (isEmptyCollection(listeners)) {
            return null;
        }
        // add listener to layout.
        for (final RichMenuListener menuListener : listeners) {
            final RichMenuArea area = new RichMenuArea();
            // params are read as x, y, w and h in canvas units; entries with fewer than four
            // values are skipped.
            if (menuListener.params == null || menuListener.params.length < 4) {
                continue;
            }
            // area.
            area.bounds = new Rect(menuListener.params[0], menuListener.params[1], menuListener.params[0]
                + menuListener.params[2], menuListener.params[1] + menuListener.params[3]);
            // actionData.
            area.item = (this.actions.isEmpty()) ? null : this.actions.get(menuListener.action);
            // item is null when no actions were parsed or the listener's action id has no match,
            // and handleAction ignores a null action.
            layout.addArea(area);
        }
        return layout;
    }
}
