/*
 * Single-method callback interface whose implementer is passed a text string.
 */
package com.linecorp.audiolink;

public interface AudioTextListener {
    void onText(String text);
}
