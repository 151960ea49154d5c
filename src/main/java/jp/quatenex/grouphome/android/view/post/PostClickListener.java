/*
 * Marker interface that gives post views a named type for plain view click callbacks.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

public interface PostClickListener extends View.OnClickListener {

}
