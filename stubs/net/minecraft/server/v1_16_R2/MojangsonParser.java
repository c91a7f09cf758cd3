// Stand-in for the game server: reads SNBT text into tags.
package net.minecraft.server.v1_16_R2;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MojangsonParser {
    private static final Pattern INTEGER = Pattern.compile("([-+]?(?:0|[1-9][0-9]*))([bsl]?)", Pattern.CASE_INSENSITIVE);
    private static final Pattern DECIMAL = Pattern.compile("([-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?)([fd]?)", Pattern.CASE_INSENSITIVE);

    private final String text;
    private int at;

    private MojangsonParser(String text) {
        this.text = text;
    }

    public static NBTTagCompound parse(String text) throws CommandSyntaxException {
        MojangsonParser parser = new MojangsonParser(text);
        NBTTagCompound tag = parser.compound();
        parser.skip();
        if (parser.at < text.length())
            throw parser.error("Unexpected trailing data");
        return tag;
    }

    private CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message, text, at);
    }

    private void skip() {
        while (at < text.length() && Character.isWhitespace(text.charAt(at)))
            at++;
    }

    private char peek() throws CommandSyntaxException {
        skip();
        if (at >= text.length())
            throw error("Unexpected end of text");
        return text.charAt(at);
    }

    private void expect(char c) throws CommandSyntaxException {
        if (peek() != c)
            throw error("Expected '" + c + "'");
        at++;
    }

    private boolean separator() {
        skip();
        if (at >= text.length() || text.charAt(at) != ',')
            return false;
        at++;
        return true;
    }

    private String bare() {
        int start = at;
        while (at < text.length() && (text.charAt(at) < 128 && Character.isLetterOrDigit(text.charAt(at))
                || "_-.+".indexOf(text.charAt(at)) >= 0))
            at++;
        return text.substring(start, at);
    }

    private String string() throws CommandSyntaxException {
        char c = peek();
        if (c != '"' && c != '\'')
            return bare();
        StringBuilder out = new StringBuilder();
        for (at++; at < text.length(); at++) {
            char next = text.charAt(at);
            if (next == c) {
                at++;
                return out.toString();
            }
            if (next == '\\' && ++at < text.length() && (text.charAt(at) == c || text.charAt(at) == '\\'))
                next = text.charAt(at);
            else if (next == '\\')
                throw error("Invalid escape sequence");
            out.append(next);
        }
        throw error("Unclosed quoted string");
    }

    private NBTBase value() throws CommandSyntaxException {
        char c = peek();
        if (c == '{')
            return compound();
        if (c == '[')
            return list();
        if (c == '"' || c == '\'')
            return NBTTagString.a(string());
        String token = bare();
        if (token.isEmpty())
            throw error("Expected value");
        try {
            Matcher m = INTEGER.matcher(token);
            if (m.matches()) {
                switch (m.group(2).toLowerCase()) {
                    case "b": return NBTTagByte.a(Byte.parseByte(m.group(1)));
                    case "s": return NBTTagShort.a(Short.parseShort(m.group(1)));
                    case "l": return NBTTagLong.a(Long.parseLong(m.group(1)));
                    default: return NBTTagInt.a(Integer.parseInt(m.group(1)));
                }
            }
            m = DECIMAL.matcher(token);
            if (m.matches() && m.group(2).equalsIgnoreCase("f"))
                return NBTTagFloat.a(Float.parseFloat(m.group(1)));
            if (m.matches() && (m.group(2).length() > 0 || m.group(1).contains(".")))
                return NBTTagDouble.a(Double.parseDouble(m.group(1)));
        } catch (NumberFormatException outOfRange) {
            // read as a string, as the game does
        }
        if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false"))
            return NBTTagByte.a((byte) (token.equalsIgnoreCase("true") ? 1 : 0));
        return NBTTagString.a(token);
    }

    private NBTTagCompound compound() throws CommandSyntaxException {
        expect('{');
        NBTTagCompound tag = new NBTTagCompound();
        while (peek() != '}') {
            String key = string();
            if (key.isEmpty())
                throw error("Expected key");
            expect(':');
            tag.set(key, value());
            if (!separator())
                break;
        }
        expect('}');
        return tag;
    }

    private NBTBase list() throws CommandSyntaxException {
        expect('[');
        // An unknown letter before ';', as in [X;1], is read as a plain list and then fails with
        // "Expected ']'", while the server throws an invalid array type error.
        int kind = at + 1 < text.length() && text.charAt(at + 1) == ';' ? "BIL".indexOf(text.charAt(at)) : -1;
        if (kind >= 0)
            at += 2;
        NBTTagList list = new NBTTagList();
        while (peek() != ']') {
            int start = at;
            NBTBase tag = value();
            if (kind >= 0 ? tag.getTypeId() != new int[] {1, 3, 4}[kind] : !list.isEmpty() && tag.getTypeId() != list.d_()) {
                at = start;
                throw error("Can't insert " + tag + (kind >= 0 ? " into " + "BIL".charAt(kind) + " array" : " into list of type " + list.d_()));
            }
            list.add(tag);
            if (!separator())
                break;
        }
        expect(']');
        if (kind < 0)
            return list;
        List<Number> numbers = new ArrayList<>();
        for (NBTBase tag : list)
            numbers.add(((NBTNumber) tag).asNumber());
        if (kind == 0) {
            byte[] bytes = new byte[numbers.size()];
            for (int i = 0; i < bytes.length; i++)
                bytes[i] = numbers.get(i).byteValue();
            return new NBTTagByteArray(bytes);
        }
        return kind == 1 ? new NBTTagIntArray(numbers.stream().mapToInt(Number::intValue).toArray())
                : new NBTTagLongArray(numbers.stream().mapToLong(Number::longValue).toArray());
    }
}
