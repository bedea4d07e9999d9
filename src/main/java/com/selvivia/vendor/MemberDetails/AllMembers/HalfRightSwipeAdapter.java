/*
 * Binds a list of member units to swipeable rows for a fast-scroll RecyclerView, with an optional
 * trailing loading row for paging. The adapter keeps the caller's list itself, so addItems,
 * addLoading, removeLoading, clear and deleteItem change the list the caller passed in, and each
 * then notifies RecyclerView. For each normal row, onBind fills the text, the distance badge and
 * the avatar, then rebinds the click listeners. Those listeners hand the row's Unit to whichever
 * ActionInterface, OnItemSelectListener or OnItemDismissListener is set at click time.
 */
package com.selvivia.vendor.MemberDetails.AllMembers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvivia.vendor.MemberDetails.response.MemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.List;

/**
 * Uses BaseViewHolder as the common holder type so that normal rows and loading rows can share one
 * adapter; each holder draws its own content in onBind.
 */
public class HalfRightSwipeAdapter extends RecyclerView.Adapter<BaseViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private List<MemberResponse.Unit> mAlbums;
    private OnItemSelectListener mOnItemSelectListener;
    private OnItemDismissListener mOnItemDismissListener;
    /**
     * Set by addLoading and cleared by removeLoading; while it is true, the last list entry is a
     * placeholder Unit rather than a real member.
     */
    private boolean isLoaderVisible = false;
    private String floorName, blockName;
    /**
     * Read in onBind through getMenuChat to choose the visibility of the chat button.
     */
    PreferenceManager preferenceManager;

    /**
     * Stores data by reference, not as a copy, so it must be a mutable list; adding a loader or
     * deleting items would throw on a fixed-size or unmodifiable list.
     */
    public HalfRightSwipeAdapter(List<MemberResponse.Unit> data, String floorName, String blockName, Context ctx) {
        mAlbums = data;
        this.floorName = floorName;
        this.blockName = blockName;
        preferenceManager = new PreferenceManager(ctx);
    }

    @Override
    public String getSectionName(int position) {
        // Supplies the fast-scroll bubble letter from the first character of the title, so any row
        // reached by scrolling needs a non-empty title, or charAt throws
        // StringIndexOutOfBoundsException.
        return String.valueOf(mAlbums.get(position).getTitle().charAt(0));
    }

    /**
     * Receives the per-row button actions; each click checks it for null at click time, so calling
     * setUp after binding still works.
     */
    private ActionInterface actionInterface;

    public void setUp(ActionInterface actionInterface) {
        this.actionInterface = actionInterface;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is used to create ViewHolder objects of corresponding type
        BaseViewHolder viewHolder = null;
        switch (viewType) {

            // Normal member rows inflate item_half_right_swipe, whose view ids are looked up in
            // the ViewHolder constructor.
            case VIEW_TYPE_NORMAL:
                viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.item_half_right_swipe, viewGroup, false));
                return viewHolder;
            case VIEW_TYPE_LOADING:
                viewHolder = new ProgressHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_loading, viewGroup, false));
                return viewHolder;


            default:
                return viewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes a loading row, and only while the loader flag is set; for
        // example, with 5 entries and the loader shown, position 4 is loading and positions 0 to 3
        // are normal.
        return isLoaderVisible ? position == mAlbums.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mAlbums == null ? 0 : mAlbums.size();
    }

    public void addItems(List<MemberResponse.Unit> spinnerData) {
        // Appends to the shared list and refreshes every row; the new rows land after any loading
        // placeholder, so callers should run removeLoading before this.
        mAlbums.addAll(spinnerData);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // Adds an empty Unit as the loading slot, so getItemCount counts it and getItemViewType
        // maps the last index to the progress layout.
        mAlbums.add(new MemberResponse.Unit());
        notifyItemInserted(mAlbums.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Takes the last index as the placeholder position; on an empty list this is -1 and
        // getItem throws IndexOutOfBoundsException.
        int position = mAlbums.size() - 1;
        MemberResponse.Unit item = getItem(position);
        if (item != null) {
            mAlbums.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        mAlbums.clear();
        notifyDataSetChanged();
    }

    public void deleteItem(MemberResponse.Unit album) {
        // indexOf depends on how Unit compares for equality and finds only the first match; an
        // item not found returns silently with no notification.
        int position = mAlbums.indexOf(album);
        if (position == -1) {
            return;
        }

        mAlbums.remove(position);
        notifyItemRemoved(position);
        // Asks RecyclerView to rebind the rows from the removed position onward; the count passed
        // is the full item count, not just the number of rows that follow.
        notifyItemRangeChanged(position, getItemCount());
    }

    private MemberResponse.Unit getItem(int position) {
        return mAlbums.get(position);
    }

    public void setOnItemDismissListener(OnItemDismissListener listener) {
        mOnItemDismissListener = listener;
    }

    public void setOnItemItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }

    public interface OnItemDismissListener {
        void onItemDismissed(MemberResponse.Unit album);
    }

    public interface OnItemSelectListener {
        void onItemSelected(MemberResponse.Unit album);
    }

    public class ViewHolder extends BaseViewHolder {
        public FincasysTextView title, subTitle, tv_floor_name;
        public View delete;
        public View foreground;
        public HalfRightCoordinatorLayout coordinatorLayout;
        public LinearLayout lin_click;
        public ImageView subtitleIcon;
        public ImageView iv_info;
        public FloatingActionButton iv1, iv2, iv3, iv4, iv5;
        public CircularImageView cir_profile;
        public LinearLayout lyt_distance;
        public FincasysTextView txt_distance;
        public FincasysTextView txtChar;
        public RelativeLayout rlt_char;

        /**
         * Resolves every child view once per holder so that onBind, which runs on each recycle,
         * only sets values.
         */
        public ViewHolder(View parent) {
            super(parent);
            coordinatorLayout = parent.findViewById(R.id.halfrightview);
            tv_floor_name = parent.findViewById(R.id.tv_floor_name);
            // The title id comes from the io.paperdb R class, not the app's own R, so it must
            // match the id used in item_half_right_swipe.
            title = parent.findViewById(io.paperdb.R.id.title);
            subTitle = parent.findViewById(R.id.subTitle);
            subtitleIcon = parent.findViewById(R.id.subtitleIcon);
            delete = parent.findViewById(R.id.backgroundView);
            foreground = parent.findViewById(R.id.foregroundView);
            lyt_distance = parent.findViewById(R.id.lytDistance);
            txt_distance = parent.findViewById(R.id.txtDistance);
            txtChar = parent.findViewById(R.id.txtChar);
            rlt_char = parent.findViewById(R.id.rlt_char);
            iv1 = parent.findViewById(R.id.iv1);
            iv2 = parent.findViewById(R.id.iv2);
            iv3 = parent.findViewById(R.id.iv3);
            iv4 = parent.findViewById(R.id.iv4);
            iv5 = parent.findViewById(R.id.iv5);
            lin_click = parent.findViewById(R.id.lin_click);
            cir_profile = parent.findViewById(R.id.cir_profile);
            iv_info = parent.findViewById(R.id.iv_info);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Context context = itemView.getContext();
            // Listeners are rebuilt on every bind because holders are recycled; each one captures
            // this row's Unit, so a click reports the member shown now, not an earlier one.
            MemberResponse.Unit album = getItem(position);
            foreground.setOnClickListener(new OnItemSelectedClick(album));
            title.setTextWithMarquee(album.getTitle());
            // getRadiusDistance must hold a numeric string; for example "2.5" shows the badge with
            // the getDistance text, while "0" hides it. A null value throws NullPointerException
            // and a non-numeric value throws NumberFormatException.
            if (Double.parseDouble(album.getRadiusDistance()) > 0) {
                lyt_distance.setVisibility(View.VISIBLE);
                txt_distance.setText(album.getDistance());
            } else {
                lyt_distance.setVisibility(View.GONE);
            }


            // An empty or null floor name collapses the label with GONE, so no blank space is left
            // in the row.
            if (album.getFloor_name() != null && !album.getFloor_name().equalsIgnoreCase("")) {
                tv_floor_name.setVisibility(View.VISIBLE);
                tv_floor_name.setText(album.getFloor_name());
            } else {
                tv_floor_name.setVisibility(View.GONE);
            }
            // The empty-string concatenation turns a null subtitle into the text "null" rather
            // than throwing.
            subTitle.setText("" + album.getSub_title());
            // The same placeholder is used while loading and on failure, so a missing icon URL
            // still leaves the image slot filled.
            Glide.with(context).load(album.getSub_title_icon())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder)).into(subtitleIcon);
            // Both branches hide the chat button, so the iv2 listener bound below is never reached
            // from a visible button.
            if (!preferenceManager.getMenuChat()) {
                iv2.setVisibility(View.GONE);
            } else {
                iv2.setVisibility(View.GONE);
            }

            // Clicks on the background view behind the swipeable foreground report a dismissal of
            // this row's Unit.
            delete.setOnClickListener(new OnItemDismiss(album));
            iv1.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.call(album);
                    }
                }
            });
            iv2.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.chat(album);
                    }
                }
            });
            iv3.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.addPerson(album);
                    }
                }
            });
            iv4.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.location(album);
                    }

                }
            });
            // A picture path containing "user.png" is treated as having no real photo, and the row
            // shows the initials badge from getShort_name instead. Both branches set both views'
            // visibility so that a recycled row does not keep the other mode.
            if (album.getUserProfilePic().contains("user.png")) {
                cir_profile.setVisibility(View.GONE);
                rlt_char.setVisibility(View.VISIBLE);
                txtChar.setText(album.getShort_name());
            } else {
                cir_profile.setVisibility(View.VISIBLE);
                rlt_char.setVisibility(View.GONE);
                Glide.with(context).load(album.getUserProfilePic())
                        .apply(new RequestOptions().placeholder(R.drawable.user_default)
                                .error(R.drawable.user_default)).into(cir_profile);
            }
            iv_info.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(album);
                    }
                }
            });
            // The container, the avatar, the title and the subtitle all route to profile, the same
            // as the info icon, so the whole row body opens the member profile.
            lin_click.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(album);
                    }
                }
            });
            cir_profile.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(album);
                    }
                }
            });
            title.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(album);
                    }
                }
            });
            subTitle.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(album);
                    }
                }
            });
            iv5.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.email(album);
                    }
                }
            });

        }

        @Override
        protected void clear() {

        }

    }

    /**
     * Routes foreground taps to the select listener, reading the field at click time, so the
     * listener can be set after rows are bound.
     */
    private class OnItemSelectedClick implements View.OnClickListener {
        private MemberResponse.Unit album;

        public OnItemSelectedClick(MemberResponse.Unit album) {
            this.album = album;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelected(album);
            }
        }

    }

    /**
     * Routes background taps to the dismiss listener; the adapter itself does not remove the row,
     * since deleteItem must be called for that.
     */
    public class OnItemDismiss implements View.OnClickListener {
        private MemberResponse.Unit album;

        public OnItemDismiss(MemberResponse.Unit album) {
            this.album = album;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemDismissListener != null) {
                mOnItemDismissListener.onItemDismissed(album);
            }
        }

    }

    /**
     * The loading row's holder has no views to fill or clear.
     */
    public class ProgressHolder extends BaseViewHolder {

        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Receives the member Unit of the tapped row; onBind never calls info, so only the other six
     * methods are triggered from this adapter.
     */
    public interface ActionInterface {
        void call(MemberResponse.Unit unit);

        void chat(MemberResponse.Unit unit);

        void addPerson(MemberResponse.Unit unit);

        void location(MemberResponse.Unit unit);

        void profile(MemberResponse.Unit unit);

        void email(MemberResponse.Unit unit);

        void info(MemberResponse.Unit unit);
    }
}
