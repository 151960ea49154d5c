/*
 * Stand-in for the call engine library: who is in a group call and how loud each one speaks.
 */
package jp.quatenex.amp.android.constant;

import java.util.ArrayList;

public class AmpKitParticipantState {
	public static class AmpKitParticipantAudioState {
		/** The member's user id. */
		public String id;
		/** Speech level, 0 (silent) to 100. */
		public int pcmLevel;

		public AmpKitParticipantAudioState(String id, int pcmLevel) {
			this.id = id;
			this.pcmLevel = pcmLevel;
		}
	}

	public ArrayList<AmpKitParticipantAudioState> audioState = new ArrayList<>();
}
