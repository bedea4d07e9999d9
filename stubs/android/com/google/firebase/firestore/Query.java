// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// a query over one collection of the in-memory store. Like Firestore, orderBy() leaves out the
// documents that lack the field, and without orderBy() documents come in id order.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Query answers from the in-memory store of its FirebaseFirestore rather than from a server or
 * cache: each builder call returns a new Query, and run() filters, sorts and limits the
 * collection's documents while the store's lock is held.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final String orderField;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), null, -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, String orderField, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderField = orderField;
        this.limit = limit;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, Object value) {
        return with(new Filter(field, false, Mapper.encode(value)));
    }

    @NonNull
    public Query whereArrayContains(@NonNull String field, @NonNull Object value) {
        // Firestore throws IllegalArgumentException when a query has more than one array-contains
        // filter; this stub accepts any number of them and a document must match all of them.
        return with(new Filter(field, true, Mapper.encode(value)));
    }

    @NonNull
    public Query orderBy(@NonNull String field) {
        return new Query(firestore, collectionPath, filters, field, limit);
    }

    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("limit must be positive, was " + limit);
        }
        return new Query(firestore, collectionPath, filters, orderField, limit);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        synchronized (firestore.lock) {
            // The task is already complete when it is returned, unlike Firestore's get(), whose
            // task completes later, once the server or cache answers.
            return Tasks.forResult(run());
        }
    }

    /** Delivers the current result on the main thread now and again whenever it changes. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.watch(this::run, QuerySnapshot::contentKey, listener);
    }

    private Query with(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, orderField, limit);
    }

    /** The result against the store as it is now; the caller holds the store's lock. */
    QuerySnapshot run() {
        List<Map.Entry<String, Map<String, Object>>> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.documentsIn(collectionPath)) {
            if (matches(entry.getValue())) {
                matches.add(entry);
            }
        }
        if (orderField != null) {
            matches.removeIf(entry -> !Mapper.hasField(entry.getValue(), orderField));
            // a stable sort keeps id order among equal values
            matches.sort((a, b) -> Mapper.compare(Mapper.field(a.getValue(), orderField), Mapper.field(b.getValue(), orderField)));
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : matches) {
            if (limit >= 0 && documents.size() >= limit) {
                break;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) Mapper.copy(entry.getValue());
            documents.add(new QueryDocumentSnapshot(entry.getKey(), data));
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            if (!Mapper.hasField(data, filter.field)) {
                return false;
            }
            Object actual = Mapper.field(data, filter.field);
            if (filter.arrayContains) {
                if (!(actual instanceof List)) {
                    return false;
                }
                boolean found = false;
                for (Object item : (List<?>) actual) {
                    if (Mapper.valuesEqual(item, filter.value)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            } else if (!Mapper.valuesEqual(actual, filter.value)) {
                return false;
            }
        }
        return true;
    }

    private static final class Filter {
        final String field;
        final boolean arrayContains;
        final Object value;

        Filter(String field, boolean arrayContains, Object value) {
            this.field = field;
            this.arrayContains = arrayContains;
            this.value = value;
        }
    }
}
