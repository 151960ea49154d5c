/*
 * Empty marker interface; FieldStateBinder accepts an instance of it as its listener.
 */
package com.linecorp.linepay.util;

public interface BindableState {
}
