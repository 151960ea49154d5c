package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 4.8.0: recorded in the upgrade history.
 */
public final class UpgradeTo480Task extends UpgradeStep {

    public UpgradeTo480Task() {
        super("4.8.0");
    }
}
