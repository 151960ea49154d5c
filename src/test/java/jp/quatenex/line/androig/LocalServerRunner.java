package jp.quatenex.line.androig;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import jp.quatenex.line.androig.common.access.ServerType;
import localserver.LocalServer;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import unnamed.ConnectionSelector;
import unnamed.ServerManager;

/**
 * Runs the app under Robolectric with the local server (package localserver) loaded outside the
 * sandbox, so one server and its data serve every sandbox of the JVM (one per test class). Each test class runs in
 * a sandbox of its own, so the app's singletons start fresh for each.
 */
public class LocalServerRunner extends RobolectricTestRunner {

    static {
        // A spinner tells its listener of a selection as a device does (at layout, once the
        // selection changed), not at once on every setSelection call.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public LocalServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("localserver")
                // A name of no class, different for each test class: each gets a sandbox (a fresh app) of its own.
                .doNotAcquireClass("sandbox." + getTestClass().getName())
                .build();
    }

    /**
     * Starts the local server (once per test run) and points the app's server settings at it: the
     * talk server and every named server (file store, CDNs, timeline, Keep, tracking, the resource server...).
     */
    public static LocalServer startServer() throws JSONException {
        // A file decoded on this thread first: the native side's class cache, filled at the first file decode, can
        // abort the JVM when workers fill it at once (a skin grid's thumbnails: "JniConstants: Class not found")
        try {
            File png = File.createTempFile("first", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            BitmapFactory.decodeFile(png.getAbsolutePath());
            png.delete();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalServer server = LocalServer.start();
        JSONObject servers = new JSONObject();
        for (ServerType type : ServerType.values()) {
            servers.put(type.getServerName(), server.getAddress());
        }
        servers.put("tracking", server.getAddress());
        servers.put("cdn", server.getAddress());
        ServerManager.getInstance().update(new JSONObject().put("talk", server.getAddress()).put("servers", servers));
        // The app started before these settings, and its first calls left the built-in talk host as
        // the selected endpoint; it is forgotten, so the next call selects from the new settings
        // as an app started with them does (else that call is lost to the old host).
        ConnectionSelector.getInstance().clearConnections();
        return server;
    }
}
