// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public final class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder = text -> {};

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message); }
    public void setMaxLength(int length) { maxLength = length; }
    public void setResponder(Consumer<String> value) { responder = value; }
    /**
     * The hint is dropped in this stub; Minecraft's EditBox shows it while the box is empty.
     */
    public void setHint(Component value) {}
    public String getValue() { return value; }

    /** Text past the length limit is cut off; the responder hears every change. */
    public void setValue(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        responder.accept(value);
    }
}
