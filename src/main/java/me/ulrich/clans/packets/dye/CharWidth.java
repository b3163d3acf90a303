/*
 * Gives the pixel width of each listed character, with an extra pixel when bold, so callers can
 * total how wide a line of text is drawn. Each constant pairs one character with its width.
 * fromChar finds a constant by scanning all of them, and getLength or getBoldLength then gives the
 * width. For example, "Hi!" measures 5 + 1 + 1 = 7, and 6 + 2 + 2 = 10 in bold.
 */
package me.ulrich.clans.packets.dye;

/**
 * Pixel widths of the characters of Minecraft's default chat font, without the one-pixel gap that
 * follows each character. Bold adds one pixel, except to a space.
 */
public enum CharWidth {
    A('A', 5), a('a', 5), B('B', 5), b('b', 5), C('C', 5), c('c', 5), D('D', 5), d('d', 5),
    E('E', 5), e('e', 5), F('F', 5), f('f', 4), G('G', 5), g('g', 5), H('H', 5), h('h', 5),
    I('I', 3), i('i', 1), J('J', 5), j('j', 5), K('K', 5), k('k', 4), L('L', 5), l('l', 1),
    M('M', 5), m('m', 5), N('N', 5), n('n', 5), O('O', 5), o('o', 5), P('P', 5), p('p', 5),
    Q('Q', 5), q('q', 5), R('R', 5), r('r', 5), S('S', 5), s('s', 5), T('T', 5), t('t', 4),
    U('U', 5), u('u', 5), V('V', 5), v('v', 5), W('W', 5), w('w', 5), X('X', 5), x('x', 5),
    Y('Y', 5), y('y', 5), Z('Z', 5), z('z', 5),
    NUM_1('1', 5), NUM_2('2', 5), NUM_3('3', 5), NUM_4('4', 5), NUM_5('5', 5), NUM_6('6', 5),
    NUM_7('7', 5), NUM_8('8', 5), NUM_9('9', 5), NUM_0('0', 5),
    EXCLAMATION_POINT('!', 1), AT_SYMBOL('@', 6), NUM_SIGN('#', 5), DOLLAR_SIGN('$', 5), PERCENT('%', 5),
    UP_ARROW('^', 5), AMPERSAND('&', 5), ASTERISK('*', 5), LEFT_PARENTHESIS('(', 4), RIGHT_PARENTHESIS(')', 4),
    MINUS('-', 5), UNDERSCORE('_', 5), PLUS_SIGN('+', 5), EQUALS_SIGN('=', 5), LEFT_CURL_BRACE('{', 4),
    RIGHT_CURL_BRACE('}', 4), LEFT_BRACKET('[', 3), RIGHT_BRACKET(']', 3), COLON(':', 1), SEMI_COLON(';', 1),
    DOUBLE_QUOTE('"', 3), SINGLE_QUOTE('\'', 1), LEFT_ARROW('<', 4), RIGHT_ARROW('>', 4), QUESTION_MARK('?', 5),
    SLASH('/', 5), BACK_SLASH('\\', 5), LINE('|', 1), TICK('`', 2), PERIOD('.', 1), COMMA(',', 1),
    /**
     * DEFAULT carries 'a', the same character as the a entry, so fromChar has to skip it. Its
     * width of 4 is what any unlisted character gets.
     */
    SPACE(' ', 3), DEFAULT('a', 4);

    private final char character;
    private final int length;

    CharWidth(char character, int length) {
        this.character = character;
        this.length = length;
    }

    public char getCharacter() {
        return character;
    }

    public int getLength() {
        return length;
    }

    public int getBoldLength() {
        // Bold widens each glyph by one pixel except the space: 'i' goes from 1 to 2, while ' '
        // stays at 3.
        return this == SPACE ? length : length + 1;
    }

    /**
     * A character not in the table counts as DEFAULT.
     */
    public static CharWidth fromChar(char c) {
        for (CharWidth width : values()) {
            // Skipping DEFAULT means 'a' always resolves to a (width 5) and never to DEFAULT
            // (width 4). A character with no entry, such as '~', falls through to the return
            // below.
            if (width != DEFAULT && width.getCharacter() == c) {
                return width;
            }
        }
        return DEFAULT;
    }
}
