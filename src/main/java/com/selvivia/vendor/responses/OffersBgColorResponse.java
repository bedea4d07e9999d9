/*
 * Maps a palette of background/text colour pairs and a list of vector images for building card
 * posts, under a status/message pair. Colours is an inner class with no constructor of its own.
 * Vectors is static and has a three-value constructor, so its entries can also be made in code.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getColourPlate: the colour pairs and vector images for card posts. Colours are
 * "#RRGGBB" text for Color.parseColor.
 */
public class OffersBgColorResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Both lists stay null when their key is absent, and an empty array gives an empty list.
     */
    @SerializedName("colours_list")
    @Expose
    private List<Colours> coloursList = null;
    @SerializedName("vectors")
    @Expose
    private List<Vectors> vectors = null;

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

    public List<Colours> getColoursList() {
        return coloursList;
    }

    public void setColoursList(List<Colours> coloursList) {
        this.coloursList = coloursList;
    }

    public List<Vectors> getVectors() {
        return vectors;
    }

    public void setVectors(List<Vectors> vectors) {
        this.vectors = vectors;
    }

    /**
     * Colours is an inner (non-static) class, so one made in code needs an enclosing reply, as in
     * reply.new Colours().
     */
    public class Colours implements Serializable {

        /**
         * Kept as text. Color.parseColor("#1E88E5") gives an int colour, while a malformed value
         * such as "#12G" makes it throw IllegalArgumentException.
         */
        @SerializedName("background_color")
        @Expose
        private String backgroundColor;
        @SerializedName("text_color")
        @Expose
        private String textColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    /**
     * Static with a constructor, because the picker puts its own first entry (the camera tile) in
     * front of the server list.
     */
    public static class Vectors implements Serializable {

        @SerializedName("vector_id")
        @Expose
        private String vector_id;
        /**
         * vector_image and vector_image_name are kept as sent, and nothing here checks or loads
         * the image.
         */
        @SerializedName("vector_image")
        @Expose
        private String vector_image;
        @SerializedName("vector_image_name")
        @Expose
        private String vector_image_name;

        /**
         * This is the only constructor, so new Vectors() does not compile. A local entry must pass
         * all three values, and null is accepted for any of them.
         */
        public Vectors(String vector_id, String vector_image, String vector_image_name) {
            this.vector_id = vector_id;
            this.vector_image = vector_image;
            this.vector_image_name = vector_image_name;
        }

        public String getVector_id() {
            return vector_id;
        }

        public void setVector_id(String vector_id) {
            this.vector_id = vector_id;
        }

        public String getVector_image() {
            return vector_image;
        }

        public void setVector_image(String vector_image) {
            this.vector_image = vector_image;
        }

        public String getVector_image_name() {
            return vector_image_name;
        }

        public void setVector_image_name(String vector_image_name) {
            this.vector_image_name = vector_image_name;
        }
    }
}
