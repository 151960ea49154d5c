/*
 * Receives a string value, an enabled state and a table of string rows.
 */
package jp.quatenex.line.androig.common.access;

public interface ValueCallback2 {

    void setValue(String value);

    void setEnabled(boolean enabled);

    void setRows(String[][] arrays);
}
