/*
 * One method that maps a JSONObject to an Object of any type.
 */
package internal;

import org.json.JSONObject;

public interface JsonParser {
    Object parse(JSONObject json);
}
