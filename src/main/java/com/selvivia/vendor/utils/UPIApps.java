package com.selvivia.vendor.utils;

/**
 * Names the UPI app that owns a VPA handle, so the user can be told which app will ask them to
 * approve a collect request.
 */
public class UPIApps {

    /**
     * Takes the handle with its "@" (e.g. "@ybl") and answers the app's name. A handle it does not
     * know answers "your UPI app", so the result is never null.
     */
    public static String getStringAppName(String suffix) {
        String handle = suffix == null ? "" : suffix.trim().toLowerCase();
        switch (handle) {
            case "@paytm":
            case "@ptyes":
            case "@ptaxis":
            case "@pthdfc":
            case "@ptsbi":
                return "Paytm";
            case "@ybl":
            case "@ibl":
            case "@axl":
                return "PhonePe";
            case "@okaxis":
            case "@okhdfcbank":
            case "@okicici":
            case "@oksbi":
                return "Google Pay";
            case "@upi":
                return "BHIM";
            case "@apl":
            case "@yapl":
            case "@rapl":
                return "Amazon Pay";
            case "@freecharge":
                return "Freecharge";
            default:
                return "your UPI app";
        }
    }
}
