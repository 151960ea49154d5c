package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 171: recorded in the upgrade history.
 */
public final class UpgradeToCode171Task extends UpgradeStep {

    public UpgradeToCode171Task() {
        super("code 171");
    }
}
