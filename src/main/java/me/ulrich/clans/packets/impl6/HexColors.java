/*
 * Turns colour markup in a message into chat colour codes in four passes: CSS rgb(...) values,
 * gradient tags such as <$#RRGGBB> that shade the text between two tags one character at a time,
 * plain <#RRGGBB> tags, and & codes. Each pass works on the previous pass's output. The three
 * markup passes catch every exception: the CSS and gradient passes fall back to their input, while
 * the hex-tag pass keeps the replacements it had already made.
 */
package me.ulrich.clans.packets.impl6;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.ulrich.clans.packets.interfaces.Colors;

import net.md_5.bungee.api.ChatColor;

public class HexColors implements Colors {
    /**
     * Matches a plain tag such as <#FF8800>, with exactly six hex digits in either case.
     */
    public static final String hexTagPattern = "<#[A-Fa-f0-9]{6}>";
    /**
     * The same form with a $ after the <, as in <$#FF0000>, marking a gradient stop.
     */
    private static final String gradientTagPattern = "<\\$#[A-Fa-f0-9]{6}>";
    /**
     * Matches from rgb( through the first ), so any content is handed to the parser, valid or not.
     */
    private static final String cssColorPattern = "rgb\\([^\\)]*\\)";


    @Override
    public String addColor(final String message) {
        // CSS colours run first, gradient tags second and plain hex tags third. & codes are
        // translated last, after the gradient pass has read its &l/&o/&n/&m/&k decorations.
        return ChatColor.translateAlternateColorCodes('&',
                applyHexTags(
                        applyGradientTags(
                                applyCssColors(message))));
    }

    /**
     * Pairs each text segment with its opening tag and the tag after it. For example,
     * "<$#FF0000>Hello<$#0000FF>" gives hex [#FF0000, #0000FF] and segments ["", "Hello"], because
     * split drops the trailing empty one, so "Hello" is shaded from red to blue. Text after the
     * last tag stays unshaded, and any exception, such as a colour Color.decode rejects, returns
     * the original message.
     */
    private static String applyGradientTags(final String message) {
        try {
            final List<String> hex = new ArrayList<>();
            final Matcher match = Pattern.compile(gradientTagPattern).matcher(message);
            while (match.find()) {
                // Stripping "<$" and ">" leaves "#RRGGBB", the form Color.decode accepts.
                hex.add(match.group().replace("<$", "").replace(">", ""));
            }
            int tagCount = 0;
            final List<String> textLayers = new LinkedList<>(Arrays.asList(message.split(gradientTagPattern)));
            final StringBuilder processedText = new StringBuilder(textLayers.remove(0));

            // each text segment is shaded from its opening tag's colour to the next tag's colour
            for (final String text : textLayers) {
                // The leading segment was copied unshaded above. An empty segment lies between two
                // tags and uses up the first of them.
                if (text.length() == 0) {
                    tagCount++;
                    continue;
                }
                if (tagCount + 1 >= hex.size()) {
                    processedText.append(text);
                    continue;
                }

                processedText.append(buildGradient(text,
                        hex.get(tagCount),
                        hex.get(tagCount + 1),
                        text.contains("&l"),
                        text.contains("&o"),
                        text.contains("&n"),
                        text.contains("&m"),
                        text.contains("&k")));

                tagCount++;
            }
            return processedText.toString();
        } catch (final Exception ignored) {
        }
        return message;
    }

    private static String applyHexTags(final String message) {
        String result = message;
        try {
            final Matcher match = Pattern.compile(hexTagPattern).matcher(message);
            int matches = 0;
            // count the tags first, then replace them one by one
            while (match.find()) {
                // Restarting the region at each match's '>' counts every tag, duplicates included,
                // so matches can exceed the tags left once replace() has removed the copies.
                match.region(match.end() - 1, message.length());
                matches++;
            }
            int startIndex = 0;
            for (int i = 0; i < matches; i++) {
                // Searches the updated result from startIndex, and the index is -1 when no tag
                // remains. An exception in any step ends the loop but keeps earlier replacements,
                // because result is returned rather than message.
                final int index = match.reset(result).find(startIndex) ? match.start() : -1;
                // index + 1 skips "<", and seven characters cover "#RRGGBB".
                final String hex = result.substring(index + 1, (index + 1) + 7);
                startIndex = index + 2;
                // replace() swaps every copy of this tag at once. The inserted colour code
                // contains no "<#", so the next search finds a different tag.
                result = result.replace("<" + hex + ">", ChatColor.of(hex) + "");

            }
        } catch (final Exception ignored) {
        }
        return result;
    }


    private String applyCssColors(final String message) {
        String result = message;
        try {
            // State machine: the state is "none" before '(' and then moves through r, g and b, one
            // step per comma. Characters read in state none, such as the letters of "rgb", are
            // dropped. A third comma changes nothing, so it falls through, is appended to B and
            // makes parseInt fail.
            String isReadingRGB = "none";
            String R = "";
            String G = "";
            String B = "";
            final Matcher match = Pattern.compile(cssColorPattern).matcher(message);
            while (match.find()) {
                final String justColor = message.substring(match.start(), match.end());
                for (final char character : justColor.toCharArray()) {
                    switch (character) {
                        case '(':
                            isReadingRGB = "r";
                            continue;
                        case ',':
                            switch (isReadingRGB) {
                                case "r":
                                    isReadingRGB = "g";
                                    continue;
                                case "g":
                                    isReadingRGB = "b";
                                    continue;
                            }
                    }

                    switch (isReadingRGB) {
                        case "r":
                            R += character;
                            break;
                        case "g":
                            G += character;
                            break;
                        case "b":
                            B += character;
                            break;
                    }
                }

                // The closing ')' was read in state b. For example, "rgb(255, 128, 0)" yields R
                // "255", G " 128" and B " 0)".
                B = B.replace(")", "");

                // Spaces around a component are trimmed. Color rejects components outside 0..255,
                // and parseInt rejects empty or non-numeric text. Either failure sends the whole
                // message to the catch.
                final Color c = new Color(Integer.parseInt(R.trim()), Integer.parseInt(G.trim()), Integer.parseInt(B.trim()));

                // replaceFirst hits the value just parsed, since earlier ones are already gone
                // from result and the inserted codes contain no "rgb(".
                result = result.replaceFirst(cssColorPattern, ChatColor.of(c) + "");

                R = G = B = "";
                isReadingRGB = "none";
            }
        } catch (final Exception ignored) {
            // On failure every CSS replacement is dropped.
            return message;
        }
        return result;
    }

    /**
     * Gives each character its own colour code followed by the requested decorations, because a
     * colour code clears formatting in chat.
     */
    private static String buildGradient(final String string, String color1, String color2,
                                        final boolean l, final boolean o, final boolean n, final boolean m, final boolean k) {

        String gradientText = string
                .replaceAll("&k", "")
                .replaceAll("&l", "")
                .replaceAll("&m", "")
                .replaceAll("&n", "")
                .replaceAll("&o", "");

        // The decorations are removed first, so STEPS counts only the visible characters. The
        // caller skips empty segments, so STEPS is at least 1.
        final int STEPS = gradientText.length();

        double rChangePer;
        double gChangePer;
        double bChangePer;

        final Color startColor = Color.decode(color1);
        final Color endColor = Color.decode(color2);

        final double rChange = Math.abs((double) (startColor.getRed() - endColor.getRed()) / (double) STEPS);
        final double gChange = Math.abs((double) (startColor.getGreen() - endColor.getGreen()) / (double) STEPS);
        final double bChange = Math.abs((double) (startColor.getBlue() - endColor.getBlue()) / (double) STEPS);

        rChangePer = rChange;
        gChangePer = gChange;
        bChangePer = bChange;

        if (startColor.getRed() > endColor.getRed()) {
            rChangePer = -rChange;
        }
        if (startColor.getGreen() > endColor.getGreen()) {
            gChangePer = -gChange;
        }
        if (startColor.getBlue() > endColor.getBlue()) {
            bChangePer = -bChange;
        }

        int red;
        int green;
        int blue;

        Color current = new Color(startColor.getRGB());

        // a placeholder between every character, each replaced by the next gradient step
        gradientText = gradientText.replaceAll(gradientTagPattern, "").replace("", "<$>");

        // The step is added before its first use, so the first character already sits one step
        // past color1 and the last character reaches color2. For red to blue over "Hello", red
        // runs 204, 153, 102, 51, 0, and the trailing code clamps at 0.
        for(int step = 0; step <= STEPS; step++) {
            red = (int) Math.round(current.getRed() + rChangePer);
            green = (int) Math.round(current.getGreen() + gChangePer);
            blue = (int) Math.round(current.getBlue() + bChangePer);

            // Clamping keeps the final pass's overshoot inside Color's 0..255 range.
            if (red > 255) {
                red = 255;
            }
            if (red < 0) {
                red = 0;
            }

            if (green > 255) {
                green = 255;
            }
            if (green < 0) {
                green = 0;
            }

            if (blue > 255) {
                blue = 255;
            }
            if (blue < 0) {
                blue = 0;
            }
            current = new Color(red, green, blue);

            // getRGB includes the alpha byte ff, so the string always has eight digits, and
            // substring(2) drops the alpha: ffcc0000 becomes #cc0000.
            final String hex = "#" + Integer.toHexString(current.getRGB()).substring(2);
            String decorations = "";

            if (l) decorations += ChatColor.BOLD;
            if (o) decorations += ChatColor.ITALIC;
            if (n) decorations += ChatColor.UNDERLINE;
            if (m) decorations += ChatColor.STRIKETHROUGH;
            if (k) decorations += ChatColor.MAGIC;

            gradientText = gradientText.replaceFirst("<\\$>", "" + ChatColor.of(hex) + decorations);
        }
        return gradientText;
    }

}
