package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getEmoji (emoji_response.json): every emoji with the group it is listed under.
 */
public class EmojiResponse implements Serializable {

    @SerializedName("emoji_category")
    @Expose
    private List<EmojiCategory> emojiCategory = null;

    public List<EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public static class EmojiCategory implements Serializable {
        @SerializedName("character")
        @Expose
        private String character;
        @SerializedName("group")
        @Expose
        private String group;

        public String getCharacter() {
            return character;
        }

        public String getGroup() {
            return group;
        }
    }
}
