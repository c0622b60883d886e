/*
 * Recipe condition whose result is the defaultCorinthianRecipes config flag, so JSON recipes can
 * be switched on or off by config. It takes no parameters, so one shared INSTANCE serves every
 * use: the Serializer writes nothing, returns that instance for any JSON, and reports the same ID
 * as the condition.
 */
package zed.d0c.spareparts.setup;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public final class IcDefaultCorinthianRecipes implements ICondition {

    public static final IcDefaultCorinthianRecipes INSTANCE = new IcDefaultCorinthianRecipes();

    private static final ResourceLocation NAME = new ResourceLocation("spareparts", "default_corinthian_recipes");

    private IcDefaultCorinthianRecipes() { }

    @Override
    public ResourceLocation getID() {
        return NAME;
    }

    @Override
    public boolean test() {
        // The flag is read on every call, so the result follows the current config value and not
        // one captured at construction.
        return Config.defaultCorinthianRecipes;
    }

    @Override
    public String toString() {
        return "Config value: " + test();
    }

    public static class Serializer implements IConditionSerializer<IcDefaultCorinthianRecipes> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void write(JsonObject json, IcDefaultCorinthianRecipes value) {}

        @Override
        public IcDefaultCorinthianRecipes read(JsonObject json) {
            return IcDefaultCorinthianRecipes.INSTANCE;
        }

        @Override
        public ResourceLocation getID() {
            return IcDefaultCorinthianRecipes.NAME;
        }
    }
}
