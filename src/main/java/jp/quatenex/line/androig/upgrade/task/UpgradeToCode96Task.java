package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 96: recorded in the upgrade history.
 */
public final class UpgradeToCode96Task extends UpgradeStep {

    public UpgradeToCode96Task() {
        super("code 96");
    }
}
