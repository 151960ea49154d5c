package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 4.9.2: recorded in the upgrade history.
 */
public final class UpgradeTo492Task extends UpgradeStep {

    public UpgradeTo492Task() {
        super("4.9.2");
    }
}
