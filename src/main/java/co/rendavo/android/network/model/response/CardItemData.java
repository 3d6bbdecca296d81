/*
 * Data model for one feed card. Gson fills the annotated fields from a server response, and the
 * app reads and changes them through plain getters and setters; fields with no @SerializedName are
 * matched by their own names. Cards can also be made in code through the nested Builder, either
 * empty via newBuilder() or seeded from an existing card via newBuilder(source), and build() hands
 * the builder to a private constructor that copies its values through the setters. A few helpers
 * derive values from the raw fields: getCTimeStr turns the publish time into relative text,
 * getImageId joins type and id, and isLocalCard separates app-made cards from server ones by a
 * negative type. The Type enum pairs each card category name with its numeric index.
 */
package co.rendavo.android.network.model.response;

import androidx.annotation.Nullable;

import co.rendavo.android.chat.entity.Author;
import co.rendavo.android.chat.entity.Metadata;
import co.rendavo.android.chat.entity.YoutubeBean;
import co.rendavo.android.module.forum.data.CardCommentModel;
import co.rendavo.android.module.forum.richtext.OracleRichText;
import co.rendavo.android.module.home.data.CardEntityProtocol;
import co.rendavo.android.util.ResourceUtils;

import com.google.gson.annotations.SerializedName;
import com.sylalor.android.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements CardEntityProtocol, whose getCardId and getCardType are answered from contentId and
 * cardType.
 */
public class CardItemData implements Serializable, CardEntityProtocol {

	/**
	 * Fixed version id for Java serialization, so cards serialized earlier still deserialize after
	 * compatible field changes as long as this value stays the same.
	 */
	private static final long serialVersionUID = 4797527402455504225L;

	/**
	 * Layout codes matched against uiType, which starts at 1 (UI_SMALL) unless the response or a
	 * setter supplies another value.
	 */
	public static final int UI_SMALL = 1;
	public static final int UI_MUILTI =3 ;
	public static final int UI_BIG = 0;
	public static final int UI_DOUBLE = 2;
	/**
	 * Card type
	 */
	@SerializedName("content_type")
	private int cardType;
	/**
	 * The image url list
	 */
	@SerializedName("images")
	private List<String> images;
	/**
	 * Share URL
	 */
	@SerializedName("share_url")
	private String shareUrl;
	/**
	 * The URL to be redirected to
	 */
	@SerializedName("redirct_url")
	private String redirectUrl;
	/**
	 * Card subtitle
	 */
	@SerializedName("subtitle")
	private String subtitle;
	/**
	 * Card title
	 */
	@SerializedName("title")
	private String title;

	/**
	 * The author of the article
	 */
	@SerializedName("author")
	private Author author;
	/**
	 * Starts as an empty string, so a card parsed without recommend_id reads as empty. An explicit
	 * JSON null, setRecommendID(null) or the Builder can still leave it null, and getRecommendID
	 * maps that back to empty.
	 */
	@SerializedName("recommend_id")
	private String recommendID = "";

	/**
	 * Stays at UI_SMALL (1) when the response omits ui_type. Neither Builder path sets it, so
	 * built cards also report 1.
	 */
	@SerializedName("ui_type")
	private int uiType = 1;

	@SerializedName("answer_count")
	private int answerCount;

	@SerializedName("liked_count")
	private int likeCount;

	@SerializedName("comment_count")
	private int commentsCount;

	/**
	 * The view count
	 */
	@SerializedName("view_count")
	private long view_count;

	/**
	 * The label of card
	 */
	@SerializedName("tags")
	private List<String> cardFlag;

	/**
	 * The content_id identifies each card
	 */
	@SerializedName("content_id")
	private String contentId;
	/**
	 * The label of button description when the card has a single one
	 */
	@SerializedName("call_to_action_text")
	private String actionText;
	/**
	 * The label of button description when the card has plural
	 */
	@SerializedName("morebutton_text")
	private String moreActionText;
	/**
	 * Label button jump to URL
	 */
	@SerializedName("morebutton_url")
	private String moreActionUrl;

	/**
	 * The content of card
	 */
	@SerializedName("content")
	private String desc;

	@SerializedName("post_url")
	private String postUrl;

	@SerializedName("related_content_id")
	private String relatedContentId;

	@SerializedName("related_content_type")
	private String relatedContentType;

	@SerializedName("answer_user_list")
	private List<Author> answerUserList;

	/**
	 * The time of card published
	 */
	@SerializedName("ctime")
	private long cTime;
	/**
	 * The featured of card
	 */
	@SerializedName("is_featured")
	private boolean isFeatured;
	/**
	 * The top of card
	 */
	@SerializedName("is_top")
	private boolean isTop;

	/**
	 * The answers of the card
	 */
	@SerializedName("answers")
	private List<Answer> answers;

	/**
	 * Whether the post can be commented
	 */
	@SerializedName("is_comment")
	private boolean isComment;

	/**
	 * The topic keywords of the card
	 */
	@SerializedName("keywords")
	private List<String> keywords;


	/**
	 * The comments list
	 */
	@SerializedName("comments")
	private List<CardCommentModel> comments;

	/**
	 * Read back through isIs_anonymous. newBuilder(source) does not copy it, so a card built from
	 * a copy starts with false.
	 */
	@SerializedName("is_anonymous")
	private boolean is_anonymous;

	/**
	 * Raw integer from audit_status; its values are not interpreted in this class.
	 */
	@SerializedName("audit_status")
	private int audit_status;

	/**
	 * The location of user
	 */
	@SerializedName("location")
	private String location;

	/**
	 *  extra content of card
	 */
	@SerializedName("extra_content")
	private String extContent;

	private boolean newCreatedQuestion = false;

	@Nullable
	private String adId;
	/**
	 * the metadata of the card
	 */
	@Nullable
	@SerializedName("metadata")
	private Metadata metadata;

	/**
	 *  the video card's duration
	 */
	@SerializedName("video_duration")
	private long videoDuration;

	/**
	 *  the video card's description
	 */
	@SerializedName("post_description")
	private String postDescription;

	/**
	 *  the video card's url
	 */
	@SerializedName("video_url")
	private String videoUrl;

	/**
	 * the youtube info  of the card
	 */
	@SerializedName("youtube_info")
	private YoutubeBean youtubeInfo;


	/**
	 * Topic tags read from topic_tag. titleTopicTag below is a separate list read from
	 * topic_tag_title.
	 */
	@SerializedName("topic_tag")
	private List<String> topic_tag;

	@SerializedName("topic_tag_title")
	private List<String> titleTopicTag;//话题tag

	public List<String> getTopic_tag() {
		return topic_tag;
	}

	public void setTopic_tag(List<String> topic_tag) {
		this.topic_tag = topic_tag;
	}

	/**
	 *标识是否是 next answer
	 */
	private boolean isNextAnswer= false;


	public boolean isNextAnswer() {
		return isNextAnswer;
	}

	public void setNextAnswer(boolean nextAnswer) {
		isNextAnswer = nextAnswer;
	}

	/**
	 * String values for tag names and card kinds, kept apart from the numeric cardType and the
	 * Type enum. Nothing in this class reads them.
	 */
	public static final String FlagCardQ  = "question";
    public static final String FlagCardCommentEnable  = "comment";
    public static final String FlagCardMoment  = "moment";
    public static final String FlagCardImage  = "image";
    public static final String FlagCardLikeEnable  = "like";

    public static final String FlagCardAnswer  = "answer";           // answer 标签

	public static final String FlagCardTypePost  = "postcard";
	public static final String FlagCardTypeArticle  = "article";
	public static final String FlagCardTypeVideo  = "video";                  // 视频类型card
	public static final String FlagCardTypeVLog  = "vlog";                    // 视频类型card
	public static final String FlagCardTypeAd  = "adcard";                    // 广告类型card
	public static final String FlagCardTypeVLogEvent  = "vlog_event";         // 视频类型card

	public String getActionText() {
		return actionText;
	}

	public String getAdId() {
		return adId;
	}

	public int getAnswerCount() {
		return answerCount;
	}

	public List<Author> getAnswerUserList() {
		return answerUserList;
	}

	public List<Answer> getAnswers() {
		return answers;
	}

	public int getAudit_status() {
		return audit_status;
	}

	public Author getAuthor() {
		return author;
	}

	public List<String> getCardFlag() {
		return cardFlag;
	}

	/**
	 * Returns the same field as getContentId and getId. setCardId, setContentId and setId all
	 * write that field, so a change through any of them shows in every accessor.
	 */
	@Override
	public String getCardId() {
		return contentId;
	}

	/**
	 * Numeric type from content_type. Negative values mark local cards, as isLocalCard and the
	 * Type enum show.
	 */
	@Override
	public int getCardType() {
		return cardType;
	}

	public List<CardCommentModel> getComments() {
		return comments;
	}


	public int getCommentsCount() {
		return commentsCount;
	}

	public String getContentId() {
		return contentId;
	}

	public String getDesc() {
		return desc;
	}

	public String getExtContent() {
		return extContent;
	}

	public String getId() {
		return contentId;
	}


	/**
	 * Joins type and id with an underscore: type 20 with id "abc" gives "20_abc". A null id yields
	 * "20_null" through string concatenation, so the result is never null.
	 */
	public String getImageId(){
		return cardType + "_"+ contentId;
	}

	/**
	 * Returns the stored list itself, not a copy, as do the other list getters; changes made
	 * through it alter this card.
	 */
	public List<String> getImages() {
		return images;
	}

	public List<String> getKeywords() {
		return keywords;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public String getLocation() {
		return location;
	}

	@Nullable
	public Metadata getMetadata() {
		return metadata;
	}

	public String getMoreActionText() {
		return moreActionText;
	}

	public String getMoreActionUrl() {
		return moreActionUrl;
	}

	public String getPostDescription() {
		return postDescription;
	}

	public String getPostUrl() {
		return postUrl;
	}

	/**
	 * Covers a null field, which can come from an explicit JSON null, setRecommendID(null) or a
	 * Builder that never set it, so callers always receive a non-null string.
	 */
	public String getRecommendID() {
		if (recommendID == null) {
			return "";
		}
		return recommendID;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getRelatedContentId() {
		return relatedContentId;
	}

	public String getRelatedContentType() {
		return relatedContentType;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getTitleTopicTag() {
		return titleTopicTag;
	}

	public int getUiType() {
		return uiType;
	}

	public long getVideoDuration() {
		return videoDuration;
	}

	/**
	 * The image the home feed's pager shows for this card (null until set); it travels with the
	 * card to the detail screen. Not sent by the server.
	 */
	private Integer currentImagePosition;

	/**
	 * Null means no position has been recorded yet, so unboxing the result directly into an int
	 * would throw NullPointerException.
	 */
	public Integer getCurrentImagePosition() {
		return currentImagePosition;
	}

	public void setCurrentImagePosition(Integer currentImagePosition) {
		this.currentImagePosition = currentImagePosition;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public long getView_count() {
		return view_count;
	}

	@Nullable
	public YoutubeBean getYoutubeInfo() {
		return youtubeInfo;
	}

	/**
	 * Publish time in milliseconds since the epoch, since getCTimeStr subtracts it from
	 * System.currentTimeMillis().
	 */
	public long getcTime() {
		return cTime;
	}

	public boolean isComment() {
		return isComment;
	}

	public boolean isFeatured() {
		return isFeatured;
	}

	public boolean isIs_anonymous() {
		return is_anonymous;
	}

	public boolean isNewCreatedQuestion() {
		return newCreatedQuestion;
	}

	public boolean isTop() {
		return isTop;
	}

	public void setActionText(String actionText) {
		this.actionText = actionText;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAnswerCount(int answerCount) {
		this.answerCount = answerCount;
	}

	public void setAnswerUserList(List<Author> answerUserList) {
		this.answerUserList = answerUserList;
	}

	public void setAnswers(List<Answer> answers) {
		this.answers = answers;
	}

	public void setAudit_status(int audit_status) {
		this.audit_status = audit_status;
	}

	public void setAuthor(Author author) {
		this.author = author;
	}

	public void setCardFlag(List<String> cardFlag) {
		this.cardFlag = cardFlag;
	}

	public void setCardId(String contentId) {
		this.contentId = contentId;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public void setComment(boolean comment) {
		isComment = comment;
	}

	public void setComments(List<CardCommentModel> comments) {
		this.comments = comments;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setExtContent(String extContent) {
		this.extContent = extContent;
	}

	public void setFeatured(boolean featured) {
		isFeatured = featured;
	}

	public void setId(String contentId) {
		this.contentId = contentId;
	}

	public void setImages(List<String> list) {
		this.images = list;
	}

	public void setIs_anonymous(boolean is_anonymous) {
		this.is_anonymous = is_anonymous;
	}

	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMetadata(@Nullable Metadata metadata) {
		this.metadata = metadata;
	}

	public void setMoreActionText(String moreActionText) {
		this.moreActionText = moreActionText;
	}

	public void setMoreActionUrl(String moreActionUrl) {
		this.moreActionUrl = moreActionUrl;
	}

	public void setNewCreatedQuestion(boolean newCreatedQuestion) {
		this.newCreatedQuestion = newCreatedQuestion;
	}

	public void setPostDescription(String postDescription) {
		this.postDescription = postDescription;
	}

	public void setPostUrl(String postUrl) {
		this.postUrl = postUrl;
	}

	public void setRecommendID(String recommendID) {
		this.recommendID = recommendID;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setRelatedContentId(String relatedContentId) {
		this.relatedContentId = relatedContentId;
	}

	public void setRelatedContentType(String relatedContentType) {
		this.relatedContentType = relatedContentType;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleTopicTag(List<String> titleTopicTag) {
		this.titleTopicTag = titleTopicTag;
	}

	public void setTop(boolean top) {
		isTop = top;
	}

	public void setUiType(int uiType) {
		this.uiType = uiType;
	}

	public void setVideoDuration(long videoDuration) {
		this.videoDuration = videoDuration;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setView_count(long view_count) {
		this.view_count = view_count;
	}

	public void setYoutubeInfo(YoutubeBean youtubeInfo) {
		this.youtubeInfo = youtubeInfo;
	}

	public void setcTime(long cTime) {
		this.cTime = cTime;
	}

	/**
	 * Decides on the type alone, because the Type enum gives local cards negative indexes:
	 * TYPE_RATE_US (-1) gives true and TYPE_NEWS (9) gives false. A null argument throws
	 * NullPointerException.
	 */
	public static boolean isLocalCard(CardItemData cardItemData) {
		return cardItemData.getCardType() < 0;
	}


	/**
	 * Builder for cards created in code. It holds a subset of the card's fields, and build()
	 * copies them into a new card, so anything not held here, such as uiType, location or the
	 * topic tags, keeps its field default.
	 */
	public static final class Builder {
		private String subtitle;
		private String shareUrl;
		private String redirectUrl;
		private String actionText;
		private String desc;
		private String id;
		private String title;
		private String moreActionText;
		private String moreActionUrl;
		private long view_count;
		private String recommendID;
		private String videoUrl;
		private String postDescription;
		private long videoDuration;
		private OracleRichText postContent;
		private List<String> images;
		private long cTime;
		private boolean isFeatured;
		private boolean isTop;
		private boolean isComment;
		private int cardType;
		private List<String> keywords;
		private List<Answer> answers;
		private List<CardCommentModel> comments;
		private boolean is_anonymous;
		private int audit_status;
		private Author author;
		private int likeCount;
		private int commentsCount;
		private List<String> cardFlag;
		private List<Author> answerUserList;
		private Metadata metadata;


		/**
		 * Private, so builders come only from the two newBuilder factories.
		 */
		private Builder() {
		}

		public Builder actionText(String actionText) {
			this.actionText = actionText;
			return this;
		}

		public Builder answerUserList(List<Author> val) {
			answerUserList = val;
			return this;
		}

		public Builder auditStatus(int auditStatus) {
			audit_status = auditStatus;
			return this;
		}

		public Builder author(Author val) {
			author = val;
			return this;
		}

		/**
		 * Each call creates a separate card from the current values, so one builder can produce
		 * several cards. All of those cards share the builder's lists by reference.
		 */
		public CardItemData build() {
			return new CardItemData(this);
		}

		public Builder cTime(long val) {
			cTime = val;
			return this;
		}

		public Builder cardFlag(List<String> val) {
			cardFlag = val;
			return this;
		}

		public Builder cardType(int val) {
			cardType = val;
			return this;
		}

		public Builder comments(List<CardCommentModel> val) {
			comments = val;
			return this;
		}

		public Builder commentsCount(int val) {
			commentsCount = val;
			return this;
		}

		public Builder desc(String val) {
			desc = val;
			return this;
		}

		/**
		 * The only read accessor on the builder.
		 */
		public long getView_count() {
			return view_count;
		}

		public Builder id(String val) {
			id = val;
			return this;
		}

		public Builder imageUrl(List<String> val) {
			images = val;
			return this;
		}

		public Builder isAnonymous(boolean val) {
			is_anonymous = val;
			return this;
		}

		/**
		 * Takes a boxed Boolean that is unboxed into a primitive field, so passing null throws
		 * NullPointerException. isTop and setComment behave the same way.
		 */
		public Builder isFeatured(Boolean val) {
			isFeatured = val;
			return this;
		}

		public Builder isTop(Boolean val) {
			isTop = val;
			return this;
		}

		public Builder keywords(List<String> val) {
			keywords = val;
			return this;
		}

		public Builder likeCount(int val) {
			likeCount = val;
			return this;
		}

		public Builder moreActionText(String val) {
			moreActionText = val;
			return this;
		}

		public Builder moreActionUrl(String val) {
			moreActionUrl = val;
			return this;
		}

		public Builder postContent(OracleRichText val) {
			postContent = val;
			return this;
		}

		public Builder recommendID(String val) {
			recommendID = val;
			return this;
		}

		public Builder redirectUrl(String val) {
			redirectUrl = val;
			return this;
		}

		public Builder setAnswer(List<Answer> val) {
			answers = val;
			return this;
		}

		public Builder setComment(Boolean val) {
			isComment = val;
			return this;
		}

		public Builder setVideoDuration(long val) {
			videoDuration = val;
			return this;
		}

		public Builder setVideoUrl(String val) {
			videoUrl = val;
			return this;
		}

		public Builder shareUrl(String val) {
			shareUrl = val;
			return this;
		}

		public Builder subtitle(String val) {
			subtitle = val;
			return this;
		}

		public Builder title(String val) {
			title = val;
			return this;
		}

		public Builder view_count(long val) {
			view_count = val;
			return this;
		}
	}

	/**
	 * Seeds a builder by copying field references, so lists, author and metadata are shared with
	 * source rather than duplicated. Values not copied here, such as view count, audit status,
	 * anonymity and video duration, start at zero, false or null in the new builder.
	 */
	public static Builder newBuilder(CardItemData source) {
		Builder builder = new Builder();
		builder.cardType = source.getCardType();
		builder.id = source.getId();
		builder.desc = source.getDesc();
		builder.images = source.getImages();
		builder.shareUrl = source.getShareUrl();
		builder.redirectUrl = source.getRedirectUrl();
		builder.subtitle = source.getSubtitle();
		builder.author = source.getAuthor();
		builder.title = source.getTitle();
		builder.actionText = source.getActionText();
		builder.likeCount = source.getLikeCount();
		builder.moreActionText = source.getMoreActionText();
		builder.moreActionUrl = source.getMoreActionUrl();
		builder.commentsCount = source.getCommentsCount();
		builder.cardFlag = source.getCardFlag();
		// Read through getRecommendID, so a null value in source arrives as an empty string.
		builder.recommendID = source.getRecommendID();
		builder.answerUserList = source.getAnswerUserList();
		builder.cTime = source.getcTime();
		builder.isFeatured = source.isFeatured();
		builder.isTop = source.isTop();
		builder.keywords = source.getKeywords();
		builder.comments = source.getComments();
		builder.metadata = source.getMetadata();
		builder.isComment = source.isComment();
		builder.postDescription = source.getPostDescription();
		builder.videoUrl = source.getVideoUrl();
		builder.answers = source.getAnswers();
		return builder;
	}

	/**
	 * 卡片发布时间的显示文字
	 *
	 * @return 时间字符串
	 */
	public String getCTimeStr() {
		// Age of the card in milliseconds. It is negative when cTime lies in the future.
		long diffTime = System.currentTimeMillis() - this.cTime;
		// Integer division truncates: 119 seconds gives 1 minute, and 7,500 seconds gives 125
		// minutes and 2 hours.
		long minutes = (diffTime / 1000) / 60;
		long hours = minutes / 60;

		// Anything under two minutes old, including 0 whole minutes, gets the single-minute text.
		// The diffTime check keeps a future or exactly current time out of this branch.
		if (minutes <= 1 && diffTime > 0) {
			return ResourceUtils.getString(R.string.minute_ago);
		} else if (minutes <= 60 * 2 && minutes > 0) {
			// Reached for 2 to 120 minutes; for example, 45 minutes formats the count 45 into
			// minutes_ago.
			return ResourceUtils.getString(R.string.minutes_ago, minutes);
		} else if (hours < 24 && hours > 0) {
			// Reached from 121 minutes up to just under 24 hours. Hours are truncated, so 121 to
			// 179 minutes all show 2 hours.
			return ResourceUtils.getString(R.string.hours_ago, hours);
		} else {
			// A card a day old or older, and any future time, falls back to a day/month/year date.
			// Locale.US fixes the digits, and the formatter uses the default time zone.
			return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(this.cTime));
		}
	}

	/**
	 * Applies builder values through the public setters. recommendID is assigned directly, which
	 * has the same effect because its setter only stores the value.
	 */
	private CardItemData(Builder builder) {
		setCardType(builder.cardType);
		setId(builder.id);
		setDesc(builder.desc);
		setImages(builder.images);
		setShareUrl(builder.shareUrl);
		setRedirectUrl(builder.redirectUrl);
		setSubtitle(builder.subtitle);
		setAuthor(builder.author);
		setTitle(builder.title);
		setActionText(builder.actionText);
		setLikeCount(builder.likeCount);
		setMoreActionText(builder.moreActionText);
		setMoreActionUrl(builder.moreActionUrl);
		setCommentsCount(builder.commentsCount);
		setCardFlag(builder.cardFlag);
		recommendID = builder.recommendID;
		setAnswerUserList(builder.answerUserList);
		setcTime(builder.cTime);
		setFeatured(builder.isFeatured);
		setView_count(builder.view_count);
		setTop(builder.isTop);
		setKeywords(builder.keywords);
		setComments(builder.comments);
		setMetadata(builder.metadata);
		setComment(builder.isComment);
		setAudit_status(builder.audit_status);
		setIs_anonymous(builder.is_anonymous);
		setVideoDuration(builder.videoDuration);
		setPostDescription(builder.postDescription);
		setVideoUrl(builder.videoUrl);
		setAnswers(builder.answers);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Public no-arg constructor. Gson uses it, so field initializers such as recommendID "" and
	 * uiType 1 apply to parsed cards.
	 */
	public CardItemData() {}

	@Override
	public String toString() {
		// Lists every field, including ones set only in the app, and calls toString on nested
		// objects such as author, metadata and youtubeInfo; null values print as "null".
		return "CardItemData{" +
				"cardType=" + cardType +
				", desc='" + desc + '\'' +
				", contentId='" + contentId + '\'' +
				", shareUrl='" + shareUrl + '\'' +
				", redirectUrl='" + redirectUrl + '\'' +
				", subtitle='" + subtitle + '\'' +
				", author=" + author +
				", title='" + title + '\'' +
				", actionText='" + actionText + '\'' +
				", moreActionText='" + moreActionText + '\'' +
				", moreActionUrl='" + moreActionUrl + '\'' +
				", recommendID='" + recommendID + '\'' +
				", cardFlag=" + cardFlag +
				", youtubeInfo=" + youtubeInfo +
				", uiType=" + uiType +
				", answerCount=" + answerCount +
				", likeCount=" + likeCount +
				", commentsCount=" + commentsCount +
				", view_count=" + view_count +
				", images=" + images +
				", postUrl='" + postUrl + '\'' +
				", relatedContentId='" + relatedContentId + '\'' +
				", relatedContentType='" + relatedContentType + '\'' +
				", answerUserList=" + answerUserList +
				", answers=" + answers +
				", cTime=" + cTime +
				", isFeatured=" + isFeatured +
				", isTop=" + isTop +
				", isComment=" + isComment +
				", newCreatedQuestion=" + newCreatedQuestion +
				", keywords=" + keywords +
				", comments=" + comments +
				", is_anonymous=" + is_anonymous +
				", audit_status=" + audit_status +
				", location='" + location + '\'' +
				", extContent='" + extContent + '\'' +
				", adId='" + adId + '\'' +
				", metadata=" + metadata +
				", videoDuration=" + videoDuration +
				", postDescription='" + postDescription + '\'' +
				", videoUrl='" + videoUrl + '\'' +
				", topic_tag="+topic_tag+
				", titleTopicTag=" + titleTopicTag +
				", isNextAnswer=" + isNextAnswer +
				'}';
	}

	/**
	 * Card categories paired with a numeric index: positive values for server content, negative
	 * values for cards produced in the app, and 1000 for Q&A. The name string repeats each
	 * constant's identifier.
	 */
	public enum Type {

        TYPE_VERSE_OF_DAY("TYPE_VERSE_OF_DAY", 1),
        TYPE_PICTURE_OF_DAY("TYPE_PICTURE_OF_DAY", 2),
        TYPE_QUIZE("TYPE_QUIZE", 3),
        TYPE_AD("TYPE_AD", 4),
        TYPE_GAME("TYPE_GAME", 5),
        TYPE_LOUNGE("TYPE_LOUNGE", 6),
        TYPE_SPIRIT("TYPE_SPIRIT", 7),
        TYPE_WORLD("TYPE_WORLD", 8),
        TYPE_NEWS("TYPE_NEWS", 9),
        TYPE_QUESTIONS("TYPE_QUESTIONS", 10),
        TYPE_GENERAL_DISCUSSIONS("TYPE_GENERAL_DISCUSSIONS", 11),
        TYPE_LIFESTYLE("TYPE_LIFESTYLE", 12),
        TYPE_FOOD("TYPE_FOOD", 13),
        TYPE_FINANCE("TYPE_FINANCE", 14),
        TYPE_FAMILY("TYPE_FAMILY", 15),
        TYPE_MARRIAGE("TYPE_MARRIAGE", 16),
        TYPE_TRAVEL("TYPE_TRAVEL", 17),

        TYPE_RAMADAN("TYPE_RAMADAN", 18),
        TYPE_FASHION("TYPE_FASHION", 19),
        TYPE_VIDEO("TYPE_VIDEO", 20),

        // Local cards (negative index, see isLocalCard)
        TYPE_RATE_US("TYPE_RATE_US", -1),
        TYPE_NEW_VERSION("TYPE_NEW_VERSION", -2),
        TYPE_PLAY_A_VERSE("TYPE_PLAY_A_VERSE", -3),
        TYPE_WORD_BY_WORD("TYPE_WORD_BY_WORD", -4),

        TYPE_TOPIC("TYPE_TOPIC", -5),//话题
        TYPE_REGISTER("TYPE_REGISTER", -6),//注册卡片
        TYPE_SHARE("TYPE_SHARE", -7), // 分享卡片
        TYPE_THIRD_PARTY_ADS("TYPE_THIRD_PARTY_ADS", -8),//三方广告

        /**
         * Q&A内容类型
         */
        TYPE_Q_AND_A("TYPE_Q_AND_A", 1000),;

        private final String name;
        private final int index;

        Type(String name, int index) {
            this.index = index;
            this.name = name;
        }

        /**
         * Searches the constants in order and returns the name of the first whose index matches,
         * or null when none does. For example, 20 gives "TYPE_VIDEO", -5 gives "TYPE_TOPIC" and 0
         * gives null.
         */
        public static String getName(int index) {
            for (Type sdkType : Type.values()) {
                if (sdkType.getIndex() == index) {
                    return sdkType.getName();
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }
    }

}
