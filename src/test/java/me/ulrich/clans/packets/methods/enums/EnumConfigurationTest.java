/*
 * Checks that EnumConfiguration, given a file and the Sample constants, writes every default as
 * YAML in declaration order with each constant's comments above its key. It also checks that
 * reading a user's file adds only the missing defaults, that list defaults are copied, and that
 * placeholders are replaced when a string is read. Each test gets an empty temporary directory, so
 * load() finds no file unless the test writes one first.
 */
package me.ulrich.clans.packets.methods.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnumConfigurationTest {

    /**
     * ROOT is a section whose comment strings, a space and a text line, go above "Root:". The
     * other constants cover an empty string, a blank string, a list, a key two levels down and a
     * top-level double.
     */
    enum Sample implements ConfigurationEnum {
        ROOT("Root", "", " ", "# root section"),
        ROOT_name("Root.name", "x", "# the name"),
        ROOT_empty("Root.empty", ""),
        ROOT_blank("Root.blank", " "),
        ROOT_list("Root.list", Arrays.asList("a")),
        ROOT_deep_value("Root.deep.value", 1),
        OTHER("Other", 2.5);

        private final String path;
        private final Object defaultValue;
        private final String[] comments;

        Sample(String path, Object defaultValue, String... comments) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comments = comments;
        }

        public String getPath() {
            return path;
        }

        public Object getDefaultValue() {
            return defaultValue;
        }

        public String[] getComments() {
            return comments;
        }
    }

    /**
     * JUnit makes a new directory for each test, so no test sees another test's file.
     */
    @TempDir
    File dir;

    private List<String> lines(File file) throws Exception {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    void writesSectionsEmptyLeavesAndCommentsInDeclarationOrder() throws Exception {
        File file = new File(dir, "sample.yml");
        new EnumConfiguration(file, Sample.values()).load();
        // Empty and blank strings come out single-quoted, and list items sit at their key's
        // indent. The dotted path Root.deep.value becomes nested sections, two spaces deeper per
        // level.
        assertEquals(Arrays.asList(
                " ",
                "# root section",
                "Root:",
                "# the name",
                "  name: x",
                "  empty: ''",
                "  blank: ' '",
                "  list:",
                "  - a",
                "  deep:",
                "    value: 1",
                "Other: 2.5"), lines(file));
    }

    @Test
    void readsAFileBackFillingOnlyMissingKeysAndKeepingTheUsersOwn() throws Exception {
        File file = new File(dir, "sample.yml");
        // Known keys are laid out in declaration order first. The user's unknown keys follow at
        // the end of their own section, so slot comes after deep and Added after Other.
        Files.write(file.toPath(), Arrays.asList(
                "Added: mine",
                "Root:",
                "  slot: 4",
                "  name: edited",
                "  deep:",
                "    extra: true"), StandardCharsets.UTF_8);
        EnumConfiguration configuration = new EnumConfiguration(file, Sample.values());
        configuration.load();
        // name keeps the user's edit, while OTHER is absent from the file and so falls back to its
        // default of 2.5.
        assertEquals("edited", configuration.getString(Sample.ROOT_name));
        assertEquals(2.5, configuration.getDouble(Sample.OTHER));
        assertEquals(Arrays.asList(
                " ",
                "# root section",
                "Root:",
                "# the name",
                "  name: edited",
                "  empty: ''",
                "  blank: ' '",
                "  list:",
                "  - a",
                "  deep:",
                "    value: 1",
                "    extra: true",
                "  slot: 4",
                "Other: 2.5",
                "Added: mine"), lines(file));

        // Loading again rereads the file just written, which proves that the user's extra keys
        // survived the write.
        configuration.load();
        assertEquals(4, configuration.getConfig().getInt("Root.slot"));
        assertTrue(configuration.getConfig().getBoolean("Root.deep.extra"));
    }

    @SuppressWarnings("unchecked")
    @Test
    void listDefaultsAreCopiedBeforeTheFileChangesThem() throws Exception {
        EnumConfiguration configuration = new EnumConfiguration(new File(dir, "sample.yml"), Sample.values());
        configuration.load();
        ((List<Object>) configuration.getConfig().getList("Root.list")).add("b");
        // Arrays.asList gives a fixed-size list, so either add would throw if the config held the
        // enum's own list. Both adds succeed and the default stays ["a"], so load and set each
        // store a copy. Because set replaces the list that held b, the result is a, c.
        configuration.set(Sample.ROOT_list, Sample.ROOT_list.getDefaultValue());
        ((List<Object>) configuration.getConfig().getList("Root.list")).add("c");
        assertEquals(Arrays.asList("a"), Sample.ROOT_list.getDefaultValue());
        assertEquals(Arrays.asList("a", "c"), configuration.getStringList(Sample.ROOT_list));
    }

    @Test
    void replacesEachKeyWithTheTextAfterTheFirstSemicolon() throws Exception {
        EnumConfiguration configuration = new EnumConfiguration(new File(dir, "sample.yml"), Sample.values());
        configuration.load();
        configuration.set(Sample.ROOT_name, "%a% and %b%, %a%");
        // Each rule splits at its first semicolon, so "%a%;1;2" turns every %a% into "1;2". "%c%"
        // has no semicolon and does not appear in the text, and the call still succeeds.
        assertEquals("1;2 and two, 1;2",
                configuration.getString(Sample.ROOT_name, Arrays.asList("%a%;1;2", "%b%;two", "%c%")));
    }
}
