/*
 * Holds the getCard reply as Gson maps it: status and message text plus a list of card templates,
 * each with a background, an empty-card image and a logo flag. Gson fills the fields through the
 * @SerializedName keys, and the getters and setters only read and write them, with no checks or
 * parsing.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getCard: the business-card templates. The list stays null when "visit_card" is absent.
 */
public class CardResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("visit_card")
    @Expose
    private List<VisitCard> visitCard = null;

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

    public List<VisitCard> getVisitCard() {
        return visitCard;
    }

    public void setVisitCard(List<VisitCard> visitCard) {
        this.visitCard = visitCard;
    }

    /**
     * VisitCard is an inner (non-static) class, so one made in code needs an enclosing reply, as
     * in response.new VisitCard(). Java serialization of a VisitCard also writes that enclosing
     * CardResponse.
     */
    public class VisitCard implements Serializable {

        @SerializedName("card_bg")
        @Expose
        private String cardBg;
        @SerializedName("card_empty")
        @Expose
        private String cardEmpty;
        /**
         * A primitive boolean: an absent or null is_logo reads as false.
         */
        @SerializedName("is_logo")
        @Expose
        private boolean isLogo;

        public String getCardBg() {
            return cardBg;
        }

        public void setCardBg(String cardBg) {
            this.cardBg = cardBg;
        }

        public String getCardEmpty() {
            return cardEmpty;
        }

        public void setCardEmpty(String cardEmpty) {
            this.cardEmpty = cardEmpty;
        }

        public boolean isLogo() {
            return isLogo;
        }

        public void setLogo(boolean logo) {
            isLogo = logo;
        }
    }
}
