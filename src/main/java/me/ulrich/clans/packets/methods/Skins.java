/*
 * Fetches a player's skin from a session server profile: it appends the id to the configured
 * address, parses the JSON response with Gson, and returns the first property's texture value and
 * signature as a two-element array.
 */
package me.ulrich.clans.packets.methods;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.UUID;

public class Skins {

    private String address;

    /**
     * address: the session server's profile address (Skins.cache.session_server); the player's id
     * is put after it.
     */
    public Skins(String address) {
        this.address = address;
    }

    public String[] getFromUUID(UUID uuid) {
        // The unsigned=false query requests the signed form, so the property carries the signature
        // read below.
        try (InputStreamReader reader = new InputStreamReader(new URL(address + uuid + "?unsigned=false").openStream())) {
            if(reader != null) {
                JsonObject profile = new JsonParser().parse(reader).getAsJsonObject();
                if(profile != null) {
                    JsonObject textures = profile.get("properties").getAsJsonArray().get(0).getAsJsonObject();
                    if(textures != null) {
                        String value = textures.get("value").getAsString();
                        String signature = textures.get("signature").getAsString();
                        if(value != null && signature != null) {
                            return new String[]{value, signature};
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure, such as a network error or a missing field, reaches the caller as the
            // original exception, unchecked and unwrapped.
            throw rethrow(throwable);
        }
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
