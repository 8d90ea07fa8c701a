package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, for tests and the start command: reads its configuration
 * (data.json beside this class) and fills in what every dictionary item carries.
 */
final class Data {
    private Data() {}

    private static int nextDictId;

    static JsonObject load(JsonObject d) {
        nextDictId = 1000;
        JsonObject dict = d.getAsJsonObject("dict");
        JsonArray jf = new JsonArray();
        for (JsonElement c : d.getAsJsonArray("costs")) {
            JsonObject o = c.getAsJsonObject(), item = new JsonObject();
            item.add("dictLabel", o.get("name"));
            item.addProperty("dictValue", o.get("value").getAsString());
            item.add("cssClass", o.get("code"));
            jf.add(item);
        }
        dict.add("jf", jf);
        for (Map.Entry<String, JsonElement> e : dict.entrySet()) fill(e.getValue().getAsJsonArray(), e.getKey());
        for (String list : new String[] {"assistants", "hot"}) {
            for (JsonElement e : d.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                for (String k : new String[] {"icon", "avatar", "iconUrl"}) if (!o.has(k)) o.addProperty(k, "art:" + o.get("title").getAsString());
            }
        }
        return urls(d).getAsJsonObject();
    }

    /** Gives each dictionary item the ConfigListItem fields the app reads. */
    private static void fill(JsonArray items, String type) {
        int sort = 0;
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("id")) o.addProperty("id", nextDictId++);
            o.addProperty("dictType", type);
            o.addProperty("dictSort", ++sort);
            String value = o.get("dictValue").getAsString();
            for (String k : new String[] {"cssClass", "isDefault", "status", "modifyTime"}) if (!o.has(k)) o.addProperty(k, "");
            if (!o.has("listClass")) o.addProperty("listClass", "art:" + type + "_" + o.get("id").getAsString());
            if (!o.has("isMember")) o.addProperty("isMember", 0);
            o.addProperty("valid", 1);
            o.addProperty("createTime", "2024-01-01 00:00:00");
            if (o.has("children")) fill(o.getAsJsonArray("children"), value);
        }
    }

    /** Turns art:X, clip:X and tone:X into URLs of this server. */
    private static JsonElement urls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(urls(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, urls(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            for (String kind : new String[] {"art", "clip", "tone"}) {
                if (s.startsWith(kind + ":")) return new JsonPrimitive(media(kind, s.substring(kind.length() + 1)));
            }
        }
        return e;
    }

    /** URL of the made-on-demand media: art = png picture, clip = mp4 video, tone = mp3 sound, each from seed. */
    static String media(String kind, String seed) {
        String ext = kind.equals("art") ? ".png" : kind.equals("clip") ? ".mp4" : ".mp3";
        return StubServer.base + "files/" + kind + "/" + URLEncoder.encode(seed, StandardCharsets.UTF_8).replace("+", "%20") + ext;
    }

    static JsonArray list(String key) {
        return StubServer.data.getAsJsonArray(key).deepCopy();
    }

    static JsonArray dict(String type) {
        JsonArray a = StubServer.data.getAsJsonObject("dict").getAsJsonArray(type);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    /** The dictionary item with this id, children included; null when none. */
    static JsonObject dictItem(int id) {
        List<JsonElement> todo = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : StubServer.data.getAsJsonObject("dict").entrySet()) e.getValue().getAsJsonArray().forEach(todo::add);
        while (!todo.isEmpty()) {
            JsonObject o = todo.remove(0).getAsJsonObject();
            if (o.get("id").getAsInt() == id) return o.deepCopy();
            if (o.has("children")) o.getAsJsonArray("children").forEach(todo::add);
        }
        return null;
    }

    /** The first item of list key whose field equals value; null when none. */
    static JsonObject find(String key, String field, String value) {
        for (JsonElement e : StubServer.data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o.deepCopy();
        }
        return null;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : (int) Double.parseDouble(e.getAsString());
    }

    static int cost(String code) {
        JsonObject c = find("costs", "code", code);
        if (c == null) throw new IllegalArgumentException("no cost " + code);
        return num(c, "value");
    }
}
