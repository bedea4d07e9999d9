/*
 * Wraps the view tree of the activity_home_page_new layout in one object whose required children
 * are final public fields, with a DrawerLayout as root. Both inflate overloads end in bind, and
 * bind is the only place instances are built. It looks up each required child in a fixed order and
 * either returns a fully populated binding or throws, naming the first child that is absent. The
 * private constructor stores every reference once, so no field changes afterward.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomePageNewBinding implements ViewBinding {
    /**
     * Non-null whenever a binding exists, like every public view field here, because bind builds
     * the object only after each lookup succeeds.
     */
    public final RecyclerView ListSideMenu;
    /**
     * Same object as rootView, because bind casts the root to DrawerLayout and passes it into both
     * slots instead of searching for it.
     */
    public final DrawerLayout drawerLayout;
    public final RelativeLayout linNav;
    public final LinearLayout linPoweredByClick;
    public final RelativeLayout llProfile;
    public final LinearLayout llProfileName;
    public final NavigationView navView;
    public final ProgressBar psBar;
    public final RelativeLayout relNavView;
    private final DrawerLayout rootView;
    public final FincasysTextView tvBlockName;
    public final FincasysTextView tvDrowerVersion;
    public final FincasysTextView tvPoweredBy;
    public final FincasysTextView tvUserName;
    public final ShapeableImageView userProfile;

    /**
     * Private, so instances come only from bind, which has already checked each argument; the
     * constructor itself only stores references.
     */
    private ActivityHomePageNewBinding(DrawerLayout rootView, RecyclerView ListSideMenu, DrawerLayout drawerLayout, RelativeLayout linNav, LinearLayout linPoweredByClick, RelativeLayout llProfile, LinearLayout llProfileName, NavigationView navView, ProgressBar psBar, RelativeLayout relNavView, FincasysTextView tvBlockName, FincasysTextView tvDrowerVersion, FincasysTextView tvPoweredBy, FincasysTextView tvUserName, ShapeableImageView userProfile) {
        this.rootView = rootView;
        this.ListSideMenu = ListSideMenu;
        this.drawerLayout = drawerLayout;
        this.linNav = linNav;
        this.linPoweredByClick = linPoweredByClick;
        this.llProfile = llProfile;
        this.llProfileName = llProfileName;
        this.navView = navView;
        this.psBar = psBar;
        this.relNavView = relNavView;
        this.tvBlockName = tvBlockName;
        this.tvDrowerVersion = tvDrowerVersion;
        this.tvPoweredBy = tvPoweredBy;
        this.tvUserName = tvUserName;
        this.userProfile = userProfile;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is attached
     * nowhere, leaving the caller to place it.
     */
    public static ActivityHomePageNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always gives the inflater false for attaching and adds the root by hand afterward, so a
     * non-null parent only supplies layout params during inflation; attachToParent true with a
     * null parent fails in addView.
     */
    public static ActivityHomePageNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_page_new, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws for a missing view, the
            // root stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check runs only if the previous view was found, and id records the first failure; when
     * several views are missing, only the earliest in this order is reported.
     */
    public static ActivityHomePageNewBinding bind(View rootView) {
        int id;
        // A null result means the layout lacks this id; the cast assumes the found view has the
        // declared type, so a wrong type throws ClassCastException instead of the missing-view
        // error.
        RecyclerView ListSideMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.ListSideMenu);
        if (ListSideMenu != null) {
            // The root is cast, not looked up, so it needs no null check; a root that is not a
            // DrawerLayout throws ClassCastException, but only once ListSideMenu has been found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            RelativeLayout linNav = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lin_nav);
            if (linNav != null) {
                LinearLayout linPoweredByClick = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linPoweredByClick);
                if (linPoweredByClick != null) {
                    RelativeLayout llProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llProfile);
                    if (llProfile != null) {
                        LinearLayout llProfileName = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llProfileName);
                        if (llProfileName != null) {
                            NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
                            if (navView != null) {
                                ProgressBar psBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.psBar);
                                if (psBar != null) {
                                    RelativeLayout relNavView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel_nav_view);
                                    if (relNavView != null) {
                                        FincasysTextView tvBlockName = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvBlockName);
                                        if (tvBlockName != null) {
                                            FincasysTextView tvDrowerVersion = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvDrowerVersion);
                                            if (tvDrowerVersion != null) {
                                                FincasysTextView tvPoweredBy = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvPoweredBy);
                                                if (tvPoweredBy != null) {
                                                    FincasysTextView tvUserName = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvUserName);
                                                    if (tvUserName != null) {
                                                        ShapeableImageView userProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.userProfile);
                                                        if (userProfile != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null.
                                                            return new ActivityHomePageNewBinding(drawerLayout, ListSideMenu, drawerLayout, linNav, linPoweredByClick, llProfile, llProfileName, navView, psBar, relNavView, tvBlockName, tvDrowerVersion, tvPoweredBy, tvUserName, userProfile);
                                                        }
                                                        id = R.id.userProfile;
                                                    } else {
                                                        id = R.id.tvUserName;
                                                    }
                                                } else {
                                                    id = R.id.tvPoweredBy;
                                                }
                                            } else {
                                                id = R.id.tvDrowerVersion;
                                            }
                                        } else {
                                            id = R.id.tvBlockName;
                                        }
                                    } else {
                                        id = R.id.rel_nav_view;
                                    }
                                } else {
                                    id = R.id.psBar;
                                }
                            } else {
                                id = R.id.nav_view;
                            }
                        } else {
                            id = R.id.llProfileName;
                        }
                    } else {
                        id = R.id.llProfile;
                    }
                } else {
                    id = R.id.linPoweredByClick;
                }
            } else {
                id = R.id.lin_nav;
            }
        } else {
            id = R.id.ListSideMenu;
        }
        // Turns the recorded id into its full resource name. For example, if ListSideMenu and
        // lin_nav are found but linPoweredByClick is not, id is R.id.linPoweredByClick and the
        // message ends with that id in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
