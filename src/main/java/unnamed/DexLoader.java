/*
 * Singleton that copies dex jars from the app's assets into private directories and instantiates a
 * named class from each through DexClassLoader, caching one instance per DexModule. copyAllAssets
 * is meant to run first: when the loader was created in the foreground, loadModule waits on a
 * per-module latch that copyAllAssets releases. A class that fails to load triggers one reinstall
 * from assets and a single retry. Failures in loadModule are wrapped in DexLoadException and
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import dalvik.system.DexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.util.io.FileCopier;

public class DexLoader {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed loader.
     */
    private static volatile DexLoader instance = null;
    /**
     * One latch per module, indexed by ordinal; stays null when the loader was created in the
     * background, which disables all waiting.
     */
    private CountDownLatch[] loadLatches;
    /**
     * Instances created by loadModule; a module is added only after newInstance returns non-null.
     */
    private HashMap<DexModule, Object> loadedModules = new HashMap();

    public static DexLoader getInstance() {
        if(instance == null) {
            synchronized(DexLoader.class) {
                if(instance == null) {
                    instance = new DexLoader();
                }
            }
        }

        return instance;
    }

    /**
     * Latches are created only if the app is in the foreground at construction. copyAllAssets
     * releases them whenever they exist, and loadModule waits on them only while in the foreground.
     */
    private DexLoader() {
        int moduleCount = DexModule.values().length;
        boolean isForeground = AppHolder.isForeground();
        if (isForeground) {
            this.loadLatches = new CountDownLatch[DexModule.values().length];
            for (int i = 0; i < moduleCount; ++i)  {
                loadLatches[i] = new CountDownLatch(1);
            }
        }
    }

    public final void copyAllAssets(Context ctx) {
        for (DexModule module: DexModule.values()) {
            try {
                copyAsset(ctx, module);
            } catch (Exception e) { /* no-op */ } finally {
                if (loadLatches != null) {
                    loadLatches[module.ordinal()].countDown();
                }
            }
        }
    }

    private static void copyAsset(Context context, DexModule dexModule) {
        BufferedInputStream inputStream = null;
        File parent = context.getDir(dexModule.dirName, 0);
        File dexLib = new File(parent, dexModule.fileName);

        // When the expected jar is not among the directory's entries, everything in the directory
        // is cleared before copying.
        boolean clearPending = true;
        File[] fileArray = parent.listFiles();
        for (File dir : fileArray) {
            if (dir.equals(dexLib)) {
                clearPending = false;
            }
        }
        if (clearPending) {
            LegacyStorageDirs.clearDirectory(parent, false);
        }
        // An existing jar is kept as is; copying happens only when the file is absent.
        if (!dexLib.exists()) {
            OutputStream outputStream = null;
            try {
                inputStream = new BufferedInputStream(context.getAssets().open("dex/" + dexModule.fileName));
                outputStream = new BufferedOutputStream(new FileOutputStream(dexLib));
                byte[] buffer = new byte[8192];
                while(true) {
                    int bytesRead = inputStream.read(buffer, 0, 8192);
                    // The stream returns -1 at its end; the loop stops on that or on zero.
                    if (bytesRead <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.close();
                inputStream.close();
                return;
            } catch (IOException ioe) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                // The partial file is removed so the next call sees it missing and copies it
                // again.
                dexLib.delete();
            }
        }
    }


    public final Object loadModule(DexModule dexModule) {
        try {
            Object module = null;
            if (this.loadedModules.containsKey(dexModule)) {
                module = this.loadedModules.get(dexModule);
            } else {
                // Only while in the foreground with latches present: waitTimed modules give up
                // after 1000 ms and return null, others wait without limit, and an interrupt ends
                // the wait and loading proceeds.
                if (AppHolder.isForeground() && this.loadLatches != null) {
                    try {
                        if (!dexModule.waitTimed) {
                            this.loadLatches[dexModule.ordinal()].await();
                        } else if (!this.loadLatches[dexModule.ordinal()].await(1000L, TimeUnit.MILLISECONDS)) {
                            return null;
                        }
                    } catch (InterruptedException e) {
                    }
                }

                try {
                    Context ctx = AppHolder.getApplication();
                    String natLibDir = ctx.getApplicationInfo().dataDir + "/lib";
                    File outDir = ctx.getDir(dexModule.dirName, 0);
                    File dexLib = new File(outDir, dexModule.fileName);
                    // Directory for DexClassLoader's optimized output, created inside the module's
                    // directory on first use.
                    File optimizedDexOutputPath = new File(outDir, "outdex");
                    if (!optimizedDexOutputPath.exists()) {
                        optimizedDexOutputPath.mkdir();
                    }

                    DexClassLoader dexLoader = new DexClassLoader(dexLib.getAbsolutePath(), optimizedDexOutputPath.getAbsolutePath(), natLibDir, ctx.getClassLoader());

                    Class dexClass;
                    try {
                        dexClass = dexLoader.loadClass(dexModule.className);
                    } catch (Throwable e) {
                        // Reinstall the dex from the assets and try loading once more
                        FileCopier.delete(dexLib);
                        LegacyStorageDirs.clearDirectory(optimizedDexOutputPath, false);
                        copyAsset(ctx, dexModule);
                        if (!optimizedDexOutputPath.exists()) {
                            optimizedDexOutputPath.mkdir();
                        }

                        dexLoader = new DexClassLoader(dexLib.getAbsolutePath(), optimizedDexOutputPath.getAbsolutePath(), natLibDir, ctx.getClassLoader());
                        Thread.sleep(1000L);

                        try {
                            dexClass = dexLoader.loadClass(dexModule.className);
                        } catch (Throwable retryError) {
                            NeloLogger.logError(retryError, "DexLoadHelper", "Failed to secondary loading for DEX.", "DexLoadHelper.loadDexLib(" + dexModule + ")");
                            throw retryError;
                        }
                    }

                    // The loader is kept on the module only when the module asks for it.
                    if (dexModule.retainLoader) {
                        dexModule.dexLoader = dexLoader;
                    }

                    // newInstance needs an accessible no-argument constructor; its failures are
                    // wrapped like any other error.
                    if ((module = dexClass.newInstance()) == null) {
                        DexLoadException nullError = new DexLoadException("dexlib is null, " + dexModule, null);
                        NeloLogger.logError(nullError, "DexLoadHelper", "Dex lib is null.", "DexLoadHelper.loadDexLib(" + dexModule + ")");
                        throw nullError;
                    }

                    this.loadedModules.put(dexModule, module);
                } catch (Throwable e) {
                    // Everything in the load path, including interruption of the pause, ends up as
                    // a DexLoadException with the original cause.
                    throw new DexLoadException("failed load dexlib", e);
                }
            }

            return module;
        } catch (Throwable t) {
            // The outer catch also receives the DexLoadException thrown above and rethrows it as
            // is, so callers see it without a checked declaration.
            throw sneakyThrow(t);
        }
    }

    /**
     * Deletes each directory in a fixed list of names, independent of which DexModule constants
     * exist.
     */
    public static void deleteDexDirs() {
        String[] dexDirNames = new String[] {
                "dex-nelo2",
                "dex-traces",
                "dex-zxing",
                "dex-lan",
                "dex-location",
                "dex-snsauth",
                "dex-mangoplayer",
                "dex-ampkit"
        };

        Context context = AppHolder.getApplication();
        int moduleCount = dexDirNames.length;

        for(int i = 0; i < moduleCount; ++i) {
            FileCopier.delete(context.getDir(dexDirNames[i], 0), null, true);
        }

    }

    /**
     * Rethrows the given throwable without requiring checked exceptions to be declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
