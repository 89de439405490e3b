/*
 * Gson TypeAdapter that reads any JSON value into plain Java objects: arrays become ArrayLists,
 * objects become insertion-ordered LinkedTreeMaps, and strings, booleans and null pass through.
 * Numbers become Long when they hold an integral value within long range, and Double otherwise.
 * read calls itself for every element and member, so nesting of any depth maps to nested lists and
 * maps.
 */
package app.mirinia;

import com.google.gson.TypeAdapter;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonObjectTypeAdapter extends TypeAdapter<Object> {
    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // When a key is repeated, put keeps the later value.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                // The number is read as text, so both the integer path and the decimal path parse
                // the same token.
                String str = in.nextString();
                try {
                    // For example "42" returns Long 42, while "3.0" or "1e3" throws here and falls
                    // through to the double path.
                    return Long.parseLong(str);
                } catch (NumberFormatException e) {
                    // Not a plain integer within long range; handled as a double below.
                }
                double dbl = Double.parseDouble(str);
                // Values at or above the long maximum stay Double, because the cast below would
                // clamp them.
                if (dbl >= Long.MAX_VALUE) {
                    return dbl;
                }
                long lng = (long) dbl;
                // So "3.0" and "1e3" become Long 3 and 1000, while "2.5" stays Double 2.5.
                if (dbl == lng) {
                    return lng;
                }
                return dbl;

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                // Reached only for tokens that cannot start a value, such as END_DOCUMENT.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
    }

}
