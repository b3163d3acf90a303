// Stand-in for the server console as a command sender: an operator that prints what it is sent.
package org.bukkit.craftbukkit;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class StandInConsole implements ConsoleCommandSender {

    private final StandInServer server;

    public StandInConsole(StandInServer server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[console] " + message);
    }

    @Override
    public void sendMessage(String... messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(BaseComponent component) {
                StandInConsole.this.sendMessage(TextComponent.toLegacyText(component));
            }

            @Override
            public void sendMessage(BaseComponent... components) {
                StandInConsole.this.sendMessage(TextComponent.toLegacyText(components));
            }
        };
    }

    @Override
    public boolean isPermissionSet(String name) {
        return true;
    }

    /**
     * Answers true for every name, unlike Bukkit, where an operator still lacks a permission whose
     * default is NOT_OP or FALSE.
     */
    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    /**
     * Throws here, unlike the Bukkit console sender, which adds the attachment as any permissible
     * does.
     */
    @Override
    public PermissionAttachment addAttachment(Plugin plugin, String name, boolean value) {
        throw new UnsupportedOperationException("The console holds every permission");
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public void setOp(boolean value) {
        throw new UnsupportedOperationException("Cannot change operator status of server console");
    }
}
