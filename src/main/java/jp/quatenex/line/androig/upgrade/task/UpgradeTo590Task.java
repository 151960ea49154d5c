package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.9.0: recorded in the upgrade history.
 */
public final class UpgradeTo590Task extends UpgradeStep {

    public UpgradeTo590Task() {
        super("5.9.0");
    }
}
