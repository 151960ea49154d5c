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
     * Stops only the modules named in the set, BLE before ultrasonic. An empty set stops nothing.
     */
    public final void run() {
        if (modules.contains(PairingMethod.BLE)) {
            OfflineLinkManager.stopBleModule(owner);
        }
        if (modules.contains(PairingMethod.ULTRASONIC)) {
            OfflineLinkManager.stopUltrasonicModule(owner);
        }
    }
}
