package jp.quatenex.line.androig.freecall.view;

import android.support.v4.app.Fragment;

import unnamed.VoipEventListener;

/**
 * Base fragment for VoIP views.
 */
public abstract class AbsVoipEventFragment extends Fragment implements VoipEventListener {

}
