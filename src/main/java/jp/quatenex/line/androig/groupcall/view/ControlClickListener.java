/*
 * Routes clicks on the call controls to a GroupCallControlListener by view id. Mute, speaker, end,
 * invite and hide each map to one callback. Ids that match none of these are ignored, and so are
 * all clicks when no listener was given.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.view.View;

import unnamed.ViewIds5;

final class ControlClickListener implements View.OnClickListener
{
    private final GroupCallControlListener listener;
    final GroupCallView view;
    
    public ControlClickListener(final GroupCallView view, final GroupCallControlListener listener) {
        this.view = view;
        this.listener = listener;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.listener != null) {
            final int id = view.getId();
            if (id == ViewIds5.image_mute) {
                this.listener.onMuteClick();
            }
            else if (id == ViewIds5.image_speaker) {
                this.listener.onSpeakerClick();
            }
            else if (id == ViewIds5.btn_end) {
                this.listener.onEndClick();
            }
            else if (id == ViewIds5.invite_button) {
                // Besides notifying the listener, the invite button clicks the tooltip view when
                // the call view contains one, so the tooltip reacts as if it had been tapped
                // itself.
                this.listener.onInviteClick();
                final View viewById = this.view.findViewById(ViewIds5.id_tooltip);
                if (viewById != null) {
                    viewById.callOnClick();
                }
            }
            else if (id == ViewIds5.hide_button) {
                this.listener.onHideClick();
            }
        }
    }
}
