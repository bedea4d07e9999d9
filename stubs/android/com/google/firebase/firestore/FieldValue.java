// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// the array sentinels of set()/update(). The in-memory store applies them to the stored list.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public final class FieldValue {
    final boolean union;
    final List<Object> elements = new ArrayList<>();

    private FieldValue(boolean union, Object[] elements) {
        this.union = union;
        for (Object element : elements) {
            this.elements.add(Mapper.encode(element));
        }
    }

    /** Adds each element that the stored array does not hold yet. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(true, elements);
    }

    /** Removes every occurrence of each element from the stored array. */
    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(false, elements);
    }

    /** The array that results from applying this sentinel to {@code current} (any non-list counts as empty). */
    List<Object> applyTo(Object current) {
        List<Object> result = new ArrayList<>();
        if (current instanceof List) {
            for (Object item : (List<?>) current) {
                result.add(Mapper.copy(item));
            }
        }
        for (Object element : elements) {
            if (union) {
                boolean present = false;
                for (Object item : result) {
                    if (Mapper.valuesEqual(item, element)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    result.add(Mapper.copy(element));
                }
            } else {
                result.removeIf(item -> Mapper.valuesEqual(item, element));
            }
        }
        return result;
    }
}
