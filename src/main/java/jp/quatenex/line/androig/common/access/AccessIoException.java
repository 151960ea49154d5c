/*
 * An IOException subtype that adds no state and has only the default constructor.
 */
package jp.quatenex.line.androig.common.access;

import java.io.IOException;

public class AccessIoException extends IOException {
    private static final long serialVersionUID = 1L;
}
