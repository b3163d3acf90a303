// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.IChatBaseComponent):
// a chat text, and its JSON reader.
package net.minecraft.server.v1_9_R2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

    String getText();

    class ChatSerializer {

        /** Reads a JSON chat text: a string, or an object with "text" and optional "extra" parts. */
        public static IChatBaseComponent a(String json) {
            StringBuilder text = new StringBuilder();
            append(text, JsonParser.parseString(json));
            return new ChatComponentText(text.toString());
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
}
