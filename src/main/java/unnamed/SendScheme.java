package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;

public final class SendScheme implements UriHandler
{
    @Override
    public final boolean handle(Context context, String contentUrl, boolean fromPush)
    {
        boolean isHandled = false;

        if (TextUtils.isEmpty(contentUrl)) {
            return false;
        }

        if (contentUrl.startsWith("text/")) {
            // sendText
            isHandled = sendText(context, contentUrl);

        } else if (contentUrl.startsWith("image/")) {
            String fileStr = contentUrl.substring(6);
            File file;

            if (fileStr.startsWith("file://")) {
                Uri uri = Uri.parse(fileStr);
                file = new File(uri.getPath());
                // Directories and missing files become null here, which skips everything below.
                file = (file.isFile() && file.exists()) ? file : null;
            } else {
                file = new File(fileStr);
                file = (file.isFile() && file.exists()) ? file : null;
            }

            // A file that resolves under the app's own data directory is refused, so only files
            // outside it can be shared.
            if (file != null && isInAppDataDir(context, file)) {
                file = null;
            }

            if (file != null) {
                // check image
                String fileName = file.getName();
                // A name without a dot has no extension and is refused; "photo.jpg" gives
                // extension "jpg".
                int mimeTypeIndex = fileName.lastIndexOf('.');
                if (mimeTypeIndex != -1) {
                    String extension = fileName.substring(mimeTypeIndex + 1, fileName.length());

                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType != null && mimeType.contains("image")) {
                        Intent intent = SelectChatInnerActivity.createImageIntent(context, Uri.fromFile(file), null);
                        // setFlags replaces any flags the intent already carried with SINGLE_TOP
                        // alone.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);

                        isHandled = true;
                    }
                }
            }
        }

        return isHandled;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. Appending the
     * separator keeps a sibling such as ".../appX" from matching ".../app". An IOException counts
     * as inside, so the file is refused.
     */
    private static boolean isInAppDataDir(Context context, File file) {
        try {
            String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    private static boolean sendText(Context context, String contentUrl) {
        boolean isHandled = false;

        // Drops the five characters of "text/". For example, "text/?hello%20world" becomes "hello
        // world" once the "?" is removed and the text is decoded.
        String text = contentUrl.substring(5);

        if (text.startsWith("?")) {
            text = text.substring(1);
        }

        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            text = URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return isHandled;
        } catch (IllegalArgumentException e) {
            return isHandled;
        }

        Intent intent = SelectChatInnerActivity.createTextIntent(context, text);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        isHandled = true;

        return isHandled;
    }
}
