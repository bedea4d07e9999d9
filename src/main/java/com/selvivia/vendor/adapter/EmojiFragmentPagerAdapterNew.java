/*
 * Turns a list of emoji groups into swipeable pages. getCount and getItem index the same list, so
 * page N shows group N, and the four flags are passed unchanged to every page's grid.
 */
package com.selvivia.vendor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvivia.vendor.fragment.EmojiViewFragment;
import com.selvivia.vendor.responses.EmojiResponse;
import com.selvivia.vendor.utils.EmojiHelper;

import java.util.List;

/**
 * The emoji panel's pages: one EmojiViewFragment grid per emoji group, its tab titled with the
 * group's first emoji. The flags tell the grid where a tapped emoji goes.
 */
public class EmojiFragmentPagerAdapterNew extends FragmentStatePagerAdapter {
    private final List<EmojiHelper> emojiHelpers;
    private final boolean isGroup;
    private final boolean isComment;
    private final boolean isAddTimeline;
    private final boolean isDisscussion;

    public EmojiFragmentPagerAdapterNew(FragmentManager fm, List<EmojiHelper> emojiHelpers, boolean isGroup,
                                        boolean isComment, boolean isAddTimeline, boolean isDisscussion) {
        // With this behaviour only the page on screen is resumed and the others are held at
        // STARTED. Because this is a state adapter, pages outside the offscreen limit are
        // destroyed and later rebuilt through getItem.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.emojiHelpers = emojiHelpers;
        this.isGroup = isGroup;
        this.isComment = isComment;
        this.isAddTimeline = isAddTimeline;
        this.isDisscussion = isDisscussion;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new EmojiViewFragment(emojiHelpers.get(position).getEmojiCategory(), isGroup, isComment,
                isAddTimeline, isDisscussion);
    }

    @Override
    public int getCount() {
        return emojiHelpers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        List<EmojiResponse.EmojiCategory> emojis = emojiHelpers.get(position).getEmojiCategory();
        // A group with a null or empty list gets an empty tab title instead of throwing.
        return emojis == null || emojis.isEmpty() ? "" : emojis.get(0).getCharacter();
    }
}
