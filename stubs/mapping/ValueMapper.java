// Stand-in for Firebase Realtime Database's CustomClassMapper: a snapshot's Map value as a User.
package mapping;

import com.jaldarix.triviaquiz.model.User;

import java.util.Map;

public final class ValueMapper {
    /** The User the map holds (missing members keep their defaults); null when value is no Map. */
    public static Object convert(Object value, Class type) {
        if (!(value instanceof Map)) {
            return null;
        }
        Map map = (Map) value;
        return new User(text(map, "nick"), text(map, "age"), number(map, "avatar"), number(map, "score"),
                number(map, "rewardCnt"), text(map, "grade"), text(map, "date"), text(map, "answers"), text(map, "extra"));
    }

    private static String text(Map map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    private static int number(Map map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
