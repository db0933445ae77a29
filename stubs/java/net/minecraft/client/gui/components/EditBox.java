// Stand-in for Minecraft: a one-line text box with a length limit and a change responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public final class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder = text -> {};
    private Component hint = Component.empty();
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message); }
    public void setMaxLength(int length) { maxLength = length; }
    public void setResponder(Consumer<String> value) { responder = value; }
    public void setHint(Component value) { hint = value; }
    public String getValue() { return value; }
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.text(null, value.isEmpty() ? hint.getString() : value, 0, 0, 0xFFE0E0E0, true); }

    /** Text past the length limit is cut off; the responder hears every change. */
    public void setValue(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        responder.accept(value);
    }
}
