/*
 * Local stand-in server (tests and the start command): the chat backgrounds (skins), which the app
 * fetches from its resource server ({cdn}/skin/...). The server holds its skins, each a name as the
 * app reads it ("{base}__{A|B}_{version}", A for white words on a dark picture, B for grey words on a bright one)
 * and a colour; their pictures are ones this server draws, the whole picture in the skin's colour.
 *   skin/skinlist_android_v2                          GET  the skins' names, one a line
 *   skin/android/v2/skin_{name}_{density}.png          GET  a skin's picture
 *   skin/android/v2/skin_thumbnail_{name}_{density}.png GET  its thumbnail
 */
package localserver;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class SkinRoute implements Route {

    private static final Pattern IMAGE = Pattern.compile("/skin/android/v2/skin_(thumbnail_)?(.+)_x*hdpi\\.png");

    /** The skins by name, in the order the list gives them, with their colours. */
    private final Map<String, Integer> skins = new LinkedHashMap<String, Integer>();

    private SkinRoute() {
        skins.put("sky__B_1", 0x9fd3f0);
        skins.put("meadow__B_1", 0xa8d8a0);
        skins.put("night__A_1", 0x1e2a48);
    }

    static SkinRoute register(LocalServer server) {
        SkinRoute route = new SkinRoute();
        server.route("/skin/", route);
        return route;
    }

    @Override
    public synchronized Response handle(Request request) throws Exception {
        if (request.path.equals("/skin/skinlist_android_v2")) {
            StringBuilder list = new StringBuilder();
            for (String name : skins.keySet()) {
                list.append(name).append('\n');
            }
            return Response.ok("text/plain", list.toString().getBytes("UTF-8"));
        }
        Matcher image = IMAGE.matcher(request.path);
        if (!image.matches() || !skins.containsKey(image.group(2))) {
            return Response.status(404);
        }
        boolean thumbnail = image.group(1) != null;
        return Response.ok("image/png", picture(skins.get(image.group(2)), thumbnail ? 96 : 240, thumbnail ? 96 : 400));
    }

    private static byte[] picture(int rgb, int width, int height) throws Exception {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", bytes);
        return bytes.toByteArray();
    }
}
