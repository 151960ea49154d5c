/*
 * Callback set for ad playback events: start, pause, resume, completion, errors, state and
 * autoplay changes, most reported with their AdInfo.
 */
package unnamed;

public interface AdPlaybackListener {
   void onAdStart(AdInfo autoplayAdInfo);

   void onAdStateChanged(AdInfo adInfo, Boolean state);

   void onAdError(AdInfo adInfo, String message, Boolean fatal);

   void onAutoPlayChanged(Boolean autoPlay);

   void onAdPause(AdInfo adInfo);

   void onAdResume(AdInfo adInfo);

   void onAdComplete(AdInfo adInfo);
}
