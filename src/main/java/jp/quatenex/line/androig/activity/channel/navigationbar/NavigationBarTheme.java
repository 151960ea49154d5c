/*
 * Holds the look of a navigation bar header: text colors and shadow settings parsed from strings,
 * nine-patch backgrounds decoded from files, and bitmap drawables looked up by name. Callers first
 * set styles and nine-patches, then getStateDrawable and getCachedStateDrawable each build one
 * StateListDrawable from the normal, pressed and disabled nine-patches and keep it. Separately,
 * registerFile indexes image files by base name, and loadDrawable joins a name with its optional
 * _press and _dim variants into a drawable cached per name.
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.StringUtils;

/**
 * HeaderUI の image resource を保持するクラス
 *
 *
 */
public final class NavigationBarTheme {

	/**
	 * Prepended with an underscore by loadDrawable to any name that does not already start with
	 * it.
	 */
	private final String prefix;

	public NavigationBarTheme(String prefix)
	{
		this.prefix = prefix;
	}
	/**
	 * シャドウの色
	 */
	private Integer shadowColor;
	/**
	 * シャドウの半径
	 */
	public float shadowRadius;
	/**
	 * シャドウのX軸方向の位置
	 */
	public float shadowDx;
	/**
	 * シャドウのY軸方向の位置
	 */
	public float shadowDy;
	/**
	 * シャドウが利用できるか
	 */
	public boolean shadowEnabled;

	/**
	 * インナーシャドウの色
	 */
	private Integer innerShadowColor;
	/**
	 * インナーシャドウの半径
	 */
	public float innerShadowRadius;
	/**
	 * インナーシャドウのX軸方向の位置
	 */
	public float innerShadowDx;
	/**
	 * インナーシャドウのY軸方向の位置
	 */
	public float innerShadowDy;
	/**
	 * インナーシャドウが利用できるか
	 */
	public boolean innerShadowEnabled;

	/**
	 * Textの状態ごとの色
	 */
	private ColorStateList textColorStateList;

	/**
	 * Textの色
	 */
	private Integer textColor;

	/**
	 * バックグラウンド用のDrawable
	 */
	private NinePatchDrawable backgroundDrawable;

	/**
	 * Per-state nine-patches that feed both state drawables; each is null when its file is missing
	 * or cannot be decoded.
	 */
	private NinePatchDrawable normalDrawable;
	private NinePatchDrawable pressedDrawable;
	private NinePatchDrawable disabledDrawable;
	/**
	 * Built by getStateDrawable on first use and then reused, so set*Drawable calls made
	 * afterwards do not change it.
	 */
	private StateListDrawable stateDrawable;

	/**
	 * Built by getCachedStateDrawable the same way but kept apart from stateDrawable, while
	 * holding the same nine-patch instances.
	 */
	private StateListDrawable cachedStateDrawable;

	/**
	 * Base name (extension and trailing .9 stripped) to file; registering a second file with the
	 * same base name replaces the first.
	 */
	private Map<String, File> imageFiles = new HashMap<String, File>();
	/**
	 * Keyed by the prefixed name; only non-null results are stored.
	 */
	private Map<String, Drawable> drawableCache = new HashMap<String, Drawable>();

	/**
	 * Builds the text ColorStateList from up to three optional colors; a non-empty color that
	 * Color.parseColor cannot read throws IllegalArgumentException out of this method.
	 */
	public final void setTextStyle(String normalColor, String pressedColor,
			String disabledColor, String textColor, float shadowRadius,
			String shadowOffset, String shadowEnabled)
	{
		List<int[]> states = new ArrayList<int[]>();
		List<Integer> colors = new ArrayList<Integer>();
		// Order matters because ColorStateList uses the first matching state set; for example
		// pressed and normal given produce states [[pressed], []] with the catch-all last.
		if (StringUtils.isNotEmpty(pressedColor)) {
			states.add(new int[] { android.R.attr.state_pressed });
			colors.add(Color.parseColor(pressedColor));
		}

		if (StringUtils.isNotEmpty(disabledColor)) {
			states.add(new int[] { -android.R.attr.state_enabled });
			colors.add(Color.parseColor(disabledColor));
		}

		if (StringUtils.isNotEmpty(normalColor)) {
			// なんもなければnormal
			states.add(new int[0]);
			colors.add(Color.parseColor(normalColor));
		}

		// ColorStateList pairs states[i] with colors[i], so both arrays are filled in the same
		// order.
		int[][] anIntArray = new int[states.size()][];
		anIntArray = (int[][]) states.toArray(anIntArray);

		int[] anIntArray2 = new int[colors.size()];
		for (int i = 0; i < colors.size(); i++) {
			anIntArray2[i] = (Integer) colors.get(i);
		}

		this.textColorStateList = new ColorStateList(anIntArray, anIntArray2);

		if (StringUtils.isNotEmpty(textColor)) {
			this.textColor = Color.parseColor(textColor);
		}
		// Any radius of 0 or less, such as an unset value, becomes 13.
		if (shadowRadius > 0) {
			this.shadowRadius = shadowRadius;
		} else {
			this.shadowRadius = 13f;
		}

		// The offset must be "dx,dy", e.g. "1.5,-2" gives dx 1.5 and dy -2; any other number of
		// parts, or a number that fails to parse, leaves parsed false and resets both to (0,
		// -0.67), even if dx was already set.
		boolean parsed = false;
		try {
			if (StringUtils.isNotEmpty(shadowOffset)) {
				String[] offset = TextUtils.split(shadowOffset, ",");
				if (offset.length == 2) {
					this.shadowDx = Float
							.parseFloat(offset[0]) ;
					this.shadowDy = Float
							.parseFloat(offset[1]) ;
					parsed = true;
				}
			}
		} catch (Exception e) {
		}
		if (!parsed) {
			this.shadowDx = 0f;
			this.shadowDy = -0.67f;
		}

		// Only the exact string "no" turns the shadow off; null or anything else turns it on.
		this.shadowEnabled = !"no".equals(shadowEnabled);
	}

	/**
	 * Parses like setTextStyle but with defaults radius 20 and offset (0, -1.33).
	 */
	public final void setInnerShadow(String innerShadow,
			String innerShadowColoreColor, float innerShadowRadius,
			String innerShadowOffset, String innerShadowEnabled)
	{
		// The first argument fills shadowColor, which getShadowColor returns; setTextStyle never
		// sets that field.
		if (StringUtils.isNotEmpty(innerShadow)) {
			this.shadowColor = Color.parseColor(innerShadow);
		}

		if (StringUtils.isNotEmpty(innerShadowColoreColor)) {
			this.innerShadowColor = Color.parseColor(innerShadowColoreColor);
		}

		if (innerShadowRadius > 0) {
			this.innerShadowRadius = innerShadowRadius;
		} else {
			this.innerShadowRadius = 20f;
		}

		// Same "dx,dy" rule as the text shadow, e.g. "0,-1" gives dx 0 and dy -1; a bad value
		// falls back to (0, -1.33).
		boolean parsed = false;
		try {
			if (StringUtils.isNotEmpty(innerShadowOffset)) {
				String[] offset = TextUtils.split(innerShadowOffset, ",");
				if (offset.length == 2) {
					this.innerShadowDx = Float
							.parseFloat(offset[0]) ;
					this.innerShadowDy = Float
							.parseFloat(offset[1]) ;
					parsed = true;
				}
			}
		} catch (Exception e) {
		}
		if (!parsed) {
			this.innerShadowDx = 0f;
			this.innerShadowDy = -1.33f;
		}

		this.innerShadowEnabled = !"no".equals(innerShadowEnabled);
	}

	/**
	 * Null until setTextStyle has run.
	 */
	public final ColorStateList getTextColors() {
		return textColorStateList;
	}

	/**
	 * Boxed so that null means no text color was given.
	 */
	public final Integer getTextColor() {
		return textColor;
	}

	public final Integer getShadowColor() {
		return shadowColor;
	}

	public final Integer getInnerShadowColor() {
		return innerShadowColor;
	}

	public final Drawable getBackgroundDrawable() {
		return backgroundDrawable;
	}

	/**
	 * decodeNinePatch returns null for a missing or undecodable file, which clears any earlier
	 * background.
	 */
	public final void setBackgroundDrawable(File backgroundPath) {
		this.backgroundDrawable = decodeNinePatch(backgroundPath);
	}


	public final void setNormalDrawable(File normalPath) {
		this.normalDrawable = decodeNinePatch(normalPath);

	}

	public final void setPressedDrawable(File pressedPath) {
		this.pressedDrawable = decodeNinePatch(pressedPath);
	}

	public final void setDisabledDrawable(File disablePath) {
		this.disabledDrawable = decodeNinePatch(disablePath);
	}

	/**
	 * Returns null, without caching, while all three nine-patches are null. Entries are
	 * pressed-and-enabled, then not-enabled, then not-pressed-and-enabled; with first-match lookup
	 * a disabled pressed view gets the disabled image.
	 */
	public final Drawable getStateDrawable() {
		if (this.stateDrawable != null) {
			return stateDrawable;
		}
		if (normalDrawable == null && pressedDrawable == null
				&& disabledDrawable == null) {
			return null;
		}
		stateDrawable = new StateListDrawable();
		if (pressedDrawable != null) {
			stateDrawable.addState(new int[] { android.R.attr.state_pressed,
					android.R.attr.state_enabled }, pressedDrawable);
		}
		if (disabledDrawable != null) {
			stateDrawable.addState(new int[] { -android.R.attr.state_enabled },
					disabledDrawable);
		}
		if (normalDrawable != null) {
			stateDrawable
					.addState(
							new int[] { -android.R.attr.state_pressed,
									android.R.attr.state_enabled },
							normalDrawable);
		}
		return stateDrawable;
	}

	/**
	 * Same build rules and null case as getStateDrawable, but stored in its own field.
	 */
	public final Drawable getCachedStateDrawable() {
		if (this.cachedStateDrawable != null) {
			return cachedStateDrawable;
		}
		if (normalDrawable == null && pressedDrawable == null
				&& disabledDrawable == null) {
			return null;
		}
		cachedStateDrawable = new StateListDrawable();
		if (pressedDrawable != null) {
			cachedStateDrawable.addState(new int[] { android.R.attr.state_pressed,
					android.R.attr.state_enabled }, pressedDrawable);
		}
		if (disabledDrawable != null) {
			cachedStateDrawable.addState(new int[] { -android.R.attr.state_enabled },
					disabledDrawable);
		}
		if (normalDrawable != null) {
			cachedStateDrawable
					.addState(
							new int[] { -android.R.attr.state_pressed,
									android.R.attr.state_enabled },
							normalDrawable);
		}
		return cachedStateDrawable;
	}

	/**
	 * Example: "hdr_back.9.png" loses ".png" to give "hdr_back.9", then loses ".9" to give
	 * "hdr_back"; a name with no dot is stored unchanged.
	 */
	public final void registerFile(File file)
	{
		String name = file.getName();
		int index = name.lastIndexOf('.');
		if (index != -1) {
			name = name.substring(0, index);
			if (name.endsWith(".9")) {
				name = name.substring(0, name.length()-2);
			}
		}
		imageFiles.put(name, file);
	}

	/**
	 * Example with prefix "hdr": "back" becomes "hdr_back", and the files "hdr_back_press" and
	 * "hdr_back_dim" are looked up as optional variants.
	 */
	public final Drawable loadDrawable(String name)
	{
		// A name that merely begins with the prefix text, such as "hdrx" for prefix "hdr", is used
		// as is, with no underscore added.
		if (!name.startsWith(prefix)) {
			name = prefix + "_" + name;
		}
		Context context = ApplicationHolder.getApplication();
		Drawable drawable = drawableCache.get(name);
		if (drawable == null) {
			File normalFile = imageFiles.get(name);
			if (normalFile != null) {
				// press用画像は任意なのでnullになる場合がある.
				File pressFile = imageFiles.get(name + "_press");
				BitmapDrawable pressDrawable = null;
				if (pressFile != null) {
					Bitmap bitmap = decodeBitmap(context, pressFile);
					if (bitmap != null) {
						pressDrawable = new BitmapDrawable(context.getResources(), bitmap);
					}
				}

				// dim用画像は任意なのでnullになる場合がある.
				BitmapDrawable dimDrawable = null;
				File dimFile = imageFiles.get(name + "_dim");
				if (dimFile != null) {
					Bitmap bitmap = decodeBitmap(context, dimFile);
					if (bitmap != null) {
						dimDrawable = new BitmapDrawable(context.getResources(), bitmap);
					}
				}

				// normal用画像は必須.
				BitmapDrawable normalDrawable = null;
				// normalDrawable stays null when this bitmap fails to decode.
				Bitmap bitmap = decodeBitmap(context, normalFile);
				if (bitmap != null) {
					normalDrawable = new BitmapDrawable(context.getResources(), bitmap);
				}

				// States are added pressed, then disabled, then normal, so first-match lookup
				// prefers the pressed image over the normal one.
				if (pressDrawable == null && dimDrawable == null) {
					// どちらもなければnormalのみ.
					drawable = normalDrawable;
				} else {
					StateListDrawable stateDrawable = new StateListDrawable();
					if (pressDrawable != null) {
						stateDrawable.addState(new int[] {
								android.R.attr.state_pressed,
								android.R.attr.state_enabled,
						}, pressDrawable);
					}
					if (dimDrawable != null) {
						stateDrawable.addState(new int[] {
								-android.R.attr.state_enabled,
						}, dimDrawable);
					}
					stateDrawable.addState(new int[] {
							-android.R.attr.state_pressed,
							android.R.attr.state_enabled,
					}, normalDrawable);
					drawable = stateDrawable;
				}
			}
			// A name with no registered file is looked up again on every call, so files registered
			// later are picked up.
			if ( drawable != null ){
				drawableCache.put(name, drawable);
			}
		}
		return drawable;
	}

	/**
	 * Treats the source as high density (240 dpi) and scales to the screen, but never below high
	 * density: on a 480 dpi screen the bitmap doubles, on 160 dpi the target stays 240 so it is
	 * not shrunk. Any Throwable, including OutOfMemoryError, yields null.
	 */
	private static Bitmap decodeBitmap(Context context, File file)
	{
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDensity = DisplayMetrics.DENSITY_HIGH;
		options.inScreenDensity = context.getResources().getDisplayMetrics().densityDpi;
		if(context.getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_HIGH) {
			options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
		} else {
			options.inTargetDensity = DisplayMetrics.DENSITY_HIGH;
		}
		options.inDither = true;
		options.inScaled = true;
		InputStream is = null;
		try {
			is = new FileInputStream(file);
			bitmap = BitmapFactory.decodeStream(is, new Rect(), options);
		} catch (Throwable e) {
		} finally {
			if (is != null) {
				try { is.close(); } catch (IOException e) {}
			}
		}
		return bitmap;
	}

	/**
	 * Returns null for a missing file, an undecodable bitmap or FileNotFoundException; it decodes
	 * without the density options decodeBitmap uses and passes an empty padding rect.
	 */
	private static NinePatchDrawable decodeNinePatch(File targetPath)
	{
		if (!targetPath.exists()) {
			return null;
		}
		FileInputStream is = null;
		try {
			is = new FileInputStream(targetPath);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			if (bitmap == null) {
				return null;
			} else {
				Context context = ApplicationHolder.getApplication();
				byte[] ninePatchChunk = bitmap.getNinePatchChunk();
				NinePatchDrawable drawable = new NinePatchDrawable(context.getResources(), bitmap, ninePatchChunk, new Rect(), null);
				return drawable;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
