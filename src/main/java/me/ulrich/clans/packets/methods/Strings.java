/*
 * Gathers text helpers: random keys, case changes, colour-code translation through the plugin's
 * colour manager, chat centering by pixel width, colour lookup by name and a small arithmetic
 * evaluator. Most helpers catch exceptions, print the trace and hand the input back unchanged.
 */
package me.ulrich.clans.packets.methods;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.Random;

import me.ulrich.clans.Clans;
import me.ulrich.clans.packets.dye.CharWidth;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.entity.Player;

public class Strings {
    private Clans plugin;

    public Strings(Clans plugin) {
        this.plugin = plugin;
    }

    /**
     * Each character is drawn independently from 26 capital letters and 10 digits, e.g. genKey(8)
     * yields eight of them; length 0 gives an empty string.
     */
    public String genKey(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        char[] chars = letters.toCharArray();
        Random random = new SecureRandom();
        char[] buff = new char[length];
        for (int i = 0; i < buff.length; i++) {
            buff[i] = chars[random.nextInt(chars.length)];
        }
        return new String(buff);
    }

    public String removeColor(String s) {
        try {
            // Plugin colour codes are translated first, so they exist as section codes that
            // stripColor can remove.
            s = ChatColor.stripColor(translateColor(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public String Ucfirst(String s) {
        try {
            StringBuilder builder = new StringBuilder();
            // e.g. "hELLO" becomes "Hello"; an empty or null input throws inside, is caught, and
            // is returned as given.
            builder.append(s.substring(0, 1).toUpperCase()).append(s.substring(1).toLowerCase());
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public String UcAll(String s) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(s.toUpperCase());
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public String UnUcAll(String s) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(s.toLowerCase());
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public String translateColor(String msg) {
        try {
            if (msg == null || msg.isEmpty()) return msg;
            return this.plugin.getPacketManager().getColorManager().addColor(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    public Boolean percentChance(double percent) {
        // percent is a fraction, not 0 to 100: Math.random() lies in [0,1), so 0.25 is true about
        // a quarter of the time and any value of 1 or more is always true.
        return Math.random() <= percent;
    }

    public void center(Player player, String message) {
        if (message == null || message.equals("")) {
            player.sendMessage("");
            return;
        }

        message = ChatColor.translateAlternateColorCodes('&', message);

        int messagePxSize = 0;
        boolean previousCode = false;
        boolean isBold = false;

        // Sums the pixel widths of visible characters plus one spacing pixel each, skipping a
        // section sign and the code character after it.
        for (char c : message.toCharArray()) {
            if (c == '§') {
                previousCode = true;
            } else if (previousCode) {
                previousCode = false;
                // Any code other than l turns bold off, so a colour code after bold ends bold
                // measuring.
                isBold = c == 'l' || c == 'L';
            } else {
                CharWidth width = CharWidth.fromChar(c);
                messagePxSize += isBold ? width.getBoldLength() : width.getLength();
                messagePxSize++;
            }
        }

        int halvedMessageSize = messagePxSize / 2;
        // Spaces are added until half the message width plus the padding reaches 154 pixels; e.g.
        // a 100-pixel message needs 104 pixels of padding. A message of 308 pixels or more gets
        // none.
        int toCompensate = 154 - halvedMessageSize;
        int spaceLength = CharWidth.SPACE.getLength() + 1;
        int compensated = 0;
        StringBuilder sb = new StringBuilder();
        while (compensated < toCompensate) {
            sb.append(" ");
            compensated += spaceLength;
        }
        player.sendMessage(sb.toString() + message);
    }

    public Color parseColor(String name) {
        if(name == null) return Color.BLACK;
        try {
            // Reads a public static field of Bukkit's Color by exact name, so "RED" gives
            // Color.RED while "red" or an unknown name falls back to BLACK.
            Field f = Color.class.getField(name);
            return  (Color) f.get(null);
        }catch(Exception ce) {
            return Color.BLACK;
        }
    }

    public String formatText(String message) {
        if(message == null || message.equals("")) return "";
        return formatText(message, false);
    }

    public String formatText(String message, boolean caps) {
        if(message == null || message.equals("")) return "";
        // Only the first character is upper-cased; the rest keeps its case before & codes are
        // translated.
        if(caps) message = message.substring(0, 1).toUpperCase() + message.substring(1);
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    /**
     * Recursive-descent evaluator: expressions add or subtract terms, terms multiply or divide
     * factors, and factors handle unary signs, parentheses, numbers, functions and ^. e.g. "2+3*4"
     * gives 14; any parse error gives 0, while 1/0 gives Infinity.
     */
    public double eval(final String str) {
        try {
            return new Object() {
                int pos = -1, ch;
                void nextChar() {
                    ch = (++pos < str.length()) ? str.charAt(pos) : -1;
                }
                boolean eat(int charToEat) {
                    while (ch == ' ') nextChar();
                    if (ch == charToEat) {
                        nextChar();
                        return true;
                    }
                    return false;
                }
                double parse() {
                    nextChar();
                    double x = parseExpression();
                    if (pos < str.length()) throw new RuntimeException("Unexpected: " + (char)ch);
                    return x;
                }
                double parseExpression() {
                    double x = parseTerm();
                    for (;;) {
                        if      (eat('+')) x += parseTerm();
                        else if (eat('-')) x -= parseTerm();
                        else return x;
                    }
                }
                double parseTerm() {
                    double x = parseFactor();
                    for (;;) {
                        if      (eat('*')) x *= parseFactor();
                        else if (eat('/')) x /= parseFactor();
                        else return x;
                    }
                }
                double parseFactor() {
                    if (eat('+')) return parseFactor();
                    if (eat('-')) return -parseFactor();
                    double x;
                    int startPos = this.pos;
                    if (eat('(')) {
                        x = parseExpression();
                        // A missing closing parenthesis is tolerated, so "(1+2" gives 3.
                        eat(')');
                    } else if ((ch >= '0' && ch <= '9') || ch == '.') {
                        while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                        x = Double.parseDouble(str.substring(startPos, this.pos));
                    } else if (ch >= 'a' && ch <= 'z') {
                        while (ch >= 'a' && ch <= 'z') nextChar();
                        String func = str.substring(startPos, this.pos);
                        x = parseFactor();
                        // The argument is a single factor, so sqrt16 and sqrt(16) both give 4;
                        // trigonometric arguments are in degrees, so sin(90) gives 1.
                        if      (func.equals("sqrt")) x = Math.sqrt(x);
                        else if (func.equals("sin"))  x = Math.sin(Math.toRadians(x));
                        else if (func.equals("cos"))  x = Math.cos(Math.toRadians(x));
                        else if (func.equals("tan"))  x = Math.tan(Math.toRadians(x));
                        else throw new RuntimeException("Unknown function: " + func);
                    } else {
                        throw new RuntimeException("Unexpected: " + (char)ch);
                    }
                    // ^ recurses through parseFactor, so it groups right to left and binds tighter
                    // than unary minus: 2^3^2 is 512 and -2^2 is -4.
                    if (eat('^')) x = Math.pow(x, parseFactor());
                    return x;
                }
            }.parse();
        }catch(Exception e) {
            return 0;
        }
    }
}
