// Plain stand-in for Minecraft's Component: chat text made of contents, a style and siblings.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.network.chat.contents.*;

public interface Component {
    ComponentContents getContents();
    List<Component> getSiblings();
    static MutableComponent literal(String text) { return MutableComponent.create(new PlainTextContents(text)); }
    static MutableComponent empty() { return literal(""); }
    static MutableComponent translatable(String key) { return translatable(key, new Object[0]); }
    static MutableComponent translatable(String key, Object... args) { return MutableComponent.create(new TranslatableContents(key, args)); }

    /** The text as shown: translations resolved through Language, then the siblings' text. */
    default String getString() {
        StringBuilder text = new StringBuilder(getContents() instanceof PlainTextContents p ? p.text() : getContents() instanceof TranslatableContents t ? t.resolve() : "");
        getSiblings().forEach(s -> text.append(s.getString()));
        return text.toString();
    }
}
