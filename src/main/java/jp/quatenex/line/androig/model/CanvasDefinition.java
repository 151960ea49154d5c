/*
 * Builds a canvas from a JSON document with a required canvas object, a required non-empty scenes
 * object, and optional actions and images objects. The canvas object must give a positive width
 * and height and a non-empty initialScene. Scene entries become RichBanner objects, action entries
 * become SceneAction objects, and image entries become ImageRegion objects, each stored in its own
 * map keyed by the JSON member name. Any failed check or malformed field raises a JSONException,
 * which rethrow lets escape parse without being declared, so no partly built definition is
 * returned.
 */
package jp.quatenex.line.androig.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

public final class CanvasDefinition
{
    /**
     * Size and initial scene name, checked in parse before any scene is read.
     */
    public final CanvasInfo canvas;

    /**
     * Filled by parse from every member of the scenes object, keyed by member name.
     */
    public final Map<String, RichBanner> scenes;

    /**
     * Holds only actions whose type string ActionType recognizes; entries with other types are
     * left out.
     */
    public final Map<String, SceneAction> actions;

    /**
     * Each region here has non-negative x and y and positive w and h, as enforced in parse.
     */
    public final Map<String, ImageRegion> images;

    private CanvasDefinition(CanvasInfo canvasConfig)
    {
        canvas = canvasConfig;
        scenes = new HashMap<>();
        actions = new HashMap<>();
        images = new HashMap<>();
    }

    public static CanvasDefinition parse(String json)
    {
        try
        {
            // Routes a null input through the same JSONException path as any other bad input, so
            // callers see one failure kind.
            if (json == null)
            {
                throw new JSONException("json is null");
            }
            JSONObject root = new JSONObject(json);
            JSONObject canvasObject = root.getJSONObject("canvas");
            int width = canvasObject.getInt("width");
            if (width <= 0)
            {
                throw new JSONException((new StringBuilder("illegal width param. width=")).append(width).toString());
            }
            int height = canvasObject.getInt("height");
            if (height <= 0)
            {
                throw new JSONException((new StringBuilder("illegal height param. height=")).append(height).toString());
            }
            String initialScene = canvasObject.getString("initialScene");
            if (StringUtils.isEmpty(initialScene))
            {
                throw new JSONException("initialSchene is empty");
            }
            CanvasInfo canvasConfig = new CanvasInfo(width, height, initialScene);
            CanvasDefinition canvasdefinition = new CanvasDefinition(canvasConfig);
            JSONObject scenesObject = root.getJSONObject("scenes");
            // names() returns null for an empty object, so an empty scenes object fails here, just
            // as a missing one fails at getJSONObject.
            JSONArray sceneNames = scenesObject.names();
            if (sceneNames == null)
            {
                throw new JSONException("scenes is empty");
            }
            int sceneCount = sceneNames.length();
            for(int index = 0; index < sceneCount; index++)
            {
                String sceneKey = sceneNames.getString(index);
                RichBanner scene = RichBanner.fromJson(sceneKey, scenesObject.getJSONObject(sceneKey));
                canvasdefinition.scenes.put(sceneKey, scene);
            }

            if (root.has("actions"))
            {
                JSONObject actionsObject = root.getJSONObject("actions");
                // The length check guards the names() call, which would return null for an empty
                // object.
                if (actionsObject.length() != 0)
                {
                    JSONArray actionNames = actionsObject.names();
                    int actionCount = actionNames.length();
                    for(int index = 0; index < actionCount; index++)
                    {
                        String actionKey = actionNames.getString(index);
                        SceneAction action = SceneAction.parse(actionKey, actionsObject.getJSONObject(actionKey));
                        // SceneAction.parse returns null for an unknown type; such an entry is
                        // skipped rather than failing the whole parse.
                        if (action != null)
                        {
                            canvasdefinition.actions.put(actionKey, action);
                        }
                    }

                }
            }
            if (root.has("images"))
            {
                JSONObject imagesObject = root.getJSONObject("images");
                JSONArray imageNames = imagesObject.names();
                // Here the null result of names() is itself the guard for an empty images object.
                if (imageNames != null)
                {
                    int imageCount = imageNames.length();
                    for(int index = 0; index < imageCount; index++)
                    {
                        String imageKey = imageNames.getString(index);
                        JSONObject imageObject = imagesObject.getJSONObject(imageKey);
                        // Example: x=10, y=20, w=30, h=40 passes and becomes a region from 10 to
                        // 40 horizontally and 20 to 60 vertically; w=0 or x=-1 fails.
                        int x = imageObject.getInt("x");
                        if (x < 0)
                        {
                            throw new JSONException("x is less than zero.");
                        }
                        int y = imageObject.getInt("y");
                        if (y < 0)
                        {
                            throw new JSONException("y is less than zero.");
                        }
                        int w = imageObject.getInt("w");
                        if (w <= 0)
                        {
                            throw new JSONException("w is less than or equal to zero.");
                        }
                        int h = imageObject.getInt("h");
                        if (h <= 0)
                        {
                            throw new JSONException("h is less than or equal to zero.");
                        }
                        ImageRegion image = new ImageRegion(imageKey, x, y, w, h);
                        canvasdefinition.images.put(imageKey, image);
                    }

                }
            }
            return canvasdefinition;
        }
        catch (Throwable thrown)
        {
            // Catching Throwable sends errors from RichBanner and runtime exceptions through
            // rethrow as well, each thrown on unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows the original exception without declaring it on parse().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
