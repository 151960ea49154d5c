/*
 * Finishes the activity hosting the fragment on any click. This relies on the fragment being
 * attached, since getActivity() returns null otherwise.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

final class FinishActivityClickListener implements View.OnClickListener {
    final VoipVoiceFragment fragment;
    
    FinishActivityClickListener(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public void onClick(View paramView) {
        this.fragment.getActivity().finish();
    }
}
