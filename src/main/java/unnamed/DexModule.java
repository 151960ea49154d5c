/*
 * Each constant names a dex jar asset file, the private directory it is copied into and the class
 * DexLoader instantiates from it. Both constants go through the three-argument constructor, so
 * waitTimed and retainLoader are false for each.
 */
package unnamed;

import dalvik.system.DexClassLoader;

public enum DexModule {
    ALML("dex-alml-1.1.0.jar", "dex-alml", "jp.quatenex.line.androig.dexinterface.alml.impl.AlmlDexImpl"),
    DBUPGRADER("dex-dbupgrader-1.0.0.jar", "dex-dbupgrader", "jp.quatenex.line.androig.dexinterface.dbupgrader.impl.DbUpgradeTaskFactoryImpl");

    public final String className;
    /**
     * Written by DexLoader only for modules with retainLoader set; volatile so that write is
     * visible to other threads.
     */
    public volatile DexClassLoader dexLoader;
    public final String dirName;
    public final String fileName;
    public final boolean retainLoader;
    public final boolean waitTimed;

    private DexModule(String fileName, String dirName, String className) {
        this(fileName, dirName, className, false, false);
    }

    private DexModule(String fileName, String dirName, String className, boolean waitTimed, boolean retainLoader) {
        this.fileName = fileName;
        this.dirName = dirName;
        this.className = className;
        this.waitTimed = waitTimed;
        this.retainLoader = retainLoader;
    }
}
