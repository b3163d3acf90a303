package me.ulrich.clans.data;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

/**
 * One menu of the Gui file (Group.menu): its title from the language file, its open sound and its items by key.
 */
@Getter
public class GuiData {

    private String group;
    private String name;
    private String title;
    private String opensound;
    private Map<String, GuiItemsData> items = new LinkedHashMap<>();

    public GuiData(String group, String name, String title, String opensound) {
        this.group = group;
        this.name = name;
        this.title = title;
        this.opensound = opensound;
    }
}
