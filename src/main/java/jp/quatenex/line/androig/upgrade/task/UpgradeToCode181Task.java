package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 181: recorded in the upgrade history.
 */
public final class UpgradeToCode181Task extends UpgradeStep {

    public UpgradeToCode181Task() {
        super("code 181");
    }
}
