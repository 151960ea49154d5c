/*
 * A final class that declares no members, fields or methods.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

public final class ZoomUtils {
}
