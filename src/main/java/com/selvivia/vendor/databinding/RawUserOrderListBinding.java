/*
 * Binds the views of the raw_user_order_list layout, whose root is a CardView, to typed final
 * fields so callers reach each child without their own lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up twenty-two child ids in a fixed order and only
 * then calls the private constructor. A returned binding therefore holds no null view, and a
 * layout lacking any listed id fails with a NullPointerException naming the first missing id
 * instead of producing a partial binding.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class RawUserOrderListBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the root view to that class, which lets getRoot return
     * it with no further cast by the caller.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgCategoryDown;

    @NonNull
    public final LinearLayout linAcceptReject;

    @NonNull
    public final LinearLayout linBtnAction;

    @NonNull
    public final LinearLayout linMoreView;

    @NonNull
    public final LinearLayout linRate;

    @NonNull
    public final LinearLayout linViewCart;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * bind only locates this nested list and sets nothing on it, such as an adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyData;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDelever;

    @NonNull
    public final TextView tvDispatch;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderDatePlace;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTo;

    @NonNull
    public final TextView tvOrderToAddress;

    @NonNull
    public final TextView tvOrderToArea;

    @NonNull
    public final TextView tvPrepare;

    @NonNull
    public final TextView tvReject;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * reference has passed its null check.
     */
    private RawUserOrderListBinding(@NonNull CardView rootView,
            @NonNull ImageView imgCategoryDown, @NonNull LinearLayout linAcceptReject,
            @NonNull LinearLayout linBtnAction, @NonNull LinearLayout linMoreView,
            @NonNull LinearLayout linRate, @NonNull LinearLayout linViewCart,
            @NonNull RatingBar ratingBar, @NonNull RecyclerView recyData, @NonNull TextView tvAccept,
            @NonNull TextView tvCount, @NonNull TextView tvDelever, @NonNull TextView tvDispatch,
            @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderDate,
            @NonNull TextView tvOrderDatePlace, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTo,
            @NonNull TextView tvOrderToAddress, @NonNull TextView tvOrderToArea,
            @NonNull TextView tvPrepare, @NonNull TextView tvReject) {
        this.rootView = rootView;
        this.imgCategoryDown = imgCategoryDown;
        this.linAcceptReject = linAcceptReject;
        this.linBtnAction = linBtnAction;
        this.linMoreView = linMoreView;
        this.linRate = linRate;
        this.linViewCart = linViewCart;
        this.ratingBar = ratingBar;
        this.recyData = recyData;
        this.tvAccept = tvAccept;
        this.tvCount = tvCount;
        this.tvDelever = tvDelever;
        this.tvDispatch = tvDispatch;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDatePlace = tvOrderDatePlace;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTo = tvOrderTo;
        this.tvOrderToAddress = tvOrderToAddress;
        this.tvOrderToArea = tvOrderToArea;
        this.tvPrepare = tvPrepare;
        this.tvReject = tvReject;
    }

    /**
     * Returns the same CardView that was passed to bind, so adding getRoot() to a container adds
     * the inflated view itself.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no container to build layout parameters from and
     * the root's layout_ attributes are dropped; the overload with a parent keeps them.
     */
    @NonNull
    public static RawUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: the parent is passed only so the root gets layout
        // parameters for that container. Attaching is left to the addView below so that inflate
        // returns the card itself rather than the parent.
        View root = inflater.inflate(R.layout.raw_user_order_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only when all twenty-two ids resolve under rootView and rootView is itself a
     * CardView. It also works on a view inflated elsewhere, as long as that view carries this
     * layout's ids.
     */
    @NonNull
    public static RawUserOrderListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // Example: if imgCategoryDown through tvDelever are found but tvDispatch is absent, id
        // holds R.id.tvDispatch at the break. The message then ends with that id's resource name
        // in package:type/entry form, and the eleven later lookups never run.
        missingId: {
            id = R.id.imgCategoryDown;
            ImageView imgCategoryDown = ViewBindings.findChildViewById(rootView, id);
            if (imgCategoryDown == null) {
                break missingId;
            }

            id = R.id.linAcceptReject;
            LinearLayout linAcceptReject = ViewBindings.findChildViewById(rootView, id);
            if (linAcceptReject == null) {
                break missingId;
            }

            id = R.id.linBtnAction;
            LinearLayout linBtnAction = ViewBindings.findChildViewById(rootView, id);
            if (linBtnAction == null) {
                break missingId;
            }

            id = R.id.linMoreView;
            LinearLayout linMoreView = ViewBindings.findChildViewById(rootView, id);
            if (linMoreView == null) {
                break missingId;
            }

            id = R.id.linRate;
            LinearLayout linRate = ViewBindings.findChildViewById(rootView, id);
            if (linRate == null) {
                break missingId;
            }

            id = R.id.linViewCart;
            LinearLayout linViewCart = ViewBindings.findChildViewById(rootView, id);
            if (linViewCart == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.recyData;
            RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
            if (recyData == null) {
                break missingId;
            }

            id = R.id.tvAccept;
            TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDelever;
            TextView tvDelever = ViewBindings.findChildViewById(rootView, id);
            if (tvDelever == null) {
                break missingId;
            }

            id = R.id.tvDispatch;
            TextView tvDispatch = ViewBindings.findChildViewById(rootView, id);
            if (tvDispatch == null) {
                break missingId;
            }

            id = R.id.tvOrderAmount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tvOrderDate;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tvOrderDatePlace;
            TextView tvOrderDatePlace = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDatePlace == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvOrderTo;
            TextView tvOrderTo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTo == null) {
                break missingId;
            }

            id = R.id.tvOrderToAddress;
            TextView tvOrderToAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderToAddress == null) {
                break missingId;
            }

            id = R.id.tvOrderToArea;
            TextView tvOrderToArea = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderToArea == null) {
                break missingId;
            }

            id = R.id.tvPrepare;
            TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepare == null) {
                break missingId;
            }

            id = R.id.tvReject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            // The CardView cast runs only after every lookup has passed, so a missing id is
            // reported before a wrong root class, which fails here with ClassCastException.
            return new RawUserOrderListBinding((CardView) rootView, imgCategoryDown,
                    linAcceptReject, linBtnAction, linMoreView, linRate, linViewCart, ratingBar,
                    recyData, tvAccept, tvCount, tvDelever, tvDispatch, tvOrderAmount, tvOrderDate,
                    tvOrderDatePlace, tvOrderNo, tvOrderStatus, tvOrderTo, tvOrderToAddress,
                    tvOrderToArea, tvPrepare, tvReject);
        }
        // getResourceName turns the numeric id into a readable name for the message; it runs only
        // on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind for every value
        // it returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
