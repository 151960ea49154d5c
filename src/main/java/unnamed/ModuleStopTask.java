package unnamed;

import java.util.EnumSet;

import jp.quatenex.line.androig.model.PairingMethod;

final class ModuleStopTask implements Runnable {
    private final OfflineLinkManager owner;
    private final EnumSet<PairingMethod> modules;

    public ModuleStopTask(final OfflineLinkManager owner, final EnumSet<PairingMethod> modules) {
        this.owner = owner;
        this.modules = modules;
    }

    /**
     * Starts only the modules named in the set, BLE before ultrasonic. An empty set starts nothing.
     */
    public final void run() {
        if (modules.contains(PairingMethod.BLE)) {
            owner.startBleScan();
        }
        if (modules.contains(PairingMethod.ULTRASONIC)) {
            owner.startAudioLink();
        }
    }
}
