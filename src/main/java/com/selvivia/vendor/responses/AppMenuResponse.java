/*
 * Holds a parsed JSON app menu reply for Gson: a slider list, an app menu list, a side bar list,
 * notification values, a message, an invoice URL and a status. Each field is mapped to its JSON
 * key by @SerializedName and marked @Expose, so it is still read when Gson is set to skip unmarked
 * fields. Three inner classes describe the list items, and every scalar value, counts included, is
 * held as a String. The reply and its items are Serializable, so they can travel as a Bundle or
 * Intent extra.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppMenuResponse implements Serializable{


    /**
     * Returns null when the reply had no "side_bar" key, because the field starts as null. Callers
     * must check before iterating.
     */
    public List<SideBar> getSideBar() {
        return sideBar;
    }

    public void setSideBar(List<SideBar> sideBar) {
        this.sideBar = sideBar;
    }

    /**
     * Field declarations are spread among the accessors. Gson matches fields by annotation, so
     * their order has no effect.
     */
    @SerializedName("slider")
    @Expose
    private List<Slider> slider = null;





    public String getReportComplainsNotification() {
        return reportComplainsNotification;
    }

    public void setReportComplainsNotification(String reportComplainsNotification) {
        this.reportComplainsNotification = reportComplainsNotification;
    }

    public String getCallbackRequestNotification() {
        return callbackRequestNotification;
    }

    public void setCallbackRequestNotification(String callbackRequestNotification) {
        this.callbackRequestNotification = callbackRequestNotification;
    }


    /**
     * As an inner class, each Slider holds a reference to an enclosing AppMenuResponse. That class
     * must therefore stay Serializable for a Slider to serialize.
     */
    public class Slider implements Serializable {
        @SerializedName("app_slider_id")
        @Expose
        private String appSliderId;
        @SerializedName("slider_image_name")
        @Expose
        private String sliderImageName;
        @SerializedName("youtube_url")
        @Expose
        private String youtubeUrl;
        @SerializedName("page_url")
        @Expose
        private String pageUrl;
        @SerializedName("page_mobile")
        @Expose
        private String pageMobile;
        @SerializedName("about_offer")
        @Expose
        private String aboutOffer;

        public String getAppSliderId() {
            return appSliderId;
        }

        public void setAppSliderId(String appSliderId) {
            this.appSliderId = appSliderId;
        }

        public String getSliderImageName() {
            return sliderImageName;
        }

        public void setSliderImageName(String sliderImageName) {
            this.sliderImageName = sliderImageName;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
        }

        public void setYoutubeUrl(String youtubeUrl) {
            this.youtubeUrl = youtubeUrl;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public String getPageMobile() {
            return pageMobile;
        }

        public void setPageMobile(String pageMobile) {
            this.pageMobile = pageMobile;
        }

        public String getAboutOffer() {
            return aboutOffer;
        }

        public void setAboutOffer(String aboutOffer) {
            this.aboutOffer = aboutOffer;
        }

    }

    /**
     * One side bar entry. side_bar_click_action is kept as the raw string from the reply, and any
     * matching on it happens in the caller.
     */
    public class SideBar implements Serializable{

        @SerializedName("vendor_side_bar_menu_id")
        @Expose
        private String vendor_side_bar_menu_id;
        @SerializedName("side_bar_image_name")
        @Expose
        private String side_bar_image_name;
        @SerializedName("side_bar_click_action")
        @Expose
        private String side_bar_click_action;
        @SerializedName("side_bar_name")
        @Expose
        private String side_bar_name;

        public String getVendor_side_bar_menu_id() {
            return vendor_side_bar_menu_id;
        }

        public void setVendor_side_bar_menu_id(String vendor_side_bar_menu_id) {
            this.vendor_side_bar_menu_id = vendor_side_bar_menu_id;
        }

        public String getSide_bar_image_name() {
            return side_bar_image_name;
        }

        public void setSide_bar_image_name(String side_bar_image_name) {
            this.side_bar_image_name = side_bar_image_name;
        }

        public String getSide_bar_click_action() {
            return side_bar_click_action;
        }

        public void setSide_bar_click_action(String side_bar_click_action) {
            this.side_bar_click_action = side_bar_click_action;
        }

        public String getSide_bar_name() {
            return side_bar_name;
        }

        public void setSide_bar_name(String side_bar_name) {
            this.side_bar_name = side_bar_name;
        }
    }

    /**
     * One app menu entry. Like the other item classes, it is an inner class whose Serializable
     * state depends on the enclosing reply.
     */
    public class AppMenu implements Serializable{
        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;
        @SerializedName("app_menu_name")
        @Expose
        private String appMenuName;
        @SerializedName("app_menu_image")
        @Expose
        private String appMenuImage;
        @SerializedName("app_menu_click")
        @Expose
        private String appMenuClick;
        /**
         * Kept as text, so a caller needing a number must parse it. For example,
         * Integer.parseInt("3") gives 3, but it throws on "" or null.
         */
        @SerializedName("menu_count")
        @Expose
        private String menuCount;
        /**
         * Colour value as sent. Turning it into a colour int is left to the caller.
         */
        @SerializedName("menu_background_color")
        @Expose
        private String menuBackgroundColor;
        @SerializedName("menu_view_type")
        @Expose
        private String menuViewType;

        public String getAppMenuId() {
            return appMenuId;
        }

        public void setAppMenuId(String appMenuId) {
            this.appMenuId = appMenuId;
        }

        public String getAppMenuName() {
            return appMenuName;
        }

        public void setAppMenuName(String appMenuName) {
            this.appMenuName = appMenuName;
        }

        public String getAppMenuImage() {
            return appMenuImage;
        }

        public void setAppMenuImage(String appMenuImage) {
            this.appMenuImage = appMenuImage;
        }

        public String getAppMenuClick() {
            return appMenuClick;
        }

        public void setAppMenuClick(String appMenuClick) {
            this.appMenuClick = appMenuClick;
        }

        /**
         * Returns the raw string, or null if the key was absent.
         */
        public String getMenuCount() {
            return menuCount;
        }

        public void setMenuCount(String menuCount) {
            this.menuCount = menuCount;
        }

        public String getMenuBackgroundColor() {
            return menuBackgroundColor;
        }

        public void setMenuBackgroundColor(String menuBackgroundColor) {
            this.menuBackgroundColor = menuBackgroundColor;
        }

        public String getMenuViewType() {
            return menuViewType;
        }

        public void setMenuViewType(String menuViewType) {
            this.menuViewType = menuViewType;
        }

    }

    /**
     * Gson's String handling also accepts a JSON number and stores its digits, so 4 arrives here
     * as "4".
     */
    @SerializedName("report_complains_notification")
    @Expose
    private String reportComplainsNotification;

    @SerializedName("callback_request_notification")
    @Expose
    private String callbackRequestNotification;

    public List<Slider> getSlider() {
        return slider;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }

    public List<AppMenu> getAppMenu() {
        return appMenu;
    }

    public void setAppMenu(List<AppMenu> appMenu) {
        this.appMenu = appMenu;
    }

    /**
     * The JSON key is "appMenu" in camel case, unlike the snake case keys around it, and must
     * match the reply exactly.
     */
    @SerializedName("appMenu")
    @Expose
    private List<AppMenu> appMenu = null;
    public String getUnreadNotification() {
        return unreadNotification;
    }

    public void setUnreadNotification(String unreadNotification) {
        this.unreadNotification = unreadNotification;
    }

    /**
     * Like the other notification values, this is text, and any arithmetic on it needs parsing
     * first.
     */
    @SerializedName("unread_notification")
    @Expose
    private String unreadNotification;



    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("invoice_url")
    @Expose
    private String invoiceUrl;
    /**
     * Compared as text by whoever reads it. Because Gson turns a JSON number here into its digits,
     * 1 and "1" give the same value.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts null and stays null when the "side_bar" key is absent.
     */
    @SerializedName("side_bar")
    @Expose
    private List<SideBar> sideBar = null;



    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
