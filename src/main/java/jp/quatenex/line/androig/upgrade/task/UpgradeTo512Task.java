package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.1.2: recorded in the upgrade history.
 */
public final class UpgradeTo512Task extends UpgradeStep {

    public UpgradeTo512Task() {
        super("5.1.2");
    }
}
