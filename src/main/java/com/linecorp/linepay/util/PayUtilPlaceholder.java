/*
 * Empty final class with no members; it holds no state and does nothing.
 */
package com.linecorp.linepay.util;

public final class PayUtilPlaceholder
{
}
