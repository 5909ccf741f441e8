/*
 * One method that turns any Object into a JSONObject.
 */
package internal;

import org.json.JSONObject;

public interface JsonSerializer {
    JSONObject serialize(Object t);
}
