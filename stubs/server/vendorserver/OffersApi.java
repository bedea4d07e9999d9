// Stand-in back end (stubs/server): the offers feed of serviceProviderTimelineController.php and the
// emoji list (emoji_response.json).
package vendorserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A vendor's offer posts (OffersActivity: PendingOfferFragment, ApproveOfferFragment, the upload
 * and card screens). A post the app uploads (AddTimelineNew) is pending; while pending it can be
 * edited (EditTimeline) or deleted (deleteFeed); the admin side approves or rejects it
 * ({@link #approve}, {@link #reject}). Approved posts take likes (likeFeedNew) and comments with
 * replies (commentFeedNew, getComments, deleteComment). A post that carries a card colour is a
 * designed card (is_card). Posts belong to the account (parent_id), so team members share them.
 * An expired account cannot post or edit. The plan check that PendingOfferFragment makes first
 * (getMyRegistrationRenewPlan) is PromotionApi's.
 */
public final class OffersApi implements Api {
    static final String CONTROLLER = "serviceProviderTimelineController.php";
    static final String EMOJI = "emoji_response.json";

    public static final String PENDING = "0";
    public static final String APPROVED = "1";
    public static final String REJECTED = "2";
    static final int PAGE = 10;

    /** A like; type "1" is a vendor, "0" a customer. */
    public static final class Like {
        public final String userId;
        public final String userName;
        public final String blockName;
        public final String type;
        public final String profilePic;

        Like(String userId, String userName, String blockName, String type, String profilePic) {
            this.userId = userId;
            this.userName = userName;
            this.blockName = blockName;
            this.type = type;
            this.profilePic = profilePic;
        }
    }

    /** A comment, or (in a comment's replies) a reply; newest first. */
    public static final class Comment {
        public final String id;
        public final String userId;
        public final String userName;
        public final String blockName;
        public final String type;
        public final String profilePic;
        public final String msg;
        public final String date;
        public final List<Comment> replies = new ArrayList<>();

        Comment(String id, String userId, String userName, String blockName, String type, String profilePic,
                String msg) {
            this.id = id;
            this.userId = userId;
            this.userName = userName;
            this.blockName = blockName;
            this.type = type;
            this.profilePic = profilePic;
            this.msg = msg;
            this.date = LocalDateTime.now().format(Store.DATE_TIME);
        }
    }

    /** One offer post. */
    public static final class Post {
        public final String id;
        /** The account (parent_id) the post belongs to, and who uploaded it. */
        public final String accountId;
        public final String uploadedBy;
        public String type = "0";
        public String detail = "";
        public String uploadDate = "";
        public String days = "1";
        public String image = "";
        public String cardColour = "";
        public String textColour = "";
        public String status = PENDING;
        public String statusDesc = "";
        public String modified;
        public final List<Like> likes = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();

        Post(String id, String accountId, String uploadedBy) {
            this.id = id;
            this.accountId = accountId;
            this.uploadedBy = uploadedBy;
            touch();
        }

        public boolean isCard() {
            return !cardColour.isEmpty();
        }

        public int totalComments() {
            int n = comments.size();
            for (Comment c : comments) n += c.replies.size();
            return n;
        }

        void touch() {
            modified = LocalDateTime.now().format(Store.DATE_TIME);
        }
    }

    private final Store store;
    final List<Post> posts = new ArrayList<>();
    private final List<String[]> colours = List.of(
            new String[]{"#FFFFFF", "#212121"},
            new String[]{"#1565C0", "#FFFFFF"},
            new String[]{"#FFCA28", "#3E2723"},
            new String[]{"#2E7D32", "#FFFFFF"},
            new String[]{"#C62828", "#FFFFFF"});
    private final List<String> vectorNames = List.of("offer_sale", "offer_discount", "offer_gift", "offer_new");
    private final String[][] emojis = {
            {"Smileys", "😀", "😃", "😄", "😁", "😆", "😊", "😍", "😎"},
            {"Gestures", "👍", "👏", "🙏", "👌", "✌️", "💪"},
            {"Celebration", "🎉", "🎊", "🎁", "🎂", "🥳", "✨"},
            {"Food", "🍕", "🍔", "🍟", "🍰", "☕", "🍦"}};
    private int nextPostId = 1;
    private int nextCommentId = 1;

    OffersApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "GetPendingTimeline", this::pending);
        d.on(CONTROLLER, "GetApprovedTimeline", this::approved);
        d.on(CONTROLLER, "AddTimelineNew", this::add);
        d.on(CONTROLLER, "EditTimeline", this::edit);
        d.on(CONTROLLER, "deleteFeed", this::delete);
        d.on(CONTROLLER, "getColourPlate", this::colourPlate);
        d.on(CONTROLLER, "likeFeedNew", this::like);
        d.on(CONTROLLER, "getComments", this::getComments);
        d.on(CONTROLLER, "commentFeedNew", this::comment);
        d.on(CONTROLLER, "deleteComment", this::deleteComment);
        d.on(EMOJI, "getEmoji", this::emoji);
    }

    // ---- test hooks: the admin side and the customers ----

    /** The admin approves a post: it leaves the pending list and shows among the approved ones. */
    public void approve(String postId) {
        synchronized (store) {
            Post p = post(postId);
            p.status = APPROVED;
            p.statusDesc = "";
            p.touch();
        }
    }

    /** The admin rejects a post with a reason; it stays in the pending list, no longer editable. */
    public void reject(String postId, String reason) {
        synchronized (store) {
            Post p = post(postId);
            p.status = REJECTED;
            p.statusDesc = reason;
            p.touch();
        }
    }

    /** The posts of an account (its parent id), newest first. */
    public List<Post> posts(String accountId) {
        synchronized (store) {
            List<Post> list = new ArrayList<>();
            for (Post p : posts) {
                if (p.accountId.equals(accountId)) list.add(p);
            }
            return list;
        }
    }

    public Post post(String postId) {
        synchronized (store) {
            for (Post p : posts) {
                if (p.id.equals(postId)) return p;
            }
            return null;
        }
    }

    /** A customer (not a vendor) likes an approved post. */
    public void customerLike(String postId, String userId, String userName, String blockName) {
        synchronized (store) {
            post(postId).likes.add(new Like(userId, userName, blockName, "0", store.icon("user_" + userId)));
        }
    }

    /** A customer comments on an approved post; answers the comment's id. */
    public String customerComment(String postId, String userId, String userName, String blockName, String msg) {
        synchronized (store) {
            Comment c = new Comment(String.valueOf(nextCommentId++), userId, userName, blockName, "0",
                    store.icon("user_" + userId), msg);
            post(postId).comments.add(0, c);
            return c.id;
        }
    }

    /** A designed card post (as made on the web panel), pending; answers its id. */
    public String seedCardPost(String accountId, String detail, String cardColour, String textColour) {
        synchronized (store) {
            Post p = new Post(String.valueOf(nextPostId++), accountId, accountId);
            p.detail = detail;
            p.cardColour = cardColour;
            p.textColour = textColour;
            p.days = "3";
            p.uploadDate = LocalDate.now().toString();
            posts.add(0, p);
            return p.id;
        }
    }

    // ---- the vendor's posts ----

    // fields: GetPendingTimeline, device, service_provider_users_id, limit_feed, parent_id
    private Reply pending(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Post> list = new ArrayList<>();
        for (Post p : posts(v.parentId)) {
            if (!p.status.equals(APPROVED)) list.add(p);
        }
        if (list.isEmpty()) return Reply.fail("No pending offers");
        int from = Math.max(0, Math.min(list.size(), number(r.get("limit_feed"))));
        int to = Math.min(list.size(), from + PAGE);
        List<Map<String, Object>> feed = new ArrayList<>();
        for (Post p : list.subList(from, to)) feed.add(pendingJson(p, v));
        return Reply.encoded(Reply.ok("Pending offers", "feed", feed,
                "totalFeed", String.valueOf(list.size()), "pos", String.valueOf(to)));
    }

    private Map<String, Object> pendingJson(Post p, Vendor v) {
        Vendor owner = store.byId(p.uploadedBy) != null ? store.byId(p.uploadedBy) : v;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("service_provider_timeline_id", p.id);
        m.put("local_service_provider_timeline_type", p.type);
        m.put("service_provider_timeline_detail", p.detail);
        m.put("local_service_provider_id", p.accountId);
        m.put("company_name", owner.name);
        m.put("timeline_img_height", "");
        m.put("timeline_img_width", "");
        m.put("service_provider_timeline_upload_date", p.uploadDate);
        m.put("timeline_approval_within_days", p.days);
        m.put("service_provider_timeline_status", p.status);
        m.put("service_provider_timeline_status_view",
                p.status.equals(REJECTED) ? "Rejected" : p.status.equals(APPROVED) ? "Approved" : "Pending");
        m.put("service_provider_timeline_status_desc", p.statusDesc);
        m.put("service_provider_timeline_notification", "0");
        m.put("service_provider_timeline_image", p.image);
        m.put("oldPic", p.image);
        m.put("modify_date", p.modified);
        m.put("call_count", "0");
        m.put("view_count", "0");
        m.put("show_count", "0");
        m.put("contact_person_profile", owner.contactPersonProfile);
        m.put("contact_person_name", owner.contactPersonName);
        m.put("card_colour", p.cardColour);
        m.put("text_colour", p.textColour);
        m.put("is_card", p.isCard());
        return m;
    }

    // fields: GetApprovedTimeline, device, service_provider_users_id, limit_feed, parent_id
    private Reply approved(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> feed = new ArrayList<>();
        for (Post p : posts(v.parentId)) {
            if (p.status.equals(APPROVED)) feed.add(approvedJson(p, v));
        }
        int from = Math.max(0, Math.min(feed.size(), number(r.get("limit_feed"))));
        if (from >= feed.size()) return Reply.fail("No approved offers");
        return Reply.encoded(Reply.ok("Approved offers", "feed", feed.subList(from, feed.size())));
    }

    private Map<String, Object> approvedJson(Post p, Vendor v) {
        Vendor owner = store.byId(p.uploadedBy) != null ? store.byId(p.uploadedBy) : v;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("feed_id", p.id);
        m.put("upload_by_type", "1");
        m.put("user_id", owner.id);
        m.put("user_name", owner.name);
        m.put("user_profile", owner.contactPersonProfile);
        m.put("modify_date", p.modified);
        List<Map<String, Object>> images = new ArrayList<>();
        Map<String, Object> img = new LinkedHashMap<>();
        img.put("feed_img", p.image);
        images.add(img);
        m.put("feed_img", images);
        m.put("total_comments", String.valueOf(p.totalComments()));
        boolean commented = false;
        for (Comment c : p.comments) {
            if (c.userId.equals(v.id)) commented = true;
            for (Comment reply : c.replies) {
                if (reply.userId.equals(v.id)) commented = true;
            }
        }
        m.put("comment_status", commented ? "1" : "0");
        boolean liked = false;
        List<Map<String, Object>> likes = new ArrayList<>();
        for (Like l : p.likes) {
            if (l.userId.equals(v.id) && l.type.equals("1")) liked = true;
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("feed_id", p.id);
            like.put("user_id", l.userId);
            like.put("like_by_type", l.type);
            like.put("block_name", l.blockName);
            like.put("user_name", l.userName);
            like.put("user_profile_pic", l.profilePic);
            likes.add(like);
        }
        m.put("like_status", liked ? "1" : "0");
        // No likes: the list is left out, which the app shows as "no likes".
        if (!likes.isEmpty()) m.put("like", likes);
        return m;
    }

    // multipart: AddTimelineNew, service_provider_users_id, local_service_provider_timeline_type,
    //            feed_pic (file), service_provider_timeline_detail, service_provider_timeline_upload_date,
    //            timeline_approval_within_days, [oldPic, card_colour, text_colour, feed_id], parent_id
    private Reply add(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Vendor account = store.byId(v.parentId) != null ? store.byId(v.parentId) : v;
        if (account.expired) return Reply.fail("Your plan is expired");
        if (r.file("feed_pic") == null && r.get("service_provider_timeline_detail").isEmpty()) {
            return Reply.fail("Please write something or add a photo");
        }
        Post p = new Post(String.valueOf(nextPostId++), v.parentId, v.id);
        p.type = r.get("local_service_provider_timeline_type");
        p.detail = r.get("service_provider_timeline_detail");
        p.uploadDate = isoDate(r.get("service_provider_timeline_upload_date"));
        p.days = days(r.get("timeline_approval_within_days"), "1");
        p.cardColour = r.get("card_colour");
        p.textColour = r.get("text_colour");
        if (r.file("feed_pic") != null) {
            p.image = store.saveFile(r.file("feed_pic"));
        } else if (vectorNames.contains(r.get("oldPic"))) {
            p.image = store.icon(r.get("oldPic"));
        }
        posts.add(0, p);
        return Reply.encoded(Reply.ok("Your offer has been sent for approval"));
    }

    // multipart: EditTimeline, the fields of AddTimelineNew, service_provider_timeline_id
    private Reply edit(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Vendor account = store.byId(v.parentId) != null ? store.byId(v.parentId) : v;
        if (account.expired) return Reply.fail("Your plan is expired");
        String id = r.get("service_provider_timeline_id").isEmpty() ? r.get("feed_id") : r.get("service_provider_timeline_id");
        Post p = post(id);
        if (p == null || !p.accountId.equals(v.parentId)) return Reply.fail("Offer not found");
        if (!p.status.equals(PENDING)) return Reply.fail("Only a pending offer can be edited");
        if (r.has("service_provider_timeline_detail")) p.detail = r.get("service_provider_timeline_detail");
        // The card editor sends no date: the post keeps its own.
        if (!r.get("service_provider_timeline_upload_date").isEmpty()) {
            p.uploadDate = isoDate(r.get("service_provider_timeline_upload_date"));
        }
        p.days = days(r.get("timeline_approval_within_days"), p.days);
        if (!r.get("card_colour").isEmpty()) p.cardColour = r.get("card_colour");
        if (!r.get("text_colour").isEmpty()) p.textColour = r.get("text_colour");
        if (r.file("feed_pic") != null) {
            p.image = store.saveFile(r.file("feed_pic"));
        } else if (vectorNames.contains(r.get("oldPic"))) {
            // The card editor names a chosen vector in oldPic.
            p.image = store.icon(r.get("oldPic"));
        }
        p.touch();
        return Reply.encoded(Reply.ok("Your offer has been updated"));
    }

    // fields: deleteFeed, service_provider_timeline_id, service_provider_users_id
    private Reply delete(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Post p = post(r.get("service_provider_timeline_id"));
        if (p == null || !p.accountId.equals(v.parentId)) return Reply.fail("Offer not found");
        posts.remove(p);
        return Reply.encoded(Reply.ok("Offer deleted"));
    }

    // fields: getColourPlate, service_provider_users_id
    private Reply colourPlate(Request r) {
        if (store.loggedIn(r.get("service_provider_users_id")) == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : colours) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("background_color", c[0]);
            m.put("text_color", c[1]);
            list.add(m);
        }
        List<Map<String, Object>> vectors = new ArrayList<>();
        for (int i = 0; i < vectorNames.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vector_id", String.valueOf(i + 1));
            m.put("vector_image", store.icon(vectorNames.get(i)));
            m.put("vector_image_name", vectorNames.get(i));
            vectors.add(m);
        }
        return Reply.encoded(Reply.ok("Colour plate", "colours_list", list, "vectors", vectors));
    }

    // ---- likes and comments ----

    // fields: likeFeedNew, like_status (before the tap: "0" likes, "1" unlikes), feed_id, user_name,
    //         block_name, service_provider_users_id
    private Reply like(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Post p = post(r.get("feed_id"));
        if (p == null || !p.status.equals(APPROVED)) return Reply.fail("Offer not found");
        p.likes.removeIf(l -> l.userId.equals(v.id) && l.type.equals("1"));
        if (r.get("like_status").equals("0")) {
            p.likes.add(new Like(v.id, r.get("user_name"), r.get("block_name"), "1", v.contactPersonProfile));
            return Reply.encoded(Reply.ok("Liked"));
        }
        return Reply.encoded(Reply.ok("Like removed"));
    }

    // fields: getComments, feed_id, service_provider_users_id
    private Reply getComments(Request r) {
        if (store.loggedIn(r.get("service_provider_users_id")) == null) return Reply.sessionOver();
        Post p = post(r.get("feed_id"));
        if (p == null) return Reply.fail("Offer not found");
        return Reply.encoded(commentsJson(p, "Comments"));
    }

    // fields: commentFeedNew, upload_by_type, feed_id, [parent_comments_id], msg, user_name,
    //         block_name, service_provider_users_id
    private Reply comment(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Post p = post(r.get("feed_id"));
        if (p == null || !p.status.equals(APPROVED)) return Reply.fail("Offer not found");
        if (r.get("msg").isEmpty()) return Reply.fail("Please write a comment");
        Comment c = new Comment(String.valueOf(nextCommentId++), v.id, r.get("user_name"), r.get("block_name"), "1",
                v.contactPersonProfile, r.get("msg"));
        if (r.has("parent_comments_id")) {
            Comment parent = find(p.comments, r.get("parent_comments_id"));
            if (parent == null) return Reply.fail("Comment not found");
            parent.replies.add(0, c);
            return Reply.encoded(commentsJson(p, "Reply added"));
        }
        p.comments.add(0, c);
        return Reply.encoded(commentsJson(p, "Comment added"));
    }

    // fields: deleteComment, comments_id, user_id (the app sends the comment's author)
    private Reply deleteComment(Request r) {
        for (Post p : posts) {
            for (Comment c : p.comments) {
                if (c.id.equals(r.get("comments_id"))) {
                    p.comments.remove(c);
                    return Reply.encoded(Reply.ok("Comment deleted"));
                }
                for (Comment reply : c.replies) {
                    if (reply.id.equals(r.get("comments_id"))) {
                        c.replies.remove(reply);
                        return Reply.encoded(Reply.ok("Comment deleted"));
                    }
                }
            }
        }
        return Reply.fail("Comment not found");
    }

    private static Comment find(List<Comment> comments, String id) {
        for (Comment c : comments) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    private Map<String, Object> commentsJson(Post p, String message) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : p.comments) {
            Map<String, Object> m = commentJson(c);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment reply : c.replies) replies.add(commentJson(reply));
            m.put("sub_comment", replies);
            list.add(m);
        }
        return Reply.ok(message, "total_comments", String.valueOf(p.totalComments()), "comment", list);
    }

    private static Map<String, Object> commentJson(Comment c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comments_id", c.id);
        m.put("user_id", c.userId);
        m.put("user_name", c.userName);
        m.put("user_profile_pic", c.profilePic);
        m.put("block_name", c.blockName);
        m.put("msg", c.msg);
        m.put("modify_date", c.date);
        m.put("comment_by_type", c.type);
        return m;
    }

    // fields: getEmoji
    private Reply emoji(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] group : emojis) {
            for (int i = 1; i < group.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("character", group[i]);
                m.put("group", group[0]);
                list.add(m);
            }
        }
        return Reply.encoded(Reply.ok("Emoji", "emoji_category", list));
    }

    // ---- helpers ----

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The posting date as the back end keeps it, yyyy-MM-dd (which the app's list shows as
     * dd-MM-yyyy). The app sends it in the phone's medium date style, e.g. "Dec 16, 2026" or
     * "16 Dec 2026"; a date in no known form is kept as sent.
     */
    static String isoDate(String sent) {
        for (String pattern : new String[]{"MMM d, yyyy", "d MMM yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(sent, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)).toString();
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        return sent;
    }

    /** A day count of 1 to 20, or the fallback when none was sent. */
    private static String days(String sent, String fallback) {
        int n = number(sent);
        return n < 1 ? fallback : String.valueOf(Math.min(20, n));
    }
}
