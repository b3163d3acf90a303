/*
 * Declares the configuration keys of the plugin's inventory menus as enum constants, each holding
 * a dotted path, a default value and a list of comment strings, and exposes them through the three
 * ConfigurationEnum getters. The paths form a tree: top-level menu groups (Insertion, Home,
 * General, Pagination, Banner), then menus, then items sections, then item entries, then leaf
 * keys. Most section keys carry an empty-string default, while leaf keys carry a material, texture
 * or sound String, an Integer amount or data value, a Boolean glow flag, or a List. The
 * constructor only stores its arguments and the getters only return them, so the defaults are
 * fixed once the enum class is initialized. The XMaterial lookups used in some defaults run during
 * that initialization.
 */
package me.ulrich.clans.manager.EnumFiles;

import java.util.Arrays;

import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

/**
 * Each constant passes its dotted path first, then the default, then any number of comment
 * strings. Because the default is the second positional argument, Home("Home", " ", " ", ...)
 * stores its first single-space string as the default rather than as a comment. Traced for Home:
 * of the fourteen strings after the path, one becomes defaultValue and thirteen become comments
 * (four spaces, "# HOME GUI", four spaces, two '#' lines, two spaces). Insertion instead passes
 * Arrays.asList(), an empty fixed-size List, as its default. Its thirty comment strings end in a
 * twenty-one-line YAML sample, each line prefixed with '#'.
 */
public enum Gui implements ConfigurationEnum {

	/*
	 * GUIS FOR INSERTION
	 */

	Insertion("Insertion", Arrays.asList(),
			" ", " ", " ", " ", // <--------- --> [ ITEM INSERTION ]
			"# INSERTION GUI", " ", " ", " ", " ", // <--------- --> [ ITEM INSERTION ]
			"# New Item Example: (The item will be inserted in the menu \"Home.clan_home\" )",
			"# It is not possible to add multiple fill items.", // <--------- --> [ ITEM INSERTION ]
			"#Insertion:",
			"#  Home:", // <-- menu according to yml
			"#   clan_home:", // <-- submenu according to yml
			"#      items:", // <--------- --> [ Items ]
			"#        newitem:", // <--------- --> [ Item Created ]
			"#          clicksound: ''",
			"#          material: ''",
			"#          texture: ''",
			"#          data: 0",
			"#          amount: 1",
			"#          slot: 0", // <--------- --> [ Item Created ]
			"#          glow: false",
			"#          name: '&aItem inserted'",
			"#          lore:", // <--------- --> [ Item Lore ]
			"#          - ''",
			"#          - ' &eInserted Item'",
			"#          - ''",
			"#          click_action:",
			"#          - '/command'"),

	/*
	 * GUIS FOR CLANS - MANAGER
	 */

	Home("Home", " ", " ", " ", " ", " ", "# HOME GUI", " ", " ", " ", " ", // <--------- --> [ MENU ]
			"#This menu supports editing slots by adding 'slot: <NUMBER>' to any item",
			"#Other items may overlap if the same slot is used by another item.", " ", " "),
	
	/* Home - Clans */

	Home_clan_home("Home.clan_home", "",
			"#Clan Home config"),

	/**
	 * Home.clan_home.opensound starts the per-menu pattern that most menu blocks below repeat: an
	 * opensound key, then an items section, then a fill entry and the menu's own entries. No
	 * comment strings are passed, so the varargs parameter receives a zero-length array and
	 * getComments returns an empty array, not null. The default is an empty String, the same
	 * default used for the sound keys throughout this enum.
	 */
	Home_clan_home_opensound("Home.clan_home.opensound", ""),

	/**
	 * The items section has an empty-string default and sits directly under Home.clan_home. Every
	 * item constant in this menu has a path that starts with "Home.clan_home.items.", so renaming
	 * this segment means editing each of those path strings by hand. The constant names do not
	 * feed into the paths, and nothing in this enum builds one path from another.
	 */
	Home_clan_home_items("Home.clan_home.items", ""),

	/**
	 * The fill entry is a section key like its parent. Its defaults come from the three leaves
	 * below it: material, amount and glow. Unlike the button entries in this menu, it declares no
	 * clicksound, texture or data key.
	 */
	Home_clan_home_items_fill("Home.clan_home.items.fill", ""),

	/**
	 * The default here is whatever XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent() returns, stored
	 * unchanged as the Object default. The call runs once, while the Gui enum class is being
	 * initialized, so a failure inside it would keep Gui from loading at all. The single comment
	 * string describes a semicolon-separated list of items; this enum stores the default as given
	 * and never splits it.
	 */
	Home_clan_home_items_fill_material("Home.clan_home.items.fill.material", 
			XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	/**
	 * The literal 1 is autoboxed to an Integer when passed as the Object parameter, so
	 * getDefaultValue returns an Integer for every amount key in this enum, not an int. A caller
	 * that casts the result must cast to Integer or Number; a cast to String would throw
	 * ClassCastException.
	 */
	Home_clan_home_items_fill_amount("Home.clan_home.items.fill.amount", 1),

	/**
	 * false is autoboxed to Boolean.FALSE. The glow keys throughout the enum therefore return a
	 * Boolean from getDefaultValue, and the fill entries shown here all default it to false.
	 */
	Home_clan_home_items_fill_glow("Home.clan_home.items.fill.glow", false),

	/**
	 * Home.clan_home.items.fill.nbt is a section key with an empty-string default. It carries one
	 * comment string, and that string begins with a space before its '#'. In this enum, only this
	 * fill entry declares nbt keys; the string and integer lists below it are the sole nbt
	 * defaults.
	 */
	Home_clan_home_items_fill_nbt("Home.clan_home.items.fill.nbt", "",
			" # Nbts can be applied to all items in all menus by following this example"),

	/**
	 * Arrays.asList with one argument returns a fixed-size List backed by an array. That one List
	 * instance is stored and handed back by every getDefaultValue call. set on it would change the
	 * default seen by later callers, while add or remove throws UnsupportedOperationException. The
	 * single element is a String of the form key:value.
	 */
	Home_clan_home_items_fill_nbt_string("Home.clan_home.items.fill.nbt.string",
			Arrays.asList("example:example_nbt_string")),

	/**
	 * This list, under a key named integer, also holds a String, not an Integer. The digits after
	 * the colon stay text inside that String, leading zeros included, so this enum never converts
	 * the value to a number. Like the string list above, it is a single fixed-size List instance
	 * shared across calls.
	 */
	Home_clan_home_items_fill_nbt_integer("Home.clan_home.items.fill.nbt.integer",
			Arrays.asList("CustomModelData:00000001")),

	/**
	 * The current entry has six leaf keys: clicksound, material, texture, data, amount and glow.
	 * The same six names appear among the keys of the commented newitem sample in Insertion's
	 * comments. That sample also shows slot, lore and click_action keys, and no constant in this
	 * enum declares a slot, lore or click_action key.
	 */
	Home_clan_home_items_current("Home.clan_home.items.current", ""),

	/**
	 * The constant name ends in sound_click, but the path ends in clicksound. Consumers only see
	 * the path through getPath, so the key written or read is clicksound. The enum uses several
	 * spellings in constant names (sound_click, click_sound, clicksound) for the same final path
	 * segment.
	 */
	Home_clan_home_items_current_sound_click("Home.clan_home.items.current.clicksound", ""),

	/**
	 * "BOW" is a plain String literal, while the fill material above comes from an XMaterial call.
	 * The two kinds of default can therefore differ in runtime type even though both sit under a
	 * material key.
	 */
	Home_clan_home_items_current_material("Home.clan_home.items.current.material", "BOW"),

	Home_clan_home_items_current_texture("Home.clan_home.items.current.texture", ""),

	/**
	 * The data default 0 is autoboxed to Integer. Under this menu, only current, previous, next,
	 * back, create and ally_homes declare a data key; the fill entry has none.
	 */
	Home_clan_home_items_current_data("Home.clan_home.items.current.data", 0),

	Home_clan_home_items_current_amount("Home.clan_home.items.current.amount", 1),

	Home_clan_home_items_current_glow("Home.clan_home.items.current.glow", false),

	/**
	 * The previous entry has the same six leaves as current. It differs only in its material
	 * ("ARROW") and in its data default of 8 instead of 0, declared just below.
	 */
	Home_clan_home_items_previous("Home.clan_home.items.previous", ""),

	Home_clan_home_items_previous_sound_click("Home.clan_home.items.previous.clicksound", ""),

	Home_clan_home_items_previous_material("Home.clan_home.items.previous.material", "ARROW"),

	Home_clan_home_items_previous_texture("Home.clan_home.items.previous.texture", ""),

	/**
	 * The data default here is 8, and the next entry repeats 8, while current, back, create and
	 * ally_homes use 0. The value is stored as an Integer and this enum attaches no meaning to it.
	 */
	Home_clan_home_items_previous_data("Home.clan_home.items.previous.data", 8),

	Home_clan_home_items_previous_amount("Home.clan_home.items.previous.amount", 1),

	Home_clan_home_items_previous_glow("Home.clan_home.items.previous.glow", false),

	/**
	 * The next entry mirrors previous key for key, including the "ARROW" material and a data
	 * default of 8. Editing one of the pair does not change the other, because each is its own
	 * literal.
	 */
	Home_clan_home_items_next("Home.clan_home.items.next", ""),

	Home_clan_home_items_next_sound_click("Home.clan_home.items.next.clicksound", ""),

	Home_clan_home_items_next_material("Home.clan_home.items.next.material", "ARROW"),

	Home_clan_home_items_next_texture("Home.clan_home.items.next.texture", ""),

	Home_clan_home_items_next_data("Home.clan_home.items.next.data", 8),

	Home_clan_home_items_next_amount("Home.clan_home.items.next.amount", 1),

	Home_clan_home_items_next_glow("Home.clan_home.items.next.glow", false),

	/**
	 * The back entry uses "IRON_DOOR" as its material, as do most of the back entries in the menus
	 * below. Its data default is 0.
	 */
	Home_clan_home_items_back("Home.clan_home.items.back", ""),

	Home_clan_home_items_back_sound_click("Home.clan_home.items.back.clicksound", ""),

	Home_clan_home_items_back_material("Home.clan_home.items.back.material", "IRON_DOOR"),

	Home_clan_home_items_back_texture("Home.clan_home.items.back.texture", ""),

	Home_clan_home_items_back_data("Home.clan_home.items.back.data", 0),

	Home_clan_home_items_back_amount("Home.clan_home.items.back.amount", 1),

	Home_clan_home_items_back_glow("Home.clan_home.items.back.glow", false),

	/**
	 * The create entry defaults to "NAME_TAG" with glow true, declared below. It is one of two
	 * entries in this menu that glow by default; ally_homes, further down, is the other.
	 */
	Home_clan_home_items_create("Home.clan_home.items.create", ""),

	Home_clan_home_items_create_sound_click("Home.clan_home.items.create.clicksound", ""),

	Home_clan_home_items_create_material("Home.clan_home.items.create.material", "NAME_TAG"),

	Home_clan_home_items_create_texture("Home.clan_home.items.create.texture", ""),

	Home_clan_home_items_create_data("Home.clan_home.items.create.data", 0),

	Home_clan_home_items_create_amount("Home.clan_home.items.create.amount", 1),

	Home_clan_home_items_create_glow("Home.clan_home.items.create.glow", true),

	/**
	 * The ally_homes entry has the same six-leaf layout as create. Its material is "BOW", like
	 * current, and its glow default is true.
	 */
	Home_clan_home_items_ally_homes("Home.clan_home.items.ally_homes", ""),

	Home_clan_home_items_ally_homes_sound_click("Home.clan_home.items.ally_homes.clicksound", ""),

	Home_clan_home_items_ally_homes_material("Home.clan_home.items.ally_homes.material", "BOW"),

	Home_clan_home_items_ally_homes_texture("Home.clan_home.items.ally_homes.texture", ""),

	Home_clan_home_items_ally_homes_data("Home.clan_home.items.ally_homes.data", 0),

	Home_clan_home_items_ally_homes_amount("Home.clan_home.items.ally_homes.amount", 1),

	Home_clan_home_items_ally_homes_glow("Home.clan_home.items.ally_homes.glow", true),

	/* Home - Ally Clans */

	Home_clan_allyhome("Home.clan_allyhome", "",
			"#Clan Home config"),

	/**
	 * The Home.clan_allyhome block starts here. Its header constant, declared just above, passes
	 * the same "#Clan Home config" comment as Home.clan_home. The block repeats the Home.clan_home
	 * layout minus the create and ally_homes entries: fill, current, previous, next and back.
	 */
	Home_clan_allyhome_opensound("Home.clan_allyhome.opensound", ""),

	Home_clan_allyhome_items("Home.clan_allyhome.items", ""),

	Home_clan_allyhome_items_fill("Home.clan_allyhome.items.fill", ""),

	/**
	 * The fill default comes from XMaterial.LIME_STAINED_GLASS_PANE.getCurrent(). It is evaluated
	 * at class initialization like the blue pane in Home.clan_home and stored as given.
	 */
	Home_clan_allyhome_items_fill_material("Home.clan_allyhome.items.fill.material", 
			XMaterial.LIME_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Home_clan_allyhome_items_fill_amount("Home.clan_allyhome.items.fill.amount", 1),

	Home_clan_allyhome_items_fill_glow("Home.clan_allyhome.items.fill.glow", false),

	Home_clan_allyhome_items_current("Home.clan_allyhome.items.current", ""),

	Home_clan_allyhome_items_current_sound_click("Home.clan_allyhome.items.current.clicksound", ""),

	/**
	 * The material default is the literal "%CLAN_BANNER%", not a material name. This enum stores
	 * it verbatim and performs no substitution, so any replacement of the token depends on code
	 * outside this enum.
	 */
	Home_clan_allyhome_items_current_material("Home.clan_allyhome.items.current.material", "%CLAN_BANNER%"),

	Home_clan_allyhome_items_current_texture("Home.clan_allyhome.items.current.texture", ""),

	Home_clan_allyhome_items_current_data("Home.clan_allyhome.items.current.data", 0),

	Home_clan_allyhome_items_current_amount("Home.clan_allyhome.items.current.amount", 1),

	Home_clan_allyhome_items_current_glow("Home.clan_allyhome.items.current.glow", false),

	Home_clan_allyhome_items_previous("Home.clan_allyhome.items.previous", ""),

	Home_clan_allyhome_items_previous_sound_click("Home.clan_allyhome.items.previous.clicksound", ""),

	Home_clan_allyhome_items_previous_material("Home.clan_allyhome.items.previous.material", "ARROW"),

	Home_clan_allyhome_items_previous_texture("Home.clan_allyhome.items.previous.texture", ""),

	Home_clan_allyhome_items_previous_data("Home.clan_allyhome.items.previous.data", 8),

	Home_clan_allyhome_items_previous_amount("Home.clan_allyhome.items.previous.amount", 1),

	Home_clan_allyhome_items_previous_glow("Home.clan_allyhome.items.previous.glow", false),

	Home_clan_allyhome_items_next("Home.clan_allyhome.items.next", ""),

	Home_clan_allyhome_items_next_sound_click("Home.clan_allyhome.items.next.clicksound", ""),

	Home_clan_allyhome_items_next_material("Home.clan_allyhome.items.next.material", "ARROW"),

	Home_clan_allyhome_items_next_texture("Home.clan_allyhome.items.next.texture", ""),

	Home_clan_allyhome_items_next_data("Home.clan_allyhome.items.next.data", 8),

	Home_clan_allyhome_items_next_amount("Home.clan_allyhome.items.next.amount", 1),

	Home_clan_allyhome_items_next_glow("Home.clan_allyhome.items.next.glow", false),

	Home_clan_allyhome_items_back("Home.clan_allyhome.items.back", ""),

	Home_clan_allyhome_items_back_sound_click("Home.clan_allyhome.items.back.clicksound", ""),

	Home_clan_allyhome_items_back_material("Home.clan_allyhome.items.back.material", "IRON_DOOR"),

	Home_clan_allyhome_items_back_texture("Home.clan_allyhome.items.back.texture", ""),

	Home_clan_allyhome_items_back_data("Home.clan_allyhome.items.back.data", 0),

	Home_clan_allyhome_items_back_amount("Home.clan_allyhome.items.back.amount", 1),

	Home_clan_allyhome_items_back_glow("Home.clan_allyhome.items.back.glow", false),

	/* Home - Confirm Delete Home */

	Home_clan_delhome_confirm("Home.clan_delhome_confirm", "",
			"#Lock Home config"),

	/**
	 * The Home.clan_delhome_confirm block has a fill, a confirm entry and a cancel entry. Here
	 * confirm declares clicksound, material, amount and glow, while cancel declares the same four
	 * plus texture; neither declares a data key.
	 */
	Home_clan_delhome_confirm_opensound("Home.clan_delhome_confirm.opensound", ""),

	Home_clan_delhome_confirm_items("Home.clan_delhome_confirm.items", ""),

	Home_clan_delhome_confirm_items_fill("Home.clan_delhome_confirm.items.fill", ""),

	Home_clan_delhome_confirm_items_fill_material("Home.clan_delhome_confirm.items.fill.material", 
			XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Home_clan_delhome_confirm_items_fill_amount("Home.clan_delhome_confirm.items.fill.amount", 1),

	Home_clan_delhome_confirm_items_fill_glow("Home.clan_delhome_confirm.items.fill.glow", false),

	Home_clan_delhome_confirm_items_confirm("Home.clan_delhome_confirm.items.confirm", ""),

	Home_clan_delhome_confirm_items_confirm_clicksound("Home.clan_delhome_confirm.items.confirm.clicksound", ""),

	/**
	 * The confirm material is "DIAMOND_BLOCK". It sits with the cancel entry's "REDSTONE_BLOCK",
	 * and the same material pair recurs in the disband, changeleader and banner_delete confirm
	 * blocks. glow defaults to true for both entries.
	 */
	Home_clan_delhome_confirm_items_confirm_material("Home.clan_delhome_confirm.items.confirm.material", "DIAMOND_BLOCK"),

	Home_clan_delhome_confirm_items_confirm_amount("Home.clan_delhome_confirm.items.confirm.amount", 1),

	Home_clan_delhome_confirm_items_confirm_glow("Home.clan_delhome_confirm.items.confirm.glow", true),

	Home_clan_delhome_confirm_items_cancel("Home.clan_delhome_confirm.items.cancel", ""),

	Home_clan_delhome_confirm_items_cancel_clicksound("Home.clan_delhome_confirm.items.cancel.clicksound", ""),

	Home_clan_delhome_confirm_items_cancel_material("Home.clan_delhome_confirm.items.cancel.material", "REDSTONE_BLOCK"),

	Home_clan_delhome_confirm_items_cancel_amount("Home.clan_delhome_confirm.items.cancel.amount", 1),

	Home_clan_delhome_confirm_items_cancel_glow("Home.clan_delhome_confirm.items.cancel.glow", true),

	/**
	 * This texture key is the only constant in the Home.clan_delhome_confirm block that carries a
	 * comment string. It is declared last in the block, after the cancel entry's glow key.
	 */
	Home_clan_delhome_confirm_items_cancel_texture("Home.clan_delhome_confirm.items.cancel.texture", "",
			"# %player%, nicknames or base64Textures"),

	/**
	 * The General header follows the same argument pattern as Home. The first " " after "General"
	 * is stored as the default, and the thirteen strings that follow become comments, the sixth of
	 * them being "# GENERAL GUI". Its "#This menu supports..." lines are the same two lines passed
	 * to Home.
	 */
	General("General", " ", " ", " ", " ", " ", "# GENERAL GUI", " ", " ", " ", " ", // <--------- --> [ MENU ]
			"#This menu supports editing slots by adding 'slot: <NUMBER>' to any item",
			"#Other items may overlap if the same slot is used by another item.", " ", " "),

	/* General - Not Clans */

	General_noclan_home("General.noclan_home", ""),

	/**
	 * The constant is named open_sound, but the path still ends in opensound. The
	 * General.noclan_home header, declared just above, passes no comment strings, unlike
	 * Home.clan_home's header.
	 */
	General_noclan_home_open_sound("General.noclan_home.opensound", ""),

	General_noclan_home_items("General.noclan_home.items", ""),

	General_noclan_home_items_fill("General.noclan_home.items.fill", ""),

	General_noclan_home_items_fill_material("General.noclan_home.items.fill.material", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_noclan_home_items_fill_amount("General.noclan_home.items.fill.amount", 1),

	General_noclan_home_items_fill_glow("General.noclan_home.items.fill.glow", false),

	/**
	 * fill2 is a second filler entry with its own material (a gray pane from XMaterial), amount
	 * and glow. It appears in General.noclan_home, General.clan_home, General.clan_members,
	 * General.clan_ally, General.clan_rival and both banner_home and banner_upload.
	 */
	General_noclan_home_items_fill2("General.noclan_home.items.fill2", ""),

	General_noclan_home_items_fill2_material("General.noclan_home.items.fill2.material", XMaterial.GRAY_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_noclan_home_items_fill2_amount("General.noclan_home.items.fill2.amount", 1),

	General_noclan_home_items_fill2_glow("General.noclan_home.items.fill2.glow", false),

	General_noclan_home_items_create("General.noclan_home.items.create", ""),

	General_noclan_home_items_create_click_sound("General.noclan_home.items.create.clicksound", ""),

	/**
	 * The material default comes from XMaterial.PLAYER_HEAD.getCurrent(), evaluated once at class
	 * initialization. The texture key below supplies a long encoded String for that head.
	 */
	General_noclan_home_items_create_material("General.noclan_home.items.create.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_noclan_home_items_create_glow("General.noclan_home.items.create.glow", true),

	/**
	 * The texture default is a long encoded String literal stored verbatim. The identical literal
	 * is used again for General.clan_top.items.war.texture, but the two are separate constants, so
	 * changing one leaves the other as it is.
	 */
	General_noclan_home_items_create_texture("General.noclan_home.items.create.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTNlMWNiYjFmNDNmYTUxMzA4Yzg0Y2E1ZjNhNTUwMTc4ODE1ODFkZGI5NWZkM2M2OGE5ZGRhMjA5ZDA0NTVhYiJ9fX0="),

	General_noclan_home_items_create_amount("General.noclan_home.items.create.amount", 1),

	General_noclan_home_items_clans("General.noclan_home.items.clans", ""),

	General_noclan_home_items_clans_click_sound("General.noclan_home.items.clans.clicksound", ""),

	General_noclan_home_items_clans_material("General.noclan_home.items.clans.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_noclan_home_items_clans_glow("General.noclan_home.items.clans.glow", false),


	/**
	 * This literal is identical to the one in General.clan_home.items.clans.texture. The two menus
	 * share the same default for their clans entry, but each copy must be edited on its own.
	 */
	General_noclan_home_items_clans_texture("General.noclan_home.items.clans.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDM4Y2YzZjhlNTRhZmMzYjNmOTFkMjBhNDlmMzI0ZGNhMTQ4NjAwN2ZlNTQ1Mzk5MDU1NTI0YzE3OTQxZjRkYyJ9fX0="),

	General_noclan_home_items_clans_amount("General.noclan_home.items.clans.amount", 1),

	General_noclan_home_items_commands("General.noclan_home.items.commands", ""),

	General_noclan_home_items_commands_click_sound("General.noclan_home.items.commands.clicksound", ""),

	/**
	 * The commands entry here defaults to "PAPER" with glow true. The commands entry of
	 * General.clan_home uses the same material with glow false.
	 */
	General_noclan_home_items_commands_material("General.noclan_home.items.commands.material", "PAPER"),

	General_noclan_home_items_commands_glow("General.noclan_home.items.commands.glow", true),

	General_noclan_home_items_commands_texture("General.noclan_home.items.commands.texture", ""),

	General_noclan_home_items_commands_amount("General.noclan_home.items.commands.amount", 1),

	/* General - Disband Clans */

	General_disband_confirm("General.disband_confirm", "",
			"#Clan General config"),

	/**
	 * The General.disband_confirm block has a fill, a confirm entry and a cancel entry. Here both
	 * entries declare all six leaves (clicksound, material, texture, data, amount, glow), unlike
	 * the shorter confirm entry of Home.clan_delhome_confirm.
	 */
	General_disband_confirm_opensound("General.disband_confirm.opensound", ""),

	General_disband_confirm_items("General.disband_confirm.items", ""),

	General_disband_confirm_items_fill("General.disband_confirm.items.fill", ""),

	General_disband_confirm_items_fill_material("General.disband_confirm.items.fill.material", 
			XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_disband_confirm_items_fill_amount("General.disband_confirm.items.fill.amount", 1),

	General_disband_confirm_items_fill_glow("General.disband_confirm.items.fill.glow", false),

	General_disband_confirm_items_confirm("General.disband_confirm.items.confirm", ""),

	/**
	 * As in the Home menus, the constant says sound_click while the path key is clicksound. The
	 * confirm and cancel entries of this block both follow that naming.
	 */
	General_disband_confirm_items_confirm_sound_click("General.disband_confirm.items.confirm.clicksound", ""),

	General_disband_confirm_items_confirm_material("General.disband_confirm.items.confirm.material", "DIAMOND_BLOCK"),

	General_disband_confirm_items_confirm_texture("General.disband_confirm.items.confirm.texture", ""),

	General_disband_confirm_items_confirm_data("General.disband_confirm.items.confirm.data", 0),

	General_disband_confirm_items_confirm_amount("General.disband_confirm.items.confirm.amount", 1),

	General_disband_confirm_items_confirm_glow("General.disband_confirm.items.confirm.glow", true),

	General_disband_confirm_items_cancel("General.disband_confirm.items.cancel", ""),

	General_disband_confirm_items_cancel_sound_click("General.disband_confirm.items.cancel.clicksound", ""),

	General_disband_confirm_items_cancel_material("General.disband_confirm.items.cancel.material", "REDSTONE_BLOCK"),

	General_disband_confirm_items_cancel_texture("General.disband_confirm.items.cancel.texture", ""),

	General_disband_confirm_items_cancel_data("General.disband_confirm.items.cancel.data", 0),

	General_disband_confirm_items_cancel_amount("General.disband_confirm.items.cancel.amount", 1),

	General_disband_confirm_items_cancel_glow("General.disband_confirm.items.cancel.glow", true),

	/* General - Change Leader Clans */
	
	General_changeleader_confirm("General.changeleader_confirm", "",
			"#Clan General config"),

	/**
	 * The General.changeleader_confirm block repeats the disband_confirm layout key for key. That
	 * includes the red pane fill, the "DIAMOND_BLOCK" and "REDSTONE_BLOCK" pair, data 0 and glow
	 * true. Its header, declared just above, also passes "#Clan General config".
	 */
	General_changeleader_confirm_opensound("General.changeleader_confirm.opensound", ""),

	General_changeleader_confirm_items("General.changeleader_confirm.items", ""),

	General_changeleader_confirm_items_fill("General.changeleader_confirm.items.fill", ""),

	General_changeleader_confirm_items_fill_material("General.changeleader_confirm.items.fill.material", 
			XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_changeleader_confirm_items_fill_amount("General.changeleader_confirm.items.fill.amount", 1),

	General_changeleader_confirm_items_fill_glow("General.changeleader_confirm.items.fill.glow", false),

	General_changeleader_confirm_items_confirm("General.changeleader_confirm.items.confirm", ""),

	General_changeleader_confirm_items_confirm_sound_click("General.changeleader_confirm.items.confirm.clicksound", ""),

	General_changeleader_confirm_items_confirm_material("General.changeleader_confirm.items.confirm.material", "DIAMOND_BLOCK"),

	General_changeleader_confirm_items_confirm_texture("General.changeleader_confirm.items.confirm.texture", ""),

	General_changeleader_confirm_items_confirm_data("General.changeleader_confirm.items.confirm.data", 0),

	General_changeleader_confirm_items_confirm_amount("General.changeleader_confirm.items.confirm.amount", 1),

	General_changeleader_confirm_items_confirm_glow("General.changeleader_confirm.items.confirm.glow", true),

	General_changeleader_confirm_items_cancel("General.changeleader_confirm.items.cancel", ""),

	General_changeleader_confirm_items_cancel_sound_click("General.changeleader_confirm.items.cancel.clicksound", ""),

	General_changeleader_confirm_items_cancel_material("General.changeleader_confirm.items.cancel.material", "REDSTONE_BLOCK"),

	General_changeleader_confirm_items_cancel_texture("General.changeleader_confirm.items.cancel.texture", ""),

	General_changeleader_confirm_items_cancel_data("General.changeleader_confirm.items.cancel.data", 0),

	General_changeleader_confirm_items_cancel_amount("General.changeleader_confirm.items.cancel.amount", 1),

	General_changeleader_confirm_items_cancel_glow("General.changeleader_confirm.items.cancel.glow", true),

	/* General - Clans */

	General_clan_home("General.clan_home", ""),

	/**
	 * General.clan_home holds the most entries of the General menus apart from clan_top. It has
	 * fill and fill2, then info, members, rival, ally, home, settings, commands, clans and banner,
	 * each with clicksound, material, glow, texture and amount.
	 */
	General_clan_home_open_sound("General.clan_home.opensound", ""),

	General_clan_home_items("General.clan_home.items", ""),

	General_clan_home_items_fill("General.clan_home.items.fill", ""),

	General_clan_home_items_fill_material("General.clan_home.items.fill.material",
			XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_home_items_fill_amount("General.clan_home.items.fill.amount", 1),

	General_clan_home_items_fill_glow("General.clan_home.items.fill.glow", false),

	General_clan_home_items_fill2("General.clan_home.items.fill2", ""),

	General_clan_home_items_fill2_material("General.clan_home.items.fill2.material",
			XMaterial.GRAY_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_home_items_fill2_amount("General.clan_home.items.fill2.amount", 1),

	General_clan_home_items_fill2_glow("General.clan_home.items.fill2.glow", false),

	General_clan_home_items_info("General.clan_home.items.info", ""),

	General_clan_home_items_info_click_sound("General.clan_home.items.info.clicksound", ""),

	/**
	 * The info entry pairs an XMaterial.PLAYER_HEAD material with the encoded texture String
	 * below, a combination also used by members and clans in this menu.
	 */
	General_clan_home_items_info_material("General.clan_home.items.info.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_home_items_info_glow("General.clan_home.items.info.glow", false),

	General_clan_home_items_info_texture("General.clan_home.items.info.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDAxYWZlOTczYzU0ODJmZGM3MWU2YWExMDY5ODgzM2M3OWM0MzdmMjEzMDhlYTlhMWEwOTU3NDZlYzI3NGEwZiJ9fX0="),

	General_clan_home_items_info_amount("General.clan_home.items.info.amount", 1),

	General_clan_home_items_members("General.clan_home.items.members", ""),

	General_clan_home_items_members_click_sound("General.clan_home.items.members.clicksound", ""),

	General_clan_home_items_members_material("General.clan_home.items.members.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_home_items_members_glow("General.clan_home.items.members.glow", false),

	/**
	 * This texture literal is identical to General.clan_members.items.list.texture. Both are
	 * separate constants holding equal Strings.
	 */
	General_clan_home_items_members_texture("General.clan_home.items.members.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTQxZmFjNmIyYTgyODg1ODk1YzVhN2I2OTc2OWE4NWFmOTBhZmRkOGMzZDNhYjUxOTRjYzU3ODU5MTBiZDM0NSJ9fX0="),

	General_clan_home_items_members_amount("General.clan_home.items.members.amount", 1),

	General_clan_home_items_rival("General.clan_home.items.rival", ""),

	General_clan_home_items_rival_click_sound("General.clan_home.items.rival.clicksound", ""),

	/**
	 * The rival entry's material comes from XMaterial.GOLDEN_HELMET.getCurrent(). The ally entry
	 * below uses the plain String "DIAMOND_HELMET", so the two defaults may differ in runtime
	 * type.
	 */
	General_clan_home_items_rival_material("General.clan_home.items.rival.material", XMaterial.GOLDEN_HELMET.getCurrent()),

	General_clan_home_items_rival_glow("General.clan_home.items.rival.glow", true),

	General_clan_home_items_rival_texture("General.clan_home.items.rival.texture", ""),

	General_clan_home_items_rival_amount("General.clan_home.items.rival.amount", 1),

	General_clan_home_items_ally("General.clan_home.items.ally", ""),

	General_clan_home_items_ally_click_sound("General.clan_home.items.ally.clicksound", ""),

	General_clan_home_items_ally_material("General.clan_home.items.ally.material", "DIAMOND_HELMET"),

	General_clan_home_items_ally_glow("General.clan_home.items.ally.glow", true),

	General_clan_home_items_ally_texture("General.clan_home.items.ally.texture", ""),

	General_clan_home_items_ally_amount("General.clan_home.items.ally.amount", 1),

	General_clan_home_items_home("General.clan_home.items.home", ""),

	General_clan_home_items_home_click_sound("General.clan_home.items.home.clicksound", ""),

	/**
	 * The home entry defaults to "BOW", the same material as the current entry in Home.clan_home.
	 * Its texture default is an empty String.
	 */
	General_clan_home_items_home_material("General.clan_home.items.home.material", "BOW"),

	General_clan_home_items_home_glow("General.clan_home.items.home.glow", false),

	General_clan_home_items_home_texture("General.clan_home.items.home.texture", ""),

	General_clan_home_items_home_amount("General.clan_home.items.home.amount", 1),

	General_clan_home_items_settings("General.clan_home.items.settings", ""),

	General_clan_home_items_settings_click_sound("General.clan_home.items.settings.clicksound", ""),

	/**
	 * The material comes from XMaterial.COMPARATOR.getCurrent(), and glow defaults to true for
	 * this settings entry.
	 */
	General_clan_home_items_settings_material("General.clan_home.items.settings.material", XMaterial.COMPARATOR.getCurrent()),

	General_clan_home_items_settings_glow("General.clan_home.items.settings.glow", true),

	General_clan_home_items_settings_texture("General.clan_home.items.settings.texture", ""),

	General_clan_home_items_settings_amount("General.clan_home.items.settings.amount", 1),

	General_clan_home_items_commands("General.clan_home.items.commands", ""),

	General_clan_home_items_commands_click_sound("General.clan_home.items.commands.clicksound", ""),

	General_clan_home_items_commands_material("General.clan_home.items.commands.material", "PAPER"),

	General_clan_home_items_commands_glow("General.clan_home.items.commands.glow", false),

	General_clan_home_items_commands_texture("General.clan_home.items.commands.texture", ""),

	General_clan_home_items_commands_amount("General.clan_home.items.commands.amount", 1),

	General_clan_home_items_clans("General.clan_home.items.clans", ""),

	General_clan_home_items_clans_click_sound("General.clan_home.items.clans.clicksound", ""),

	General_clan_home_items_clans_material("General.clan_home.items.clans.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_home_items_clans_glow("General.clan_home.items.clans.glow", false),


	General_clan_home_items_clans_texture("General.clan_home.items.clans.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDM4Y2YzZjhlNTRhZmMzYjNmOTFkMjBhNDlmMzI0ZGNhMTQ4NjAwN2ZlNTQ1Mzk5MDU1NTI0YzE3OTQxZjRkYyJ9fX0="),

	General_clan_home_items_clans_amount("General.clan_home.items.clans.amount", 1),

	General_clan_home_items_banner("General.clan_home.items.banner", ""),

	General_clan_home_items_banner_click_sound("General.clan_home.items.banner.clicksound", ""),

	/**
	 * The banner entry uses the "%CLAN_BANNER%" token as its material, stored verbatim like the
	 * other material defaults that hold this token.
	 */
	General_clan_home_items_banner_material("General.clan_home.items.banner.material", "%CLAN_BANNER%"),

	General_clan_home_items_banner_glow("General.clan_home.items.banner.glow", false),

	General_clan_home_items_banner_texture("General.clan_home.items.banner.texture", ""),

	General_clan_home_items_banner_amount("General.clan_home.items.banner.amount", 1),

	/* General - Player Profile */

	General_player_profile("General.player_profile", ""),

	/**
	 * The General.player_profile block has only three entries: fill, back and head. The back entry
	 * comes before head in declaration order, and so also in values() order.
	 */
	General_player_profile_open_sound("General.player_profile.opensound", ""),

	General_player_profile_items("General.player_profile.items", ""),

	General_player_profile_items_fill("General.player_profile.items.fill", ""),

	General_player_profile_items_fill_material("General.player_profile.items.fill.material", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_player_profile_items_fill_amount("General.player_profile.items.fill.amount", 1),

	General_player_profile_items_fill_glow("General.player_profile.items.fill.glow", false),

	General_player_profile_items_back("General.player_profile.items.back", ""),

	General_player_profile_items_back_click_sound("General.player_profile.items.back.clicksound", ""),

	General_player_profile_items_back_material("General.player_profile.items.back.material", "IRON_DOOR"),

	General_player_profile_items_back_glow("General.player_profile.items.back.glow", false),

	General_player_profile_items_back_texture("General.player_profile.items.back.texture", ""),

	General_player_profile_items_back_amount("General.player_profile.items.back.amount", 1),

	General_player_profile_items_head("General.player_profile.items.head", ""),

	General_player_profile_items_head_click_sound("General.player_profile.items.head.clicksound", ""),

	General_player_profile_items_head_material("General.player_profile.items.head.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_player_profile_items_head_glow("General.player_profile.items.head.glow", false),

	/**
	 * The texture default is the literal "%uclans_player%", stored verbatim.
	 * Pagination.members.items.current.texture uses the same literal.
	 */
	General_player_profile_items_head_texture("General.player_profile.items.head.texture", "%uclans_player%"),

	General_player_profile_items_head_amount("General.player_profile.items.head.amount", 1),

	/* General - Clan Stats */

	General_clan_stats("General.clan_stats", ""),

	/**
	 * The General.clan_stats block lists fill, foundation, banner, kdr, war, status, others,
	 * member_rival_ally, limits and back.
	 */
	General_clan_stats_open_sound("General.clan_stats.opensound", ""),

	General_clan_stats_items("General.clan_stats.items", ""),

	General_clan_stats_items_fill("General.clan_stats.items.fill", ""),

	General_clan_stats_items_fill_material("General.clan_stats.items.fill.material", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_stats_items_fill_amount("General.clan_stats.items.fill.amount", 1),

	General_clan_stats_items_fill_glow("General.clan_stats.items.fill.glow", false),

	General_clan_stats_items_foundation("General.clan_stats.items.foundation", ""),

	General_clan_stats_items_foundation_click_sound("General.clan_stats.items.foundation.clicksound", ""),

	General_clan_stats_items_foundation_material("General.clan_stats.items.foundation.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_stats_items_foundation_glow("General.clan_stats.items.foundation.glow", false),

	/**
	 * The texture default is the literal "%uclans_leader%", stored verbatim. It is the only
	 * constant in this enum with that value.
	 */
	General_clan_stats_items_foundation_texture("General.clan_stats.items.foundation.texture", "%uclans_leader%"),

	General_clan_stats_items_foundation_amount("General.clan_stats.items.foundation.amount", 1),

	/**
	 * The banner entry in clan_stats declares clicksound, material, glow and amount, but no
	 * texture key, unlike the banner entry of General.clan_home.
	 */
	General_clan_stats_items_banner("General.clan_stats.items.banner", ""),

	General_clan_stats_items_banner_click_sound("General.clan_stats.items.banner.clicksound", ""),

	General_clan_stats_items_banner_material("General.clan_stats.items.banner.material", "%CLAN_BANNER%"),

	General_clan_stats_items_banner_glow("General.clan_stats.items.banner.glow", false),

	General_clan_stats_items_banner_amount("General.clan_stats.items.banner.amount", 1),

	General_clan_stats_items_kdr("General.clan_stats.items.kdr", ""),

	General_clan_stats_items_kdr_click_sound("General.clan_stats.items.kdr.clicksound", ""),

	/**
	 * kdr, war, status, others and limits each declare clicksound, material, glow, texture and
	 * amount, with plain String materials and glow false.
	 */
	General_clan_stats_items_kdr_material("General.clan_stats.items.kdr.material", "DIAMOND_SWORD"),

	General_clan_stats_items_kdr_glow("General.clan_stats.items.kdr.glow", false),

	General_clan_stats_items_kdr_texture("General.clan_stats.items.kdr.texture", ""),

	General_clan_stats_items_kdr_amount("General.clan_stats.items.kdr.amount", 1),

	General_clan_stats_items_war("General.clan_stats.items.war", ""),

	General_clan_stats_items_war_click_sound("General.clan_stats.items.war.clicksound", ""),

	General_clan_stats_items_war_material("General.clan_stats.items.war.material", "IRON_SWORD"),

	General_clan_stats_items_war_glow("General.clan_stats.items.war.glow", false),

	General_clan_stats_items_war_texture("General.clan_stats.items.war.texture", ""),

	General_clan_stats_items_war_amount("General.clan_stats.items.war.amount", 1),

	General_clan_stats_items_status("General.clan_stats.items.status", ""),

	General_clan_stats_items_status_click_sound("General.clan_stats.items.status.clicksound", ""),

	General_clan_stats_items_status_material("General.clan_stats.items.status.material", "SUNFLOWER"),

	General_clan_stats_items_status_glow("General.clan_stats.items.status.glow", false),

	General_clan_stats_items_status_texture("General.clan_stats.items.status.texture", ""),

	General_clan_stats_items_status_amount("General.clan_stats.items.status.amount", 1),

	General_clan_stats_items_others("General.clan_stats.items.others", ""),

	General_clan_stats_items_others_click_sound("General.clan_stats.items.others.clicksound", ""),

	General_clan_stats_items_others_material("General.clan_stats.items.others.material", "ITEM_FRAME"),

	General_clan_stats_items_others_glow("General.clan_stats.items.others.glow", false),

	General_clan_stats_items_others_texture("General.clan_stats.items.others.texture", ""),

	General_clan_stats_items_others_amount("General.clan_stats.items.others.amount", 1),

	General_clan_stats_items_member_rival_ally("General.clan_stats.items.member_rival_ally", ""),

	General_clan_stats_items_member_rival_ally_click_sound("General.clan_stats.items.member_rival_ally.clicksound", ""),

	/**
	 * The material default comes from XMaterial.GOLDEN_CHESTPLATE.getCurrent(). It is the only
	 * XMaterial lookup among the clan_stats entries other than the fill and foundation.
	 */
	General_clan_stats_items_member_rival_ally_material("General.clan_stats.items.member_rival_ally.material", XMaterial.GOLDEN_CHESTPLATE.getCurrent()),

	General_clan_stats_items_member_rival_ally_glow("General.clan_stats.items.member_rival_ally.glow", false),

	General_clan_stats_items_member_rival_ally_texture("General.clan_stats.items.member_rival_ally.texture", ""),

	General_clan_stats_items_member_rival_ally_amount("General.clan_stats.items.member_rival_ally.amount", 1),

	General_clan_stats_items_limits("General.clan_stats.items.limits", ""),

	General_clan_stats_items_limits_click_sound("General.clan_stats.items.limits.clicksound", ""),

	General_clan_stats_items_limits_material("General.clan_stats.items.limits.material", "HOPPER"),

	General_clan_stats_items_limits_glow("General.clan_stats.items.limits.glow", false),

	General_clan_stats_items_limits_texture("General.clan_stats.items.limits.texture", ""),

	General_clan_stats_items_limits_amount("General.clan_stats.items.limits.amount", 1),

	General_clan_stats_items_back("General.clan_stats.items.back", ""),

	General_clan_stats_items_back_click_sound("General.clan_stats.items.back.clicksound", ""),

	General_clan_stats_items_back_material("General.clan_stats.items.back.material", "IRON_DOOR"),

	General_clan_stats_items_back_glow("General.clan_stats.items.back.glow", false),

	General_clan_stats_items_back_texture("General.clan_stats.items.back.texture", ""),

	General_clan_stats_items_back_amount("General.clan_stats.items.back.amount", 1),

	/* General - Clan Settings */

	General_clan_settings("General.clan_settings", ""),

	/**
	 * The General.clan_settings block covers fill, warinvite, allysharedchat, allysharedhome, ff,
	 * join_leave, member_manager_homes, member_manager_wars, make_banner, delete, actions and
	 * back. Most of its entries default to "PAPER" with glow false.
	 */
	General_clan_settings_open_sound("General.clan_settings.opensound", ""),

	General_clan_settings_items("General.clan_settings.items", ""),

	General_clan_settings_items_fill("General.clan_settings.items.fill", ""),

	General_clan_settings_items_fill_material("General.clan_settings.items.fill.material", XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_settings_items_fill_amount("General.clan_settings.items.fill.amount", 1),

	General_clan_settings_items_fill_glow("General.clan_settings.items.fill.glow", false),

	General_clan_settings_items_warinvite("General.clan_settings.items.warinvite", ""),

	General_clan_settings_items_warinvite_click_sound("General.clan_settings.items.warinvite.clicksound", ""),

	General_clan_settings_items_warinvite_material("General.clan_settings.items.warinvite.material", "PAPER"),

	General_clan_settings_items_warinvite_glow("General.clan_settings.items.warinvite.glow", false),

	General_clan_settings_items_warinvite_texture("General.clan_settings.items.warinvite.texture", ""),

	General_clan_settings_items_warinvite_amount("General.clan_settings.items.warinvite.amount", 1),

	General_clan_settings_items_allysharedchat("General.clan_settings.items.allysharedchat", ""),

	General_clan_settings_items_allysharedchat_click_sound("General.clan_settings.items.allysharedchat.clicksound", ""),

	General_clan_settings_items_allysharedchat_material("General.clan_settings.items.allysharedchat.material", "PAPER"),

	General_clan_settings_items_allysharedchat_glow("General.clan_settings.items.allysharedchat.glow", false),

	General_clan_settings_items_allysharedchat_texture("General.clan_settings.items.allysharedchat.texture", ""),

	General_clan_settings_items_allysharedchat_amount("General.clan_settings.items.allysharedchat.amount", 1),

	General_clan_settings_items_allysharedhome("General.clan_settings.items.allysharedhome", ""),

	General_clan_settings_items_allysharedhome_click_sound("General.clan_settings.items.allysharedhome.clicksound", ""),

	General_clan_settings_items_allysharedhome_material("General.clan_settings.items.allysharedhome.material", "PAPER"),

	General_clan_settings_items_allysharedhome_glow("General.clan_settings.items.allysharedhome.glow", false),

	General_clan_settings_items_allysharedhome_texture("General.clan_settings.items.allysharedhome.texture", ""),

	General_clan_settings_items_allysharedhome_amount("General.clan_settings.items.allysharedhome.amount", 1),

	General_clan_settings_items_ff("General.clan_settings.items.ff", ""),

	General_clan_settings_items_ff_click_sound("General.clan_settings.items.ff.clicksound", ""),

	General_clan_settings_items_ff_material("General.clan_settings.items.ff.material", "PAPER"),

	General_clan_settings_items_ff_glow("General.clan_settings.items.ff.glow", false),

	General_clan_settings_items_ff_texture("General.clan_settings.items.ff.texture", ""),

	General_clan_settings_items_ff_amount("General.clan_settings.items.ff.amount", 1),

	General_clan_settings_items_join_leave("General.clan_settings.items.join_leave", ""),

	General_clan_settings_items_join_leave_click_sound("General.clan_settings.items.join_leave.clicksound", ""),

	General_clan_settings_items_join_leave_material("General.clan_settings.items.join_leave.material", "PAPER"),

	General_clan_settings_items_join_leave_glow("General.clan_settings.items.join_leave.glow", false),

	General_clan_settings_items_join_leave_texture("General.clan_settings.items.join_leave.texture", ""),

	General_clan_settings_items_join_leave_amount("General.clan_settings.items.join_leave.amount", 1),

	General_clan_settings_items_member_manager_homes("General.clan_settings.items.member_manager_homes", ""),

	/**
	 * The constant declaration wraps across two source lines, but the path argument is one String
	 * ending in clicksound, and its default is an empty String like the other sound keys.
	 */
	General_clan_settings_items_member_manager_homes_click_sound("General.clan_settings.items.member_manager_homes.clicksound",
			""),

	General_clan_settings_items_member_manager_homes_material("General.clan_settings.items.member_manager_homes.material", "PAPER"),

	General_clan_settings_items_member_manager_homes_glow("General.clan_settings.items.member_manager_homes.glow", false),

	General_clan_settings_items_member_manager_homes_texture("General.clan_settings.items.member_manager_homes.texture", ""),

	General_clan_settings_items_member_manager_homes_amount("General.clan_settings.items.member_manager_homes.amount", 1),

	General_clan_settings_items_member_manager_wars("General.clan_settings.items.member_manager_wars", ""),

	General_clan_settings_items_member_manager_wars_click_sound("General.clan_settings.items.member_manager_wars.clicksound", ""),

	General_clan_settings_items_member_manager_wars_material("General.clan_settings.items.member_manager_wars.material", "PAPER"),

	General_clan_settings_items_member_manager_wars_glow("General.clan_settings.items.member_manager_wars.glow", false),

	General_clan_settings_items_member_manager_wars_texture("General.clan_settings.items.member_manager_wars.texture", ""),

	General_clan_settings_items_member_manager_wars_amount("General.clan_settings.items.member_manager_wars.amount", 1),

	General_clan_settings_items_make_banner("General.clan_settings.items.make_banner", ""),

	General_clan_settings_items_make_banner_click_sound("General.clan_settings.items.make_banner.clicksound", ""),

	/**
	 * The make_banner entry uses the "%CLAN_BANNER%" token as its material, unlike the "PAPER"
	 * defaults of its neighbours in this menu.
	 */
	General_clan_settings_items_make_banner_material("General.clan_settings.items.make_banner.material", "%CLAN_BANNER%"),

	General_clan_settings_items_make_banner_glow("General.clan_settings.items.make_banner.glow", false),

	General_clan_settings_items_make_banner_texture("General.clan_settings.items.make_banner.texture", ""),

	General_clan_settings_items_make_banner_amount("General.clan_settings.items.make_banner.amount", 1),

	General_clan_settings_items_delete("General.clan_settings.items.delete", ""),

	General_clan_settings_items_delete_click_sound("General.clan_settings.items.delete.clicksound", ""),

	/**
	 * The delete entry defaults to "REDSTONE_BLOCK" with glow true. It is the only entry in
	 * clan_settings whose glow defaults to true.
	 */
	General_clan_settings_items_delete_material("General.clan_settings.items.delete.material", "REDSTONE_BLOCK"),

	General_clan_settings_items_delete_glow("General.clan_settings.items.delete.glow", true),

	General_clan_settings_items_delete_texture("General.clan_settings.items.delete.texture", ""),

	General_clan_settings_items_delete_amount("General.clan_settings.items.delete.amount", 1),

	General_clan_settings_items_actions("General.clan_settings.items.actions", ""),

	General_clan_settings_items_actions_click_sound("General.clan_settings.items.actions.clicksound", ""),

	General_clan_settings_items_actions_material("General.clan_settings.items.actions.material", "PAPER"),

	General_clan_settings_items_actions_glow("General.clan_settings.items.actions.glow", false),

	General_clan_settings_items_actions_texture("General.clan_settings.items.actions.texture", ""),

	General_clan_settings_items_actions_amount("General.clan_settings.items.actions.amount", 1),

	General_clan_settings_items_back("General.clan_settings.items.back", ""),

	General_clan_settings_items_back_click_sound("General.clan_settings.items.back.clicksound", ""),

	General_clan_settings_items_back_material("General.clan_settings.items.back.material", "IRON_DOOR"),

	General_clan_settings_items_back_glow("General.clan_settings.items.back.glow", false),

	General_clan_settings_items_back_texture("General.clan_settings.items.back.texture", ""),

	General_clan_settings_items_back_amount("General.clan_settings.items.back.amount", 1),

	/* General - Clan Actions */

	General_clan_actions("General.clan_actions", ""),

	/**
	 * The General.clan_actions block has fill, modtag, desc, name, sethome and back. The first
	 * four of these default to "MAP" with glow false.
	 */
	General_clan_actions_open_sound("General.clan_actions.opensound", ""),

	General_clan_actions_items("General.clan_actions.items", ""),

	General_clan_actions_items_fill("General.clan_actions.items.fill", ""),

	General_clan_actions_items_fill_material("General.clan_actions.items.fill.material", XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_actions_items_fill_amount("General.clan_actions.items.fill.amount", 1),

	General_clan_actions_items_fill_glow("General.clan_actions.items.fill.glow", false),

	General_clan_actions_items_modtag("General.clan_actions.items.modtag", ""),

	General_clan_actions_items_modtag_click_sound("General.clan_actions.items.modtag.clicksound", ""),

	General_clan_actions_items_modtag_material("General.clan_actions.items.modtag.material", "MAP"),

	General_clan_actions_items_modtag_glow("General.clan_actions.items.modtag.glow", false),

	General_clan_actions_items_modtag_texture("General.clan_actions.items.modtag.texture", ""),

	General_clan_actions_items_modtag_amount("General.clan_actions.items.modtag.amount", 1),

	General_clan_actions_items_desc("General.clan_actions.items.desc", ""),

	General_clan_actions_items_desc_click_sound("General.clan_actions.items.desc.clicksound", ""),

	General_clan_actions_items_desc_material("General.clan_actions.items.desc.material", "MAP"),

	General_clan_actions_items_desc_glow("General.clan_actions.items.desc.glow", false),

	General_clan_actions_items_desc_texture("General.clan_actions.items.desc.texture", ""),

	General_clan_actions_items_desc_amount("General.clan_actions.items.desc.amount", 1),

	/**
	 * This entry's path ends in items.name, so its leaves (for example
	 * General.clan_actions.items.name.material) sit under an item called name.
	 */
	General_clan_actions_items_name("General.clan_actions.items.name", ""),

	General_clan_actions_items_name_click_sound("General.clan_actions.items.name.clicksound", ""),

	General_clan_actions_items_name_material("General.clan_actions.items.name.material", "MAP"),

	General_clan_actions_items_name_glow("General.clan_actions.items.name.glow", false),

	General_clan_actions_items_name_texture("General.clan_actions.items.name.texture", ""),

	General_clan_actions_items_name_amount("General.clan_actions.items.name.amount", 1),

	General_clan_actions_items_sethome("General.clan_actions.items.sethome", ""),

	General_clan_actions_items_sethome_click_sound("General.clan_actions.items.sethome.clicksound", ""),

	General_clan_actions_items_sethome_material("General.clan_actions.items.sethome.material", "MAP"),

	General_clan_actions_items_sethome_glow("General.clan_actions.items.sethome.glow", false),

	General_clan_actions_items_sethome_texture("General.clan_actions.items.sethome.texture", ""),

	General_clan_actions_items_sethome_amount("General.clan_actions.items.sethome.amount", 1),

	General_clan_actions_items_back("General.clan_actions.items.back", ""),

	General_clan_actions_items_back_click_sound("General.clan_actions.items.back.clicksound", ""),

	General_clan_actions_items_back_material("General.clan_actions.items.back.material", "IRON_DOOR"),

	General_clan_actions_items_back_glow("General.clan_actions.items.back.glow", false),

	General_clan_actions_items_back_texture("General.clan_actions.items.back.texture", ""),

	General_clan_actions_items_back_amount("General.clan_actions.items.back.amount", 1),

	/* General - TOP Clans */

	General_clan_top("General.clan_top", ""),

	/**
	 * General.clan_top is the largest menu block. It holds fill and active, then the entries kdr,
	 * kill, death, bank, member, level, all and war, then the current, current_level through
	 * current_all entries, then back, previous and next.
	 */
	General_clan_top_open_sound("General.clan_top.opensound", ""),

	General_clan_top_items("General.clan_top.items", ""),

	General_clan_top_items_fill("General.clan_top.items.fill", ""),

	General_clan_top_items_fill_material("General.clan_top.items.fill.material", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_top_items_fill_amount("General.clan_top.items.fill.amount", 1),

	General_clan_top_items_fill_glow("General.clan_top.items.fill.glow", false),

	General_clan_top_items_active("General.clan_top.items.active", ""),

	/**
	 * The active entry declares material, amount and glow but no clicksound. Its comment string
	 * names "active" where the fill comments name "fill". Its material default is a red pane from
	 * XMaterial, and its glow default is true.
	 */
	General_clan_top_items_active_material("General.clan_top.items.active.material", XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the active."),

	General_clan_top_items_active_amount("General.clan_top.items.active.amount", 1),

	General_clan_top_items_active_glow("General.clan_top.items.active.glow", true),

	General_clan_top_items_kdr("General.clan_top.items.kdr", ""),

	General_clan_top_items_kdr_click_sound("General.clan_top.items.kdr.clicksound", ""),

	/**
	 * Like the other clan_top category entries from kdr to member, kdr pairs XMaterial.PLAYER_HEAD
	 * with an encoded texture String declared below it. Each of those texture Strings is a
	 * separate literal.
	 */
	General_clan_top_items_kdr_material("General.clan_top.items.kdr.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_top_items_kdr_glow("General.clan_top.items.kdr.glow", false),

	General_clan_top_items_kdr_texture("General.clan_top.items.kdr.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGMxMWU0OWE2NDk3ZTc3YjViNDFkN2JiMzRlNTY3MzU5YWEzMjIyNTY5Y2ViOGM1MGU2M2YxYTVhZjdiZjUyOCJ9fX0="),

	General_clan_top_items_kdr_amount("General.clan_top.items.kdr.amount", 1),

	General_clan_top_items_kill("General.clan_top.items.kill", ""),

	General_clan_top_items_kill_click_sound("General.clan_top.items.kill.clicksound", ""),

	General_clan_top_items_kill_material("General.clan_top.items.kill.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_top_items_kill_glow("General.clan_top.items.kill.glow", false),

	General_clan_top_items_kill_texture("General.clan_top.items.kill.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjFmNTA1MmM3NGI3OTA1YmZmYmVmYjVjMTBiODU2NzViODk4M2VkYzllMWYyYjEwMWZmOTA2ZWI1YWMxNDQyYiJ9fX0="),

	General_clan_top_items_kill_amount("General.clan_top.items.kill.amount", 1),

	General_clan_top_items_death("General.clan_top.items.death", ""),

	General_clan_top_items_death_click_sound("General.clan_top.items.death.clicksound", ""),

	General_clan_top_items_death_material("General.clan_top.items.death.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_top_items_death_glow("General.clan_top.items.death.glow", false),

	General_clan_top_items_death_texture("General.clan_top.items.death.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGE1ZDMzYWMzZDQwNjJlOWM3YjRhNDMzN2NiZWEzZmE1MGQ1NDNhZTJlMWNkODFiNmQwNzcxOGFhZDcwOTU3MSJ9fX0="),

	General_clan_top_items_death_amount("General.clan_top.items.death.amount", 1),

	General_clan_top_items_bank("General.clan_top.items.bank", ""),

	General_clan_top_items_bank_click_sound("General.clan_top.items.bank.clicksound", ""),

	General_clan_top_items_bank_material("General.clan_top.items.bank.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_top_items_bank_glow("General.clan_top.items.bank.glow", false),

	General_clan_top_items_bank_texture("General.clan_top.items.bank.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2I4NDAwN2IyMDQ5Y2Q5Y2VkNDExN2QxMDc5M2IwNzZiYTUwZWJmNDQwNWU2Zjk2ZjU5ZjY3NTliYWJkMzE4NiJ9fX0="),

	General_clan_top_items_bank_amount("General.clan_top.items.bank.amount", 1),

	General_clan_top_items_member("General.clan_top.items.member", ""),

	General_clan_top_items_member_click_sound("General.clan_top.items.member.clicksound", ""),

	General_clan_top_items_member_material("General.clan_top.items.member.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_top_items_member_glow("General.clan_top.items.member.glow", false),

	General_clan_top_items_member_texture("General.clan_top.items.member.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2UxZTFlODJiZjQzNzhhN2IxMzkyMjliNTYxYzhmMDExOWJmNTY1NTEyODAxNGQzYzU0MzlkODk4MzAzZjFiMCJ9fX0="),

	General_clan_top_items_member_amount("General.clan_top.items.member.amount", 1),

	General_clan_top_items_level("General.clan_top.items.level", ""),

	General_clan_top_items_level_click_sound("General.clan_top.items.level.clicksound", ""),

	General_clan_top_items_level_material("General.clan_top.items.level.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_top_items_level_glow("General.clan_top.items.level.glow", false),

	/**
	 * The level texture default is another encoded String literal stored verbatim. This enum never
	 * reads or checks its contents.
	 */
	General_clan_top_items_level_texture("General.clan_top.items.level.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMTJmZTVkOTE4YTM2NDhmMjM3OTk0MjQ0NzI0MGE0NzI1ZWQxOTY5NjhmZTI3M2QzNGJiZGNkZWQwNzJjMSJ9fX0"),

	General_clan_top_items_level_amount("General.clan_top.items.level.amount", 1),

	General_clan_top_items_all("General.clan_top.items.all", ""),

	General_clan_top_items_all_click_sound("General.clan_top.items.all.clicksound", ""),

	/**
	 * The all entry is the one clan_top category entry that uses a plain String material,
	 * "DIAMOND_SWORD", instead of a head. Its glow defaults to true.
	 */
	General_clan_top_items_all_material("General.clan_top.items.all.material", "DIAMOND_SWORD"),

	General_clan_top_items_all_glow("General.clan_top.items.all.glow", true),

	General_clan_top_items_all_texture("General.clan_top.items.all.texture", ""),

	General_clan_top_items_all_amount("General.clan_top.items.all.amount", 1),

	General_clan_top_items_war("General.clan_top.items.war", ""),

	General_clan_top_items_war_click_sound("General.clan_top.items.war.clicksound", ""),

	General_clan_top_items_war_material("General.clan_top.items.war.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_top_items_war_glow("General.clan_top.items.war.glow", false),

	/**
	 * This texture literal equals the one in General.noclan_home.items.create.texture, though the
	 * two keys belong to different menus.
	 */
	General_clan_top_items_war_texture("General.clan_top.items.war.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTNlMWNiYjFmNDNmYTUxMzA4Yzg0Y2E1ZjNhNTUwMTc4ODE1ODFkZGI5NWZkM2M2OGE5ZGRhMjA5ZDA0NTVhYiJ9fX0="),

	General_clan_top_items_war_amount("General.clan_top.items.war.amount", 1),

	/**
	 * The current entry and the current_level through current_all entries each declare clicksound,
	 * material, texture, amount and glow, with no data key. All of their materials are the
	 * "%CLAN_BANNER%" token.
	 */
	General_clan_top_items_current("General.clan_top.items.current", ""),

	General_clan_top_items_current_sound_click("General.clan_top.items.current.clicksound", ""),

	General_clan_top_items_current_material("General.clan_top.items.current.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_texture("General.clan_top.items.current.texture", ""),

	General_clan_top_items_current_amount("General.clan_top.items.current.amount", 1),

	General_clan_top_items_current_glow("General.clan_top.items.current.glow", false),

	/**
	 * The path segment is current_level, with an underscore, so this is a sibling entry of current
	 * under items, not a child of it. The constant name alone would not show that.
	 */
	General_clan_top_items_current_level("General.clan_top.items.current_level", ""),

	General_clan_top_items_current_level_sound_click("General.clan_top.items.current_level.clicksound", ""),

	General_clan_top_items_current_level_material("General.clan_top.items.current_level.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_level_texture("General.clan_top.items.current_level.texture", ""),

	General_clan_top_items_current_level_amount("General.clan_top.items.current_level.amount", 1),

	General_clan_top_items_current_level_glow("General.clan_top.items.current_level.glow", false),

	General_clan_top_items_current_kdr("General.clan_top.items.current_kdr", ""),

	General_clan_top_items_current_kdr_sound_click("General.clan_top.items.current_kdr.clicksound", ""),

	General_clan_top_items_current_kdr_material("General.clan_top.items.current_kdr.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_kdr_texture("General.clan_top.items.current_kdr.texture", ""),

	General_clan_top_items_current_kdr_amount("General.clan_top.items.current_kdr.amount", 1),

	General_clan_top_items_current_kdr_glow("General.clan_top.items.current_kdr.glow", false),

	General_clan_top_items_current_kill("General.clan_top.items.current_kill", ""),

	General_clan_top_items_current_kill_sound_click("General.clan_top.items.current_kill.clicksound", ""),

	General_clan_top_items_current_kill_material("General.clan_top.items.current_kill.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_kill_texture("General.clan_top.items.current_kill.texture", ""),

	General_clan_top_items_current_kill_amount("General.clan_top.items.current_kill.amount", 1),

	General_clan_top_items_current_kill_glow("General.clan_top.items.current_kill.glow", false),

	General_clan_top_items_current_death("General.clan_top.items.current_death", ""),

	General_clan_top_items_current_death_sound_click("General.clan_top.items.current_death.clicksound", ""),

	General_clan_top_items_current_death_material("General.clan_top.items.current_death.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_death_texture("General.clan_top.items.current_death.texture", ""),

	General_clan_top_items_current_death_amount("General.clan_top.items.current_death.amount", 1),

	General_clan_top_items_current_death_glow("General.clan_top.items.current_death.glow", false),

	General_clan_top_items_current_member("General.clan_top.items.current_member", ""),

	General_clan_top_items_current_member_sound_click("General.clan_top.items.current_member.clicksound", ""),

	General_clan_top_items_current_member_material("General.clan_top.items.current_member.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_member_texture("General.clan_top.items.current_member.texture", ""),

	General_clan_top_items_current_member_amount("General.clan_top.items.current_member.amount", 1),

	General_clan_top_items_current_member_glow("General.clan_top.items.current_member.glow", false),

	General_clan_top_items_current_bank("General.clan_top.items.current_bank", ""),

	General_clan_top_items_current_bank_sound_click("General.clan_top.items.current_bank.clicksound", ""),

	General_clan_top_items_current_bank_material("General.clan_top.items.current_bank.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_bank_texture("General.clan_top.items.current_bank.texture", ""),

	General_clan_top_items_current_bank_amount("General.clan_top.items.current_bank.amount", 1),

	General_clan_top_items_current_bank_glow("General.clan_top.items.current_bank.glow", false),

	General_clan_top_items_current_war("General.clan_top.items.current_war", ""),

	General_clan_top_items_current_war_sound_click("General.clan_top.items.current_war.clicksound", ""),

	General_clan_top_items_current_war_material("General.clan_top.items.current_war.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_war_texture("General.clan_top.items.current_war.texture", ""),

	General_clan_top_items_current_war_amount("General.clan_top.items.current_war.amount", 1),

	General_clan_top_items_current_war_glow("General.clan_top.items.current_war.glow", false),

	General_clan_top_items_current_all("General.clan_top.items.current_all", ""),

	General_clan_top_items_current_all_sound_click("General.clan_top.items.current_all.clicksound", ""),

	General_clan_top_items_current_all_material("General.clan_top.items.current_all.material", "%CLAN_BANNER%"),

	General_clan_top_items_current_all_texture("General.clan_top.items.current_all.texture", ""),

	General_clan_top_items_current_all_amount("General.clan_top.items.current_all.amount", 1),

	General_clan_top_items_current_all_glow("General.clan_top.items.current_all.glow", false),

	General_clan_top_items_back("General.clan_top.items.back", ""),

	General_clan_top_items_back_click_sound("General.clan_top.items.back.clicksound", ""),

	General_clan_top_items_back_material("General.clan_top.items.back.material", "IRON_DOOR"),

	General_clan_top_items_back_glow("General.clan_top.items.back.glow", false),

	General_clan_top_items_back_texture("General.clan_top.items.back.texture", ""),

	General_clan_top_items_back_amount("General.clan_top.items.back.amount", 1),

	/**
	 * In clan_top, previous and next declare no data key. The previous and next entries in
	 * Home.clan_home and Pagination.rival carry data 8.
	 */
	General_clan_top_items_previous("General.clan_top.items.previous", ""),

	General_clan_top_items_previous_click_sound("General.clan_top.items.previous.clicksound", ""),

	General_clan_top_items_previous_material("General.clan_top.items.previous.material", "ARROW"),

	General_clan_top_items_previous_glow("General.clan_top.items.previous.glow", false),

	General_clan_top_items_previous_texture("General.clan_top.items.previous.texture", ""),

	General_clan_top_items_previous_amount("General.clan_top.items.previous.amount", 1),

	General_clan_top_items_next("General.clan_top.items.next", ""),

	General_clan_top_items_next_click_sound("General.clan_top.items.next.clicksound", ""),

	General_clan_top_items_next_material("General.clan_top.items.next.material", "ARROW"),

	General_clan_top_items_next_glow("General.clan_top.items.next.glow", false),

	General_clan_top_items_next_texture("General.clan_top.items.next.texture", ""),

	General_clan_top_items_next_amount("General.clan_top.items.next.amount", 1),

	/**
	 * The General.clan_members header constant passes no comment strings. The block has fill,
	 * fill2, list, invite and back.
	 */
	General_clan_members("General.clan_members", ""),

	General_clan_members_open_sound("General.clan_members.opensound", ""),

	General_clan_members_items("General.clan_members.items", ""),

	General_clan_members_items_fill("General.clan_members.items.fill", ""),

	General_clan_members_items_fill_material("General.clan_members.items.fill.material", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_members_items_fill_amount("General.clan_members.items.fill.amount", 1),

	General_clan_members_items_fill_glow("General.clan_members.items.fill.glow", false),

	General_clan_members_items_fill2("General.clan_members.items.fill2", ""),

	General_clan_members_items_fill2_material("General.clan_members.items.fill2.material", XMaterial.GRAY_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_members_items_fill2_amount("General.clan_members.items.fill2.amount", 1),

	General_clan_members_items_fill2_glow("General.clan_members.items.fill2.glow", false),

	General_clan_members_items_list("General.clan_members.items.list", ""),

	General_clan_members_items_list_click_sound("General.clan_members.items.list.clicksound", ""),

	General_clan_members_items_list_material("General.clan_members.items.list.material", XMaterial.PLAYER_HEAD.getCurrent()),

	General_clan_members_items_list_glow("General.clan_members.items.list.glow", false),

	/**
	 * This texture literal is identical to General.clan_home.items.members.texture, but each
	 * constant holds its own copy.
	 */
	General_clan_members_items_list_texture("General.clan_members.items.list.texture",
			"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTQxZmFjNmIyYTgyODg1ODk1YzVhN2I2OTc2OWE4NWFmOTBhZmRkOGMzZDNhYjUxOTRjYzU3ODU5MTBiZDM0NSJ9fX0="),

	General_clan_members_items_list_amount("General.clan_members.items.list.amount", 1),

	General_clan_members_items_invite("General.clan_members.items.invite", ""),

	General_clan_members_items_invite_click_sound("General.clan_members.items.invite.clicksound", ""),

	/**
	 * The invite material here comes from XMaterial.MAP.getCurrent(), as in General.clan_ally.
	 * General.clan_rival's invite entry uses the plain String "MAP" instead.
	 */
	General_clan_members_items_invite_material("General.clan_members.items.invite.material", XMaterial.MAP.getCurrent()),

	General_clan_members_items_invite_glow("General.clan_members.items.invite.glow", false),

	General_clan_members_items_invite_texture("General.clan_members.items.invite.texture", ""),

	General_clan_members_items_invite_amount("General.clan_members.items.invite.amount", 1),

	General_clan_members_items_back("General.clan_members.items.back", ""),

	General_clan_members_items_back_click_sound("General.clan_members.items.back.clicksound", ""),

	General_clan_members_items_back_material("General.clan_members.items.back.material", "IRON_DOOR"),

	General_clan_members_items_back_glow("General.clan_members.items.back.glow", false),

	General_clan_members_items_back_texture("General.clan_members.items.back.texture", ""),

	General_clan_members_items_back_amount("General.clan_members.items.back.amount", 1),

	General_clan_ally("General.clan_ally", ""),

	General_clan_ally_open_sound("General.clan_ally.opensound", ""),

	General_clan_ally_items("General.clan_ally.items", ""),

	/**
	 * The list section is declared before fill and fill2, while its leaf keys are declared after
	 * fill2. values() therefore lists General.clan_ally.items.list ahead of the fill entries but
	 * its leaves after them.
	 */
	General_clan_ally_items_list("General.clan_ally.items.list", ""),

	General_clan_ally_items_fill("General.clan_ally.items.fill", ""),

	General_clan_ally_items_fill_material("General.clan_ally.items.fill.material", XMaterial.LIME_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_ally_items_fill_amount("General.clan_ally.items.fill.amount", 1),

	General_clan_ally_items_fill_glow("General.clan_ally.items.fill.glow", false),

	General_clan_ally_items_fill2("General.clan_ally.items.fill2", ""),

	General_clan_ally_items_fill2_material("General.clan_ally.items.fill2.material", XMaterial.GRAY_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_ally_items_fill2_amount("General.clan_ally.items.fill2.amount", 1),

	General_clan_ally_items_fill2_glow("General.clan_ally.items.fill2.glow", false),

	General_clan_ally_items_list_click_sound("General.clan_ally.items.list.clicksound", ""),

	/**
	 * The ally list defaults to "DIAMOND_CHESTPLATE" with glow true. The rival list uses an
	 * XMaterial golden helmet, also with glow true.
	 */
	General_clan_ally_items_list_material("General.clan_ally.items.list.material", "DIAMOND_CHESTPLATE"),

	General_clan_ally_items_list_glow("General.clan_ally.items.list.glow", true),

	General_clan_ally_items_list_texture("General.clan_ally.items.list.texture", ""),

	General_clan_ally_items_list_amount("General.clan_ally.items.list.amount", 1),

	General_clan_ally_items_invite("General.clan_ally.items.invite", ""),

	General_clan_ally_items_invite_click_sound("General.clan_ally.items.invite.clicksound", ""),

	General_clan_ally_items_invite_material("General.clan_ally.items.invite.material", XMaterial.MAP.getCurrent()),

	General_clan_ally_items_invite_glow("General.clan_ally.items.invite.glow", false),

	General_clan_ally_items_invite_texture("General.clan_ally.items.invite.texture", ""),

	General_clan_ally_items_invite_amount("General.clan_ally.items.invite.amount", 1),

	General_clan_ally_items_back("General.clan_ally.items.back", ""),

	General_clan_ally_items_back_click_sound("General.clan_ally.items.back.clicksound", ""),

	General_clan_ally_items_back_material("General.clan_ally.items.back.material", "IRON_DOOR"),

	General_clan_ally_items_back_glow("General.clan_ally.items.back.glow", false),

	General_clan_ally_items_back_texture("General.clan_ally.items.back.texture", ""),

	General_clan_ally_items_back_amount("General.clan_ally.items.back.amount", 1),

	/**
	 * The General.clan_rival block declares fill, fill2, list, invite and back in that order,
	 * unlike General.clan_ally, which splits its list entry around the fills.
	 */
	General_clan_rival("General.clan_rival", ""),

	General_clan_rival_open_sound("General.clan_rival.opensound", ""),

	General_clan_rival_items("General.clan_rival.items", ""),

	General_clan_rival_items_fill("General.clan_rival.items.fill", ""),

	General_clan_rival_items_fill_material("General.clan_rival.items.fill.material", XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_rival_items_fill_amount("General.clan_rival.items.fill.amount", 1),

	General_clan_rival_items_fill_glow("General.clan_rival.items.fill.glow", false),

	General_clan_rival_items_fill2("General.clan_rival.items.fill2", ""),

	General_clan_rival_items_fill2_material("General.clan_rival.items.fill2.material", XMaterial.GRAY_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	General_clan_rival_items_fill2_amount("General.clan_rival.items.fill2.amount", 1),

	General_clan_rival_items_fill2_glow("General.clan_rival.items.fill2.glow", false),

	General_clan_rival_items_list("General.clan_rival.items.list", ""),

	General_clan_rival_items_list_click_sound("General.clan_rival.items.list.clicksound", ""),

	General_clan_rival_items_list_material("General.clan_rival.items.list.material", XMaterial.GOLDEN_HELMET.getCurrent()),

	General_clan_rival_items_list_glow("General.clan_rival.items.list.glow", true),

	General_clan_rival_items_list_texture("General.clan_rival.items.list.texture", ""),

	General_clan_rival_items_list_amount("General.clan_rival.items.list.amount", 1),

	General_clan_rival_items_invite("General.clan_rival.items.invite", ""),

	General_clan_rival_items_invite_click_sound("General.clan_rival.items.invite.clicksound", ""),

	General_clan_rival_items_invite_material("General.clan_rival.items.invite.material", "MAP"),

	General_clan_rival_items_invite_glow("General.clan_rival.items.invite.glow", false),

	General_clan_rival_items_invite_texture("General.clan_rival.items.invite.texture", ""),

	General_clan_rival_items_invite_amount("General.clan_rival.items.invite.amount", 1),

	General_clan_rival_items_back("General.clan_rival.items.back", ""),

	General_clan_rival_items_back_click_sound("General.clan_rival.items.back.clicksound", ""),

	General_clan_rival_items_back_material("General.clan_rival.items.back.material", "IRON_DOOR"),

	General_clan_rival_items_back_glow("General.clan_rival.items.back.glow", false),

	General_clan_rival_items_back_texture("General.clan_rival.items.back.texture", ""),

	General_clan_rival_items_back_amount("General.clan_rival.items.back.amount", 1),

	/* PAGINATION */

	Pagination("Pagination", " ", " ", " ", " ", " ", "# PAGINATION GUI", " ", " ", " ", " "),

	/**
	 * The Pagination header is declared just above. Its first " " is stored as its default, and
	 * its comments are nine strings: four spaces, "# PAGINATION GUI", then four spaces.
	 * Pagination.rival opens the four paginated menus: rival, ally, members and clans.
	 */
	Pagination_rival("Pagination.rival", ""),

	/**
	 * The constant is named sound_open, but the path ends in opensound, as in the other menu
	 * blocks.
	 */
	Pagination_rival_sound_open("Pagination.rival.opensound", ""),

	Pagination_rival_items("Pagination.rival.items", ""),

	Pagination_rival_items_fill("Pagination.rival.items.fill", ""),

	Pagination_rival_items_fill_material("Pagination.rival.items.fill.material", XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Pagination_rival_items_fill_amount("Pagination.rival.items.fill.amount", 1),

	Pagination_rival_items_fill_glow("Pagination.rival.items.fill.glow", false),

	Pagination_rival_items_current("Pagination.rival.items.current", ""),

	Pagination_rival_items_current_sound_click("Pagination.rival.items.current.clicksound", ""),

	Pagination_rival_items_current_material("Pagination.rival.items.current.material", "%CLAN_BANNER%"),

	Pagination_rival_items_current_texture("Pagination.rival.items.current.texture", ""),

	/**
	 * Pagination.rival is the only Pagination menu that declares data keys: current and back use
	 * 0, while previous and next use 8. Its current entry also defaults glow to true.
	 */
	Pagination_rival_items_current_data("Pagination.rival.items.current.data", 0),

	Pagination_rival_items_current_amount("Pagination.rival.items.current.amount", 1),

	Pagination_rival_items_current_glow("Pagination.rival.items.current.glow", true),

	Pagination_rival_items_previous("Pagination.rival.items.previous", ""),

	Pagination_rival_items_previous_sound_click("Pagination.rival.items.previous.clicksound", ""),

	Pagination_rival_items_previous_material("Pagination.rival.items.previous.material", "ARROW"),

	Pagination_rival_items_previous_texture("Pagination.rival.items.previous.texture", ""),

	Pagination_rival_items_previous_data("Pagination.rival.items.previous.data", 8),

	Pagination_rival_items_previous_amount("Pagination.rival.items.previous.amount", 1),

	Pagination_rival_items_previous_glow("Pagination.rival.items.previous.glow", false),

	Pagination_rival_items_next("Pagination.rival.items.next", ""),

	Pagination_rival_items_next_sound_click("Pagination.rival.items.next.clicksound", ""),

	Pagination_rival_items_next_material("Pagination.rival.items.next.material", "ARROW"),

	Pagination_rival_items_next_texture("Pagination.rival.items.next.texture", ""),

	Pagination_rival_items_next_data("Pagination.rival.items.next.data", 8),

	Pagination_rival_items_next_amount("Pagination.rival.items.next.amount", 1),

	Pagination_rival_items_next_glow("Pagination.rival.items.next.glow", false),

	Pagination_rival_items_back("Pagination.rival.items.back", ""),

	Pagination_rival_items_back_sound_click("Pagination.rival.items.back.clicksound", ""),

	Pagination_rival_items_back_material("Pagination.rival.items.back.material", "IRON_DOOR"),

	Pagination_rival_items_back_texture("Pagination.rival.items.back.texture", ""),

	Pagination_rival_items_back_data("Pagination.rival.items.back.data", 0),

	Pagination_rival_items_back_amount("Pagination.rival.items.back.amount", 1),

	Pagination_rival_items_back_glow("Pagination.rival.items.back.glow", false),

	/**
	 * The Pagination.ally block repeats the rival layout without any data keys. Its fill is a lime
	 * pane instead of red, and its current entry's glow default is true.
	 */
	Pagination_ally("Pagination.ally", ""),

	Pagination_ally_sound_open("Pagination.ally.opensound", ""),

	Pagination_ally_items("Pagination.ally.items", ""),

	Pagination_ally_items_fill("Pagination.ally.items.fill", ""),

	Pagination_ally_items_fill_material("Pagination.ally.items.fill.material", XMaterial.LIME_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Pagination_ally_items_fill_amount("Pagination.ally.items.fill.amount", 1),

	Pagination_ally_items_fill_glow("Pagination.ally.items.fill.glow", false),

	Pagination_ally_items_current("Pagination.ally.items.current", ""),

	Pagination_ally_items_current_sound_click("Pagination.ally.items.current.clicksound", ""),

	Pagination_ally_items_current_material("Pagination.ally.items.current.material", "%CLAN_BANNER%"),

	Pagination_ally_items_current_texture("Pagination.ally.items.current.texture", ""),

	Pagination_ally_items_current_amount("Pagination.ally.items.current.amount", 1),

	Pagination_ally_items_current_glow("Pagination.ally.items.current.glow", true),

	Pagination_ally_items_previous("Pagination.ally.items.previous", ""),

	Pagination_ally_items_previous_sound_click("Pagination.ally.items.previous.clicksound", ""),

	Pagination_ally_items_previous_material("Pagination.ally.items.previous.material", "ARROW"),

	Pagination_ally_items_previous_texture("Pagination.ally.items.previous.texture", ""),

	Pagination_ally_items_previous_amount("Pagination.ally.items.previous.amount", 1),

	Pagination_ally_items_previous_glow("Pagination.ally.items.previous.glow", false),

	Pagination_ally_items_next("Pagination.ally.items.next", ""),

	Pagination_ally_items_next_sound_click("Pagination.ally.items.next.clicksound", ""),

	Pagination_ally_items_next_material("Pagination.ally.items.next.material", "ARROW"),

	Pagination_ally_items_next_texture("Pagination.ally.items.next.texture", ""),

	Pagination_ally_items_next_amount("Pagination.ally.items.next.amount", 1),

	Pagination_ally_items_next_glow("Pagination.ally.items.next.glow", false),

	Pagination_ally_items_back("Pagination.ally.items.back", ""),

	Pagination_ally_items_back_sound_click("Pagination.ally.items.back.clicksound", ""),

	Pagination_ally_items_back_material("Pagination.ally.items.back.material", "IRON_DOOR"),

	Pagination_ally_items_back_texture("Pagination.ally.items.back.texture", ""),

	Pagination_ally_items_back_amount("Pagination.ally.items.back.amount", 1),

	Pagination_ally_items_back_glow("Pagination.ally.items.back.glow", false),

	/**
	 * In Pagination.members, the current entry is a head from XMaterial.PLAYER_HEAD with the
	 * "%uclans_player%" texture, instead of the "%CLAN_BANNER%" token used by the rival, ally and
	 * clans pagination menus.
	 */
	Pagination_members("Pagination.members", ""),

	Pagination_members_sound_open("Pagination.members.opensound", ""),

	Pagination_members_items("Pagination.members.items", ""),

	Pagination_members_items_fill("Pagination.members.items.fill", ""),

	Pagination_members_items_fill_material("Pagination.members.items.fill.material", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Pagination_members_items_fill_amount("Pagination.members.items.fill.amount", 1),

	Pagination_members_items_fill_glow("Pagination.members.items.fill.glow", false),

	Pagination_members_items_current("Pagination.members.items.current", ""),

	Pagination_members_items_current_sound_click("Pagination.members.items.current.clicksound", ""),

	Pagination_members_items_current_material("Pagination.members.items.current.material", XMaterial.PLAYER_HEAD.getCurrent()),

	Pagination_members_items_current_texture("Pagination.members.items.current.texture", "%uclans_player%"),

	Pagination_members_items_current_amount("Pagination.members.items.current.amount", 1),

	Pagination_members_items_current_glow("Pagination.members.items.current.glow", false),

	Pagination_members_items_previous("Pagination.members.items.previous", ""),

	Pagination_members_items_previous_sound_click("Pagination.members.items.previous.clicksound", ""),

	Pagination_members_items_previous_material("Pagination.members.items.previous.material", "ARROW"),

	Pagination_members_items_previous_texture("Pagination.members.items.previous.texture", ""),

	Pagination_members_items_previous_amount("Pagination.members.items.previous.amount", 1),

	Pagination_members_items_previous_glow("Pagination.members.items.previous.glow", false),

	Pagination_members_items_next("Pagination.members.items.next", ""),

	Pagination_members_items_next_sound_click("Pagination.members.items.next.clicksound", ""),

	Pagination_members_items_next_material("Pagination.members.items.next.material", "ARROW"),

	Pagination_members_items_next_texture("Pagination.members.items.next.texture", ""),

	Pagination_members_items_next_amount("Pagination.members.items.next.amount", 1),

	Pagination_members_items_next_glow("Pagination.members.items.next.glow", false),

	Pagination_members_items_back("Pagination.members.items.back", ""),

	Pagination_members_items_back_sound_click("Pagination.members.items.back.clicksound", ""),

	Pagination_members_items_back_material("Pagination.members.items.back.material", "IRON_DOOR"),

	Pagination_members_items_back_texture("Pagination.members.items.back.texture", ""),

	Pagination_members_items_back_amount("Pagination.members.items.back.amount", 1),

	Pagination_members_items_back_glow("Pagination.members.items.back.glow", false),

	/**
	 * Pagination.clans matches the ally layout, including the lime fill, but defaults the current
	 * entry's glow to false.
	 */
	Pagination_clans("Pagination.clans", ""),

	Pagination_clans_sound_open("Pagination.clans.opensound", ""),

	Pagination_clans_items("Pagination.clans.items", ""),

	Pagination_clans_items_fill("Pagination.clans.items.fill", ""),

	Pagination_clans_items_fill_material("Pagination.clans.items.fill.material", XMaterial.LIME_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Pagination_clans_items_fill_amount("Pagination.clans.items.fill.amount", 1),

	Pagination_clans_items_fill_glow("Pagination.clans.items.fill.glow", false),

	Pagination_clans_items_current("Pagination.clans.items.current", ""),

	Pagination_clans_items_current_sound_click("Pagination.clans.items.current.clicksound", ""),

	Pagination_clans_items_current_material("Pagination.clans.items.current.material", "%CLAN_BANNER%"),

	Pagination_clans_items_current_texture("Pagination.clans.items.current.texture", ""),

	Pagination_clans_items_current_amount("Pagination.clans.items.current.amount", 1),

	Pagination_clans_items_current_glow("Pagination.clans.items.current.glow", false),

	Pagination_clans_items_previous("Pagination.clans.items.previous", ""),

	Pagination_clans_items_previous_sound_click("Pagination.clans.items.previous.clicksound", ""),

	Pagination_clans_items_previous_material("Pagination.clans.items.previous.material", "ARROW"),

	Pagination_clans_items_previous_texture("Pagination.clans.items.previous.texture", ""),

	Pagination_clans_items_previous_amount("Pagination.clans.items.previous.amount", 1),

	Pagination_clans_items_previous_glow("Pagination.clans.items.previous.glow", false),

	Pagination_clans_items_next("Pagination.clans.items.next", ""),

	Pagination_clans_items_next_sound_click("Pagination.clans.items.next.clicksound", ""),

	Pagination_clans_items_next_material("Pagination.clans.items.next.material", "ARROW"),

	Pagination_clans_items_next_texture("Pagination.clans.items.next.texture", ""),

	Pagination_clans_items_next_amount("Pagination.clans.items.next.amount", 1),

	Pagination_clans_items_next_glow("Pagination.clans.items.next.glow", false),

	Pagination_clans_items_back("Pagination.clans.items.back", ""),

	Pagination_clans_items_back_sound_click("Pagination.clans.items.back.clicksound", ""),

	Pagination_clans_items_back_material("Pagination.clans.items.back.material", "IRON_DOOR"),

	Pagination_clans_items_back_texture("Pagination.clans.items.back.texture", ""),

	Pagination_clans_items_back_amount("Pagination.clans.items.back.amount", 1),

	Pagination_clans_items_back_glow("Pagination.clans.items.back.glow", false),

	/* BANNER */

	Banner("Banner", " ", " ", " ", " ", " ", "# BANNER GUI", " ", " ", " ", " "),

	/**
	 * The Banner header is declared just above, with a " " default and nine comment strings ending
	 * in four spaces after "# BANNER GUI". Banner.banner_home itself has an empty-string default
	 * and the one comment "#Clan Banner config", which its banner_delete and banner_upload
	 * siblings also pass.
	 */
	Banner_banner_home("Banner.banner_home", "",
			"#Clan Banner config"),

	Banner_banner_home_opensound("Banner.banner_home.opensound", ""),

	Banner_banner_home_items("Banner.banner_home.items", ""),

	Banner_banner_home_items_fill("Banner.banner_home.items.fill", ""),

	Banner_banner_home_items_fill_material("Banner.banner_home.items.fill.material", 
			XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Banner_banner_home_items_fill_amount("Banner.banner_home.items.fill.amount", 1),

	Banner_banner_home_items_fill_glow("Banner.banner_home.items.fill.glow", false),

	Banner_banner_home_items_fill2("Banner.banner_home.items.fill2", ""),

	Banner_banner_home_items_fill2_material("Banner.banner_home.items.fill2.material", 
			XMaterial.GRAY_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Banner_banner_home_items_fill2_amount("Banner.banner_home.items.fill2.amount", 1),

	Banner_banner_home_items_fill2_glow("Banner.banner_home.items.fill2.glow", false),

	Banner_banner_home_items_current("Banner.banner_home.items.current", ""),

	Banner_banner_home_items_current_sound_click("Banner.banner_home.items.current.clicksound", ""),

	/**
	 * The current entry in banner_home uses the "%CLAN_BANNER%" token as its material. Each of its
	 * entries declares all six leaves, data included.
	 */
	Banner_banner_home_items_current_material("Banner.banner_home.items.current.material", "%CLAN_BANNER%"),

	Banner_banner_home_items_current_texture("Banner.banner_home.items.current.texture", ""),

	Banner_banner_home_items_current_data("Banner.banner_home.items.current.data", 0),

	Banner_banner_home_items_current_amount("Banner.banner_home.items.current.amount", 1),

	Banner_banner_home_items_current_glow("Banner.banner_home.items.current.glow", false),

	Banner_banner_home_items_upload("Banner.banner_home.items.upload", ""),

	Banner_banner_home_items_upload_sound_click("Banner.banner_home.items.upload.clicksound", ""),

	/**
	 * The upload entry defaults to "LEVER" with glow true. The delete entry, below, uses "BARRIER"
	 * with glow false.
	 */
	Banner_banner_home_items_upload_material("Banner.banner_home.items.upload.material", "LEVER"),

	Banner_banner_home_items_upload_texture("Banner.banner_home.items.upload.texture", ""),

	Banner_banner_home_items_upload_data("Banner.banner_home.items.upload.data", 0),

	Banner_banner_home_items_upload_amount("Banner.banner_home.items.upload.amount", 1),

	Banner_banner_home_items_upload_glow("Banner.banner_home.items.upload.glow", true),

	Banner_banner_home_items_delete("Banner.banner_home.items.delete", ""),

	Banner_banner_home_items_delete_sound_click("Banner.banner_home.items.delete.clicksound", ""),

	Banner_banner_home_items_delete_material("Banner.banner_home.items.delete.material", "BARRIER"),

	Banner_banner_home_items_delete_texture("Banner.banner_home.items.delete.texture", ""),

	Banner_banner_home_items_delete_data("Banner.banner_home.items.delete.data", 0),

	Banner_banner_home_items_delete_amount("Banner.banner_home.items.delete.amount", 1),

	Banner_banner_home_items_delete_glow("Banner.banner_home.items.delete.glow", false),

	/**
	 * The pre entry follows the same six-leaf layout with an "ITEM_FRAME" material. The same
	 * material is used by the others entry of General.clan_stats.
	 */
	Banner_banner_home_items_pre("Banner.banner_home.items.pre", ""),

	Banner_banner_home_items_pre_sound_click("Banner.banner_home.items.pre.clicksound", ""),

	Banner_banner_home_items_pre_material("Banner.banner_home.items.pre.material", "ITEM_FRAME"),

	Banner_banner_home_items_pre_texture("Banner.banner_home.items.pre.texture", ""),

	Banner_banner_home_items_pre_data("Banner.banner_home.items.pre.data", 0),

	Banner_banner_home_items_pre_amount("Banner.banner_home.items.pre.amount", 1),

	Banner_banner_home_items_pre_glow("Banner.banner_home.items.pre.glow", false),

	Banner_banner_home_items_back("Banner.banner_home.items.back", ""),

	Banner_banner_home_items_back_sound_click("Banner.banner_home.items.back.clicksound", ""),

	Banner_banner_home_items_back_material("Banner.banner_home.items.back.material", "IRON_DOOR"),

	Banner_banner_home_items_back_texture("Banner.banner_home.items.back.texture", ""),

	Banner_banner_home_items_back_data("Banner.banner_home.items.back.data", 0),

	Banner_banner_home_items_back_amount("Banner.banner_home.items.back.amount", 1),

	Banner_banner_home_items_back_glow("Banner.banner_home.items.back.glow", false),

	/* Banner - Delete */

	Banner_banner_delete("Banner.banner_delete", "",
			"#Clan Banner config"),

	/**
	 * Banner.banner_delete follows the confirm/cancel layout of the disband and changeleader
	 * menus. Both of its entries declare all six leaves with data 0 and glow true.
	 */
	Banner_banner_delete_opensound("Banner.banner_delete.opensound", ""),

	Banner_banner_delete_items("Banner.banner_delete.items", ""),

	Banner_banner_delete_items_fill("Banner.banner_delete.items.fill", ""),

	Banner_banner_delete_items_fill_material("Banner.banner_delete.items.fill.material", 
			XMaterial.RED_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Banner_banner_delete_items_fill_amount("Banner.banner_delete.items.fill.amount", 1),

	Banner_banner_delete_items_fill_glow("Banner.banner_delete.items.fill.glow", false),

	Banner_banner_delete_items_confirm("Banner.banner_delete.items.confirm", ""),

	Banner_banner_delete_items_confirm_sound_click("Banner.banner_delete.items.confirm.clicksound", ""),

	Banner_banner_delete_items_confirm_material("Banner.banner_delete.items.confirm.material", "DIAMOND_BLOCK"),

	Banner_banner_delete_items_confirm_texture("Banner.banner_delete.items.confirm.texture", ""),

	Banner_banner_delete_items_confirm_data("Banner.banner_delete.items.confirm.data", 0),

	Banner_banner_delete_items_confirm_amount("Banner.banner_delete.items.confirm.amount", 1),

	Banner_banner_delete_items_confirm_glow("Banner.banner_delete.items.confirm.glow", true),

	Banner_banner_delete_items_cancel("Banner.banner_delete.items.cancel", ""),

	Banner_banner_delete_items_cancel_sound_click("Banner.banner_delete.items.cancel.clicksound", ""),

	Banner_banner_delete_items_cancel_material("Banner.banner_delete.items.cancel.material", "REDSTONE_BLOCK"),

	Banner_banner_delete_items_cancel_texture("Banner.banner_delete.items.cancel.texture", ""),

	Banner_banner_delete_items_cancel_data("Banner.banner_delete.items.cancel.data", 0),

	Banner_banner_delete_items_cancel_amount("Banner.banner_delete.items.cancel.amount", 1),

	Banner_banner_delete_items_cancel_glow("Banner.banner_delete.items.cancel.glow", true),

	/* Banner - Upload */

	Banner_banner_upload("Banner.banner_upload", "",
			"#Clan Banner config"),

	/**
	 * Banner.banner_upload has fill, fill2, confirm and back entries. Its fill is blue and its
	 * fill2 is red, the reverse of the red fill used by most confirm menus.
	 */
	Banner_banner_upload_opensound("Banner.banner_upload.opensound", ""),

	Banner_banner_upload_items("Banner.banner_upload.items", ""),

	Banner_banner_upload_items_fill("Banner.banner_upload.items.fill", ""),

	Banner_banner_upload_items_fill_material("Banner.banner_upload.items.fill.material", 
			XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent(),
			"# Use ; \"<ITEM>;<ITEM>;<ITEM>\" to add more than one item to the fill."),

	Banner_banner_upload_items_fill_amount("Banner.banner_upload.items.fill.amount", 1),

	Banner_banner_upload_items_fill_glow("Banner.banner_upload.items.fill.glow", false),

	Banner_banner_upload_items_fill2("Banner.banner_upload.items.fill2", ""),

	/**
	 * Unlike the other fill2 entries, this one declares a clicksound and a texture key. Its
	 * material line passes no semicolon comment string.
	 */
	Banner_banner_upload_items_fill2_clicksound("Banner.banner_upload.items.fill2.clicksound", ""),

	Banner_banner_upload_items_fill2_material("Banner.banner_upload.items.fill2.material", 
			XMaterial.RED_STAINED_GLASS_PANE.getCurrent()),

	Banner_banner_upload_items_fill2_amount("Banner.banner_upload.items.fill2.amount", 1),

	Banner_banner_upload_items_fill2_glow("Banner.banner_upload.items.fill2.glow", false),

	/**
	 * The texture default is an empty String, and this key carries the same comment string as the
	 * cancel texture of Home.clan_delhome_confirm.
	 */
	Banner_banner_upload_items_fill2_texture("Banner.banner_upload.items.fill2.texture", "",
			"# %player%, nicknames or base64Textures"),

	Banner_banner_upload_items_confirm("Banner.banner_upload.items.confirm", ""),

	Banner_banner_upload_items_confirm_sound_click("Banner.banner_upload.items.confirm.clicksound", ""),

	Banner_banner_upload_items_confirm_material("Banner.banner_upload.items.confirm.material", "DIAMOND_BLOCK"),

	Banner_banner_upload_items_confirm_texture("Banner.banner_upload.items.confirm.texture", ""),

	Banner_banner_upload_items_confirm_data("Banner.banner_upload.items.confirm.data", 0),

	Banner_banner_upload_items_confirm_amount("Banner.banner_upload.items.confirm.amount", 1),

	Banner_banner_upload_items_confirm_glow("Banner.banner_upload.items.confirm.glow", true),

	Banner_banner_upload_items_back("Banner.banner_upload.items.back", ""),

	Banner_banner_upload_items_back_sound_click("Banner.banner_upload.items.back.clicksound", ""),

	/**
	 * This back entry defaults to "REDSTONE_BLOCK" with glow true. Most back entries in this enum
	 * use "IRON_DOOR" with glow false.
	 */
	Banner_banner_upload_items_back_material("Banner.banner_upload.items.back.material", "REDSTONE_BLOCK"),

	Banner_banner_upload_items_back_texture("Banner.banner_upload.items.back.texture", ""),

	Banner_banner_upload_items_back_data("Banner.banner_upload.items.back.data", 0),

	Banner_banner_upload_items_back_amount("Banner.banner_upload.items.back.amount", 1),

	/**
	 * The semicolon after this last constant ends the constant list. The fields, constructor and
	 * getters that follow cannot be declared before it.
	 */
	Banner_banner_upload_items_back_glow("Banner.banner_upload.items.back.glow", true);

	/**
	 * Set only by the constructor and returned unchanged by getPath. No setter appears here, so
	 * each constant's path stays as written in its declaration.
	 */
	private String path;
	/**
	 * Holds a String, an autoboxed Integer or Boolean, a List from Arrays.asList, or whatever an
	 * XMaterial getCurrent call returned. Callers must check or know the type before casting.
	 */
	private Object defaultValue;
	/**
	 * Holds the varargs array given to the constructor. Constants that pass no comment strings get
	 * a zero-length array here.
	 */
	private String[] comments;

	/**
	 * Enum constructors run once per constant during class initialization, in declaration order.
	 * With no trailing arguments, Java passes an empty String array, and no constant here passes
	 * null explicitly, so comments is non-null for all of them.
	 */
	private Gui(String path, Object defaultValue, String... comments) {
		this.path = path;
		this.defaultValue = defaultValue;
		this.comments = comments;
	}

	/**
	 * Returns the dotted path exactly as declared. It is the only key form this enum provides,
	 * since the constant names differ from their paths in several places.
	 */
	@Override
	public String getPath() {
		return path;
	}

	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Returns the stored array directly. Its elements are the raw strings given at declaration,
	 * including single-space entries and lines beginning with '#'.
	 */
	@Override
	public String[] getComments() {
		return comments;
	}
}
