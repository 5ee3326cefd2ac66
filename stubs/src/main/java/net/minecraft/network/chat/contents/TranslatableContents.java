// Plain stand-in for Minecraft's TranslatableContents: a lang key with arguments.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import java.util.regex.*;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.*;

public record TranslatableContents(String getKey, Object[] getArgs) implements ComponentContents {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    @Override public boolean equals(Object o) { return o instanceof TranslatableContents t && t.getKey.equals(getKey) && Arrays.equals(t.getArgs, getArgs); }
    @Override public int hashCode() { return getKey.hashCode() * 31 + Arrays.hashCode(getArgs); }

    /** The translation with %s / %n$s replaced by the arguments (components by their text). */
    public String resolve() {
        Matcher m = FORMAT.matcher(Language.getInstance().getOrDefault(getKey));
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // A missing argument gives empty text here; Minecraft then shows the whole translation
            // unformatted.
            Object arg = m.group(2).equals("%") ? "%" : i < getArgs.length ? getArgs[i] : "";
            m.appendReplacement(out, Matcher.quoteReplacement(arg instanceof Component c ? c.getString() : String.valueOf(arg)));
        }
        return m.appendTail(out).toString();
    }
}
