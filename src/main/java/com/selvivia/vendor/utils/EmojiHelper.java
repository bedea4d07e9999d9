package com.selvivia.vendor.utils;

import com.selvivia.vendor.responses.EmojiResponse;

import java.util.List;

/**
 * One emoji group (its name and its emojis), kept through Gson and Paper for the emoji pickers.
 */
public class EmojiHelper {

    private String group;
    private List<EmojiResponse.EmojiCategory> emojiCategory;

    public EmojiHelper() {
    }

    public EmojiHelper(String group, List<EmojiResponse.EmojiCategory> emojiCategory) {
        this.group = group;
        this.emojiCategory = emojiCategory;
    }

    public String getGroup() {
        return group;
    }

    public List<EmojiResponse.EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }
}
