package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 72: recorded in the upgrade history.
 */
public final class UpgradeToCode72Task extends UpgradeStep {

    public UpgradeToCode72Task() {
        super("code 72");
    }
}
