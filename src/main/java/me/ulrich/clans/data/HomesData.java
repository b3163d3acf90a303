package me.ulrich.clans.data;

import lombok.Getter;

/**
 * One clan home: its name, the server it is on and its location text.
 */
@Getter
public class HomesData {

    private String name;
    private String server;
    private String loc;

    public HomesData() {
    }

    public HomesData(String name, String server, String loc) {
        this.name = name;
        this.server = server;
        this.loc = loc;
    }
}
