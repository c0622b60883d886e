/*
 * Checks that the spareparts:default_corinthian_recipes condition, found by CraftingHelper from
 * its JSON type, passes by default and fails once defaultCorinthianRecipes is false.
 */
package zed.d0c.spareparts.setup;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;

class RecipeConditionTest extends ModTest {

    @Test
    void theRecipeConditionFollowsTheConfig() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "spareparts:default_corinthian_recipes");
        ICondition condition = CraftingHelper.getCondition(json);
        // The same condition object flips after the config change, so it reads the config each
        // time it is tested.
        assertTrue(condition.test());
        setConfig("defaultCorinthianRecipes", false);
        assertFalse(condition.test());
    }
}
