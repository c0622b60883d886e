// Stand-in for Minecraft: who asks for a shape; passed through unread.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    ISelectionContext DUMMY = new ISelectionContext() { };

    static ISelectionContext func_216377_a() { return DUMMY; }
}
