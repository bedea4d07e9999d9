package com.selvivia.vendor.utils;

/**
 * Live screen instances that other classes reach without a reference of their own (the push
 * service refreshes the home menu through it). Each screen sets its field when it is created and
 * clears it when it is destroyed.
 */
public class Delegate {
    // Named exactly like its class, as the callers spell it.
    public static com.selvivia.vendor.newTheme.activity.HomePageNewActivity HomePageNewActivity;
    // The open comment sheet and upload dialog, which the emoji grid (EmojiViewFragment) types into.
    public static com.selvivia.vendor.newTheme.activity.offers.FeedCommentSheetFragment feedCommentSheetFragment;
    public static com.selvivia.vendor.newTheme.activity.offers.UploadOffersFeedDialogFragment uploadOffersFeedDialogFragment;
    // The two card builders, whose template helpers (BusinessCardHelper, BusinessCardHelperNew) fill
    // the open screen's form and preview.
    public static com.selvivia.vendor.businessCard.BusinessCardActivity businessCardActivity;
    public static com.selvivia.vendor.newTheme.activity.AddVisitingCardNewActivity addVisitingCardNewActivity;
    // Set by the package list when it opens (nothing reads it yet).
    public static com.selvivia.vendor.newTheme.subscriber.PackageListActivity packageListActivity;
    // The chat screen while it is in front; the push service then adds no notification intent for it.
    public static com.selvivia.vendor.fireChat.FireChatViewActivity fireChatViewActivity;
}
