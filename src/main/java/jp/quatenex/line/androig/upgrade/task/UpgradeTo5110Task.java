package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.11.0: recorded in the upgrade history.
 */
public final class UpgradeTo5110Task extends UpgradeStep {

    public UpgradeTo5110Task() {
        super("5.11.0");
    }
}
