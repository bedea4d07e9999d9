/*
 * Maps a list of emoji entries, each a character string and the name of its group, under a
 * status/message pair. The entries keep the JSON order, and nothing here sorts or groups them.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The emoji list (emoji_response.json). Callers group the entries by group.
 */
public class EmojiResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when emoji_category is absent, so grouping code must check it first.
     */
    @SerializedName("emoji_category")
    @Expose
    private List<EmojiCategory> emojiCategory = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public void setEmojiCategory(List<EmojiCategory> emojiCategory) {
        this.emojiCategory = emojiCategory;
    }

    /**
     * Static with a no-arg constructor, since entries are also stored through Gson and Paper.
     */
    public static class EmojiCategory implements Serializable {

        /**
         * Holds the emoji itself as text. One emoji may take more than one Java char (a surrogate
         * pair or a joined sequence), so its length() need not be 1.
         */
        @SerializedName("character")
        @Expose
        private String character;
        @SerializedName("group")
        @Expose
        private String group;

        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
