/*
 * Names a table, a second string, and a column name for each ProfileField.
 */
package jp.quatenex.line.androig.common.access;

public interface ProfileInfo {

    public String getName();
    public String getMid();
    public String getProfileValue(ProfileField field);
}
