/*
 * Binds a layout with a RelativeLayout root that holds a RecyclerView inside a SwipeRefreshLayout
 * setup, a progress bar, two text views, an EditText, four image views, three LinearLayouts, a
 * nested RelativeLayout, and a TabLayout with a ViewPager. inflate builds the tree and passes its
 * root to bind. bind looks up sixteen children by id in a fixed order and aborts on the first one
 * missing. The root is exposed twice, through getRoot and as mainLayout, so both refer to the same
 * object.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvivia.vendor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFeedCommentSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named exactly after the layout id TvComment, including its upper-case first letter.
     */
    @NonNull
    public final TextView TvComment;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivDeleteChar;

    @NonNull
    public final ImageView ivKeyboardIcon;

    @NonNull
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout linCom;

    @NonNull
    public final LinearLayout linTab;

    /**
     * Not a child view: bind assigns the root itself here, so mainLayout and getRoot() return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ProgressBar psBar;

    @NonNull
    public final RecyclerView recyComment;

    @NonNull
    public final RelativeLayout relEmojikey;

    @NonNull
    public final SwipeRefreshLayout swipeComment;

    @NonNull
    public final TabLayout tabLayoutSticker;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final ViewPager viewPagerSticker;

    /**
     * Parameter order must match the call in bind; several parameters share a type (four
     * ImageViews, three LinearLayouts, two TextViews), so a swapped argument would still compile
     * but put the wrong view in a field.
     */
    private FragmentFeedCommentSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView TvComment, @NonNull ImageView btnAdd, @NonNull EditText etComment,
            @NonNull ImageView imgBack, @NonNull ImageView ivDeleteChar,
            @NonNull ImageView ivKeyboardIcon, @NonNull LinearLayout lin1,
            @NonNull LinearLayout linCom, @NonNull LinearLayout linTab,
            @NonNull RelativeLayout mainLayout, @NonNull ProgressBar psBar,
            @NonNull RecyclerView recyComment, @NonNull RelativeLayout relEmojikey,
            @NonNull SwipeRefreshLayout swipeComment, @NonNull TabLayout tabLayoutSticker,
            @NonNull TextView tvNodata, @NonNull ViewPager viewPagerSticker) {
        this.rootView = rootView;
        this.TvComment = TvComment;
        this.btnAdd = btnAdd;
        this.etComment = etComment;
        this.imgBack = imgBack;
        this.ivDeleteChar = ivDeleteChar;
        this.ivKeyboardIcon = ivKeyboardIcon;
        this.lin1 = lin1;
        this.linCom = linCom;
        this.linTab = linTab;
        this.mainLayout = mainLayout;
        this.psBar = psBar;
        this.recyComment = recyComment;
        this.relEmojikey = relEmojikey;
        this.swipeComment = swipeComment;
        this.tabLayoutSticker = tabLayoutSticker;
        this.tvNodata = tvNodata;
        this.viewPagerSticker = viewPagerSticker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedCommentSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedCommentSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root, which bind needs; adding to the
        // parent happens separately when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_feed_comment_sheet, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; the one-argument inflate never reaches this line because
            // it passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedCommentSheetBinding bind(@NonNull View rootView) {
        // After a break, id still holds the resource id whose lookup returned null, such as
        // R.id.et_comment if the EditText is absent, and the code after the block turns it into
        // the exception text.
        int id;
        missingId: {
            id = R.id.TvComment;
            TextView TvComment = ViewBindings.findChildViewById(rootView, id);
            if (TvComment == null) {
                break missingId;
            }

            // Ids with underscores such as btn_add map to camel-case fields such as btnAdd; only
            // the id matters for the lookup.
            id = R.id.btn_add;
            ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_delete_char;
            ImageView ivDeleteChar = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteChar == null) {
                break missingId;
            }

            id = R.id.iv_keyboard_icon;
            ImageView ivKeyboardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyboardIcon == null) {
                break missingId;
            }

            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.lin_com;
            LinearLayout linCom = ViewBindings.findChildViewById(rootView, id);
            if (linCom == null) {
                break missingId;
            }

            id = R.id.lin_tab;
            LinearLayout linTab = ViewBindings.findChildViewById(rootView, id);
            if (linTab == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for among the children, since
            // mainLayout is the root itself; the cast throws ClassCastException if the root is not
            // a RelativeLayout.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            // Lookups still run in order from here; a missing psBar stops the block before
            // recyComment and the remaining views are tried.
            id = R.id.psBar;
            ProgressBar psBar = ViewBindings.findChildViewById(rootView, id);
            if (psBar == null) {
                break missingId;
            }

            id = R.id.recy_comment;
            RecyclerView recyComment = ViewBindings.findChildViewById(rootView, id);
            if (recyComment == null) {
                break missingId;
            }

            id = R.id.rel_emojikey;
            RelativeLayout relEmojikey = ViewBindings.findChildViewById(rootView, id);
            if (relEmojikey == null) {
                break missingId;
            }

            id = R.id.swipeComment;
            SwipeRefreshLayout swipeComment = ViewBindings.findChildViewById(rootView, id);
            if (swipeComment == null) {
                break missingId;
            }

            // The sticker TabLayout and ViewPager are bound independently; nothing here connects
            // the tabs to the pager.
            id = R.id.tabLayoutSticker;
            TabLayout tabLayoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutSticker == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.viewPagerSticker;
            ViewPager viewPagerSticker = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerSticker == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the (RelativeLayout) cast repeats
            // the one used for mainLayout, so both fields hold the same object.
            return new FragmentFeedCommentSheetBinding((RelativeLayout) rootView, TvComment, btnAdd,
                    etComment, imgBack, ivDeleteChar, ivKeyboardIcon, lin1, linCom, linTab,
                    mainLayout, psBar, recyComment, relEmojikey, swipeComment, tabLayoutSticker,
                    tvNodata, viewPagerSticker);
        }
        // The message carries the full resource name, for example "Missing required view with ID:
        // com.selvivia.vendor:id/et_comment".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException stops construction, so no binding with a null @NonNull field is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
