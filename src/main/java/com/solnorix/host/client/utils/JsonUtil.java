/*
 * Converts between JSON text and Java objects through one shared Gson instance, built once in the
 * static initializer. That Gson serializes nulls, pretty-prints, writes complex map keys as arrays
 * and uses the lenient String and BigDecimal adapters below. toJson returns null instead of
 * throwing. fromJson returns null for empty input or any failure, parses String, Void, boolean and
 * number targets itself, and hands every other type to Gson.
 */
package com.solnorix.host.client.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class JsonUtil {
    private static Gson sGson;

    /**
     * Reads JSON null as an empty string and a boolean as "true" or "false"; any other token goes
     * through nextString, which gives a number's text as written, so 12.50 reads as "12.50".
     */
    public static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            String val = "";
            if (token == JsonToken.NULL) {
                in.nextNull();
                val = "";
            } else if (token == JsonToken.BOOLEAN) {
                val = Boolean.toString(in.nextBoolean());
            } else {
                val = in.nextString();
            }

            return val;
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }
    };

    /**
     * Reads JSON null as BigDecimal.ZERO rather than null; numbers and numeric strings are parsed
     * from their text, so no precision is lost through double, and unparsable text becomes a
     * JsonSyntaxException.
     */
    public static final TypeAdapter<BigDecimal> BIG_DECIMAL = new TypeAdapter<BigDecimal>() {
        @Override
        public BigDecimal read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return BigDecimal.ZERO;
            }

            try {
                return new BigDecimal(in.nextString());
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public void write(JsonWriter out, BigDecimal value) throws IOException {
            out.value(value);
        }
    };

    static {
        sGson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls()
                .setPrettyPrinting()
                .registerTypeAdapter(String.class, STRING)
                .registerTypeAdapter(BigDecimal.class, BIG_DECIMAL)
                .create();
    }

    private JsonUtil() {
    }

    public static String toJson(Object src) {
        String json = null;
        try {
            json = sGson.toJson(src);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public static String toJson(Object src, Type typeOfSrc) {
        String json = null;
        try {
            json = sGson.toJson(src, typeOfSrc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Empty or null input returns null for every target type, String included.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Object object = null;
        try {
            // A String target gets the input text as is, not JSON-decoded, so a quoted value keeps
            // its quotes.
            if (String.class.equals(clazz)) {
                object = json;
            } else if (Void.class.equals(clazz)) {
                object = null;
            } else if (Boolean.class.equals(clazz) || boolean.class.equals(clazz)) {
                // Boolean.valueOf never throws: only "true", in any case, gives true, so "1" or
                // "yes" yield false.
                object = Boolean.valueOf(json);
            } else if (Integer.class.equals(clazz) || int.class.equals(clazz)) {
                // Text such as "1.5" makes Integer.valueOf throw NumberFormatException, which the
                // catch below turns into a null result.
                object = Integer.valueOf(json);
            } else if (Long.class.equals(clazz) || long.class.equals(clazz)) {
                object = Long.valueOf(json);
            } else if (Float.class.equals(clazz) || float.class.equals(clazz)) {
                object = Float.valueOf(json);
            } else if (Double.class.equals(clazz) || double.class.equals(clazz)) {
                object = Double.valueOf(json);
            } else {
                object = sGson.fromJson(json, clazz);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        @SuppressWarnings("unchecked")
        T t = (T) object;
        return t;
    }

    /**
     * Follows the same rules as the Class overload, matched by Type equality; a parameterized type
     * such as a list type always falls through to Gson.
     */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Object object = null;
        try {
            if (String.class.equals(type)) {
                object = json;
            } else if (Void.class.equals(type)) {
                object = null;
            } else if (Boolean.class.equals(type) || boolean.class.equals(type)) {
                object = Boolean.valueOf(json);
            } else if (Integer.class.equals(type) || int.class.equals(type)) {
                object = Integer.valueOf(json);
            } else if (Long.class.equals(type) || long.class.equals(type)) {
                object = Long.valueOf(json);
            } else if (Float.class.equals(type) || float.class.equals(type)) {
                object = Float.valueOf(json);
            } else if (Double.class.equals(type) || double.class.equals(type)) {
                object = Double.valueOf(json);
            } else {
                object = sGson.fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        @SuppressWarnings("unchecked")
        T t = (T) object;
        return t;
    }
}
