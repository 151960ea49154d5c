package jp.quatenex.line.androig.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands a mail to the user's mail app: recipient, subject, body and files to attach.
 */
public final class MailUtils {

    private MailUtils() {
    }

    /**
     * to may be empty (the user picks the recipient); attachments are file paths and may be null.
     * Returns false when no app can send mail.
     */
    public static boolean send(Context context, String to, String subject, String body, List<String> attachments) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        if (attachments != null) {
            for (String path : attachments) {
                if (!TextUtils.isEmpty(path)) {
                    uris.add(Uri.fromFile(new File(path)));
                }
            }
        }
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        if (!TextUtils.isEmpty(to)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (uris.size() > 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        try {
            context.startActivity(Intent.createChooser(intent, subject));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
