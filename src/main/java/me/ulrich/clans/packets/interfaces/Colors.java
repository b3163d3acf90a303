package me.ulrich.clans.packets.interfaces;

public interface Colors {

    /**
     * Turns the colour codes of a text (& codes, and hex forms where the server shows them) into
     * what the client shows.
     */
    String addColor(String message);
}
