package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 220: recorded in the upgrade history.
 */
public final class UpgradeToCode220Task extends UpgradeStep {

    public UpgradeToCode220Task() {
        super("code 220");
    }
}
