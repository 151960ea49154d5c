/*
 * Manages a single music attachment. accept wraps a MusicMetadataInfo, or one built from a
 * ProfileMusic, in a MediaAttachmentModel, adds it to the adapter and records its service id in
 * activity.linkPreviewUrl. addItem removes it and resets that state. apply copies the stored track
 * into an ObsMediaInfo for the post. canAdd allows one music item and none while the link panel
 * has items, the reverse of LinkContent.canAddMore.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.ProfileMusic;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.model.TextModel;
import jp.quatenex.myhome.android.model.ThumbnailModel;
import jp.quatenex.myhome.android.model.UrlModel;
import jp.quatenex.myhome.android.model2.ObsMediaInfo;

final class MusicContent extends ScrollableAttachmentContent implements View.OnClickListener, OnAttachmentClickListener
{
     @Override
     public final boolean accept(Object attachment)
     {
          // Every path returns true, even for unrelated attachment types or when canAdd refuses
          // after showing its dialog.
          if(canAdd())
          {
               MusicMetadataInfo info = null;
               if(attachment instanceof MusicMetadataInfo)
               {
                    info = (MusicMetadataInfo) attachment;
               }
               else if(attachment instanceof ProfileMusic)
               {
                    ProfileMusic music = (ProfileMusic) attachment;
                    info = new MusicMetadataInfo(music.id, music.type, music.name, music.artistName, music.imageUrl, music.url, "");
               }
               else
               {
                    return true;
               }
               MediaAttachmentModel m = new MediaAttachmentModel();
               m.music = info;
               adapter.addAttachment(m);
               // The service id is stored on the activity as linkPreviewUrl, and addItem clears it
               // when the item goes away.
               activity.linkPreviewUrl = m.music.serviceId;
               scrollView.setSelectionToBottom();
          }
          return true;
     }

     @Override
     public final int getVisibleCount()
     {
          return 0;
     }
     
     @Override
     public final void bind(WriteBaseActivity activity, HeavyImageLoader listener)
     {
          super.bind(activity, listener);

          view = activity.getLayoutInflater().inflate(2130903460, null);
          view.findViewById(R.id.addMusicAttachmentBtn).setOnClickListener(this);
          containerView = view.findViewById(R.id.emptyLayout);
          // The empty-state layout is shown only while no music item exists.
          ViewUtils.setVisibility(containerView, getItemCount() == 0 ? View.VISIBLE : View.GONE);

          OrderableHorizontalScrollView scrollView = (OrderableHorizontalScrollView) view.findViewById(R.id.scrollableImageLayout);
          // setup needs view already inflated, since it looks up the drag layer inside it.
          setup(activity, scrollView, ViewMode.MUSIC, listener);
     }
     
     @Override
     public final void onClick(View view)
     {
          switch (view.getId())
          {
               case R.id.addMusicAttachmentBtn:
               {
                    // The share list opens only if canAdd permits; otherwise canAdd has shown a
                    // refusal dialog.
                    if(canAdd())
                    {
                         MusicManager.openShareList(activity);
                    }
                    break;
               }
          }
     }
     
     @Override
     public final void onAttachmentClick(int position)
     {
          MediaAttachmentModel mam = adapter.getAttachment(position);
          // Opens only when the item has music with a non-empty linkUrl, and a failed start is
          // logged with that URL.
          if (mam != null && mam.music != null && !StringUtils.isEmpty(mam.music.linkUrl))
          {
               try
               {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mam.music.linkUrl));
                    activity.startActivity(intent);
                    PassLockManager.getInstance().onExternalActivityStarted();
               }
               catch (Exception e)
               {
                    WriteBaseActivity.log.warn(e, "onItemClick() : {0}", mam.music.linkUrl);
               }
          }
     }
     
     @Override
     public final void addItem(Object attachment)
     {
    	 // super.addItem removes the attachment, and comparing counts confirms that something was
    	 // actually removed before linkPreviewUrl is cleared and MusicManager is reset.
    	 int oldItemCount = getItemCount();
          super.addItem(attachment);
          if(getItemCount() < oldItemCount)
          {
        	  activity.linkPreviewUrl = null;
        	  MusicManager.reset();
          }
     }
     
     @Override
     public final void apply(Object appContents, Object... args)
     {
          // Only an exact ObsMediaInfo instance is filled, and only when a music item exists.
          if (appContents.getClass() != ObsMediaInfo.class || getItemCount() == 0)
          {
               return;
          }
          MediaAttachmentModel mam = adapter.getAttachment(0);
          if (mam.music == null)
          {
               return;
          }
          ObsMediaInfo info = (ObsMediaInfo) appContents;
          MusicMetadataInfo mci = mam.music;
          // The mapping puts serviceId into serviceName and musicId into obsNamespace, makes the
          // current user id the single itemIds entry, uses linkUrl as the image, title and artist
          // as the two text types, and the track image as the source.
          info.serviceName = mci.serviceId;
          info.obsNamespace = mci.musicId;
          info.itemIds = new ArrayList<>(1);
          info.itemIds.add(AccountSession.getInstance().getUserId());
          info.caption = mci.caption;
          info.image = new UrlModel();
          info.image.url = mci.linkUrl;
          info.imageType = new TextModel();
          info.imageType.text = mci.title;
          info.thumbnailType = new TextModel();
          info.thumbnailType.text = mci.artist;
          info.displayType = new TextModel();
          info.displayType.text = activity.getString(2131167125);
          info.source = new ThumbnailModel();
          info.source.url = mci.imageUrl;
     }
     
     private boolean canAdd()
     {
          // Refuses with dialog 4210 when music already exists and with 4130 when the link panel
          // reports items.
          if(0 < getItemCount())
          {
               activity.showDialog(4210);
               return false;
          }
          else if(activity.getCountByType(LinkPanel.class) > 0)
          {
               activity.showDialog(4130);
               return false;
          }
          return true;
     }
}
