// Stand-in for PlaceholderAPI's PlaceholderExpansion (me.clip.placeholderapi.expansion.PlaceholderExpansion):
// register() adds the expansion to the PlaceholderAPI plug-in's stand-in under its identifier.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPIPlugin;
import me.clip.placeholderapi.PlaceholderHook;

public abstract class PlaceholderExpansion extends PlaceholderHook {

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public boolean persist() {
        return false;
    }

    public boolean canRegister() {
        return true;
    }

    public boolean register() {
        return canRegister() && PlaceholderAPIPlugin.getInstance().register(this);
    }
}
