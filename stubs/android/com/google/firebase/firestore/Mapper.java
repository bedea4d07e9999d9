// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by Maven Central):
// converts app objects to stored values and back. Objects map through their bean properties
// (getX()/isX() and setX(), plus public fields), so a Kotlin `var isSingle` is the field "single".
// Stored values are null, String, Boolean, Long, Double, Date, List and Map<String, Object>.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Mapper {
    private Mapper() {
    }

    /** The stored form of a value; FieldValue sentinels are kept for the store to apply. */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        // Other Number types, such as Short, Byte or BigDecimal, become doubles here, where
        // Firestore rejects them and accepts only int, long, float and double.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            // Firestore rejects Characters and stores an enum's name(); here both become
            // toString(), which differs when an enum overrides toString().
            return value.toString();
        }
        if (value instanceof Date) {
            // Dates stay Dates, so reads return a Date where Firestore would return a Timestamp.
            return new Date(((Date) value).getTime());
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Non-string keys are turned into strings here; Firestore rejects maps with such
                // keys.
                out.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
            }
            return out;
        }
        if (value instanceof Collection) {
            // Any Collection, such as a Set, is stored as a list; Firestore accepts only Lists.
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                out.add(encode(item));
            }
            return out;
        }
        return encodeBean(value);
    }

    private static Map<String, Object> encodeBean(Object bean) {
        // Annotations such as @Exclude and @PropertyName are not read. A class with no properties
        // gives an empty map here instead of Firestore's error.
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String property = getterProperty(m);
                if (property != null && !out.containsKey(property)) {
                    out.put(property, encode(invoke(m, bean)));
                }
            }
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)
                        && !out.containsKey(f.getName())) {
                    try {
                        out.put(f.getName(), encode(f.get(bean)));
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return out;
    }

    private static String getterProperty(Method m) {
        int mod = m.getModifiers();
        if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || m.isBridge() || m.isSynthetic()
                || m.getParameterCount() != 0) {
            return null;
        }
        String name = m.getName();
        Class<?> type = m.getReturnType();
        if (name.startsWith("get") && name.length() > 3 && type != void.class) {
            return decapitalize(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    private static String decapitalize(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static Object invoke(Method m, Object target, Object... args) {
        try {
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not call " + m, e);
        }
    }

    /** A deep copy of a stored value. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(copy(item));
            }
            return out;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    /** Equality of stored values; numbers compare by value (1 equals 1.0). */
    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof List && b instanceof List) {
            List<?> la = (List<?>) a;
            List<?> lb = (List<?>) b;
            if (la.size() != lb.size()) {
                return false;
            }
            for (int i = 0; i < la.size(); i++) {
                if (!valuesEqual(la.get(i), lb.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> ma = (Map<?, ?>) a;
            Map<?, ?> mb = (Map<?, ?>) b;
            if (!ma.keySet().equals(mb.keySet())) {
                return false;
            }
            for (Object key : ma.keySet()) {
                if (!valuesEqual(ma.get(key), mb.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return Objects.equals(a, b);
    }

    /** Query order: null, booleans, numbers, dates, strings, arrays, maps; then by value. */
    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        // Firestore orders arrays element by element and maps key by key; here any two arrays, or
        // any two maps, compare as equal.
        return 0; // arrays and maps are not ordered among themselves
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        return 6;
    }

    /** The value at a field path ("a" or "a.b") of a document's fields, or null. */
    static Object field(Map<String, Object> data, String path) {
        return hasField(data, path) ? walk(data, path) : null;
    }

    static boolean hasField(Map<String, Object> data, String path) {
        return walk(data, path) != MISSING;
    }

    private static final Object MISSING = new Object();

    private static Object walk(Object current, String path) {
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** Converts a stored value to {@code type}, as DocumentSnapshot.toObject does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object decode(Object value, Type type) {
        Class<?> raw = rawClass(type);
        if (value == null) {
            return null;
        }
        if (raw == Object.class) {
            return copy(value);
        }
        if (raw == String.class) {
            if (value instanceof String) return value;
            throw mismatch(value, raw);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (value instanceof Boolean) return value;
            throw mismatch(value, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(value instanceof Number)) throw mismatch(value, raw);
            Number n = (Number) value;
            // A long outside the int range is truncated here, where Firestore throws.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw.isInstance(n)) return n;
            throw mismatch(value, raw);
        }
        if (raw == Date.class) {
            if (value instanceof Date) return new Date(((Date) value).getTime());
            throw mismatch(value, raw);
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, String.valueOf(value));
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(value instanceof Map)) throw mismatch(value, raw);
            Type valueType = typeArgument(type, 1);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(entry.getKey()), decode(entry.getValue(), valueType));
            }
            return out;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            if (!(value instanceof List)) throw mismatch(value, raw);
            Type itemType = typeArgument(type, 0);
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(decode(item, itemType));
            }
            return out;
        }
        if (raw.isInstance(value)) {
            return copy(value);
        }
        if (value instanceof Map && !raw.isInterface()) {
            return decodeBean((Map<String, Object>) value, raw);
        }
        throw mismatch(value, raw);
    }

    private static Object decodeBean(Map<String, Object> data, Class<?> raw) {
        Object bean;
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + raw.getName() + " needs a no-argument constructor", e);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String property = entry.getKey();
            if (property.isEmpty()) {
                continue;
            }
            Method setter = setter(raw, property);
            if (setter != null) {
                Object decoded = decode(entry.getValue(), setter.getGenericParameterTypes()[0]);
                if (decoded != null || !setter.getParameterTypes()[0].isPrimitive()) {
                    invoke(setter, bean, decoded);
                }
                continue;
            }
            Field field = publicField(raw, property);
            if (field != null) {
                Object decoded = decode(entry.getValue(), field.getGenericType());
                if (decoded != null || !field.getType().isPrimitive()) {
                    try {
                        field.set(bean, decoded);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            // a stored field without a setter or public field is skipped, as Firestore does
        }
        return bean;
    }

    private static Method setter(Class<?> raw, String property) {
        String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())
                        && Modifier.isPublic(m.getModifiers()) && !m.isBridge()) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Field publicField(Class<?> raw, String property) {
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(property);
                int mod = f.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                    return f;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class; // type variables and wildcards
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                Type arg = args[index];
                if (arg instanceof java.lang.reflect.WildcardType) {
                    Type[] upper = ((java.lang.reflect.WildcardType) arg).getUpperBounds();
                    return upper.length > 0 ? upper[0] : Object.class;
                }
                return arg;
            }
        }
        return Object.class;
    }

    private static RuntimeException mismatch(Object value, Class<?> target) {
        return new RuntimeException("Could not convert a stored " + value.getClass().getSimpleName()
                + " (" + value + ") to " + target.getName());
    }
}
