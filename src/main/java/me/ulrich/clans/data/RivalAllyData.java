package me.ulrich.clans.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Getter;

/**
 * The ids of the clans this clan is rival or ally of.
 */
@Getter
public class RivalAllyData {

    private List<UUID> rival = new ArrayList<>();
    private List<UUID> ally = new ArrayList<>();
}
