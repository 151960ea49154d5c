package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.2.0: recorded in the upgrade history.
 */
public final class UpgradeTo520Task extends UpgradeStep {

    public UpgradeTo520Task() {
        super("5.2.0");
    }
}
