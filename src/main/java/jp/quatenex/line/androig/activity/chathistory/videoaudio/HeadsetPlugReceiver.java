package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Bluetooth state 2 (connected), Bluetooth audio state 12 (audio connected) and wired state 1
 * (plugged in) reset the audio mode. Any other value routes audio with true, including a missing
 * extra, which reads as 0.
 */
final class HeadsetPlugReceiver extends BroadcastReceiver { private final AudioRouteManager audioController; HeadsetPlugReceiver(AudioRouteManager controller) { this.audioController = controller; } @Override public final void onReceive(Context context, Intent intent) { switch (intent.getAction()) { case "android.bluetooth.headset.action.STATE_CHANGED": if (intent.getExtras().getInt("android.bluetooth.headset.extra.STATE", 0) == 2) { audioController.resetAudioMode(); } else audioController.routeAudio(true); break; case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED": if (intent.getExtras().getInt("android.bluetooth.profile.extra.STATE", 0) == 2) { audioController.resetAudioMode(); } else audioController.routeAudio(true); break; case "android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED": if (intent.getExtras().getInt("android.bluetooth.profile.extra.STATE", 0) == 12) { audioController.resetAudioMode(); } else audioController.routeAudio(true); break; case "android.intent.action.HEADSET_PLUG": int state = intent.getExtras().getInt("state", 0); String deviceName = intent.getExtras().getString("name"); if (state == 1) { audioController.resetAudioMode(); } else audioController.routeAudio(true); break; } } }
