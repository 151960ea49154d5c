package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.2.4: recorded in the upgrade history.
 */
public final class UpgradeTo524Task extends UpgradeStep {

    public UpgradeTo524Task() {
        super("5.2.4");
    }
}
