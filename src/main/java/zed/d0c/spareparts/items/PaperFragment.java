/*
 * A part item that, once a held stack reaches nine and the togetherTheyKnow config flag is on,
 * swaps the whole stack for a copy of a written-book template and draws a ring of particles around
 * the player's line of sight. The book template is built lazily on first use and kept in a static
 * list, and only copies of it are handed out. The cooldown after a swap depends on how full the
 * stack was. The enchantment-glint override and the tooltip use the same nine-item threshold.
 */
package zed.d0c.spareparts.items;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import zed.d0c.spareparts.setup.Config;

public class PaperFragment extends Part {
    public PaperFragment(Properties builder) {
        super(builder);
    }

    /**
     * Shared threshold for the glint, the tooltip and the use action.
     */
    public static final int CRITICAL_AMOUNT = 9;
    /**
     * Holds the single book template; only index 0 is read.
     */
    private static final ArrayList<ItemStack> fragmentsOfKnowledge = new ArrayList<>();
    /**
     * The glint shows once the stack holds nine or more.
     */
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_190916_E() >= CRITICAL_AMOUNT;
    }

    /**
     * Fills the book NBT with author, title and two page strings; it is called only while the list
     * is empty, so one template is built.
     */
    static void initFragmentOfKnowledge() {
        CompoundNBT cNBT = new CompoundNBT();
        cNBT.func_74778_a("author", "The Last Engineer");
        cNBT.func_74778_a("title", "The Last Engineer");
        ListNBT pages = new ListNBT();
        pages.add(StringNBT.func_229705_a_("page 1"));
        pages.add(StringNBT.func_229705_a_("page 2"));
        cNBT.func_218657_a("pages", pages);

        ItemStack book = new ItemStack(Items.field_151164_bB);
        book.func_77982_d(cNBT);
        fragmentsOfKnowledge.add(book);
    }

    static final int PARTICLE_OFFSET = 3;
    static final int MIN_COOLDOWN = 20;
    static final int MAX_COOLDOWN = 280;
    static final int ROTATIONAL_SLICES = 360;
    static final double ROTATIONAL_ARC = 2 * Math.PI / ROTATIONAL_SLICES;

    @Nonnull
    @ParametersAreNonnullByDefault
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stackInHand = playerIn.func_184586_b(handIn);
        int stackCount = stackInHand.func_190916_E();

        if (Config.togetherTheyKnow && stackCount >= CRITICAL_AMOUNT) {
            // The division is integer, so it is 0 for any partial stack and 1 for a full one; for
            // example 9 of 64 gives 20+280*1=300 ticks, while 64 of 64 gives 20+280*0=20 ticks.
            int cooldown = MIN_COOLDOWN + MAX_COOLDOWN * (1 - stackCount / stackInHand.func_77976_d());
            playerIn.func_184811_cZ().func_185145_a(this, cooldown);

            if (fragmentsOfKnowledge.isEmpty()) initFragmentOfKnowledge();

            // hand out a copy so the shared template stack is never modified
            playerIn.func_184611_a(handIn, fragmentsOfKnowledge.get(0).func_77946_l());
            // Passes the newly placed book stack and the hand to the player.
            playerIn.func_184814_a(playerIn.func_184586_b(handIn), handIn);

            // The client stops here; the halo needs a ServerWorld, so it runs only on the server,
            // and both paths return the stack that was just replaced.
            if (worldIn.field_72995_K) return ActionResult.func_226250_c_(stackInHand);

            generateKnowledgeHalo((ServerWorld) worldIn, playerIn);
            return ActionResult.func_226249_b_(stackInHand);
        }

        return ActionResult.func_226250_c_(stackInHand);
    }

    public void generateKnowledgeHalo(ServerWorld worldIn, PlayerEntity playerIn) {
        // particle ring rotated around the player's look vector
        Vector3d playerVec = playerIn.func_213303_ch().func_72441_c(0, playerIn.func_70047_e(), 0);

        float pitch = playerIn.field_70125_A;
        float yaw = playerIn.field_70177_z;

        Vector3d orbit = Vector3d.func_189986_a(pitch - 90, yaw); // circle around: the view's up, square to the look vector
        Vector3d rotation = Vector3d.func_189986_a(pitch, yaw);

        // The bound sits half an arc short of 2π, so float drift in theta cannot add a 361st
        // particle on top of the first.
        for (float theta = 0; theta < 2 * Math.PI - ROTATIONAL_ARC / 2; theta += ROTATIONAL_ARC) {

            double cosTheta = MathHelper.func_76134_b(theta);
            double sinTheta = MathHelper.func_76126_a(theta);
            // Together with the next two lines, this follows the Rodrigues rotation form, turning
            // orbit about rotation by theta; because orbit is square to rotation, the dot product
            // is near zero and each point lands on a circle of radius PARTICLE_OFFSET, 3 blocks.
            double unitLessCosTheta = -cosTheta + 1;
            double scaledProduct = orbit.func_72430_b(rotation) * unitLessCosTheta;
            // The cross-product order, orbit × rotation, sets which way round the ring is laid
            // out.
            Vector3d scaledCross = orbit.func_72431_c(rotation).func_186678_a(sinTheta);

            double x = PARTICLE_OFFSET * (rotation.field_72450_a * scaledProduct + orbit.field_72450_a * cosTheta + scaledCross.field_72450_a);
            double y = PARTICLE_OFFSET * (rotation.field_72448_b * scaledProduct + orbit.field_72448_b * cosTheta + scaledCross.field_72448_b);
            double z = PARTICLE_OFFSET * (rotation.field_72449_c * scaledProduct + orbit.field_72449_c * cosTheta + scaledCross.field_72449_c);

            // Every particle is spawned on the ring, at x, y, z from the eyes, with no random spread.
            worldIn.func_195598_a(ParticleTypes.field_197623_p,
                    playerVec.field_72450_a + x,
                    playerVec.field_72448_b + y,
                    playerVec.field_72449_c + z,
                    1, 0, 0, 0, 0.5);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, @Nonnull List<ITextComponent> tooltip, @Nonnull ITooltipFlag flagIn) {
        // Two lines are added only at the nine-item threshold.
        if (stack.func_190916_E() >= CRITICAL_AMOUNT) {
            tooltip.add(new TranslationTextComponent(""));
            tooltip.add(new TranslationTextComponent("info.spareparts.critical"));
        }
    }
}
