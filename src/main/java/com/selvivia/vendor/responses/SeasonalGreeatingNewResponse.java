/*
 * Maps the seasonal greetings reply into a status, a message and a list of SeasonalGreeting
 * events. Each event has a name and a list of ImageArray entries. Gson fills every field from its
 * SerializedName key; the classes only store values and compute nothing.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getSeasonalGreetings: greeting events, each with its images. The class name keeps the
 * "Greeating" spelling the callers use.
 */
public class SeasonalGreeatingNewResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This field stays null when seasonal_greetings is missing, while an empty JSON array gives an
     * empty list, so callers have to handle both.
     */
    @SerializedName("seasonal_greetings")
    @Expose
    private List<SeasonalGreeting> seasonalGreetings = null;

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

    public List<SeasonalGreeting> getSeasonalGreetings() {
        return seasonalGreetings;
    }

    public void setSeasonalGreetings(List<SeasonalGreeting> seasonalGreetings) {
        this.seasonalGreetings = seasonalGreetings;
    }

    public class SeasonalGreeting implements Serializable {

        @SerializedName("event_name")
        @Expose
        private String eventName;
        /**
         * Like the outer list, each event's image list is null when its key is absent.
         */
        @SerializedName("image_array")
        @Expose
        private List<ImageArray> imageArray = null;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public List<ImageArray> getImageArray() {
            return imageArray;
        }

        public void setImageArray(List<ImageArray> imageArray) {
            this.imageArray = imageArray;
        }
    }

    /**
     * One greeting image. It is passed to the editor as a Serializable extra ("ImageArray").
     * image_alignment is "left", "right" or "center"; from_name_font_color is "#RRGGBB".
     */
    public class ImageArray implements Serializable {

        @SerializedName("background_image")
        @Expose
        private String backgroundImage;
        /**
         * The field keeps its snake_case name in Java, so its accessors are getMain_title and
         * setMain_title; the JSON key is fixed by SerializedName either way.
         */
        @SerializedName("main_title")
        @Expose
        private String main_title;
        @SerializedName("image_alignment")
        @Expose
        private String imageAlignment;
        /**
         * The colour is stored as plain text with no check, so whatever turns it into a colour
         * later must handle a null or malformed value.
         */
        @SerializedName("from_name_font_color")
        @Expose
        private String fromNameFontColor;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getMain_title() {
            return main_title;
        }

        public void setMain_title(String main_title) {
            this.main_title = main_title;
        }

        /**
         * The alignment is kept as free text and is not validated here, so any other value passes
         * through unchanged.
         */
        public String getImageAlignment() {
            return imageAlignment;
        }

        public void setImageAlignment(String imageAlignment) {
            this.imageAlignment = imageAlignment;
        }

        public String getFromNameFontColor() {
            return fromNameFontColor;
        }

        public void setFromNameFontColor(String fromNameFontColor) {
            this.fromNameFontColor = fromNameFontColor;
        }
    }
}
