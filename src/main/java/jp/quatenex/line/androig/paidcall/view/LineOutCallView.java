package jp.quatenex.line.androig.paidcall.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.LayoutIds3;

/**
 * The paid call screen: the line-out call layout (callee, status, timer, call buttons and the
 * in-call dial pad) in one view, whose parts the call activity looks up by id.
 */
public class LineOutCallView extends FrameLayout {

    public LineOutCallView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutIds3.line_out_layout, this, true);
    }

    /** The view with the id inside the call layout, or null. */
    public View findView(int id) {
        return findViewById(id);
    }
}
