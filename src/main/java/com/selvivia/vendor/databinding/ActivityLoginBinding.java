/*
 * Binds the activity_login layout so that its fourteen required child views can be reached as
 * final fields of one object with a LinearLayout root. Both inflate overloads build the view tree
 * and hand it to bind, which alone constructs the binding. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first absent child. The private constructor
 * only stores references, so every field is non-null and fixed for the life of the object.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.contryCodePicker.CountryCodePicker;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityLoginBinding implements ViewBinding {
    public final FincasysTextView btnLogin;
    /**
     * bind reads this field from R.id.ch_policy; several field names here differ in spelling style
     * from their ids, so match fields to views by the lookups in bind, not by name.
     */
    public final CheckBox chPolicy;
    public final CountryCodePicker countryCode;
    public final FincasysEditText edtMobileNo;
    public final ImageView ivEmail;
    public final LinearLayout llMobileNumber;
    public final LinearLayout llRegister;
    public final FincasysTextView loginActivityByCont;
    public final LinearLayout loginActivityLlTermsAndConditions;
    public final FincasysTextView loginActivityTvCancellation;
    public final FincasysTextView loginActivityTvPrivacyPolicy;
    public final FincasysTextView loginActivityTvTerms1;
    public final FincasysTextView loginTvAnd;
    public final ProgressBar progressLogin;
    /**
     * Root of the inflated tree; it is not looked up as a child, and it is cast only in bind once
     * every child has been found.
     */
    private final LinearLayout rootView;

    /**
     * Private, so every instance passes through bind's checks first; many parameters share a type,
     * so a swapped argument at the call in bind would still compile.
     */
    private ActivityLoginBinding(LinearLayout rootView, FincasysTextView btnLogin, CheckBox chPolicy, CountryCodePicker countryCode, FincasysEditText edtMobileNo, ImageView ivEmail, LinearLayout llMobileNumber, LinearLayout llRegister, FincasysTextView loginActivityByCont, LinearLayout loginActivityLlTermsAndConditions, FincasysTextView loginActivityTvCancellation, FincasysTextView loginActivityTvPrivacyPolicy, FincasysTextView loginActivityTvTerms1, FincasysTextView loginTvAnd, ProgressBar progressLogin) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.chPolicy = chPolicy;
        this.countryCode = countryCode;
        this.edtMobileNo = edtMobileNo;
        this.ivEmail = ivEmail;
        this.llMobileNumber = llMobileNumber;
        this.llRegister = llRegister;
        this.loginActivityByCont = loginActivityByCont;
        this.loginActivityLlTermsAndConditions = loginActivityLlTermsAndConditions;
        this.loginActivityTvCancellation = loginActivityTvCancellation;
        this.loginActivityTvPrivacyPolicy = loginActivityTvPrivacyPolicy;
        this.loginActivityTvTerms1 = loginActivityTvTerms1;
        this.loginTvAnd = loginTvAnd;
        this.progressLogin = progressLogin;
    }

    /**
     * Returns the stored root typed as LinearLayout, narrower than the View that ViewBinding
     * declares.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no container layout params and
     * the caller must place it.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attaching happens through addView afterward,
     * which needs a non-null parent whenever attachToParent is true.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failure in bind leaves the root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks nest, each under the success of the one before, so at most one lookup fails and
     * the later views are never searched for.
     */
    public static ActivityLoginBinding bind(View rootView) {
        int id;
        // A null here means the layout has no btnLogin id; a view of another type under that id
        // would throw ClassCastException at the cast, not the missing-view error.
        FincasysTextView btnLogin = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.btnLogin);
        if (btnLogin != null) {
            CheckBox chPolicy = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.ch_policy);
            if (chPolicy != null) {
                CountryCodePicker countryCode = (CountryCodePicker) ViewBindings.findChildViewById(rootView, R.id.countryCode);
                if (countryCode != null) {
                    FincasysEditText edtMobileNo = (FincasysEditText) ViewBindings.findChildViewById(rootView, R.id.edtMobileNo);
                    if (edtMobileNo != null) {
                        ImageView ivEmail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEmail);
                        if (ivEmail != null) {
                            LinearLayout llMobileNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMobileNumber);
                            if (llMobileNumber != null) {
                                LinearLayout llRegister = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_register);
                                if (llRegister != null) {
                                    FincasysTextView loginActivityByCont = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.login_activity_by_cont);
                                    if (loginActivityByCont != null) {
                                        LinearLayout loginActivityLlTermsAndConditions = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loginActivityLlTermsAndConditions);
                                        if (loginActivityLlTermsAndConditions != null) {
                                            FincasysTextView loginActivityTvCancellation = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.loginActivityTvCancellation);
                                            if (loginActivityTvCancellation != null) {
                                                FincasysTextView loginActivityTvPrivacyPolicy = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.loginActivityTvPrivacyPolicy);
                                                if (loginActivityTvPrivacyPolicy != null) {
                                                    FincasysTextView loginActivityTvTerms1 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.login_activity_tv_terms1);
                                                    if (loginActivityTvTerms1 != null) {
                                                        FincasysTextView loginTvAnd = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.loginTvAnd);
                                                        if (loginTvAnd != null) {
                                                            ProgressBar progressLogin = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_login);
                                                            if (progressLogin != null) {
                                                                // Only here is rootView cast to LinearLayout, so a
                                                                // root of another type passes all fourteen lookups
                                                                // and then throws ClassCastException.
                                                                return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, chPolicy, countryCode, edtMobileNo, ivEmail, llMobileNumber, llRegister, loginActivityByCont, loginActivityLlTermsAndConditions, loginActivityTvCancellation, loginActivityTvPrivacyPolicy, loginActivityTvTerms1, loginTvAnd, progressLogin);
                                                            }
                                                            // Each else branch below sets id to the one view
                                                            // whose check failed, so exactly one assignment runs
                                                            // before the throw.
                                                            id = R.id.progress_login;
                                                        } else {
                                                            id = R.id.loginTvAnd;
                                                        }
                                                    } else {
                                                        id = R.id.login_activity_tv_terms1;
                                                    }
                                                } else {
                                                    id = R.id.loginActivityTvPrivacyPolicy;
                                                }
                                            } else {
                                                id = R.id.loginActivityTvCancellation;
                                            }
                                        } else {
                                            id = R.id.loginActivityLlTermsAndConditions;
                                        }
                                    } else {
                                        id = R.id.login_activity_by_cont;
                                    }
                                } else {
                                    id = R.id.ll_register;
                                }
                            } else {
                                id = R.id.llMobileNumber;
                            }
                        } else {
                            id = R.id.ivEmail;
                        }
                    } else {
                        id = R.id.edtMobileNo;
                    }
                } else {
                    id = R.id.countryCode;
                }
            } else {
                id = R.id.ch_policy;
            }
        } else {
            id = R.id.btnLogin;
        }
        // For example, if btnLogin and ch_policy are found but countryCode is not, the third check
        // fails, id is R.id.countryCode, and the message gives that id's full resource name in
        // package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
