// Stand-in for Minecraft: a line of text given by a translation key and its arguments.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() { return key; }

    public Object[] getFormatArgs() { return args; }
}
