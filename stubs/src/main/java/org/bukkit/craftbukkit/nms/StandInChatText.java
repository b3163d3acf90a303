// Stand-in for what every version's plain chat text (net.minecraft.server.<v>.ChatComponentText) does, and the JSON
// reader of its IChatBaseComponent.ChatSerializer. Each version's ChatComponentText extends it.
package org.bukkit.craftbukkit.nms;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class StandInChatText {

    private final String text;

    public StandInChatText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }

    /** Reads a JSON chat text: a string, or an object with "text" and optional "extra" parts. */
    public static String fromJson(String json) {
        StringBuilder text = new StringBuilder();
        append(text, JsonParser.parseString(json));
        return text.toString();
    }

    private static void append(StringBuilder text, JsonElement element) {
        if (element.isJsonPrimitive()) {
            text.append(element.getAsString());
        } else if (element.isJsonArray()) {
            for (JsonElement part : element.getAsJsonArray()) {
                append(text, part);
            }
        } else if (element.isJsonObject() && element.getAsJsonObject().has("text")) {
            text.append(element.getAsJsonObject().get("text").getAsString());
            if (element.getAsJsonObject().has("extra")) {
                append(text, element.getAsJsonObject().get("extra"));
            }
        } else {
            throw new JsonParseException("Don't know how to turn " + element + " into a Component");
        }
    }
}
