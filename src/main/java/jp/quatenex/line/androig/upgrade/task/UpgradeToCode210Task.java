package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 210: recorded in the upgrade history.
 */
public final class UpgradeToCode210Task extends UpgradeStep {

    public UpgradeToCode210Task() {
        super("code 210");
    }
}
