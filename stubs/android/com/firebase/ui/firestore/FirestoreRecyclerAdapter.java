// Stand-in for FirebaseUI for Cloud Firestore (com.firebaseui:firebase-ui-firestore; its Maven
// Central POM needs an unserved firebase-bom and firebase-firestore): a RecyclerView adapter that,
// between startListening() and stopListening(), shows the documents of its query as model objects
// and refreshes (then calls onDataChanged) whenever the query result changes.
package com.firebase.ui.firestore;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    /** Starts following the query; a second call while listening does nothing. */
    public void startListening() {
        if (registration != null) {
            return;
        }
        registration = options.query.addSnapshotListener((snapshot, error) -> {
            if (error != null) {
                onError(error);
                return;
            }
            items.clear();
            for (QueryDocumentSnapshot document : snapshot) {
                items.add(document.toObject(options.modelClass));
            }
            notifyDataSetChanged();
            onDataChanged();
        });
    }

    /** Stops following the query and empties the list. */
    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        items.clear();
        notifyDataSetChanged();
    }

    /** The items shown now, in query order. */
    @NonNull
    public List<T> getSnapshots() {
        return Collections.unmodifiableList(items);
    }

    @NonNull
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    /** Called after each new query result has been applied. */
    public void onDataChanged() {
    }

    public void onError(@NonNull FirebaseFirestoreException e) {
        Log.w("FirestoreRecyclerAdapter", "Listen failed", e);
    }
}
