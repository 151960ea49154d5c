/*
 * Static helpers for a push service: logging HTTP headers, copying a stream into a file, checking
 * that a file exists, taking the last path segment of a URL, hashing a file with MD5, reading a
 * stream as text and inflating a layout. The methods share no state and can be called in any
 * order. The copy and hash methods catch exceptions, log them, and return false or an empty string
 * instead of throwing.
 */
package jp.quatenex.android.npush.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;

import jp.quatenex.android.npush.common.Logger;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpMessage;

public class NPushServiceUtility {
    
    /**
     * Writes one debug line per header, with its name and value; the message body is not read.
     */
    public static void logHttpClient(HttpMessage msg) {
        HeaderIterator headerIt = msg.headerIterator();
        while (headerIt.hasNext()) {
            Header header = headerIt.nextHeader();
            Logger.d("Utility", String.format("logHttpClient header(%s, %s)", header.getName(), header.getValue()));
        }
    }
    
    /**
     * Returns false for a null stream, for any exception, or when zero bytes were read. The input
     * stream is left open for the caller to close; only the output file is closed here.
     */
    public static boolean saveInputStreamToPath(InputStream inputStream, String path) {
        boolean bResult = false;
        
        OutputStream out = null;
        if (inputStream != null) {
            File filePath = new File(path);
            
            long nSize  = 0;
            int readLen = 0;
            try {		
                // Calls createNewFile up to five times and stops as soon as exists() reports the
                // file.
                for (int i = 0; i < 5; i++) {
                    if (!filePath.exists()) {
                        filePath.createNewFile();
                    } else {
                        break;
                    }
                }
                
                // Passing false truncates an existing file, so no old bytes remain after a shorter
                // copy.
                out = new FileOutputStream(filePath, false);
                
                byte[] pBuffer = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream; a return of 0 just loops again.
                    readLen = inputStream.read(pBuffer);
                    if (readLen < 0) {
                        break;
                    }
                    
                    nSize += readLen;
                    out.write(pBuffer, 0, readLen);
                }
                
                // only a fully copied, non-empty stream counts as success
                if (nSize > 0) {
                    bResult = true;
                }
            } catch (Exception e) {
                Logger.e(e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        Logger.e(e);
                    }
                }
            }
        }
        
        return bResult;
    }
    
    public static boolean isFileExist(String path) {
        boolean bExist = false;
        
        if (!TextUtils.isEmpty(path)) {
            File f = new File(path);
            if (f.exists()) {
                bExist = true;
            }
        }
        
        return bExist;
    }
    
    public static String trimFileNameFromUrl(String url) {
        String fileName = "";
        if (TextUtils.isEmpty(url)) {
            return fileName;
        }
        
        String[] tokens = url.split("\\/");
        fileName = tokens[tokens.length - 1];
        
        return fileName;
    }
    
    public static String getFileHashMd5(String filename) {
        String md5Hash = "";
        StringBuilder strBuilder = new StringBuilder();
        
        InputStream fis = null;
        try {
            fis = new FileInputStream(filename);
            
            MessageDigest digest = MessageDigest.getInstance("MD5");
                        
            byte[] buffer = new byte[1024];
            int read = 0;
            // FileInputStream returns -1 at end of file, which ends the loop.
            while ((read = fis.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            
            byte[] md5sum = digest.digest();
            
            String b;
            for (int i=0; i < md5sum.length; i++) {
                // Masking with 0xFF removes sign extension, so byte -1 becomes "ff" rather than
                // "ffffffff". A single digit gets a leading zero, as in 0x0a to "0a", so the
                // result is always 32 lowercase hex characters.
                b = Integer.toHexString(0xFF & md5sum[i]);
                if (b.length() == 1) {
                    strBuilder.append("0");
                }
                strBuilder.append(b);
            }
            
            // If any step throws, the result stays "" and no partial digest is returned.
            md5Hash = strBuilder.toString();
        } catch (Exception e) {
            Logger.e(e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger.e(e);
                }
            }
        }
        
        return md5Hash;
    }
    
    /**
     * Appends "\n" after every line, so CRLF endings become "\n" and a last line without a newline
     * gains one. On IOException it returns the text read so far. Neither the reader nor the stream
     * is closed.
     */
    public static String convertStreamToString(InputStream input) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        StringBuilder sBuilder = new StringBuilder();
        String line;
        
        try {
            while ((line = reader.readLine()) != null) {
                sBuilder.append(line + "\n");
            }
        } catch (IOException e) {
            Logger.e(e);
        }
        
        return sBuilder.toString();
    }
    
    public static View createView(Context ctx, int resId) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflater ignores the layout params of the XML root until the caller
        // adds the view to a parent.
        View view = inflater.inflate(resId, null, false);
        return view;
    }
}
