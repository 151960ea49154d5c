/*
 * Converts a post JSON response into a Post model graph. parsePost reads each top-level section:
 * likes, comments, userInfo, postInfo, panel, headLine, originInfo, additionalContents, contents,
 * advertInfo, advertContents and externalContents. It hands each section to a static helper that
 * builds one model object. Most helpers return null when their object fails its own isValid check,
 * so a malformed section drops out instead of failing the post. The helpers nest:
 * parseTextWithMeta calls parseTextMeta, which calls parseUrl and parseUser, and parseContents
 * calls parsePost again for a shared post. Some steps consult local stores, display-name lookups
 * and app resources. Later sections overwrite fields set by earlier ones, so the order of steps in
 * parsePost matters.
 */
package unnamed;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.AppHolder;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.myhome.android.model.ActionId;
import jp.quatenex.myhome.android.model.LocationInfo;
import jp.quatenex.myhome.android.model.ContentsBoxCategory;
import jp.quatenex.myhome.android.model.LikeType;
import jp.quatenex.myhome.android.model.MergeEndType;
import jp.quatenex.myhome.android.model.OriginInfo;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model.TextWithMeta;
import jp.quatenex.myhome.android.model.Thumbnail;
import jp.quatenex.myhome.android.model.Url;
import jp.quatenex.myhome.android.model.UrlType;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model.UserType;
import jp.quatenex.myhome.android.model2.ActivityState;
import jp.quatenex.myhome.android.model2.ApproveType;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.FinishButton;
import jp.quatenex.myhome.android.model2.GroupHome;
import jp.quatenex.myhome.android.model2.GroupType;
import jp.quatenex.myhome.android.model2.Home;
import jp.quatenex.myhome.android.model2.Image;
import jp.quatenex.myhome.android.model2.Like;
import jp.quatenex.myhome.android.model2.LikeList;
import jp.quatenex.myhome.android.model2.LinkPermission;
import jp.quatenex.myhome.android.model2.LinkType;
import jp.quatenex.myhome.android.model2.LinkedEntry;
import jp.quatenex.myhome.android.model2.Media;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.MergeInfo;
import jp.quatenex.myhome.android.model2.NewsDigest;
import jp.quatenex.myhome.android.model2.NewsDigestContents;
import jp.quatenex.myhome.android.model2.NewsIcon;
import jp.quatenex.myhome.android.model2.NewsMedia;
import jp.quatenex.myhome.android.model2.OfficialHome;
import jp.quatenex.myhome.android.model2.OfficialHomeType;
import jp.quatenex.myhome.android.model2.Permission;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostContents;
import jp.quatenex.myhome.android.model2.PostImage;
import jp.quatenex.myhome.android.model2.PostPanel;
import jp.quatenex.myhome.android.model2.PostSettings;
import jp.quatenex.myhome.android.model2.PostStatus;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public static helpers (parseComment, parseComments, parseHome, parseLike, parseLikes,
 * parseMedia, fillMedia) need no instance. Only parse and parsePost run through one.
 */
public final class PostParser extends JsonResponseHandler2<Post> {

	/** A post response: the post object of the result. */
	@Override
	public Post parse(final JSONObject json) {
		return parsePost(json);
	}

	/**
	 * SneakyThrows lets checked JSONExceptions escape undeclared. These come from gids.getLong and
	 * from parseLinkedEntry, parseAdverts and parseExternalContents. One bad entry in those places
	 * aborts the whole post rather than being skipped.
	 */
	@SneakyThrows
	public Post parsePost(final JSONObject json) {
		// A null object yields null, not an empty Post. parse passes its input straight through,
		// so a missing response maps to null.
		if (json == null) {
			return null;
		}

		final Post post = new Post();
		// likes and comments are built before postInfo is read, because the count fields and
		// hasMore flags are filled from postInfo later. parseLikes and parseComments return an
		// empty list for a missing array, so both lists are non-null here.
		post.likes = new LikeList();
		// useCc is false for likers, so each liker's name comes only from the JSON nickname, with
		// no display-name lookup.
		post.likes.addAll(parseLikes(json.optJSONArray("likes"), false));
		post.extra = new CommentList();
		post.extra.addAll(parseComments(json.optJSONArray("comments")));

		// With useCc true, a valid writer's name is first resolved through MyHomeHelper. The
		// nickname is used only when that lookup comes back blank.
		post.user = parseUser(json.optJSONObject("userInfo"), true);

		final JSONObject postInfo = json.optJSONObject("postInfo");
		if (postInfo != null) {
			// Missing keys fall back to 0 or the empty string, so these fields are never null once
			// postInfo exists.
			post.appId = JsonUtils.getLong(postInfo, "appSn", 0L);
			post.homeId = JsonUtils.getString(postInfo, "homeId", "");
			post.postId = JsonUtils.getString(postInfo, "postId", "");
			post.status = PostStatus.fromName(JsonUtils.getString(postInfo, "status", null));
			post.createdTime = JsonUtils.getLong(postInfo, "createdTime", 0L);
			post.updatedTime = JsonUtils.getLong(postInfo, "updatedTime", 0L);
			post.srcUrl = parseUrl(postInfo.optJSONObject("url"));

			// likeCount can exceed the parsed likes. For example, 3 likes in the array and a
			// likeCount of 10 set hasMore. If the count is equal to or below the list size,
			// hasMore keeps whatever value LikeList was created with.
			post.likes.totalCount = JsonUtils.getInt(postInfo, "likeCount", 0);
			if (post.likes.size() < post.likes.totalCount) {
				post.likes.hasMore = true;
			}
			// The post's views read its likers from media.
			post.media = post.likes.toViewers();
			// Same rule as likes: 5 parsed comments against a commentCount of 12 set hasMore.
			post.extra.totalCount = JsonUtils.getInt(postInfo, "commentCount", 0);
			if (post.extra.size() < post.extra.totalCount) {
				post.extra.hasMore = true;
			}

			// Without a sharedCount object, both shared counts keep their constructed values.
			final JSONObject shared = postInfo.optJSONObject("sharedCount");
			if (shared != null) {
				post.sharedToPostCount = JsonUtils.getLong(shared, "toPost", 0L);
				post.sharedToTalkCount = JsonUtils.getLong(shared, "toTalk", 0L);
			}

			post.liked = postInfo.optBoolean("liked", false);
			post.officialHome = parseOfficialHome(postInfo.optJSONObject("officialHome"));

			// groupHome is rebuilt for every post. When the object is present but fails isValid,
			// it ends up null, not half-filled.
			final JSONObject group = postInfo.optJSONObject("groupHome");
			GroupHome groupHome = null;
			if (group != null) {
				groupHome = new GroupHome();
				groupHome.groupId = JsonUtils.getString(group, "groupId", null);
				groupHome.groupType = GroupType.fromName(JsonUtils.getString(group, "groupType", null));
				// The group name comes from one of two stores. A GROUP type reads the local group
				// table's notes. Any other type finds the home record by groupId, then the contact
				// for that record's mid. A miss at any step sets the name to the literal
				// "unknown".
				if (groupHome.groupType == GroupType.GROUP) {
					// fetch group name
					final ChatRoom group2 = GroupTable.getGroup(groupHome.groupId);
					if (group2 != null) {
						groupHome.groupName = group2.getNotes();
					} else {
						groupHome.groupName = "unknown";
					}
				} else {
					HomeRecord2 groupHome2 = GroupHomeDao.findByHomeId(groupHome.groupId);
					if (groupHome2 != null) {
						Contact2 contact2 = ContactDao2.loadContact(groupHome2.mid);
						if (contact2 != null) {
							groupHome.groupName = contact2.getDisplayName();
						} else {
							groupHome.groupName = "unknown";
						}
					} else {
						groupHome.groupName = "unknown";
					}
				}
				// Validation runs after the name is set, so the fallback "unknown" name is part of
				// what isValid sees.
				if (!groupHome.isValid()) {
					groupHome = null;
				}
			}
			post.groupHome = groupHome;

			// permission
			Permission permission = new Permission();
			permission.allowEdit = postInfo.optBoolean("allowEdit");
			permission.allowLike = postInfo.optBoolean("allowLike");
			permission.allowComment = postInfo.optBoolean("allowComment");
			permission.allowRecall = postInfo.optBoolean("allowRecall");
			permission.allowShare = postInfo.optBoolean("allowShare");
			permission.allowFriendRequest = postInfo.optBoolean("allowFriendRequest");
			permission.enableCommentApproval = postInfo.optBoolean("enableCommentApproval");
			permission.allowLikeShare = postInfo.optBoolean("allowLikeShare");
			permission.allowPhotoComment = postInfo.optBoolean("allowPhotoComment");
			permission.hasSharedToPost = postInfo.optBoolean("hasSharedToPost");
			permission.likeLinkPermission = LinkPermission.fromName(JsonUtils.getString(postInfo, "likeLinkPermission", null));
			permission.commentLinkPermission = LinkPermission.fromName(JsonUtils.getString(postInfo, "commentLinkPermission", null));
			// Without readPermission, publicScope and groupIds keep their constructed values.
			final JSONObject readPer = postInfo.optJSONObject("readPermission");
			if (readPer != null) {
				permission.publicScope = LinkPermission.fromName(JsonUtils.getString(readPer, "type", null));
				// gids.getLong throws on a non-numeric entry. Through SneakyThrows, that ends the
				// whole parsePost call.
				final JSONArray gids = readPer.optJSONArray("gids");
				if (gids != null) {
					final int count = gids.length();
					permission.groupIds = new ArrayList<Long>(count);
					for (int i = 0; i < count; i++) {
						permission.groupIds.add(gids.getLong(i));
					}
				}
			}
			post.permission = permission;
		}

		// The panel is kept only if it passes isValid after its body, url and merge info are
		// attached.
		final JSONObject panel = json.optJSONObject("panel");
		PostPanel postPanel = null;
		if (panel != null) {
			postPanel = new PostPanel();
			postPanel.bodyText = parseTextWithMeta(panel, "body", "bodyMeta");
			postPanel.panelUrl = parseUrl(panel.optJSONObject("url"));
			final JSONObject mergeInfo = panel.optJSONObject("mergeInfo");
			if (mergeInfo != null) {
				MergeInfo mergeInfo2 = new MergeInfo();
				mergeInfo2.mergeId = JsonUtils.getString(mergeInfo, "mergeId", null);
				// A missing mergeEndType reaches parseCode as -1, and mergedCount defaults to 0.
				// An invalid merge info is stored as null rather than dropped from the panel.
				mergeInfo2.endType = MergeEndType.parseCode(JsonUtils.getInt(mergeInfo, "mergeEndType", -1));
				mergeInfo2.mergedCount = JsonUtils.getInt(mergeInfo, "mergedCount", 0);
				if (!mergeInfo2.isValid()) {
					mergeInfo2 = null;
				}
				postPanel.mergeInfo = mergeInfo2;
			}
			if (!postPanel.isValid()) {
				postPanel = null;
			}
		}
		post.panel = postPanel;
		// The headline uses the same "body" and "bodyMeta" keys as the panel body. It is null when
		// the headLine object is absent or fails validation.
		post.headLine = parseTextWithMeta(json.optJSONObject("headLine"), "body", "bodyMeta");

		final JSONObject origin = json.optJSONObject("originInfo");
		OriginInfo origin2 = null;
		if (origin != null) {
			origin2 = new OriginInfo();
			origin2.appId = JsonUtils.getInt(origin, "originAppSn", 0);
			origin2.appName = JsonUtils.getString(origin, "originName", "");
			origin2.originUrl = parseUrl(origin.optJSONObject("originAppUrl"));
			// The origin is dropped when its app id equals the id AppEndpoints returns as the home
			// channel, and also when it fails isValid.
			if (origin2.appId == AppEndpoints.getHomeChannelId() || !origin2.isValid()) {
				origin2 = null;
			}
		}
		post.originInfo = origin2;
		final JSONObject addtional = json.optJSONObject("additionalContents");
		if (addtional != null) {
			// The presence of "music" decides the shape. With it, the same additional object
			// becomes a LinkedEntry. Without it, it becomes a plain PostImage. At most one of
			// detail and linkedEntry is set.
			final JSONObject music = addtional.optJSONObject("music");
			if (music == null) {
				// A null out makes parsePostImage create a new PostImage. The result is null if
				// that image fails isValid.
				post.detail = parsePostImage(addtional, null);
			} else {
				// The music object is passed as the entry source. Its id, type and regions fill
				// the LinkedEntry, and the outer additional object supplies the shared image
				// fields.
				post.linkedEntry = parseLinkedEntry(addtional, music);
			}
		}
		// post.contents and post.button are only touched when a contents object exists.
		// parseContents may still return null for an invalid contents block.
		final JSONObject contents = json.optJSONObject("contents");
		if (contents != null) {
			post.contents = parseContents(contents);
			FinishButton finishBtn = null;
			if(contents != null) {
				final JSONObject button = contents.optJSONObject("button");
				if(button != null) {
					finishBtn = new FinishButton();
					// The finish button needs all of its parts to pass isValid. Otherwise the post
					// gets no button, not a partial one.
					finishBtn.actionType = LinkType.fromName(JsonUtils.getString(button, "actionType", ""));
					finishBtn.label = JsonUtils.getString(button, "body", "");
					finishBtn.url = parseUrl(button.optJSONObject("url"));
					if(finishBtn.isValid() == false) {
						finishBtn = null;
					}
				}
			}
			post.button = finishBtn;
		}

		// advertInfo is read after postInfo and replaces homeId, postId, srcUrl, the counts, liked
		// and the permission. It also forces status to NORMAL. The hasMore flags are not
		// recomputed from these new counts.
		final JSONObject advert = json.optJSONObject("advertInfo");
		if (advert != null) {
			post.homeId = JsonUtils.getString(advert, "homeId", "");
			post.postId = JsonUtils.getString(advert, "postId", "");
			post.status = PostStatus.NORMAL;
			post.srcUrl = parseUrl(advert.optJSONObject("url"));

			post.likes.totalCount = JsonUtils.getInt(advert, "likeCount", 0);
			post.extra.totalCount = JsonUtils.getInt(advert, "commentCount", 0);

			post.liked = advert.optBoolean("liked");
			final Permission permission = new Permission();
			permission.allowLike = advert.optBoolean("allowLike");
			permission.likeLinkPermission = LinkPermission.fromName(JsonUtils.getString(advert, "likeLinkPermission", null));
			permission.allowFriendRequest = advert.optBoolean("allowFriendRequest");
			permission.allowComment = advert.optBoolean("allowComment");
			// publicScope is fixed to ALL for adverts, whatever the JSON contains.
			permission.publicScope = LinkPermission.ALL;
			post.permission = permission;

			// optInt yields 0 when friendCount is missing or not numeric.
			final int profileCount = advert.optInt("friendCount");
			post.recall = new AdCountItem(profileCount);
		}

		// recallList is null, not empty, when advertContents is absent.
		post.recallList = parseAdverts(json.optJSONArray("advertContents"));

		// This runs before settings are derived. A news digest entry replaces postId and
		// permission, and the settings below must see that replacement.
		parseExternalContents(post, json.optJSONArray("externalContents"));
		// The screens read the likers as viewers and the permission as the post's settings.
		post.media = post.likes.toViewers();
		// A post with no permission, for example one with neither postInfo nor advertInfo, gets
		// default PostSettings.
		post.settings = post.permission != null ? post.permission.toSettings() : new PostSettings();

		// Validation covers the fully assembled post. A post failing it is discarded even if every
		// section parsed.
		if (!post.isValid()) {
			return null;
		}

		return post;
	}

	/**
	 * The body of a post: text, system message, media split by type, stickers, the first location
	 * and an optional nested shared post. It returns null when the result fails isValid.
	 */
	private PostContents parseContents(final JSONObject contents) {
		if (contents == null) {
			return null;
		}
		final PostContents postContents = new PostContents();
		postContents.message = JsonUtils.getString(contents, "text", null);
		// Null key names make parseTextWithMeta use TextWithMeta's default text and meta key
		// names.
		postContents.systemMessage = parseTextWithMeta(contents.optJSONObject("systemMessage"), null, null);

		final JSONArray media = contents.optJSONArray("media");
		if (media != null) {
			final int count = media.length();
			for (int i = 0; i < count; i++) {
				// optimize is true, so photos in a post body get the GIF preview flag. Entries
				// that are not objects or fail validation come back null and are skipped.
				final Media m = parseMedia(media.optJSONObject(i), true);
				if (m != null) {
					// PHOTO goes to photos; VIDEO and SNAP both go to videos; any other media type
					// is silently dropped.
					switch (m.type) {
					case PHOTO:
						// photos and videos are created lazily, so either stays null when the post
						// has no media of that kind. Stickers instead get an empty list.
						if (postContents.photos == null) {
							postContents.photos = new ArrayList<ObsMedia>();
						}
						postContents.photos.add(m);
						break;
					case VIDEO:
					case SNAP:
						if (postContents.videos == null) {
							postContents.videos = new ArrayList<ObsMedia>();
						}
						postContents.videos.add(m);
						break;
					default:
						break;
					}
				}
			}
		}

		final JSONArray stickers = contents.optJSONArray("stickers");
		if (stickers != null) {
			final int count = stickers.length();
			// Stickers missing an id or package id are left out. The list can end up shorter than
			// the JSON array.
			postContents.stickers = new ArrayList<StickerInfo2>(count);
			for (int i = 0; i < count; i++) {
				final StickerInfo2 s = parseSticker(stickers.optJSONObject(i));
				if (s != null) {
					postContents.stickers.add(s);
				}
			}
		} else {
			// Collections.emptyList is immutable, so code adding to stickers must allow for this
			// case.
			postContents.stickers = Collections.emptyList();
		}
		final JSONArray locations = contents.optJSONArray("locations");
		if ((locations != null) && (locations.length() > 0)) {
			// Only the first location is used. A non-object first entry leaves location null.
			final JSONObject location = locations.optJSONObject(0);
			LocationInfo addressInfo = null;
			if (location != null) {
				addressInfo = new LocationInfo();
				addressInfo.name = JsonUtils.getString(location, "name", "");
				// Missing coordinates default to 0.0 before the isValid check.
				addressInfo.latitude = location.optDouble("latitude", 0D);
				addressInfo.longitude = location.optDouble("longitude", 0D);
				if (!addressInfo.isValid()) {
					addressInfo = null;
				}
			}
			postContents.location = addressInfo;
		}
		final JSONObject sharedPost = contents.optJSONObject("sharedPost");
		if (sharedPost != null) {
			// The shared post goes through the full parsePost, including its own lookups and
			// validation. Nesting depth follows the JSON. An invalid shared post becomes null.
			postContents.sharedPost = parsePost(sharedPost);
		}
		if (!postContents.isValid()) {
			return null;
		}
		return postContents;
	}

	/**
	 * The group argument is the music object from additionalContents. It returns null unless both
	 * objects are present and the combined entry passes parsePostImage's validation.
	 */
	private static LinkedEntry parseLinkedEntry(final JSONObject addtional, final JSONObject group) throws JSONException {
		if ((addtional != null) && (group != null)) {
			final LinkedEntry entry = new LinkedEntry();
			entry.linkedId = JsonUtils.getString(group, "id", null);
			entry.type = JsonUtils.getString(group, "type", null);
			final JSONArray region = group.optJSONArray("regions");
			if (region != null) {
				entry.regions = new ArrayList<String>(region.length());
				for (int i = 0; i < region.length(); i++) {
					// JSONArray.getString can throw JSONException. The method declares it, and it
					// propagates to parsePost.
					entry.regions.add(region.getString(i));
				}
			} else {
				entry.regions = Collections.emptyList();
			}
			// parsePostImage fills the given entry and returns that same object or null, so the
			// cast matches the entry's own type.
			final LinkedEntry result = (LinkedEntry) parsePostImage(addtional, entry);
			if (result != null) {
				// "up" and "ct" entries fall back to a default main text from resources
				int textResId = 0;
				// Only the types "up" and "ct" map to a string resource id. Any other type leaves
				// textResId at 0, and the switch below then does nothing.
				if ("up".equals(result.type)) {
					textResId = 2131167130;
				} else if ("ct".equals(result.type)) {
					textResId = 2131167131;
				}
				switch (textResId) {
				case 2131167130:
				case 2131167131:
					if (result.main == null) {
						result.main = new TextWithMeta();
					}
					// The resource string is used only when the main text is missing or empty.
					// Server-sent text always wins over it.
					if (StringUtils.isEmpty(result.main.text)) {
						result.main.text = AppHolder.getContext().getString(textResId);
					}
					break;
				default:
					break;
				}
			}
			return result;
		}
		return null;
	}

	/**
	 * A non-null out is reused and its fields are overwritten. Whether new or reused, the object
	 * is returned only if it passes isValid.
	 */
	private static PostImage parsePostImage(final JSONObject addtional, PostImage out) {
		if (addtional != null) {
			if (out == null) {
				out = new PostImage();
			}
			out.imageUrl = PostParser.parseUrl(addtional.optJSONObject("url"));
			out.title = PostParser.parseTextWithMeta(addtional, "title", "titleMeta");
			out.main = PostParser.parseTextWithMeta(addtional, "main", "mainMeta");
			out.sub = PostParser.parseTextWithMeta(addtional, "sub", "subMeta");

			// The obsthumbnail media takes precedence. The legacy thumbnail is parsed only when no
			// valid media came from it. source is left untouched when neither yields anything.
			out.media = parseMedia(addtional.optJSONObject("obsthumbnail"), false);
			if (out.media == null) {
				final JSONObject thumbnail = addtional.optJSONObject("thumbnail");
				if (thumbnail != null) {
					Thumbnail thumbnail2 = new Thumbnail();
					thumbnail2.url = JsonUtils.getString(thumbnail, "url", null);
					thumbnail2.requiredTid = thumbnail.optBoolean("requiredTid", false);
					// forbiddenSave defaults to true here, whereas parseMedia defaults it to
					// false. A thumbnail without the flag is treated as not savable.
					thumbnail2.forbiddenSave = thumbnail.optBoolean("forbiddenSave", true);
					if (!thumbnail2.isValid()) {
						thumbnail2 = null;
					}
					out.source = thumbnail2;
				}
			}
			if (!out.isValid()) {
				out = null;
			}
			return out;
		}
		return null;
	}

	/**
	 * Builds a comment from its text, author and contents boxes, plus recall links sorted by
	 * start. It returns null for a null object or an invalid comment.
	 */
	public static Comment parseComment(final JSONObject json) {
		if (json == null) {
			return null;
		}
		// A missing commentSn becomes -1. Whether that passes validation is decided by
		// Comment.isValid.
		final int commentSn = JsonUtils.getInt(json, "commentSn", -1);
		final String commentId = JsonUtils.getString(json, "activityExternalId", null);

		final User from = parseUser(json.optJSONObject("from"), true);
		final long createdTime = JsonUtils.getLong(json, "createdTime", 0L);
		final String text = JsonUtils.getString(json, "commentText", "");
		final JSONArray contentsList = json.optJSONArray("contentsList");
		StickerInfo2 sticker = null;
		Media media = null;
		boolean blind = false;
		if (contentsList != null) {
			final int len = contentsList.length();

			for (int i = 0; i < len; i++) {
				final JSONObject oj = contentsList.optJSONObject(i);
				if (oj == null) {
					continue;
				}
				final String categoryId = JsonUtils.getString(oj, "categoryId", "");
				// Category names are matched case-insensitively against the enum names. The first
				// sticker or emoji that parses is kept, and later ones are ignored.
				if (categoryId.equalsIgnoreCase(ContentsBoxCategory.STICKER.name()) || categoryId.equalsIgnoreCase(ContentsBoxCategory.EMOJI.name())) {
					if (!PostValidator.isPresent(sticker)) {
						sticker = parseSticker(oj.optJSONObject("extData"));
					}
				} else if (categoryId.equalsIgnoreCase(ContentsBoxCategory.MEDIA.name())) {
					// Each MEDIA box overwrites media, so the last one decides. A later box that
					// fails to parse sets media back to null.
					media = parseMedia(oj.optJSONObject("extData"), false);
				} else if (categoryId.equalsIgnoreCase(ContentsBoxCategory.BLIND.name())) {
					blind = true;
				}
			}
		}

		final JSONArray recalls = json.optJSONArray("recallInfos");
		final List<TextMetaData> recallInfos;
		if (recalls != null) {
			final int size = recalls.length();
			recallInfos = new ArrayList<TextMetaData>(size);
			for (int i = 0; i < size; i++) {
				final TextMetaData metaData = parseTextMeta(recalls.optJSONObject(i));
				if (metaData != null) {
					// Each recall link is tagged as a comment recall before sorting. Entries that
					// fail parseTextMeta are dropped.
					metaData.metaType = Url.COMMENT_RECALL;
					recallInfos.add(metaData);
				}
			}
			PostTextLinkifier.sortByStart(recallInfos);
		} else {
			recallInfos = Collections.emptyList();
		}

		final Comment comment = new Comment(commentSn, null, commentId, from, createdTime, text, sticker, media, recallInfos, blind,
				jp.quatenex.myhome.android.model2.CommentStatus.COMPLETE);
		if (!comment.isValid()) {
			return null;
		}
		return comment;
	}

	/**
	 * getJSONObject throws when an element is not an object. With SneakyThrows, one such element
	 * aborts the whole list. parseLikes instead skips bad elements.
	 */
	@SneakyThrows
	public static List<Comment> parseComments(final JSONArray commentsArray) {
		if (commentsArray == null) {
			// A missing array yields a mutable empty list, so callers can add to it.
			return new ArrayList<Comment>(0);
		}
		final int count = commentsArray.length();
		final List<Comment> commentList = new ArrayList<Comment>(count);
		for (int i = 0; i < count; i++) {
			final Comment comment = parseComment(commentsArray.getJSONObject(i));
			if (comment != null) {
				commentList.add(comment);
			}
		}
		return commentList;
	}

	public static Home parseHome(final JSONObject json) {
		if (json == null) {
			return null;
		}
		final Home home = new Home();
		home.homeId = JsonUtils.getString(json, "homeId", null);
		home.postCount = JsonUtils.getInt(json, "postCount", 0);
		// The cover image is read from the home object's own top-level keys, with optimize true.
		// Its GIF flag is settled from the JSON type before that type is replaced with COVER.
		home.coverImage = parseMedia(json, true);
		home.officialHome = parseOfficialHome(json.optJSONObject("officialHome"));
		home.userInfo = parseUser(json.optJSONObject("userInfo"), true);
		if (home.coverImage != null) {
			home.coverImage.type = MediaType.COVER;
		}
		if (!home.isValid()) {
			return null;
		}
		return home;
	}

	public static Like parseLike(final JSONObject json, final boolean useCc) {
		if (json == null) {
			return null;
		}
		final Like like = new Like();
		like.likeSn = JsonUtils.getInt(json, "likeSn", -1);
		// useCc is passed to parseUser unchanged. The likes inside parsePost pass false, so those
		// liker names skip the display-name lookup.
		like.userInfo = parseUser(json.optJSONObject("from"), useCc);
		like.likeType = LikeType.fromName(JsonUtils.getString(json, "likeType", null));
		like.updatedTime = JsonUtils.getLong(json, "updatedTime", 0L);
		like.sharedToTalkMember = json.optBoolean("sharedByLike");
		if (!like.isValid()) {
			return null;
		}
		return like;
	}

	public static List<Like> parseLikes(final JSONArray likes, final boolean useCc) {
		if (likes == null) {
			return new ArrayList<Like>(0);
		}
		final int count = likes.length();
		final List<Like> likeList = new ArrayList<Like>(count);
		for (int i = 0; i < count; i++) {
			// optJSONObject returns null for non-object elements, and parseLike returns null for
			// those, so they are skipped instead of failing the list.
			final Like like = parseLike(likes.optJSONObject(i), useCc);
			if (like != null) {
				likeList.add(like);
			}
		}
		return likeList;
	}

	/**
	 * Missing type, targetUrl and marketUrl default to empty strings. targetUrl is therefore never
	 * null when the prefix check below reads it.
	 */
	private static Url parseUrl(final JSONObject json) {
		if (json == null) {
			return null;
		}
		final Url url = new Url();
		url.urlType = UrlType.fromName(JsonUtils.getString(json, "type", ""));
		url.targetUrl = JsonUtils.getString(json, "targetUrl", "");
		url.marketUrl = JsonUtils.getString(json, "marketUrl", "");
		url.friendOnly = json.optBoolean("friendOnly");
		// targets starting with '#' carry an in-app action id
		if (1 < url.targetUrl.length() && url.targetUrl.charAt(0) == '#') {
			url.actionId = ActionId.fromUrl(url.targetUrl);
		}
		if (!url.isValid()) {
			return null;
		}
		return url;
	}

	/**
	 * A null object yields null. Otherwise a fresh Media is filled and kept only if valid.
	 */
	public static Media parseMedia(final JSONObject json, final boolean optimize) {
		if (json == null) {
			return null;
		}
		final Media media = new Media();
		return parseMedia(json, optimize, media);
	}

	/** The cover and profile parsers' name for parseMedia into a given object. */
	public static Media fillMedia(final JSONObject json, final boolean optimize, final Media media) {
		return parseMedia(json, optimize, media);
	}

	/**
	 * Fills a profile image's object id, service name and size from the media JSON; null when
	 * there is no JSON or no object id.
	 */
	public static jp.quatenex.myhome.android.model.ImageSize fillMedia(final JSONObject json, final boolean optimize,
			final jp.quatenex.myhome.android.model.ImageSize size) {
		if (json == null || size == null) {
			return null;
		}
		size.objectId = JsonUtils.getString(json, "objectId", "");
		size.serviceName = JsonUtils.getString(json, "serviceName", "");
		size.width = JsonUtils.getInt(json, "width", 0);
		size.height = JsonUtils.getInt(json, "height", 0);
		// The fields are written into size before the check. A JSON without objectId still leaves
		// the given object filled with defaults, yet returns null.
		return StringUtils.isEmpty(size.objectId) ? null : size;
	}

	/**
	 * The given media is filled in place. When it fails isValid the method returns null, but the
	 * object keeps the values already written. parseExternalContents relies on that in-place
	 * filling.
	 */
	public static Media parseMedia(final JSONObject json, final boolean optimize, final Media media) {
		if (json == null) {
			return null;
		}
		media.type = MediaType.fromName(JsonUtils.getString(json, "type", null));
		media.objectId = JsonUtils.getString(json, "objectId", "");
		media.serviceName = JsonUtils.getString(json, "serviceName", "");
		media.obsNamespace = JsonUtils.getString(json, "obsNamespace", "");
		// The GIF preview flag is set only for PHOTO media and only when optimize is true. Every
		// other type gets false.
		media.isGifPreviewSupported = ((media.type == MediaType.PHOTO) ? optimize : false);
		media.width = JsonUtils.getInt(json, "width", 0);
		media.height = JsonUtils.getInt(json, "height", 0);
		media.preferCdn = json.optBoolean("preferCdn", false);
		media.forbiddenSave = json.optBoolean("forbiddenSave", false);
		if (!media.isValid()) {
			return null;
		}
		return media;
	}

	/**
	 * Missing strings become empty, counts become 0 and flags become false before validation. An
	 * invalid official home is dropped to null.
	 */
	private static OfficialHome parseOfficialHome(final JSONObject officialHome) {
		if (officialHome == null) {
			return null;
		}
		final OfficialHome home = new OfficialHome();
		home.homeType = OfficialHomeType.fromName(JsonUtils.getString(officialHome, "homeType", null));
		home.approveType = ApproveType.fromName(JsonUtils.getString(officialHome, "approveType", null));
		home.profileDesc = JsonUtils.getString(officialHome, "profileDesc", "");
		home.profileUrl = JsonUtils.getString(officialHome, "profileUrl", "");
		home.friendCount = JsonUtils.getLong(officialHome, "friendCount", 0L);
		home.isHomeUse = officialHome.optBoolean("homeUse", false);
		home.isHomeManager = officialHome.optBoolean("homeManager", false);
		if (!home.isValid()) {
			return null;
		}
		return home;
	}

	private static StickerInfo2 parseSticker(final JSONObject json) {
		if (json == null) {
			return null;
		}
		// Sizes are scaled by scaledDensity, so they follow the user's font scale. For example, a
		// width of 100 at scaledDensity 2.0 becomes 200 after Math.round.
		final DisplayMetrics metrics = AppContext.getApplication().getResources().getDisplayMetrics();

		// parse sticker format
		final StickerInfo2 sticker = new StickerInfo2();
		sticker.id = JsonUtils.getLong(json, "id", 0L);
		sticker.packageId = JsonUtils.getLong(json, "packageId", 0L);
		sticker.packageVersion = JsonUtils.getLong(json, "packageVersion", 0L);
		// stickerId is the decimal string form of id, so it is "0" when the id is missing.
		sticker.stickerId = String.valueOf(sticker.id);
		sticker.width = Math.round(JsonUtils.getInt(json, "width", 0) * metrics.scaledDensity);
		sticker.height = Math.round(JsonUtils.getInt(json, "height", 0) * metrics.scaledDensity);
		sticker.setType(StickerType.fromFlags(json.optBoolean("hasAnimation", false), json.optBoolean("hasSound", false)));

		// A sticker without its own id or its package id cannot be drawn.
		if (sticker.id <= 0L || sticker.packageId <= 0L) {
			return null;
		}
		return sticker;
	}

	/**
	 * A missing start or end becomes -1. A linked user is parsed with useCc false, then renamed by
	 * the lookup rules below.
	 */
	private static TextMetaData parseTextMeta(final JSONObject json) {
		if (json == null) {
			return null;
		}
		final TextMetaData meta = new TextMetaData(JsonUtils.getInt(json, "start", -1),
				JsonUtils.getInt(json, "end", -1),
				parseUrl(json.optJSONObject("url")), parseUser(json.optJSONObject("user"), false),
				json.optBoolean("bold", false));
		// A blank name is replaced by the lookup with flags (false, true). A present name is
		// replaced by the (true, false) lookup only when that lookup returns non-blank text.
		if (PostValidator.isPresent(meta.user)) {
			if (StringUtils.isBlank(meta.user.name)) {
				meta.user.name = MyHomeHelper.getDisplayName(meta.user.mid, false, true);
			} else {
				String displayName = MyHomeHelper.getDisplayName(meta.user.mid, true, false);
				if (StringUtils.isNotBlank(displayName)) {
					meta.user.name = displayName;
				}
			}
		}
		if (!meta.isValid()) {
			return null;
		}
		return meta;
	}

	private static TextWithMeta parseTextWithMeta(final JSONObject json, final String textName, final String metaName) {
		if (json == null) {
			return null;
		}
		TextWithMeta text;
		// Blank key names fall back to the default constructor's key names. Otherwise the given
		// names are stored and read back through text.textName and text.metaName.
		if (StringUtils.isBlank(textName) || StringUtils.isBlank(metaName)) {
			text = new TextWithMeta();
		} else {
			text = new TextWithMeta(textName, metaName);
		}
		// A missing text becomes the empty string before normalize.
		text.text = StringEscaper.normalize(JsonUtils.getString(json, text.textName, ""));

		JSONArray metaInfo;
		// The metadata may be an object holding a "links" array, or the array itself. Any other
		// value leaves the list empty.
		final Object textObj = json.opt(text.metaName);
		if (textObj instanceof JSONObject) {
			final JSONObject obj = (JSONObject) textObj;
			metaInfo = obj.optJSONArray("links");
		} else if (textObj instanceof JSONArray) {
			metaInfo = (JSONArray) textObj;
		} else {
			metaInfo = null;
		}

		if (metaInfo != null) {
			final int n = metaInfo.length();
			text.metaList = new ArrayList<TextMetaData>(n);
			for (int i = 0; i < n; i++) {
				final TextMetaData metaData = parseTextMeta(metaInfo.optJSONObject(i));
				if (metaData == null) {
					continue;
				}
				text.metaList.add(metaData);
			}
			// The links are sorted by start offset, so consumers can scan the text left to right.
			PostTextLinkifier.sortByStart(text.metaList);
		} else {
			text.metaList = Collections.emptyList();
		}
		if (!text.isValid()) {
			return null;
		}
		return text;
	}

	/**
	 * Unlike the other parsers, the user is returned without a validity check. Any non-null JSON
	 * yields a User.
	 */
	private static User parseUser(final JSONObject json, boolean useCc) {
		if (json == null) {
			return null;
		}
		// The id key is chosen by precedence. For example, an object holding both actorId and mid
		// uses actorId, and writerMid beats both.
		final String midStr = json.has("writerMid") ? "writerMid" : json.has("actorId") ? "actorId" : "mid";
		final User user = new User();
		user.mid = JsonUtils.getString(json, midStr, "");
		// The post code reads the writer's id as userId, and as id (a post's editor, its pictures).
		user.userId = user.mid;
		user.id = user.mid;
		user.userType = UserType.fromName(JsonUtils.getString(json, "userType", ""));
		user.pictureUrl = JsonUtils.getString(json, "pictureUrl", "");
		// A missing or false userValid gives the shared unknown-user name, even when a nickname is
		// present.
		user.valid = json.optBoolean("userValid", false);
		if (user.valid) {
			if (useCc) {
				user.name = MyHomeHelper.getDisplayName(user.mid, true, false);
			}
			if (StringUtils.isBlank(user.name)) {
				user.name = JsonUtils.getString(json, "nickname", "");
			}
		} else {
			user.name = User.UNKNOWN_USER.name;
		}
		return user;
	}

	/**
	 * Returns null when advertContents is absent. Every element is converted and added with no
	 * validity filter. A non-object element makes getJSONObject throw.
	 */
	private static List<TimelineAdItem> parseAdverts(final JSONArray adverts) throws JSONException {
		List<TimelineAdItem> linkItemList = null;
		
		if (adverts == null) {
			return null;
		}
		linkItemList = new ArrayList<TimelineAdItem>();
		for (int i = 0; i < adverts.length(); i++) {
			final TimelineAdItem item = convertJson(adverts.getJSONObject(i));
			linkItemList.add(item);
		}
		return linkItemList;
	}

	/**
	 * Builds an ad from three text blocks: title, main and sub. Each has its own links and an
	 * optional rating header. The ad also takes its media, an optional button and a link item.
	 */
	private static TimelineAdItem convertJson(final JSONObject json) {
		final String title = JsonUtils.getString(json, "title", "");
		final List<TextMetaData> titleMeta = parseTextMetas(json.optJSONArray("titleMeta"));
		final AdHeaderInfo titleRepl = parseRating(json.optJSONObject("titleRepl"));

		final String main = JsonUtils.getString(json, "main", "");
		final List<TextMetaData> mainMeta = parseTextMetas(json.optJSONArray("mainMeta"));
		final AdHeaderInfo mainRepl = parseRating(json.optJSONObject("mainRepl"));

		final String sub = JsonUtils.getString(json, "sub", "");
		final List<TextMetaData> subMeta = parseTextMetas(json.optJSONArray("subMeta"));
		final AdHeaderInfo subRepl = parseRating(json.optJSONObject("subRepl"));

		// parseMediaList returns a non-null list, skipping invalid entries. It is copied into a
		// new list typed for the ad item.
		final List<Media> media = parseMediaList(json.optJSONArray("media"));

		final JSONObject button = json.optJSONObject("button");
		final AdButton buttonInfo;
		if (button == null) {
			buttonInfo = null;
		} else {
			// An unknown action name becomes UNDEFINED. An icon code with no match becomes
			// DEFAULT.
			final AdActionType actionType = toActionType(JsonUtils.getString(button, "actionType", ""));
			final ActionType3 iconType = toIconType(JsonUtils.getInt(button, "iconType", 0));
			final String buttonTitle = JsonUtils.getString(button, "body", "");
			final Url buttonUrl = parseUrl(button.optJSONObject("url"));
			buttonInfo = new AdButton(actionType, iconType, buttonTitle, buttonUrl);
		}
		final Url url = parseUrl(json.optJSONObject("url"));

		// The ad's link: the button's icon and url, or the ad's own url when the button has none.
		final Url target = buttonInfo != null && buttonInfo.url != null && buttonInfo.url.isValid() ? buttonInfo.url : url;
		// For example, a button whose url is invalid makes the ad's own url the target, still
		// paired with the button's icon type. With no button, DEFAULT is used. The item is null
		// when neither url is valid.
		final AdLinkItem linkItem = target == null || !target.isValid() ? null
				: new AdLinkItem(LinkType3.LINK, buttonInfo != null ? buttonInfo.iconType : ActionType3.DEFAULT, target.targetUrl, null);
		final TimelineAdItem adItem = new TimelineAdItem(title, titleMeta, titleRepl, main, mainMeta, mainRepl, sub, subMeta, subRepl,
				media == null ? null : new ArrayList<ObsMedia>(media), linkItem, null);
		return adItem;
	}

	/**
	 * Always returns a mutable list, empty for a missing array. Entries that fail parseTextMeta
	 * are dropped.
	 */
	private static List<TextMetaData> parseTextMetas(final JSONArray array) {
		List<TextMetaData> metasList = new ArrayList<TextMetaData>();
		if (array != null) {
			final int n = array.length();
			for (int i = 0; i < n; i++) {
				final TextMetaData metaData = parseTextMeta(array.optJSONObject(i));
				if (metaData == null) {
					continue;
				}
				metasList.add(metaData);
			}
		}
		return metasList;
	}

	/**
	 * Always returns a mutable list. Entries are parsed with optimize true, and invalid ones are
	 * dropped.
	 */
	private static List<Media> parseMediaList(final JSONArray array) {
		List<Media> mediaList = new ArrayList<Media>();
		if (array != null) {
			final int n = array.length();
			for (int i = 0; i < n; i++) {
				final Media m = parseMedia(array.optJSONObject(i), true);
				if (m != null) {
					mediaList.add(m);
				}
			}
		}
		return mediaList;
	}

	/**
	 * The match is exact and case-sensitive, unlike the category check in parseComment.
	 */
	private static AdActionType toActionType(final String string) {
		final AdActionType[] values = AdActionType.values();
		for (final AdActionType t : values) {
			if (t.name().equals(string)) {
				return t;
			}
		}
		return AdActionType.UNDEFINED;
	}

	/**
	 * This is a linear scan over the enum's codes, and the first code equal to icon wins.
	 */
	private static ActionType3 toIconType(final int icon) {
		final ActionType3[] values = ActionType3.values();
		for (final ActionType3 t : values) {
			if (t.getCode() == icon) {
				return t;
			}
		}
		return ActionType3.DEFAULT;
	}

	/**
	 * Only header type 1000 with a content object produces a header. Any other type, or 1000
	 * without content, yields null. Missing rating fields default to 0 or false.
	 */
	private static AdHeaderInfo parseRating(final JSONObject json) {
		if (json == null) {
			return null;
		}
		final int type = JsonUtils.getInt(json, "type", 0);
		switch (type) {
		case 1000:
			final JSONObject object = json.optJSONObject("content");
			if (object != null) {
				final RatingInfo ratingInfo = new RatingInfo();
				ratingInfo.shapeType = JsonUtils.getInt(object, "shapeType", 0);
				ratingInfo.currentRating = object.optDouble("currentRating", 0);
				ratingInfo.maxRating = object.optDouble("maxRating", 0);
				ratingInfo.visible = object.optBoolean("visible", false);
				return new AdHeaderInfo(type, ratingInfo);
			}
			break;
		}
		return null;
	}
	
	/**
	 * Only entries whose service is one of the two accepted names are used. Each such entry
	 * replaces postId with a fixed marker id and resets permission to a fresh default Permission.
	 * The last matching entry decides newsDigest.
	 */
	private static void parseExternalContents(Post post, final JSONArray externalContents) throws JSONException {
		if (externalContents == null || externalContents.length() == 0) {
			return;
		}
		for (int i = 0; i < externalContents.length(); i++) {
			final JSONObject ext = externalContents.getJSONObject(i);
			final String serviceName = JsonUtils.getString(ext, "service", "");
			if (!"LINENEWS".equals(serviceName) && !"LINENEWS_JP".equals(serviceName)) {
				continue;
			}
			post.postId = "NEWS_DIGEST_POST_ID";
			post.permission = new Permission();
			
			NewsDigest newsDigest = new NewsDigest();
			newsDigest.setTitle(JsonUtils.getString(ext, "title", ""));
			newsDigest.setMoreUrl(parseUrl(ext.optJSONObject("moreUrl")));
			newsDigest.setPublishedTime(JsonUtils.getLong(ext, "publishedTime", 0L));
			newsDigest.setFoldable(ext.optBoolean("foldable", false));
			
			JSONArray contents = ext.optJSONArray("contents");
			if (contents != null && contents.length() > 0) {
				List<NewsDigestContents> newsDigestContentsList = new ArrayList<NewsDigestContents>();
				for (int contentIndex = 0; contentIndex < contents.length(); contentIndex++) {
					// getJSONObject throws on a non-object content. The exception is declared and
					// aborts parsePost.
					JSONObject content = contents.getJSONObject(contentIndex);
					NewsDigestContents newsDigestContents = new NewsDigestContents();
					newsDigestContents.setContentId(JsonUtils.getString(content, "contentId", ""));
					newsDigestContents.setBody(JsonUtils.getString(content, "body", ""));
					
					final JSONObject obsThumb = content.optJSONObject("obsthumbnail");
					NewsMedia image = null;
					if (obsThumb != null) {
						image = new NewsMedia();
						// The NewsMedia is filled in place and the returned value is not used. The
						// icon is set afterwards, and the image's own isValid then decides whether
						// it is kept.
						parseMedia(obsThumb, false, image);
						image.setIcon(NewsIcon.fromName(JsonUtils.getString(obsThumb, "icon", "")));
						if (!image.isValid()) {
							image = null;
						}
					}
					newsDigestContents.setImage(image);

					newsDigestContents.setUrl(parseUrl(content.optJSONObject("url")));

					final JSONObject thumbnail = content.optJSONObject("thumbnail");
					Image thumb = null;
					if (thumbnail != null) {
						thumb = new Image();
						if (thumbnail != null) {
							thumb.url = JsonUtils.getString(thumbnail, "url", null);
							thumb.width = JsonUtils.getInt(thumbnail, "width", 0);
							thumb.height = JsonUtils.getInt(thumbnail, "height", 0);
							thumb.isValid();
						}
						thumb.setIcon(NewsIcon.fromName(JsonUtils.getString(thumbnail, "icon", "")));
						if (!thumb.isValid()) {
							thumb = null;
						}
					}
					newsDigestContents.setThumbnail(thumb);

					newsDigestContents.setSubText(JsonUtils.getString(content, "subText", null));
					
					// For example, "a, b,,c " splits and trims to [a, b, c]. A missing or empty
					// category gives a null list rather than an empty one.
					String[] categoryStr = JsonUtils.getString(content, "category", "").split(",");
					List<String> categoryArray = new ArrayList<String>();
					for (String category : categoryStr) {
						category = category.trim();
						if (!TextUtils.isEmpty(category)) {
							categoryArray.add(category);
						}
					}
					if (categoryArray.isEmpty()) {
						categoryArray = null;
					}
					newsDigestContents.setCategoryList(categoryArray);

					newsDigestContentsList.add(newsDigestContents);
				}
				newsDigest.setContentsList(newsDigestContentsList);
			}
			
			// The digest is attached only when its contents list is non-empty. Otherwise
			// newsDigest is cleared, even if an earlier matching entry had set it.
			if (!newsDigest.getContentsList().isEmpty()) {
				post.newsDigest = newsDigest;
			} else {
				post.newsDigest = null;
			}
		}
	}
}
