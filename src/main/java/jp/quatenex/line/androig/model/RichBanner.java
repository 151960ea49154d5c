/*
 * Builds a banner description from a JSON object: a list of image draw regions, a list of listener
 * specs and an optional video block with a preview, an optional button and a placement rectangle.
 * Each section is read only when its key is present, so a banner may carry any mix of them.
 * Parsing is all-or-nothing: an invalid draw, listener or video field throws JSONException and no
 * banner is returned.
 */
package jp.quatenex.line.androig.model;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RichBanner {
    public final String name;
    public final List<DrawRegion> draws;
    public final List<ListenerSpec> listeners;
    /**
     * Stays null unless the JSON has a "video" object; it is the only mutable field.
     */
    public ListLoaderCallback video;

    private RichBanner(String name) {
        this.video = null;
        this.name = name;
        this.draws = new ArrayList<DrawRegion>();
        this.listeners = new ArrayList<ListenerSpec>();
    }

    /**
     * The name comes from the caller, not from the JSON.
     */
    public static RichBanner fromJson(final String name, final JSONObject json) throws JSONException {
        final RichBanner rb = new RichBanner(name);
        if (json.has("draws")) {
            final JSONArray jsonDraws = json.getJSONArray("draws");
            for (int i = 0, max = jsonDraws.length(); i < max; ++i) {
                final JSONObject drawJson = jsonDraws.getJSONObject(i);
                DrawRegion drawRegion = null;
                // entries without an image are skipped
                if (drawJson.has("image")) {
                    final String image = drawJson.getString("image");
                    if (image == null) {
                        throw new JSONException("image is null");
                    }
                    // Coordinates must be non-negative and sizes strictly positive; for example
                    // x=10, y=20, w=100, h=50 becomes the Rect (10, 20, 110, 70).
                    final int x = drawJson.getInt("x");
                    if (x < 0) {
                        throw new JSONException("x is less than zero.");
                    }
                    final int y = drawJson.getInt("y");
                    if (y < 0) {
                        throw new JSONException("y is less than zero.");
                    }
                    final int w = drawJson.getInt("w");
                    if (w <= 0) {
                        throw new JSONException("w is less than or equal to zero.");
                    }
                    final int h = drawJson.getInt("h");
                    if (h <= 0) {
                        throw new JSONException("h is less than or equal to zero.");
                    }
                    drawRegion = new DrawRegion(image, x, y, w, h);
                }
                if (drawRegion != null) {
                    rb.draws.add(drawRegion);
                }
            }
        }
        if (json.has("listeners")) {
            final JSONArray jsonListners = json.getJSONArray("listeners");
            for (int i = 0, max = jsonListners.length(); i < max; ++i) {
                // Each listener is delegated to ListenerSpec.fromJson, so one bad entry aborts the
                // whole banner rather than being skipped.
                final ListenerSpec spec = ListenerSpec.fromJson(jsonListners.getJSONObject(i));
                rb.listeners.add(spec);
            }
        }
        if (json.has("video")) {
            final JSONObject jsonVideo = json.getJSONObject("video");
            final String previewUri = jsonVideo.getString("previewUri");
            String label = null;
            String linkUri = null;
            // The button is optional, but when present both "label" and "linkUri" are required;
            // without it both stay null.
            if (jsonVideo.has("button")) {
                final JSONObject button = jsonVideo.getJSONObject("button");
                if (button != null) {
                    label = button.getString("label");
                    linkUri = button.getString("linkUri");
                }
            }
            final String videoUri = jsonVideo.getString("videoUri");
            // Unlike draw regions, video coordinates and sizes are not range-checked before the
            // Rect is built.
            final int x = jsonVideo.getInt("x");
            final int y = jsonVideo.getInt("y");
            final int width = jsonVideo.getInt("w");
            final int height = jsonVideo.getInt("h");
            rb.video = new ListLoaderCallback(previewUri, label, linkUri, videoUri, new Rect(x, y, x + width, y + height));
        }
        return rb;
    }
}
