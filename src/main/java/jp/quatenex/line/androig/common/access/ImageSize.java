/*
 * Three image size choices, as returned by AccessFacade.getImageSize from the provider.
 */
package jp.quatenex.line.androig.common.access;

public enum ImageSize {
	NORMAL,
	SMALL,
	LARGE;
}
